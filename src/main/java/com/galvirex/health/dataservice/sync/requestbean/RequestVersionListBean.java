/*
 * Carries a user id and an update timestamp as the request body for asking which newer versions
 * exist. It can pass through a Parcel, with the string written before the long.
 */
package com.galvirex.health.dataservice.sync.requestbean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 查询版本列表的请求体
 */
public class RequestVersionListBean implements Parcelable {

    private String userId;
    /**
     * Stays 0 if it is never set, and 0 is then what the Parcel carries.
     */
    private long updateTimestamp;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public long getUpdateTimestamp() {
        return updateTimestamp;
    }

    public void setUpdateTimestamp(long updateTimestamp) {
        this.updateTimestamp = updateTimestamp;
    }

    @Override
    public String toString() {
        return "RequestVersionListBean{" +
                "userId='" + userId + '\'' +
                ", updateTimestamp=" + updateTimestamp +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The order, string then long, must match both readers. A null userId is written as a null
     * string and read back as null.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.userId);
        dest.writeLong(this.updateTimestamp);
    }

    /**
     * Overwrites both fields of an existing instance. The Parcel constructor does the same for new
     * instances made through the CREATOR.
     */
    public void readFromParcel(Parcel source) {
        this.userId = source.readString();
        this.updateTimestamp = source.readLong();
    }

    public RequestVersionListBean() {
    }

    protected RequestVersionListBean(Parcel in) {
        this.userId = in.readString();
        this.updateTimestamp = in.readLong();
    }

    public static final Creator<RequestVersionListBean> CREATOR = new Creator<RequestVersionListBean>() {
        @Override
        public RequestVersionListBean createFromParcel(Parcel source) {
            return new RequestVersionListBean(source);
        }

        @Override
        public RequestVersionListBean[] newArray(int size) {
            return new RequestVersionListBean[size];
        }
    };
}
