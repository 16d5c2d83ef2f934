/*
 * Holds a snapshot of toothbrush status as text: operating settings, battery and charging, a
 * history index and five numbered 0/1 flags. There is no constructor and no field initializer, so
 * every getter returns null until its setter runs, and setters keep whatever text they receive
 * without checks. Fields that share names with BrushingMode's bytes are strings here, so
 * converting between the two types is left to callers.
 */
package com.galvirex.health.blelibrary.protocol.mode;

public class IToothbrushStateVO {
    /**
     * 刷牙模式
     */
    private String mBrushingMode;

    /**
     * 刷牙强度
     */
    private String mBrushPower;

    /***
     * 牙刷状态
     */
    private String mBrushState;

    /**
     * 电量
     */
    private String mBrushEnergy;

    /**
     * 充电状态
     */
    private String mBrushChargedState;

    /**
     * 刷牙时间
     */
    private String mBrushingTime;

    /*
      刷牙起始部位
     */
    private String mBrushStartPosition;
    /*
     * 顺逆时针
     * 0 顺时针 1 逆时针 2 来回旋转
     */
    private String mBrushClockwise;

    /*
     * 第n条历史记录
     */
    private String mBrushNumberOfHistory;
    /*
     * 指示灯灯光
     */
    private String mBrushLED;

    /**
     * 1 手持状态： 0 无 1 有
     */
    private String mBrushHandheldTouch;

    /**
     * 2 飞溅
     * 0 没有 1 有
     */
    private String mBrushSplash;

    /**
     * 3 复位牙位提示： 0 无 1 有
     */
    private String mBrushReminder;

    // 5 电机转动锁 0 无 1 有
    private String mMotorStart;

    // 4 行程锁 0 无 1 有
    private String mBrushTravelLock;

    /**
     * Returns the flag numbered 5 in the field comments; the flags are declared in the order 1, 2,
     * 3, 5, 4, so declaration order does not follow their numbering.
     */
    public String getMotorStart() {
        return mMotorStart;
    }

    public void setMotorStart(String motorStart) {
        this.mMotorStart = motorStart;
    }

    public String getBrushingMode() {
        return mBrushingMode;
    }

    public void setBrushingMode(String brushingMode) {
        this.mBrushingMode = brushingMode;
    }

    public String getBrushingTime() {
        return mBrushingTime;
    }

    public void setBrushingTime(String brushingTime) {
        this.mBrushingTime = brushingTime;
    }

    public String getBrushPower() {
        return mBrushPower;
    }

    public void setBrushPower(String brushPower) {
        this.mBrushPower = brushPower;
    }

    public String getBrushState() {
        return mBrushState;
    }

    public void setBrushState(String brushState) {
        this.mBrushState = brushState;
    }

    public String getBrushEnergy() {
        return mBrushEnergy;
    }

    public void setBrushEnergy(String brushEnergy) {
        this.mBrushEnergy = brushEnergy;
    }

    public String getBrushChargedState() {
        return mBrushChargedState;
    }

    public void setBrushChargedState(String brushChargedState) {
        this.mBrushChargedState = brushChargedState;
    }

    public String getBrushStartPosition() {
        return mBrushStartPosition;
    }

    public void setBrushStartPosition(String brushStartPosition) {
        this.mBrushStartPosition = brushStartPosition;
    }

    public String getBrushClockwise() {
        return mBrushClockwise;
    }

    /**
     * Accepts any text; the field comment lists 0, 1 and 2 as the expected values, but nothing
     * here rejects others.
     */
    public void setBrushClockwise(String brushClockwise) {
        this.mBrushClockwise = brushClockwise;
    }

    /**
     * Holds the history record index as text; it is null until set, so check for null before
     * parsing it.
     */
    public String getBrushNumberOfHistory() {
        return mBrushNumberOfHistory;
    }

    public void setBrushNumberOfHistory(String brushNumberOfHistory) {
        this.mBrushNumberOfHistory = brushNumberOfHistory;
    }

    public String getBrushLED() {
        return mBrushLED;
    }

    public void setBrushLED(String brushLED) {
        this.mBrushLED = brushLED;
    }

    /**
     * Returns the flag numbered 1, "0" or "1" by the field comment, or null if no state has been
     * stored yet.
     */
    public String getBrushHandheldTouch() {
        return mBrushHandheldTouch;
    }

    public void setBrushHandheldTouch(String brushHandheldTouch) {
        this.mBrushHandheldTouch = brushHandheldTouch;
    }

    public String getBrushSplash() {
        return mBrushSplash;
    }

    public void setBrushSplash(String brushSplash) {
        this.mBrushSplash = brushSplash;
    }

    public String getBrushReminder() {
        return mBrushReminder;
    }

    public void setBrushReminder(String brushReminder) {
        this.mBrushReminder = brushReminder;
    }

    /**
     * Returns the flag numbered 4; like the other flags it is text, so test it with
     * "1".equals(...) rather than ==, which compares references.
     */
    public String getBrushTravelLock() {
        return mBrushTravelLock;
    }

    public void setBrushTravelLock(String brushTravelLock) {
        this.mBrushTravelLock = brushTravelLock;
    }
}
