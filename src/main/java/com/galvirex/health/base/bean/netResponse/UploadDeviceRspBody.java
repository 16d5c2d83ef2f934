/*
 * Holds six device-related fields and moves them through a Parcel: a row id, two identifiers, a
 * creation time, a brush-head reset value and an update time. writeToParcel, readFromParcel and
 * the protected constructor used by CREATOR each handle the fields in one fixed order: long,
 * String, String, int, int, long. A reader can only pick the right value if that order is
 * identical in all three, since the Parcel stores no field names.
 */
package com.galvirex.health.base.bean.netResponse;

import android.os.Parcel;
import android.os.Parcelable;

public class UploadDeviceRspBody implements Parcelable {

    private long id;

    private String mebId;

    private String deviceId;

    private int createTimestamp;

    private int brushheadResetTime;

    private long updateTimestamp;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getMebId() {
        return mebId;
    }

    public void setMebId(String mebId) {
        this.mebId = mebId;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public int getCreateTimestamp() {
        return createTimestamp;
    }

    public void setCreateTimestamp(int createTimestamp) {
        this.createTimestamp = createTimestamp;
    }

    public int getBrushheadResetTime() {
        return brushheadResetTime;
    }

    public void setBrushheadResetTime(int brushheadResetTime) {
        this.brushheadResetTime = brushheadResetTime;
    }

    public long getUpdateTimestamp() {
        return updateTimestamp;
    }

    public void setUpdateTimestamp(long updateTimestamp) {
        this.updateTimestamp = updateTimestamp;
    }

    @Override
    public String toString() {
        // Also quotes createTimestamp and brushheadResetTime even though they are ints, so the
        // output shows them like strings, for example createTimestamp='0'.
        return "UploadDeviceRspBody{" +
                "id=" + id +
                ", mebId='" + mebId + '\'' +
                ", deviceId='" + deviceId + '\'' +
                ", createTimestamp='" + createTimestamp + '\'' +
                ", brushheadResetTime='" + brushheadResetTime + '\'' +
                ", updateTimestamp=" + updateTimestamp +
                '}';
    }

    public UploadDeviceRspBody() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.id);
        dest.writeString(this.mebId);
        dest.writeString(this.deviceId);
        // createTimestamp is an int and updateTimestamp a long, so they use writeInt and
        // writeLong. A type change on either must be made in both read paths as well.
        dest.writeInt(this.createTimestamp);
        dest.writeInt(this.brushheadResetTime);
        dest.writeLong(this.updateTimestamp);
    }

    /**
     * Refills this existing object in place, reading in the same order that writeToParcel writes.
     */
    public void readFromParcel(Parcel source) {
        this.id = source.readLong();
        this.mebId = source.readString();
        this.deviceId = source.readString();
        this.createTimestamp = source.readInt();
        this.brushheadResetTime = source.readInt();
        this.updateTimestamp = source.readLong();
    }

    protected UploadDeviceRspBody(Parcel in) {
        this.id = in.readLong();
        this.mebId = in.readString();
        this.deviceId = in.readString();
        this.createTimestamp = in.readInt();
        this.brushheadResetTime = in.readInt();
        this.updateTimestamp = in.readLong();
    }

    public static final Parcelable.Creator<UploadDeviceRspBody> CREATOR = new Parcelable.Creator<UploadDeviceRspBody>() {
        @Override
        public UploadDeviceRspBody createFromParcel(Parcel source) {
            return new UploadDeviceRspBody(source);
        }

        @Override
        public UploadDeviceRspBody[] newArray(int size) {
            return new UploadDeviceRspBody[size];
        }
    };
}
