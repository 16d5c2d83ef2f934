/*
 * Describes one brushing history entry for display: a long timestamp plus mode, force level,
 * durations, score, coverage and pressure score, all held as strings. Every string field starts at
 * the shared default "0", so a newly created entry shows zeros rather than null until a setter
 * replaces the value. Setters store whatever they receive, null included, and nothing converts or
 * checks the strings.
 */
package com.galvirex.health.base.bean;

/**
 * @Description: 历史数据的详情
 */

public class HistoryDataItemVO {

    /**
     * 默认值
     */
    private static final String DEFAULT = "0";

    /**
     * 刷牙时间
     */
    private long mTime;

    /**
     * 刷牙模式
     */
    private String mBrushingMode = DEFAULT;

    /**
     * 刷牙力度
     */
    private String mBrushingLevel = DEFAULT;

    /**
     * 刷牙时长
     */
    private String mBrushingTime = DEFAULT;

    /**
     * 当前刷牙时长计时
     */
    private String mCurrentBrushingTime = DEFAULT;

    /**
     * 刷牙的分数
     */
    private String mBrushingScore = DEFAULT;

    /**
     * This field has no description of its own. Like the others it starts at "0", and it changes
     * only through setBrushTimeCourse.
     */
    private String mBrushTimeCourse = DEFAULT;

    /**
     * 区域覆盖率
     */
    private String mCoverage = DEFAULT;

    /**
     * 刷牙压力值得分
     */
    private String mPressureScore = DEFAULT;

    public String getPressureScore() {
        return mPressureScore;
    }

    public void setPressureScore(String pressureScore) {
        mPressureScore = pressureScore;
    }

    public long getTime() {
        return mTime;
    }

    /**
     * Nothing here fixes the unit of the stored time. The field stays 0 until this setter is
     * called.
     */
    public void setTime(long time) {
        mTime = time;
    }

    public String getBrushingMode() {
        return mBrushingMode;
    }

    public void setBrushingMode(String brushingMode) {
        mBrushingMode = brushingMode;
    }

    public String getBrushingLevel() {
        return mBrushingLevel;
    }

    public void setBrushingLevel(String brushingLevel) {
        mBrushingLevel = brushingLevel;
    }

    public String getBrushingTime() {
        return mBrushingTime;
    }

    public void setBrushingTime(String brushingTime) {
        mBrushingTime = brushingTime;
    }

    public String getCurrentBrushingTime() {
        return mCurrentBrushingTime;
    }

    public void setCurrentBrushingTime(String currentBrushingTime) {
        mCurrentBrushingTime = currentBrushingTime;
    }

    public String getBrushingScore() {
        return mBrushingScore;
    }

    public void setBrushingScore(String brushingScore) {
        mBrushingScore = brushingScore;
    }

    public String getCoverage() {
        return mCoverage;
    }

    public void setCoverage(String coverage) {
        mCoverage = coverage;
    }

    public String getBrushTimeCourse() {
        return mBrushTimeCourse;
    }

    public void setBrushTimeCourse(String brushTimeCourse) {
        mBrushTimeCourse = brushTimeCourse;
    }

    @Override
    public String toString() {
        // Lists every field, with mTime placed among the strings. A fresh instance prints each
        // string as '0' and shows mTime=0.
        return "HistoryDataItemVO{" +
                ", mBrushingMode='" + mBrushingMode + '\'' +
                ", mBrushingLevel='" + mBrushingLevel + '\'' +
                ", mBrushingTime='" + mBrushingTime + '\'' +
                ", mCurrentBrushingTime='" + mCurrentBrushingTime + '\'' +
                ", mBrushingScore='" + mBrushingScore + '\'' +
                ", mTime=" + mTime +
                ", mBrushTimeCourse='" + mBrushTimeCourse + '\'' +
                ", mCoverage='" + mCoverage + '\'' +
                ", mPressureScore='" + mPressureScore + '\'' +
                '}';
    }
}
