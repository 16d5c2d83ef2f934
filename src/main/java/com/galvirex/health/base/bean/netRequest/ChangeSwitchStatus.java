/*
 * Describes one switch change for an account and device: which switch, by code, and whether it is
 * now on or off. The status is held as a string, and ON and OFF give its two values. Instances
 * travel between Android components as Parcelables. writeToParcel, readFromParcel and the Parcel
 * constructor all handle the four string fields in one order, and toString prints them for logs.
 */
package com.galvirex.health.base.bean.netRequest;

import android.os.Parcel;
import android.os.Parcelable;

public class ChangeSwitchStatus implements Parcelable {
    /**
     * Kept as the strings "1" and "0" so they can be stored directly in switchStatus, which is a
     * String field.
     */
    public static final String ON = "1";
    public static final String OFF = "0";
    private String accountId;
    private String switchStatus;
    private String switchCode;
    private String deviceId;

    public String getAccountId() {
        return accountId;
    }

    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    public String getSwitchStatus() {
        return switchStatus;
    }

    public void setSwitchStatus(String switchStatus) {
        this.switchStatus = switchStatus;
    }

    public String getSwitchCode() {
        return switchCode;
    }

    public void setSwitchCode(String switchCode) {
        this.switchCode = switchCode;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    @Override
    public String toString() {
        // The printed name starts with a lower-case letter, unlike the class name, so a log search
        // must match changeSwitchStatus.
        return "changeSwitchStatus{" +
                "accountId='" + accountId + '\'' +
                ", switchStatus='" + switchStatus + '\'' +
                ", switchCode='" + switchCode + '\'' +
                ", deviceId='" + deviceId + '\'' +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.accountId);
        dest.writeString(this.switchStatus);
        dest.writeString(this.switchCode);
        dest.writeString(this.deviceId);
    }

    public void readFromParcel(Parcel source) {
        this.accountId = source.readString();
        this.switchStatus = source.readString();
        this.switchCode = source.readString();
        this.deviceId = source.readString();
    }

    public ChangeSwitchStatus() {
    }

    protected ChangeSwitchStatus(Parcel in) {
        this.accountId = in.readString();
        this.switchStatus = in.readString();
        this.switchCode = in.readString();
        this.deviceId = in.readString();
    }

    public static final Parcelable.Creator<ChangeSwitchStatus> CREATOR = new Parcelable.Creator<ChangeSwitchStatus>() {
        @Override
        public ChangeSwitchStatus createFromParcel(Parcel source) {
            return new ChangeSwitchStatus(source);
        }

        @Override
        public ChangeSwitchStatus[] newArray(int size) {
            return new ChangeSwitchStatus[size];
        }
    };
}
