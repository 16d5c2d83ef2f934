/*
 * Pairs a user id and a switch id with an int status and carries all three across an Android
 * Parcel. writeToParcel, the Parcel constructor behind CREATOR, and readFromParcel all handle the
 * two strings first and then the int, in the same order.
 */
package com.galvirex.health.database.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class SwitchStatus implements Parcelable {
    private String userId = "";
    private String switchId = "";
    /**
     * Defaults to 0, so a status that was never set cannot be told apart from one set to 0.
     */
    private int status;

    public SwitchStatus() {
    }

    protected SwitchStatus(Parcel in) {
        userId = in.readString();
        switchId = in.readString();
        status = in.readInt();
    }

    public static final Creator<SwitchStatus> CREATOR = new Creator<SwitchStatus>() {
        @Override
        public SwitchStatus createFromParcel(Parcel in) {
            return new SwitchStatus(in);
        }

        @Override
        public SwitchStatus[] newArray(int size) {
            return new SwitchStatus[size];
        }
    };

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getSwitchId() {
        return switchId;
    }

    public void setSwitchId(String switchId) {
        this.switchId = switchId;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    @Override
    public String toString() {
        return "SwitchStatus{" +
                "userId='" + userId + '\'' +
                ", switchId='" + switchId + '\'' +
                ", status=" + status +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(userId);
        parcel.writeString(switchId);
        parcel.writeInt(status);
    }

    /**
     * Refills this instance in place, in the constructor's order. A null string written by
     * writeToParcel comes back as null and replaces the empty-string default.
     */
    public void readFromParcel(Parcel _reply) {
        userId = _reply.readString();
        switchId = _reply.readString();
        status = _reply.readInt();
    }
}
