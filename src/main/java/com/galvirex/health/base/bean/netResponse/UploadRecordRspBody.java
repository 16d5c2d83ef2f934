/*
 * Holds a record and moves it through a Parcel: an id, a device identifier, a creation time kept
 * as text, an update timestamp and four integer metrics. Writing goes through writeToParcel.
 * Reading goes either through CREATOR, which calls the protected constructor, or through
 * readFromParcel on an existing instance. All three methods use one field order (long, String,
 * String, long, then four ints), so any change to the fields must be made in all three at the same
 * position.
 */
package com.galvirex.health.base.bean.netResponse;

import android.os.Parcel;
import android.os.Parcelable;

public class UploadRecordRspBody implements Parcelable {

    private long id;

    private String deviceId;

    /**
     * Kept as a String, unlike updateTimestamp, so it travels with writeString and comes back null
     * if it was null when written.
     */
    private String createTime;

    private long updateTimestamp;

    private int cariesRate;

    private int habitBrushTime;

    private int habitCoverageRate;

    private int cariesRateAlgo;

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

    public int getCariesRate() {
        return cariesRate;
    }

    public void setCariesRate(int cariesRate) {
        this.cariesRate = cariesRate;
    }

    public int getHabitBrushTime() {
        return habitBrushTime;
    }

    public void setHabitBrushTime(int habitBrushTime) {
        this.habitBrushTime = habitBrushTime;
    }

    public int getHabitCoverageRate() {
        return habitCoverageRate;
    }

    public void setHabitCoverageRate(int habitCoverageRate) {
        this.habitCoverageRate = habitCoverageRate;
    }

    public int getCariesRateAlgo() {
        return cariesRateAlgo;
    }

    public void setCariesRateAlgo(int cariesRateAlgo) {
        this.cariesRateAlgo = cariesRateAlgo;
    }

    @Override
    public String toString() {
        return "UploadRecordRspBody{" +
                "id=" + id +
                ", deviceId='" + deviceId + '\'' +
                ", createTime='" + createTime + '\'' +
                ", updateTimestamp=" + updateTimestamp +
                ", cariesRate=" + cariesRate +
                ", habitBrushTime=" + habitBrushTime +
                ", habitCoverageRate=" + habitCoverageRate +
                ", cariesRateAlgo=" + cariesRateAlgo +
                '}';
    }

    public UploadRecordRspBody() {
    }

    @Override
    public int describeContents() {
        // Zero since no field is a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.id);
        dest.writeString(this.deviceId);
        dest.writeString(this.createTime);
        // updateTimestamp is written as a long between the two strings and the four ints. Reading
        // it with readInt would shift the next four values by four bytes.
        dest.writeLong(this.updateTimestamp);
        // The four metrics follow in a fixed order. All of them are ints, so swapping two writes
        // without swapping the matching reads silently swaps their values and nothing fails.
        dest.writeInt(this.cariesRate);
        dest.writeInt(this.habitBrushTime);
        dest.writeInt(this.habitCoverageRate);
        dest.writeInt(this.cariesRateAlgo);
    }

    /**
     * Uses the same sequence as the constructor below, but fills an object that already exists
     * instead of building a new one.
     */
    public void readFromParcel(Parcel source) {
        this.id = source.readLong();
        this.deviceId = source.readString();
        this.createTime = source.readString();
        this.updateTimestamp = source.readLong();
        this.cariesRate = source.readInt();
        this.habitBrushTime = source.readInt();
        this.habitCoverageRate = source.readInt();
        this.cariesRateAlgo = source.readInt();
    }

    protected UploadRecordRspBody(Parcel in) {
        this.id = in.readLong();
        this.deviceId = in.readString();
        this.createTime = in.readString();
        this.updateTimestamp = in.readLong();
        this.cariesRate = in.readInt();
        this.habitBrushTime = in.readInt();
        this.habitCoverageRate = in.readInt();
        this.cariesRateAlgo = in.readInt();
    }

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
