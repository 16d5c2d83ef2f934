/*
 * Holds one brush record as a mutable bean that extends HealthData, with a field for each column
 * of the brush_record table, and implements Parcelable so it can travel in Intents and Bundles.
 * writeToParcel writes 39 values (3 longs, 23 ints and 13 Strings) in a fixed order. The Parcel
 * constructor that CREATOR calls, and readFromParcel, read them back in that same order. Only the
 * position in the parcel ties a slot to a field, so adding, removing or reordering a field means
 * changing all three methods together. The parcel order is not the declaration order: scoreRectify
 * comes right after score, and the zone strings go lower row first.
 */
package com.galvirex.health.database.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.galvirex.health.base.bean.HealthData;

/**
 * 刷牙记录表
 */
public class BrushRecordTable extends HealthData implements Parcelable {

    /**
     * 数据ID
     */
    private long id;

    /**
     * 用户Id
     */
    private String userId = "";

    /**
     * 设备Id
     */
    private String deviceId = "";

    /**
     * 此条数据创建时间
     */
    private int createTime;

    /**
     * 刷牙模式
     */
    private String pattern;

    /**
     * 刷牙力度
     */
    private String strengthLevel;

    /**
     * 刷牙力度值
     */
    private int strengthValue;

    /**
     * 标准刷牙时长
     */
    private int standardDuration;

    /**
     * 实际刷牙时长
     */
    private int actualDuration;

    /**
     * 时间权重分数
     */
    private int durationScore;

    /**
     * 每个区域的刷牙时间得分
     */
    private int zoneDurationScore;

    /**
     * 覆盖率
     */
    private int coverage;

    /**
     * 刷牙姿势异常次数
     */
    private int poseErrorCount;

    /**
     * 刷牙过度按压次数
     */
    private int overpressCount;

    /**
     * 综合评分
     */
    private int score;

    /**
     * 按压力度权重
     */
    private int pressureScore;

    /**
     * 覆盖率权重
     */
    private int coverageScore;

    /**
     * 牙刷坏损程度评估
     */
    private int repairBrush;

    /**
     * 左上牙齿状态
     */
    private String leftUp;

    /**
     * 右上牙齿状态
     */
    private String rightUp;

    /**
     * 中上牙齿状态
     */
    private String centerUp;

    /**
     * 左下牙齿状态
     */
    private String leftDown;

    /**
     * 右下牙齿状态
     */
    private String rightDown;

    /**
     * 中下牙齿状态
     */
    private String centerDown;

    /**
     * 牙刷刷牙面数
     */
    private int totalSurface;

    /**
     * 牙刷刷牙区域总面积
     */
    private int totalArea;

    /**
     * 已使用牙刷时间权重得分
     */
    private int headUsedDayScore;

    /**
     * 牙刷覆盖率权重-矫正
     */
    private int coverageScoreRectify;

    /**
     * 刷牙分数校准
     */
    private int scoreRectify;

    /**
     * 牙刷提醒
     */
    private String remindReport;

    /**
     * 部位牙齿刷牙奖励
     */
    private String surfaceCoverReport;

    /**
     * 龋齿率
     */
    private int cariesRate;

    /**
     * 习惯刷牙时间
     */
    private int habitBrushTime;

    /**
     * 习惯牙面覆盖情况
     */
    private int habitCoverageRate;

    /**
     * 龋齿风险等级
     */
    private int cariesRateAlgo;

    /**
     * 扩展数据
     */
    private String metaData;

    /**
     * 删除状态
     */
    private int deleteStatus;

    /**
     * 最后更新时间(时间戳)
     */
    private long updateTimestamp;

    /**
     * 同步状态
     */
    private long syncStatus;

    /**
     * Fields keep their initializers here: userId and deviceId start as empty strings, every other
     * String field as null, and every numeric field as 0.
     */
    public BrushRecordTable() {
    }

    /**
     * Reads the values in exactly the order writeToParcel wrote them. A read of the wrong type or
     * width, such as readInt where a long was written, shifts every later read and silently
     * corrupts the rest of the record.
     */
    protected BrushRecordTable(Parcel in) {
        // id is the first slot and a long, matching writeLong(id).
        id = in.readLong();
        // readString gives back null when null was written, so the empty-string default of userId
        // can end up as null after a round trip.
        userId = in.readString();
        deviceId = in.readString();
        createTime = in.readInt();
        pattern = in.readString();
        strengthLevel = in.readString();
        strengthValue = in.readInt();
        standardDuration = in.readInt();
        actualDuration = in.readInt();
        durationScore = in.readInt();
        zoneDurationScore = in.readInt();
        coverage = in.readInt();
        poseErrorCount = in.readInt();
        overpressCount = in.readInt();
        score = in.readInt();
        // scoreRectify is read here, right after score, following the write order rather than the
        // field declarations.
        scoreRectify = in.readInt();
        pressureScore = in.readInt();
        coverageScore = in.readInt();
        coverageScoreRectify = in.readInt();
        headUsedDayScore = in.readInt();
        // Zone strings come lower row first (left, center, right), then the upper row, in the same
        // order writeToParcel uses.
        leftDown = in.readString();
        centerDown = in.readString();
        rightDown = in.readString();
        leftUp = in.readString();
        centerUp = in.readString();
        rightUp = in.readString();
        // totalArea precedes totalSurface in the parcel, the reverse of their declaration order.
        totalArea = in.readInt();
        totalSurface = in.readInt();
        remindReport = in.readString();
        surfaceCoverReport = in.readString();
        repairBrush = in.readInt();
        cariesRate = in.readInt();
        habitBrushTime = in.readInt();
        habitCoverageRate = in.readInt();
        cariesRateAlgo = in.readInt();
        metaData = in.readString();
        deleteStatus = in.readInt();
        // The last two slots are longs. Reading them with readInt would misread both values.
        updateTimestamp = in.readLong();
        syncStatus = in.readLong();
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getUserId() {
        return userId;
    }

    /**
     * There is no null check: null replaces the empty-string default, and the Parcel methods carry
     * the null through unchanged.
     */
    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public int getCreateTime() {
        return createTime;
    }

    /**
     * createTime is an int while updateTimestamp is a long, so any value above 2147483647, such as
     * a current millisecond count, cannot be stored here without overflow.
     */
    public void setCreateTime(int createTime) {
        this.createTime = createTime;
    }

    public String getPattern() {
        return pattern;
    }

    public void setPattern(String pattern) {
        this.pattern = pattern;
    }

    public String getStrengthLevel() {
        return strengthLevel;
    }

    public void setStrengthLevel(String strengthLevel) {
        this.strengthLevel = strengthLevel;
    }

    public int getStrengthValue() {
        return strengthValue;
    }

    public void setStrengthValue(int strengthValue) {
        this.strengthValue = strengthValue;
    }

    public int getStandardDuration() {
        return standardDuration;
    }

    public void setStandardDuration(int standardDuration) {
        this.standardDuration = standardDuration;
    }

    public int getActualDuration() {
        return actualDuration;
    }

    public void setActualDuration(int actualDuration) {
        this.actualDuration = actualDuration;
    }

    public int getDurationScore() {
        return durationScore;
    }

    public void setDurationScore(int durationScore) {
        this.durationScore = durationScore;
    }

    public int getZoneDurationScore() {
        return zoneDurationScore;
    }

    public void setZoneDurationScore(int zoneDurationScore) {
        this.zoneDurationScore = zoneDurationScore;
    }

    public int getCoverage() {
        return coverage;
    }

    public void setCoverage(int coverage) {
        this.coverage = coverage;
    }

    public int getPoseErrorCount() {
        return poseErrorCount;
    }

    public void setPoseErrorCount(int poseErrorCount) {
        this.poseErrorCount = poseErrorCount;
    }

    public int getOverpressCount() {
        return overpressCount;
    }

    public void setOverpressCount(int overpressCount) {
        this.overpressCount = overpressCount;
    }

    public int getScore() {
        return score;
    }

    public void setScore(int score) {
        this.score = score;
    }

    public int getScoreRectify() {
        return scoreRectify;
    }

    public void setScoreRectify(int scoreRectify) {
        this.scoreRectify = scoreRectify;
    }

    public int getPressureScore() {
        return pressureScore;
    }

    public void setPressureScore(int pressureScore) {
        this.pressureScore = pressureScore;
    }

    public int getCoverageScore() {
        return coverageScore;
    }

    public void setCoverageScore(int coverageScore) {
        this.coverageScore = coverageScore;
    }

    public int getCoverageScoreRectify() {
        return coverageScoreRectify;
    }

    public void setCoverageScoreRectify(int coverageScoreRectify) {
        this.coverageScoreRectify = coverageScoreRectify;
    }

    public int getHeadUsedDayScore() {
        return headUsedDayScore;
    }

    public void setHeadUsedDayScore(int headUsedDayScore) {
        this.headUsedDayScore = headUsedDayScore;
    }

    public String getLeftDown() {
        return leftDown;
    }

    public void setLeftDown(String leftDown) {
        this.leftDown = leftDown;
    }

    public String getCenterDown() {
        return centerDown;
    }

    public void setCenterDown(String centerDown) {
        this.centerDown = centerDown;
    }

    public String getRightDown() {
        return rightDown;
    }

    public void setRightDown(String rightDown) {
        this.rightDown = rightDown;
    }

    public String getLeftUp() {
        return leftUp;
    }

    public void setLeftUp(String leftUp) {
        this.leftUp = leftUp;
    }

    public String getCenterUp() {
        return centerUp;
    }

    public void setCenterUp(String centerUp) {
        this.centerUp = centerUp;
    }

    public String getRightUp() {
        return rightUp;
    }

    public void setRightUp(String rightUp) {
        this.rightUp = rightUp;
    }

    public int getTotalArea() {
        return totalArea;
    }

    public void setTotalArea(int totalArea) {
        this.totalArea = totalArea;
    }

    public int getTotalSurface() {
        return totalSurface;
    }

    public void setTotalSurface(int totalSurface) {
        this.totalSurface = totalSurface;
    }

    public String getRemindReport() {
        return remindReport;
    }

    public void setRemindReport(String remindReport) {
        this.remindReport = remindReport;
    }

    public String getSurfaceCoverReport() {
        return surfaceCoverReport;
    }

    public void setSurfaceCoverReport(String surfaceCoverReport) {
        this.surfaceCoverReport = surfaceCoverReport;
    }

    /**
     * Returns the same static CREATOR instance that Android's Parcel looks up for this class.
     */
    public static Creator<BrushRecordTable> getCREATOR() {
        return CREATOR;
    }

    public int getRepairBrush() {
        return repairBrush;
    }

    public void setRepairBrush(int repairBrush) {
        this.repairBrush = repairBrush;
    }

    public int getCariesRate() {
        return cariesRate;
    }

    public void setCariesRate(int cariesRate) {
        this.cariesRate = cariesRate;
    }

    public int getHabitBrushTime() {
        return habitBrushTime;
    }

    public void setHabitBrushTime(int habitBrushTime) {
        this.habitBrushTime = habitBrushTime;
    }

    public int getHabitCoverageRate() {
        return habitCoverageRate;
    }

    public void setHabitCoverageRate(int habitCoverageRate) {
        this.habitCoverageRate = habitCoverageRate;
    }

    public int getCariesRateAlgo() {
        return cariesRateAlgo;
    }

    public void setCariesRateAlgo(int cariesRateAlgo) {
        this.cariesRateAlgo = cariesRateAlgo;
    }

    public String getMetaData() {
        return metaData;
    }

    public void setMetaData(String metaData) {
        this.metaData = metaData;
    }

    public int getDeleteStatus() {
        return deleteStatus;
    }

    public void setDeleteStatus(int deleteStatus) {
        this.deleteStatus = deleteStatus;
    }

    public long getUpdateTimestamp() {
        return updateTimestamp;
    }

    /**
     * This is a long, so unlike createTime it can hold values above the int range.
     */
    public void setUpdateTimestamp(long updateTimestamp) {
        this.updateTimestamp = updateTimestamp;
    }

    public long getSyncStatus() {
        return syncStatus;
    }

    /**
     * syncStatus is a long and is parcelled with writeLong/readLong. Switching it to int would
     * need both sides changed together.
     */
    public void setSyncStatus(long syncStatus) {
        this.syncStatus = syncStatus;
    }

    /**
     * Lists the fields in parcel order. String fields are wrapped in single quotes and null prints
     * as 'null', so userId "u1" shows as userId='u1', and a null pattern shows as pattern='null'.
     */
    @Override
    public String toString() {
        return "BrushRecordTable{" +
                "id=" + id +
                ", userId='" + userId + '\'' +
                ", deviceId='" + deviceId + '\'' +
                ", createTime=" + createTime +
                ", pattern='" + pattern + '\'' +
                ", strengthLevel='" + strengthLevel + '\'' +
                ", strengthValue=" + strengthValue +
                ", standardDuration=" + standardDuration +
                ", actualDuration=" + actualDuration +
                ", durationScore=" + durationScore +
                ", zoneDurationScore=" + zoneDurationScore +
                ", coverage=" + coverage +
                ", poseErrorCount=" + poseErrorCount +
                ", overpressCount=" + overpressCount +
                ", score=" + score +
                ", scoreRectify=" + scoreRectify +
                ", pressureScore=" + pressureScore +
                ", coverageScore=" + coverageScore +
                ", coverageScoreRectify=" + coverageScoreRectify +
                ", headUsedDayScore=" + headUsedDayScore +
                ", leftDown='" + leftDown + '\'' +
                ", centerDown='" + centerDown + '\'' +
                ", rightDown='" + rightDown + '\'' +
                ", leftUp='" + leftUp + '\'' +
                ", centerUp='" + centerUp + '\'' +
                ", rightUp='" + rightUp + '\'' +
                ", totalArea=" + totalArea +
                ", totalSurface=" + totalSurface +
                ", remindReport='" + remindReport + '\'' +
                ", surfaceCoverReport='" + surfaceCoverReport + '\'' +
                ", repairBrush=" + repairBrush +
                ", cariesRate=" + cariesRate +
                ", habitBrushTime=" + habitBrushTime +
                ", habitCoverageRate=" + habitCoverageRate +
                ", cariesRateAlgo=" + cariesRateAlgo +
                ", metaData='" + metaData + '\'' +
                ", deleteStatus=" + deleteStatus +
                ", updateTimestamp=" + updateTimestamp +
                ", syncStatus=" + syncStatus +
                '}';
    }

    /**
     * No field holds a file descriptor, since all of them are primitives or Strings, so no special
     * content flags apply.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The flags argument is not used. The sequence of writes below is the wire format that the
     * constructor and readFromParcel depend on. Only fields declared in this class are written,
     * and no state from HealthData goes into the parcel.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The first slot is the long id, mirrored by in.readLong() in the constructor.
        dest.writeLong(id);
        dest.writeString(userId);
        dest.writeString(deviceId);
        dest.writeInt(createTime);
        dest.writeString(pattern);
        dest.writeString(strengthLevel);
        dest.writeInt(strengthValue);
        dest.writeInt(standardDuration);
        dest.writeInt(actualDuration);
        dest.writeInt(durationScore);
        dest.writeInt(zoneDurationScore);
        dest.writeInt(coverage);
        dest.writeInt(poseErrorCount);
        dest.writeInt(overpressCount);
        dest.writeInt(score);
        // scoreRectify is written right after score. Both readers expect it in this slot.
        dest.writeInt(scoreRectify);
        dest.writeInt(pressureScore);
        dest.writeInt(coverageScore);
        dest.writeInt(coverageScoreRectify);
        dest.writeInt(headUsedDayScore);
        // The six zone strings are written lower row first, and the readers must keep the same
        // sequence.
        dest.writeString(leftDown);
        dest.writeString(centerDown);
        dest.writeString(rightDown);
        dest.writeString(leftUp);
        dest.writeString(centerUp);
        dest.writeString(rightUp);
        dest.writeInt(totalArea);
        dest.writeInt(totalSurface);
        dest.writeString(remindReport);
        dest.writeString(surfaceCoverReport);
        dest.writeInt(repairBrush);
        dest.writeInt(cariesRate);
        dest.writeInt(habitBrushTime);
        dest.writeInt(habitCoverageRate);
        dest.writeInt(cariesRateAlgo);
        dest.writeString(metaData);
        dest.writeInt(deleteStatus);
        // updateTimestamp and syncStatus close the parcel as two longs.
        dest.writeLong(updateTimestamp);
        dest.writeLong(syncStatus);
    }

    /**
     * Fills an existing instance from a Parcel using the same sequence as the Parcel constructor,
     * overwriting all 39 fields. It has to change in step with writeToParcel and that constructor
     * whenever a field is added or moved.
     */
    public void readFromParcel(Parcel source) {
        this.id = source.readLong();
        this.userId = source.readString();
        this.deviceId = source.readString();
        this.createTime = source.readInt();
        this.pattern = source.readString();
        this.strengthLevel = source.readString();
        this.strengthValue = source.readInt();
        this.standardDuration = source.readInt();
        this.actualDuration = source.readInt();
        this.durationScore = source.readInt();
        this.zoneDurationScore = source.readInt();
        this.coverage = source.readInt();
        this.poseErrorCount = source.readInt();
        this.overpressCount = source.readInt();
        this.score = source.readInt();
        this.scoreRectify = source.readInt();
        this.pressureScore = source.readInt();
        this.coverageScore = source.readInt();
        this.coverageScoreRectify = source.readInt();
        this.headUsedDayScore = source.readInt();
        this.leftDown = source.readString();
        this.centerDown = source.readString();
        this.rightDown = source.readString();
        this.leftUp = source.readString();
        this.centerUp = source.readString();
        this.rightUp = source.readString();
        this.totalArea = source.readInt();
        this.totalSurface = source.readInt();
        this.remindReport = source.readString();
        this.surfaceCoverReport = source.readString();
        this.repairBrush = source.readInt();
        this.cariesRate = source.readInt();
        this.habitBrushTime = source.readInt();
        this.habitCoverageRate = source.readInt();
        this.cariesRateAlgo = source.readInt();
        this.metaData = source.readString();
        this.deleteStatus = source.readInt();
        this.updateTimestamp = source.readLong();
        this.syncStatus = source.readLong();
    }

    /**
     * Parcelable classes must expose a public static final field named CREATOR. Android's Parcel
     * reads it to rebuild objects of this class.
     */
    public static final Creator<BrushRecordTable> CREATOR = new Creator<BrushRecordTable>() {
        @Override
        public BrushRecordTable createFromParcel(Parcel source) {
            // Delegates to the protected Parcel constructor, so the read order lives there and in
            // readFromParcel.
            return new BrushRecordTable(source);
        }

        @Override
        public BrushRecordTable[] newArray(int size) {
            // Returns an array of the requested size with every element null, which Parcel fills
            // when it unparcels arrays of this type.
            return new BrushRecordTable[size];
        }
    };
}
