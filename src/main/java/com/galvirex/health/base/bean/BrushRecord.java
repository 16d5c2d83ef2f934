/*
 * Holds one record of timing, score, coverage, report-text, device, model and sync-marker fields,
 * and moves it between components as a Parcel or through Java serialization. writeToParcel writes
 * all 32 fields declared in this class as a fixed sequence of longs, ints and strings. The Parcel
 * constructor used by CREATOR and readFromParcel both read them back in exactly that sequence, so
 * the three methods must change together. Getters and setters reach every field except id,
 * metaData and deleteStatus, which only the parcel code and toString touch.
 */
package com.galvirex.health.base.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

/**
 * Being both Parcelable and Serializable lets the same object travel as a parcel in an Intent or
 * Bundle or be written with Java serialization; the two paths are independent, and only the parcel
 * order is coded here.
 */
public class BrushRecord extends HealthData implements Parcelable,Serializable {
    /**
     * Leaves userId and deviceId as empty strings from their initializers, while every other
     * string field stays null and every number stays zero.
     */
    public BrushRecord() {
    }
    /**
     * These three fields are declared apart from the rest and are also the last three values in
     * the parcel sequence.
     */
    private String modelName;
    private String modelId;
    private String nickName;

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getModelId() {
        return modelId;
    }

    public void setModelId(String modelId) {
        this.modelId = modelId;
    }

    public String getModelName() {
        return modelName;
    }

    public void setModelName(String modelName) {
        this.modelName = modelName;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    /**
     * createTime is a 32-bit int, while updateTimestamp and syncStatus are longs; the parcel code
     * uses writeInt and writeLong to match, and a type change here must be mirrored in all three
     * parcel methods.
     */
    public int getCreateTime() {
        return createTime;
    }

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

    public int getCoverage() {
        return coverage;
    }

    public void setCoverage(int coverage) {
        this.coverage = coverage;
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

    /**
     * Static accessor that returns the same CREATOR instance as the public field below.
     */
    public static Creator<BrushRecord> getCREATOR() {
        return CREATOR;
    }

    public long getUpdateTimestamp() {
        return updateTimestamp;
    }

    public void setUpdateTimestamp(long updateTimestamp) {
        this.updateTimestamp = updateTimestamp;
    }

    /**
     * Both sync fields are long and travel as two writeLong values between deleteStatus and
     * modelName in the parcel.
     */
    public long getSyncStatus() {
        return syncStatus;
    }

    public void setSyncStatus(long syncStatus) {
        this.syncStatus = syncStatus;
    }

    /**
     * Has no getter or setter here; it is set only from a parcel or by deserialization, and
     * otherwise stays zero.
     */
    private long id;
    /**
     * The empty-string defaults hold only for objects built with the public constructor; reading a
     * parcel that carries null for these fields sets them to null.
     */
    private String userId = "";
    private String deviceId = "";
    private int createTime;
    private String pattern;
    private String strengthLevel;
    private int standardDuration;
    private int actualDuration;
    private int durationScore;
    private int coverage;
    private int overpressCount;
    private int score;
    private int scoreRectify;
    private int pressureScore;
    private int coverageScore;
    private int coverageScoreRectify;
    private int totalArea;
    private int totalSurface;
    private String remindReport;
    private String surfaceCoverReport;
    private int repairBrush;
    private int cariesRate;
    private int habitBrushTime;
    private int habitCoverageRate;
    private int cariesRateAlgo;
    /**
     * Like id, metaData and deleteStatus have no accessors in this class and are reached only
     * through the parcel methods and toString.
     */
    private String metaData;
    private int deleteStatus;
    /**
     * 本地更新记录;
     */
    private long updateTimestamp;
    /**
     * 同步标记
     */
    private long syncStatus;

    /**
     * Used by CREATOR; reads the 32 values in writeToParcel's order: a long, two strings, an int,
     * two strings, twelve ints, two strings, five ints, a string, an int, two longs and three
     * strings. Reading one type in place of another, or one field out of order, shifts every later
     * read.
     */
    protected BrushRecord(Parcel in) {
        id = in.readLong();
        userId = in.readString();
        deviceId = in.readString();
        createTime = in.readInt();
        pattern = in.readString();
        strengthLevel = in.readString();
        standardDuration = in.readInt();
        actualDuration = in.readInt();
        durationScore = in.readInt();
        coverage = in.readInt();
        overpressCount = in.readInt();
        score = in.readInt();
        scoreRectify = in.readInt();
        pressureScore = in.readInt();
        coverageScore = in.readInt();
        coverageScoreRectify = in.readInt();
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
        updateTimestamp = in.readLong();
        syncStatus = in.readLong();
        // The three model fields come last, after syncStatus, matching the end of writeToParcel.
        modelName = in.readString();
        modelId = in.readString();
        nickName = in.readString();
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Lets Parcel and Intent readers rebuild a BrushRecord through the Parcel constructor;
     * newArray returns an array of nulls of the given size.
     */
    public static final Creator<BrushRecord> CREATOR = new Creator<BrushRecord>() {
        @Override
        public BrushRecord createFromParcel(Parcel in) {
            return new BrushRecord(in);
        }

        @Override
        public BrushRecord[] newArray(int size) {
            return new BrushRecord[size];
        }
    };

    /**
     * Prints every field of this class in the same order as the parcel, including id, metaData and
     * deleteStatus, which have no getters.
     */
    @Override
    public String toString() {
        return "BrushRecord{" +
                "id=" + id +
                ", userId='" + userId + '\'' +
                ", deviceId='" + deviceId + '\'' +
                ", createTime=" + createTime +
                ", pattern='" + pattern + '\'' +
                ", strengthLevel='" + strengthLevel + '\'' +
                ", standardDuration=" + standardDuration +
                ", actualDuration=" + actualDuration +
                ", durationScore=" + durationScore +
                ", coverage=" + coverage +
                ", overpressCount=" + overpressCount +
                ", score=" + score +
                ", scoreRectify=" + scoreRectify +
                ", pressureScore=" + pressureScore +
                ", coverageScore=" + coverageScore +
                ", coverageScoreRectify=" + coverageScoreRectify +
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
                ", modelName='" + modelName + '\'' +
                ", modelId='" + modelId + '\'' +
                ", nickName='" + nickName + '\'' +
                '}';
    }

    /**
     * Writes the 32 values in the fixed order that both readers expect; a field added here has to
     * be read at the same position in the Parcel constructor and in readFromParcel. The flags
     * argument is not used.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.id);
        dest.writeString(this.userId);
        dest.writeString(this.deviceId);
        dest.writeInt(this.createTime);
        dest.writeString(this.pattern);
        dest.writeString(this.strengthLevel);
        dest.writeInt(this.standardDuration);
        dest.writeInt(this.actualDuration);
        dest.writeInt(this.durationScore);
        dest.writeInt(this.coverage);
        dest.writeInt(this.overpressCount);
        dest.writeInt(this.score);
        dest.writeInt(this.scoreRectify);
        dest.writeInt(this.pressureScore);
        dest.writeInt(this.coverageScore);
        dest.writeInt(this.coverageScoreRectify);
        dest.writeInt(this.totalArea);
        dest.writeInt(this.totalSurface);
        dest.writeString(this.remindReport);
        dest.writeString(this.surfaceCoverReport);
        dest.writeInt(this.repairBrush);
        dest.writeInt(this.cariesRate);
        dest.writeInt(this.habitBrushTime);
        dest.writeInt(this.habitCoverageRate);
        dest.writeInt(this.cariesRateAlgo);
        dest.writeString(this.metaData);
        dest.writeInt(this.deleteStatus);
        // Both readers read these two values with readLong; reading them with readInt would
        // misalign the three strings after them.
        dest.writeLong(updateTimestamp);
        dest.writeLong(syncStatus);
        dest.writeString(modelName);
        dest.writeString(modelId);
        dest.writeString(nickName);
    }

    /**
     * Overwrites the fields of an existing object in the same order as the Parcel constructor, so
     * one instance can be reused; the parcel must be positioned at the start of a record written
     * by writeToParcel.
     */
    public void readFromParcel(Parcel source) {
        this.id = source.readLong();
        this.userId = source.readString();
        this.deviceId = source.readString();
        this.createTime = source.readInt();
        this.pattern = source.readString();
        this.strengthLevel = source.readString();
        this.standardDuration = source.readInt();
        this.actualDuration = source.readInt();
        this.durationScore = source.readInt();
        this.coverage = source.readInt();
        this.overpressCount = source.readInt();
        this.score = source.readInt();
        this.scoreRectify = source.readInt();
        this.pressureScore = source.readInt();
        this.coverageScore = source.readInt();
        this.coverageScoreRectify = source.readInt();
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
        this.modelName = source.readString();
        this.modelId = source.readString();
        this.nickName = source.readString();
    }
}
