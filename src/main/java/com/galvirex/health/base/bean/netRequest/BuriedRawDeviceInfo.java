/*
 * Wraps a single phone_model string so it can be passed between Android components as a
 * Parcelable. writeToParcel, readFromParcel and the Parcel constructor each move that one string,
 * and CREATOR rebuilds instances through the constructor.
 */
package com.galvirex.health.base.bean.netRequest;

import android.os.Parcel;
import android.os.Parcelable;

public class BuriedRawDeviceInfo implements Parcelable {
    private String phone_model;

    public String getPhone_model() {
        return phone_model;
    }

    public void setPhone_model(String phone_model) {
        this.phone_model = phone_model;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.phone_model);
    }

    public void readFromParcel(Parcel source) {
        this.phone_model = source.readString();
    }

    public BuriedRawDeviceInfo() {
    }

    /**
     * Reads the one string that writeToParcel wrote; a null phone_model comes back as null,
     * because Parcel strings keep null.
     */
    protected BuriedRawDeviceInfo(Parcel in) {
        this.phone_model = in.readString();
    }

    public static final Parcelable.Creator<BuriedRawDeviceInfo> CREATOR = new Parcelable.Creator<BuriedRawDeviceInfo>() {
        @Override
        public BuriedRawDeviceInfo createFromParcel(Parcel source) {
            return new BuriedRawDeviceInfo(source);
        }

        @Override
        public BuriedRawDeviceInfo[] newArray(int size) {
            return new BuriedRawDeviceInfo[size];
        }
    };
}
