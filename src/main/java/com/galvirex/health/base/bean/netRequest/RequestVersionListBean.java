/*
 * Carries a sync query for one user: the user id and a timestamp that the field note ties to the
 * started_time of the latest brushing record update. It is passed between Android components as a
 * Parcelable. The string is written before the long, and readFromParcel and the Parcel constructor
 * read them back in that order.
 */
package com.galvirex.health.base.bean.netRequest;

import android.os.Parcel;
import android.os.Parcelable;

public class RequestVersionListBean implements Parcelable {
    /**
     * 用户id
     */
    private String userId;
    /**
     * 刷牙记录最新更新started_time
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

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.userId);
        // A long takes eight bytes in the Parcel, so reading it with readInt would misalign the
        // data and leave updateTimestamp wrong.
        dest.writeLong(this.updateTimestamp);
    }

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

    /**
     * Android calls this to rebuild instances and to create typed arrays of them.
     */
    public static final Parcelable.Creator<RequestVersionListBean> CREATOR = new Parcelable.Creator<RequestVersionListBean>() {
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
