/*
 * Holds one snapshot of a toothbrush device's state: motor position, brushing mode and duration,
 * cumulative totals, force, battery, charging status and the selected gear. Each field is a plain
 * mutable property with a getter and a setter. Nothing is computed or checked, so callers fill the
 * object field by field and read the values back exactly as given. Unset int fields read as 0 and
 * unset String fields read as null.
 */
package com.galvirex.health.base.bean;

/**
 * @Description: 设备信息描述类
 */

public class DeviceInfo {
    /**
     * 电机位置
     */
    private int motorStart;

    /**
     * 刷牙模式
     */
    private String brushingMode;

    /**
     * 刷牙时长
     */
    private int brushTime;

    /**
     * 累计刷牙时长
     */
    private int brushTotalTime;

    /**
     * 累计刷牙次数
     */
    private int reportCount;

    /**
     * 某次刷牙的力度
     */
    private String brushEfforts;

    /**
     * 电池电量
     */
    private int batteryLevel;

    /**
     * 设备充电状态
     */
    private String chargedStatus;

    /**
     * 自动档、动力档、敏感档
     */
    private String brushTip;


    /**
     * The getters and setters below pass values straight through with no range, null or
     * consistency checks, so a negative battery level or duration is stored unchanged.
     */
    public int getMotorStart() {
        return motorStart;
    }

    public void setMotorStart(int motorStart) {
        this.motorStart = motorStart;
    }

    public String getBrushingMode() {
        return brushingMode;
    }

    public void setBrushingMode(String brushingMode) {
        this.brushingMode = brushingMode;
    }

    public int getBrushTime() {
        return brushTime;
    }

    public void setBrushTime(int brushTime) {
        this.brushTime = brushTime;
    }

    public int getBrushTotalTime() {
        return brushTotalTime;
    }

    public void setBrushTotalTime(int brushTotalTime) {
        this.brushTotalTime = brushTotalTime;
    }

    public String getBrushEfforts() {
        return brushEfforts;
    }

    public void setBrushEfforts(String brushEfforts) {
        this.brushEfforts = brushEfforts;
    }

    public int getBatteryLevel() {
        return batteryLevel;
    }

    public void setBatteryLevel(int batteryLevel) {
        this.batteryLevel = batteryLevel;
    }

    public String getChargedStatus() {
        return chargedStatus;
    }

    public void setChargedStatus(String chargedStatus) {
        this.chargedStatus = chargedStatus;
    }

    public String getBrushTip() {
        return brushTip;
    }

    public void setBrushTip(String brushTip) {
        this.brushTip = brushTip;
    }

    public int getReportCount() {
        return reportCount;
    }

    public void setReportCount(int reportCount) {
        this.reportCount = reportCount;
    }

    @Override
    public String toString() {
        // Builds a debug string from every field, but reportCount comes last instead of in
        // declaration order. A null String field prints as the text null, so a new instance gives
        // brushingMode='null' and batteryLevel='0'.
        return "DeviceInfo{" +
                "motorStart=" + motorStart +
                ", brushingMode='" + brushingMode + '\'' +
                ", brushTime=" + brushTime +
                ", brushTotalTime=" + brushTotalTime +
                ", brushEfforts='" + brushEfforts + '\'' +
                ", batteryLevel='" + batteryLevel + '\'' +
                ", chargedStatus='" + chargedStatus + '\'' +
                ", brushTip='" + brushTip + '\'' +
                ", reportCount=" + reportCount +
                '}';
    }

}
