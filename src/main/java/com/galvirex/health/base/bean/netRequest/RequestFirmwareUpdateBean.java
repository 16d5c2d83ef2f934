/*
 * Carries a firmware update query for one device: its model and hardware ids, a version type, a
 * version code and its device id. Unlike CheckAppUpdateBean in the same package, versionType here
 * is an int. Instances are passed between Android components as Parcelables, and toString prints
 * every field for logs.
 */
package com.galvirex.health.base.bean.netRequest;

import android.os.Parcel;
import android.os.Parcelable;

public class RequestFirmwareUpdateBean implements Parcelable {
    /**
     * 机型id
     */
    private int modelId;
    /**硬件 id**/
    private int hardwareId;
    /**
     * 版本类型
     */
    private int versionType;
    /**
     * 版本
     */
    private int versionCode;
    /**
     * 设备ID
     */
    private String deviceId;

    public int getModelId() {
        return modelId;
    }

    public void setModelId(int modelId) {
        this.modelId = modelId;
    }

    public int getHardwareId() {
        return hardwareId;
    }

    public void setHardwareId(int hardwareId) {
        this.hardwareId = hardwareId;
    }

    public int getVersionType() {
        return versionType;
    }

    public void setVersionType(int versionType) {
        this.versionType = versionType;
    }

    public int getVersionCode() {
        return versionCode;
    }

    public void setVersionCode(int versionCode) {
        this.versionCode = versionCode;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    @Override
    public String toString() {
        return "RequestFirmwareUpdateBean{" +
                "modelId=" + modelId +
                ", hardwareId=" + hardwareId +
                ", versionType=" + versionType +
                ", versionCode=" + versionCode +
                ", deviceId='" + deviceId + '\'' +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Four ints are written before the string. The ints carry no tags, so swapping any two of
        // them here or in either reader would not fail; it would silently exchange the modelId,
        // hardwareId, versionType and versionCode values.
        dest.writeInt(this.modelId);
        dest.writeInt(this.hardwareId);
        dest.writeInt(this.versionType);
        dest.writeInt(this.versionCode);
        dest.writeString(this.deviceId);
    }

    /**
     * Refills an existing instance. It must read in the same order as writeToParcel and match the
     * Parcel constructor below, which CREATOR uses to build new instances.
     */
    public void readFromParcel(Parcel source) {
        this.modelId = source.readInt();
        this.hardwareId = source.readInt();
        this.versionType = source.readInt();
        this.versionCode = source.readInt();
        this.deviceId = source.readString();
    }

    public RequestFirmwareUpdateBean() {
    }

    protected RequestFirmwareUpdateBean(Parcel in) {
        this.modelId = in.readInt();
        this.hardwareId = in.readInt();
        this.versionType = in.readInt();
        this.versionCode = in.readInt();
        this.deviceId = in.readString();
    }

    /**
     * Used by Android to rebuild instances from a Parcel and to allocate arrays of this type.
     */
    public static final Parcelable.Creator<RequestFirmwareUpdateBean> CREATOR = new Parcelable.Creator<RequestFirmwareUpdateBean>() {
        @Override
        public RequestFirmwareUpdateBean createFromParcel(Parcel source) {
            return new RequestFirmwareUpdateBean(source);
        }

        @Override
        public RequestFirmwareUpdateBean[] newArray(int size) {
            return new RequestFirmwareUpdateBean[size];
        }
    };
}
