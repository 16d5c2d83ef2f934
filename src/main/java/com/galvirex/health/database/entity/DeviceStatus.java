/*
 * Holds one snapshot of a device's state as two id strings and nineteen plain int fields, and
 * flattens it to and from an Android Parcel. writeToParcel writes the two strings first and then
 * every int in declaration order. The Parcel constructor, reached through CREATOR, and
 * readFromParcel read them back in that same order. Parcel values carry no names, so these three
 * sequences form one layout: adding, removing or reordering a field in one place without the other
 * two shifts every later value into the wrong field. Getters and setters do no checking, so any
 * int is accepted.
 */
package com.galvirex.health.database.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class DeviceStatus implements Parcelable {
    /**
     * Both ids start as empty strings, so a new object never returns null from these getters. A
     * setter or an unparcel can still store null, because writeString accepts null and readString
     * then returns null.
     */
    private String userId = "";
    private String deviceId = "";
    /**
     * Stored as an int, so it travels through the Parcel with writeInt and readInt. Changing it to
     * long would mean changing all three parcel methods together.
     */
    private int updateTime ;

    /**
     * This class does not interpret any of these ints; they are stored and passed through as
     * given. Each starts at 0 until it is set or read from a Parcel, so 0 cannot be told apart
     * from a value that was never set.
     */
    private int motorState;
    private int brushPattern;
    private int brushDuration;
    private int brushEfforts;
    private int brushHeadStatus;
    private int batteryPercent;
    private int brushPosition;
    private int brushPosture;
    private int chargeStatus;
    private int brushStartPosition;
    private int brushDirection;
    private int historyCount;
    private int LEDStatus;
    private int handheldAwakenStatus;
    private int preventSplashStatus;
    private int changeZoneReminder;
    private int travelLock;
    private int pressureStatus;

    public DeviceStatus() {
    }

    /**
     * Reads in exactly the order writeToParcel writes: the two strings, then the ints from
     * updateTime through pressureStatus. A Parcel written with any other layout raises no error
     * here; its values simply land in the wrong fields.
     */
    protected DeviceStatus(Parcel in) {
        userId = in.readString();
        deviceId = in.readString();
        updateTime = in.readInt();
        motorState = in.readInt();
        brushPattern = in.readInt();
        brushDuration = in.readInt();
        brushEfforts = in.readInt();
        brushHeadStatus = in.readInt();
        batteryPercent = in.readInt();
        brushPosition = in.readInt();
        brushPosture = in.readInt();
        chargeStatus = in.readInt();
        brushStartPosition = in.readInt();
        brushDirection = in.readInt();
        historyCount = in.readInt();
        LEDStatus = in.readInt();
        handheldAwakenStatus = in.readInt();
        preventSplashStatus = in.readInt();
        changeZoneReminder = in.readInt();
        travelLock = in.readInt();
        pressureStatus = in.readInt();
    }

    /**
     * Parcelable requires this so the framework can rebuild instances. createFromParcel delegates
     * to the protected constructor, and newArray returns an array of the requested size with every
     * slot null.
     */
    public static final Creator<DeviceStatus> CREATOR = new Creator<DeviceStatus>() {
        @Override
        public DeviceStatus createFromParcel(Parcel in) {
            return new DeviceStatus(in);
        }

        @Override
        public DeviceStatus[] newArray(int size) {
            return new DeviceStatus[size];
        }
    };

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

    public int getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(int updateTime) {
        this.updateTime = updateTime;
    }

    public int getMotorState() {
        return motorState;
    }

    public void setMotorState(int motorState) {
        this.motorState = motorState;
    }

    public int getBrushPattern() {
        return brushPattern;
    }

    public void setBrushPattern(int brushPattern) {
        this.brushPattern = brushPattern;
    }

    public int getBrushDuration() {
        return brushDuration;
    }

    public void setBrushDuration(int brushDuration) {
        this.brushDuration = brushDuration;
    }

    public int getBrushEfforts() {
        return brushEfforts;
    }

    public void setBrushEfforts(int brushEfforts) {
        this.brushEfforts = brushEfforts;
    }

    public int getBrushHeadStatus() {
        return brushHeadStatus;
    }

    public void setBrushHeadStatus(int brushHeadStatus) {
        this.brushHeadStatus = brushHeadStatus;
    }

    public int getBatteryPercent() {
        return batteryPercent;
    }

    public void setBatteryPercent(int batteryPercent) {
        this.batteryPercent = batteryPercent;
    }

    public int getBrushPosition() {
        return brushPosition;
    }

    public void setBrushPosition(int brushPosition) {
        this.brushPosition = brushPosition;
    }

    public int getBrushPosture() {
        return brushPosture;
    }

    public void setBrushPosture(int brushPosture) {
        this.brushPosture = brushPosture;
    }

    public int getChargeStatus() {
        return chargeStatus;
    }

    public void setChargeStatus(int chargeStatus) {
        this.chargeStatus = chargeStatus;
    }

    public int getBrushStartPosition() {
        return brushStartPosition;
    }

    public void setBrushStartPosition(int brushStartPosition) {
        this.brushStartPosition = brushStartPosition;
    }

    public int getBrushDirection() {
        return brushDirection;
    }

    public void setBrushDirection(int brushDirection) {
        this.brushDirection = brushDirection;
    }

    public int getHistoryCount() {
        return historyCount;
    }

    public void setHistoryCount(int historyCount) {
        this.historyCount = historyCount;
    }

    public int getLEDStatus() {
        return LEDStatus;
    }

    public void setLEDStatus(int LEDStatus) {
        this.LEDStatus = LEDStatus;
    }

    public int getHandheldAwakenStatus() {
        return handheldAwakenStatus;
    }

    public void setHandheldAwakenStatus(int handheldAwakenStatus) {
        this.handheldAwakenStatus = handheldAwakenStatus;
    }

    public int getPreventSplashStatus() {
        return preventSplashStatus;
    }

    public void setPreventSplashStatus(int preventSplashStatus) {
        this.preventSplashStatus = preventSplashStatus;
    }

    public int getChangeZoneReminder() {
        return changeZoneReminder;
    }

    public void setChangeZoneReminder(int changeZoneReminder) {
        this.changeZoneReminder = changeZoneReminder;
    }

    public int getTravelLock() {
        return travelLock;
    }

    public void setTravelLock(int travelLock) {
        this.travelLock = travelLock;
    }

    public int getPressureStatus() {
        return pressureStatus;
    }

    public void setPressureStatus(int pressureStatus) {
        this.pressureStatus = pressureStatus;
    }
    /**
     * Produces a one-line dump of every field for logging, for example DeviceStatus{userId='u1',
     * deviceId='', updateTime=0, ...}. The ids are wrapped in single quotes so that empty strings
     * stay visible.
     */
    @Override
    public String toString() {
        return "DeviceStatus{" +
                "userId='" + userId + '\'' +
                ", deviceId='" + deviceId + '\'' +
                ", updateTime=" + updateTime +
                ", motorState=" + motorState +
                ", brushPattern=" + brushPattern +
                ", brushDuration=" + brushDuration +
                ", brushEfforts=" + brushEfforts +
                ", brushHeadStatus=" + brushHeadStatus +
                ", batteryPercent=" + batteryPercent +
                ", brushPosition=" + brushPosition +
                ", brushPosture=" + brushPosture +
                ", chargeStatus=" + chargeStatus +
                ", brushStartPosition=" + brushStartPosition +
                ", brushDirection=" + brushDirection +
                ", historyCount=" + historyCount +
                ", LEDStatus=" + LEDStatus +
                ", handheldAwakenStatus=" + handheldAwakenStatus +
                ", preventSplashStatus=" + preventSplashStatus +
                ", changeZoneReminder=" + changeZoneReminder +
                ", travelLock=" + travelLock +
                ", pressureStatus=" + pressureStatus +
                '}';
    }

    /**
     * Returns 0 because no field is a file descriptor, which is the only content flag this method
     * can report.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the two id strings and then the nineteen ints in declaration order, and ignores the
     * flags argument i. This order is the layout that the constructor and readFromParcel expect,
     * so any edit here must be mirrored in both.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(userId);
        parcel.writeString(deviceId);
        parcel.writeInt(updateTime);
        parcel.writeInt(motorState);
        parcel.writeInt(brushPattern);
        parcel.writeInt(brushDuration);
        parcel.writeInt(brushEfforts);
        parcel.writeInt(brushHeadStatus);
        parcel.writeInt(batteryPercent);
        parcel.writeInt(brushPosition);
        parcel.writeInt(brushPosture);
        parcel.writeInt(chargeStatus);
        parcel.writeInt(brushStartPosition);
        parcel.writeInt(brushDirection);
        parcel.writeInt(historyCount);
        parcel.writeInt(LEDStatus);
        parcel.writeInt(handheldAwakenStatus);
        parcel.writeInt(preventSplashStatus);
        parcel.writeInt(changeZoneReminder);
        parcel.writeInt(travelLock);
        parcel.writeInt(pressureStatus);
    }

    /**
     * Refills this existing object from a Parcel, overwriting every field in the constructor's
     * order. AIDL proxies call this in-place form to copy results back into out or inout
     * arguments. Its read sequence must stay identical to the constructor's and to
     * writeToParcel's.
     */
    public void readFromParcel(Parcel _reply) {
        userId = _reply.readString();
        deviceId = _reply.readString();
        updateTime = _reply.readInt();
        motorState = _reply.readInt();
        brushPattern = _reply.readInt();
        brushDuration = _reply.readInt();
        brushEfforts = _reply.readInt();
        brushHeadStatus = _reply.readInt();
        batteryPercent = _reply.readInt();
        brushPosition = _reply.readInt();
        brushPosture = _reply.readInt();
        chargeStatus = _reply.readInt();
        brushStartPosition = _reply.readInt();
        brushDirection = _reply.readInt();
        historyCount = _reply.readInt();
        LEDStatus = _reply.readInt();
        handheldAwakenStatus = _reply.readInt();
        preventSplashStatus = _reply.readInt();
        changeZoneReminder = _reply.readInt();
        travelLock = _reply.readInt();
        pressureStatus = _reply.readInt();
    }
}
