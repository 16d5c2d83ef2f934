/*
 * Holds one upload record (a numeric id, a device id, a creation time string and an update
 * timestamp) and lets it be passed between Android components as a Parcelable. writeToParcel, the
 * Parcel constructor that CREATOR calls, and readFromParcel all handle the four fields in the same
 * order: id, deviceId, createTime, updateTimestamp.
 */
package com.galvirex.health.dataservice.sync.responsbean;

import android.os.Parcel;
import android.os.Parcelable;

public class UploadRecordRspBody implements Parcelable {
    private long id;
    private String deviceId;
    private String createTime;
    private long updateTimestamp;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public long getUpdateTimestamp() {
        return updateTimestamp;
    }

    public void setUpdateTimestamp(long updateTimestamp) {
        this.updateTimestamp = updateTimestamp;
    }

    @Override
    public String toString() {
        return "UploadRecordRspBody{" +
                "id=" + id +
                ", deviceId='" + deviceId + '\'' +
                ", createTime='" + createTime + '\'' +
                ", updateTimestamp=" + updateTimestamp +
                '}';
    }

    @Override
    public int describeContents() {
        // Returns 0 because none of the fields is a file descriptor, so no special contents flag
        // applies.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Fields are written in a fixed order, and a reader that reads them in any other order
        // gets shifted, mismatched values.
        dest.writeLong(this.id);
        dest.writeString(this.deviceId);
        dest.writeString(this.createTime);
        dest.writeLong(this.updateTimestamp);
    }

    /**
     * Refills an existing instance from a Parcel written by writeToParcel, reading the fields in
     * exactly the order they were written.
     */
    public void readFromParcel(Parcel source) {
        this.id = source.readLong();
        this.deviceId = source.readString();
        this.createTime = source.readString();
        this.updateTimestamp = source.readLong();
    }

    public UploadRecordRspBody() {
    }

    protected UploadRecordRspBody(Parcel in) {
        this.id = in.readLong();
        this.deviceId = in.readString();
        this.createTime = in.readString();
        this.updateTimestamp = in.readLong();
    }

    /**
     * The Android framework uses this to rebuild instances from a Parcel and to allocate typed
     * arrays; createFromParcel hands the Parcel to the protected constructor.
     */
    public static final Parcelable.Creator<UploadRecordRspBody> CREATOR = new Parcelable.Creator<UploadRecordRspBody>() {
        @Override
        public UploadRecordRspBody createFromParcel(Parcel source) {
            return new UploadRecordRspBody(source);
        }

        @Override
        public UploadRecordRspBody[] newArray(int size) {
            return new UploadRecordRspBody[size];
        }
    };
}
