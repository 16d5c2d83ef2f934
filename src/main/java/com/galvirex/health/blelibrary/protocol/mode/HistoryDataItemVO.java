/*
 * Carries one brushing record from the device history as plain fields, mostly decimal text:
 * scores, mode, level, durations, coverage, a total error count and sixteen per-region error
 * counts. Each item reports its place in a batch through a total count and a 1-based sequence.
 * Most text fields start as "0" so they parse before being set, but the pressure score, time-out
 * score, timestamp and step-less value start null.
 */
package com.galvirex.health.blelibrary.protocol.mode;

/**
 * Has no constructor, so every item starts from the field initializers and is then filled in one
 * setter at a time.
 */
public class HistoryDataItemVO {
    //压力分
    private String mPressureScore;
    //刷牙时长分
    private String mBrushTimeoutScore;

    //时间
    private long mTime;
    //总共有多少条
    private int mTotalData;
    //是第几条？[1~n]
    private int mDataSequence;
    //刷牙模式
    private String mBrushingMode = "0";
    //刷牙强度
    private String mBrushingLevel = "0";
    //刷牙时长
    private String mBrushingTime = "0";
    //当前刷牙时长
    private String mCurrentBrushingTime = "0";
    //刷牙得分
    private String mBrushingScore = "0";
    //时间戳
    private String mTimestamp;

    //刷牙时长分布
    private String mBrushTimeCourse = "0";

    /**
     * Starts as "0" like the per-region counts; nothing here derives it from the other fields.
     */
    private String mSectionCourse = "0";
    //覆盖率
    private String mCoverage = "0";
    //总出错次数
    private String mNumberOfError = "0";
    //左下里面出错次数
    private String mLeftDownInside = "0";
    //左下咬合面	出错次数
    private String mLeftDownOcclusalSurface = "0";
    //左下外面	出错次数
    private String mLeftDownOutside = "0";
    //中下里面	出错次数
    private String mCenterDownInside = "0";
    //中下外面	出错次数
    private String mCenterDownOutside = "0";
    //中上里面	出错次数
    private String mCenterUpInside = "0";
    //右下里面	出错次数
    private String mRightDownInside = "0";
    //右下咬合面	出错次数
    private String mRightDownOcclusalSurface = "0";
    //右下外面	出错次数
    private String mRightDownOutside = "0";
    //左上里面	出错次数
    private String mLeftUpInside = "0";
    //左上咬合面	出错次数
    private String mLeftUpOcclusalSurface = "0";
    //左上外面	出错次数
    private String mLeftUpOutside = "0";
    //右上里面	出错次数
    private String mRightUpInside = "0";
    //右上咬合面	出错次数
    private String mRightUpOcclusalSurface = "0";
    //右上外面	出错次数
    private String mRightUpOutside = "0";
    //中上外面	出错次数
    private String mCenterUpOutside = "0";

    /**
     * Has no initializer, so unlike most String fields here it stays null until setBrushStepLess
     * is called.
     */
    private String mBrushStepLess;

    private static final String DEFAULT = "0";

    /**
     * Returns null until set, since the field has no default; Integer.parseInt on that result
     * throws NumberFormatException, while the "0" defaults of the other fields parse to 0.
     */
    public String getPressureScore() {
        return mPressureScore;
    }

    public void setPressureScore(String pressureScore) {
        this.mPressureScore = pressureScore;
    }

    public String getBrushTimeoutScore() {
        return mBrushTimeoutScore;
    }

    public void setBrushTimeoutScore(String mBrushTimeoutScore) {
        this.mBrushTimeoutScore = mBrushTimeoutScore;
    }

    /**
     * The numeric time is kept apart from the text timestamp; setting one never updates the other,
     * so a record may carry either or both.
     */
    public long getTime() {
        return mTime;
    }

    public void setTime(long time) {
        this.mTime = time;
    }

    public int getTotalData() {
        return mTotalData;
    }

    public void setTotalData(int totalData) {
        this.mTotalData = totalData;
    }

    /**
     * A new item holds 0 here and in the total count, outside the 1-based range, until both
     * setters run; for item 3 of a batch of 5 the pair reads 3 and 5.
     */
    public int getDataSequence() {
        return mDataSequence;
    }

    public void setDataSequence(int dataSequence) {
        this.mDataSequence = dataSequence;
    }

    public String getBrushingMode() {
        return mBrushingMode;
    }

    /**
     * Accepts any text, including null, which replaces the "0" default and makes later parsing
     * fail.
     */
    public void setBrushingMode(String brushingMode) {
        this.mBrushingMode = brushingMode;
    }

    public String getBrushingLevel() {
        return mBrushingLevel;
    }

    public void setBrushingLevel(String brushingLevel) {
        this.mBrushingLevel = brushingLevel;
    }

    public String getBrushingTime() {
        return mBrushingTime;
    }

    public void setBrushingTime(String brushingTime) {
        this.mBrushingTime = brushingTime;
    }

    /**
     * Kept separate from getBrushingTime; neither value is computed from the other.
     */
    public String getCurrentBrushingTime() {
        return mCurrentBrushingTime;
    }

    public void setCurrentBrushingTime(String currentBrushingTime) {
        this.mCurrentBrushingTime = currentBrushingTime;
    }

    public String getBrushingScore() {
        return mBrushingScore;
    }

    public void setBrushingScore(String brushingScore) {
        this.mBrushingScore = brushingScore;
    }

    /**
     * Returns null until set; this text is not derived from getTime.
     */
    public String getTimestamp() {
        return mTimestamp;
    }

    public void setTimestamp(String timestamp) {
        this.mTimestamp = timestamp;
    }

    public String getSectionCourse() {
        return mSectionCourse;
    }

    public void setSectionCourse(String sectionCourse) {
        this.mSectionCourse = sectionCourse;
    }

    public String getCoverage() {
        return mCoverage;
    }

    public void setCoverage(String coverage) {
        this.mCoverage = coverage;
    }

    /**
     * The total is stored as given, not summed from the sixteen per-region counts; a caller that
     * sets region counts of "2" and "1" and leaves the rest at "0" must also set "3" here if the
     * two are to agree.
     */
    public String getNumberOfError() {
        return mNumberOfError;
    }

    public void setNumberOfError(String numberOfError) {
        this.mNumberOfError = numberOfError;
    }

    /**
     * Each per-region getter from here on returns one error count as text; the center regions have
     * inside and outside counts but no occlusal surface, giving four center counts and twelve side
     * counts.
     */
    public String getLeftDownInside() {
        return mLeftDownInside;
    }

    public void setLeftDownInside(String leftDownInside) {
        this.mLeftDownInside = leftDownInside;
    }

    public String getLeftDownOcclusalSurface() {
        return mLeftDownOcclusalSurface;
    }

    public void setLeftDownOcclusalSurface(String leftDownOcclusalSurface) {
        this.mLeftDownOcclusalSurface = leftDownOcclusalSurface;
    }

    public String getBrushStepLess() {
        return mBrushStepLess;
    }

    public void setBrushStepLess(String brushStepLess) {
        this.mBrushStepLess = brushStepLess;
    }

    public String getLeftDownOutside() {
        return mLeftDownOutside;
    }

    public void setLeftDownOutside(String leftDownOutside) {
        this.mLeftDownOutside = leftDownOutside;
    }

    public String getCenterDownInside() {
        return mCenterDownInside;
    }

    public void setCenterDownInside(String centerDownInside) {
        this.mCenterDownInside = centerDownInside;
    }

    public String getCenterDownOutside() {
        return mCenterDownOutside;
    }

    public void setCenterDownOutside(String centerDownOutside) {
        this.mCenterDownOutside = centerDownOutside;
    }

    public String getCenterUpInside() {
        return mCenterUpInside;
    }

    public void setCenterUpInside(String centerUpInside) {
        this.mCenterUpInside = centerUpInside;
    }

    public String getRightDownInside() {
        return mRightDownInside;
    }

    public void setRightDownInside(String rightDownInside) {
        this.mRightDownInside = rightDownInside;
    }

    public String getRightDownOcclusalSurface() {
        return mRightDownOcclusalSurface;
    }

    public void setRightDownOcclusalSurface(String rightDownOcclusalSurface) {
        this.mRightDownOcclusalSurface = rightDownOcclusalSurface;
    }

    public String getRightDownOutside() {
        return mRightDownOutside;
    }

    public void setRightDownOutside(String rightDownOutside) {
        this.mRightDownOutside = rightDownOutside;
    }

    public String getLeftUpInside() {
        return mLeftUpInside;
    }

    public void setLeftUpInside(String leftUpInside) {
        this.mLeftUpInside = leftUpInside;
    }

    public String getLeftUpOcclusalSurface() {
        return mLeftUpOcclusalSurface;
    }

    public void setLeftUpOcclusalSurface(String leftUpOcclusalSurface) {
        this.mLeftUpOcclusalSurface = leftUpOcclusalSurface;
    }

    public String getLeftUpOutside() {
        return mLeftUpOutside;
    }

    public void setLeftUpOutside(String leftUpOutside) {
        this.mLeftUpOutside = leftUpOutside;
    }

    public String getRightUpInside() {
        return mRightUpInside;
    }

    public void setRightUpInside(String rightUpInside) {
        this.mRightUpInside = rightUpInside;
    }

    public String getRightUpOcclusalSurface() {
        return mRightUpOcclusalSurface;
    }

    public void setRightUpOcclusalSurface(String rightUpOcclusalSurface) {
        this.mRightUpOcclusalSurface = rightUpOcclusalSurface;
    }

    public String getRightUpOutside() {
        return mRightUpOutside;
    }

    public void setRightUpOutside(String rightUpOutside) {
        this.mRightUpOutside = rightUpOutside;
    }

    public String getCenterUpOutside() {
        return mCenterUpOutside;
    }

    public void setCenterUpOutside(String centerUpOutside) {
        this.mCenterUpOutside = centerUpOutside;
    }

    /**
     * Returns "0" until set; the value is stored as the caller passes it, with no parsing or
     * format check.
     */
    public String getBrushTimeCourse() {
        return mBrushTimeCourse;
    }

    public void setBrushTimeCourse(String brushTimeCourse) {
        this.mBrushTimeCourse = brushTimeCourse;
    }
}
