/*
 * Carries one device record for upload: the owning user id, model id, device id and nickname, a
 * brush-head reset time and a brush-head status, as the field notes say. Callers fill it through
 * setters. Android moves it between components as a Parcelable: writeToParcel, readFromParcel and
 * the Parcel constructor handle the six fields in one fixed sequence of strings, ints and a long.
 * toString prints all six for logs.
 */
package com.galvirex.health.base.bean.netRequest;

import android.os.Parcel;
import android.os.Parcelable;

public class UploadDeviceBean implements Parcelable {
    private String mebId;// 用户id
    private int modelId;// 类型id
    private String deviceId;// 设备id
    private String deviceNickname;// 设备别名
    /**
     * Held as a long, and 0 until setBrushheadResetTime is called.
     */
    private long brushheadResetTime;// 牙刷头更换日期
    /**
     * Defaults to 0 until setStatus is called.
     */
    private int status;// 牙刷头使用状态

    public String getMebId() {
        return mebId;
    }

    public void setMebId(String mebId) {
        this.mebId = mebId;
    }

    public int getModelId() {
        return modelId;
    }

    public void setModelId(int modelId) {
        this.modelId = modelId;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public String getDeviceNickname() {
        return deviceNickname;
    }

    public void setDeviceNickname(String deviceNickname) {
        this.deviceNickname = deviceNickname;
    }

    public long getBrushheadResetTime() {
        return brushheadResetTime;
    }

    public void setBrushheadResetTime(long brushheadResetTime) {
        this.brushheadResetTime = brushheadResetTime;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }


    @Override
    public String toString() {
        return "UploadDeviceBean{" +
                "mebId='" + mebId + '\'' +
                ", modelId=" + modelId +
                ", deviceId='" + deviceId + '\'' +
                ", deviceNickname='" + deviceNickname + '\'' +
                ", brushheadResetTime=" + brushheadResetTime +
                ", status=" + status +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The types run string, int, string, string, long, int. Each reader must follow this exact
        // sequence, because reading a long where an int was written, or the reverse, misaligns
        // every field after it.
        dest.writeString(this.mebId);
        dest.writeInt(this.modelId);
        dest.writeString(this.deviceId);
        dest.writeString(this.deviceNickname);
        dest.writeLong(this.brushheadResetTime);
        dest.writeInt(this.status);
    }

    /**
     * Refills this instance in place, for callers that already hold an object; CREATOR instead
     * builds a new one through the Parcel constructor.
     */
    public void readFromParcel(Parcel source) {
        this.mebId = source.readString();
        this.modelId = source.readInt();
        this.deviceId = source.readString();
        this.deviceNickname = source.readString();
        this.brushheadResetTime = source.readLong();
        this.status = source.readInt();
    }

    public UploadDeviceBean() {
    }

    protected UploadDeviceBean(Parcel in) {
        this.mebId = in.readString();
        this.modelId = in.readInt();
        this.deviceId = in.readString();
        this.deviceNickname = in.readString();
        this.brushheadResetTime = in.readLong();
        this.status = in.readInt();
    }

    public static final Parcelable.Creator<UploadDeviceBean> CREATOR = new Parcelable.Creator<UploadDeviceBean>() {
        @Override
        public UploadDeviceBean createFromParcel(Parcel source) {
            return new UploadDeviceBean(source);
        }

        @Override
        public UploadDeviceBean[] newArray(int size) {
            return new UploadDeviceBean[size];
        }
    };
}
