/*
 * Carries one raw tracking event for upload: who triggered it, from which client type, module,
 * page and element, when it began, and the OS, client and device description strings. Callers fill
 * it through setters. Android moves it between components by writing it with writeToParcel and
 * rebuilding it through CREATOR, which calls the Parcel constructor, while readFromParcel refills
 * an existing instance. All three paths handle the nine fields in one fixed order.
 */
package com.galvirex.health.base.bean.netRequest;

import android.os.Parcel;
import android.os.Parcelable;

public class BuriedRawBean implements Parcelable {
    /**
     * The value to store in clientType for this build, matching the 2 that the clientType field
     * note gives for Android.
     */
    public static final int CLIENT_TYPE_ANDROID = 2;
    /**
     * 云端管理平台定义的本应用的 moduleId
     */
    public static final int MODULE_ID_GALVIREX_APP = 50;
    private String userId;
    /**
     * 1: iOS  2:Android
     */
    private int clientType;
    /**
     * 管理平台定义的本应用模块 Id
     */
    private int moduleId;
    /**
     * 在app内每个页面定义唯一 Id
     */
    private int pageId;
    private int elemId;

    /**
     * 开始事件时间戳
     */
    private long startTime;
    private String osVer;
    private String clientVer;
    private String deviceInfo;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public int getClientType() {
        return clientType;
    }

    public void setClientType(int clientType) {
        this.clientType = clientType;
    }

    public int getModuleId() {
        return moduleId;
    }

    public void setModuleId(int moduleId) {
        this.moduleId = moduleId;
    }

    public int getPageId() {
        return pageId;
    }

    public void setPageId(int pageId) {
        this.pageId = pageId;
    }

    public int getElemId() {
        return elemId;
    }

    public void setElemId(int elemId) {
        this.elemId = elemId;
    }

    public long getStartTime() {
        return startTime;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public String getOsVer() {
        return osVer;
    }

    public void setOsVer(String osVer) {
        this.osVer = osVer;
    }

    public String getClientVer() {
        return clientVer;
    }

    public void setClientVer(String clientVer) {
        this.clientVer = clientVer;
    }

    public String getDeviceInfo() {
        return deviceInfo;
    }

    public void setDeviceInfo(String deviceInfo) {
        this.deviceInfo = deviceInfo;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.userId);
        dest.writeInt(this.clientType);
        dest.writeInt(this.moduleId);
        dest.writeInt(this.pageId);
        dest.writeInt(this.elemId);
        dest.writeLong(this.startTime);
        dest.writeString(this.osVer);
        dest.writeString(this.clientVer);
        dest.writeString(this.deviceInfo);
    }

    /**
     * Refills this existing instance from a Parcel positioned at data written by writeToParcel, in
     * the same order as the constructor below.
     */
    public void readFromParcel(Parcel source) {
        this.userId = source.readString();
        this.clientType = source.readInt();
        this.moduleId = source.readInt();
        this.pageId = source.readInt();
        this.elemId = source.readInt();
        this.startTime = source.readLong();
        this.osVer = source.readString();
        this.clientVer = source.readString();
        this.deviceInfo = source.readString();
    }

    public BuriedRawBean() {
    }

    protected BuriedRawBean(Parcel in) {
        this.userId = in.readString();
        this.clientType = in.readInt();
        this.moduleId = in.readInt();
        this.pageId = in.readInt();
        this.elemId = in.readInt();
        this.startTime = in.readLong();
        this.osVer = in.readString();
        this.clientVer = in.readString();
        this.deviceInfo = in.readString();
    }

    /**
     * Required by Parcelable: Android uses it to rebuild instances from a Parcel and to create
     * typed arrays of them.
     */
    public static final Creator<BuriedRawBean> CREATOR = new Creator<BuriedRawBean>() {
        @Override
        public BuriedRawBean createFromParcel(Parcel source) {
            return new BuriedRawBean(source);
        }

        @Override
        public BuriedRawBean[] newArray(int size) {
            return new BuriedRawBean[size];
        }
    };
}
