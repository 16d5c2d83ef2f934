/*
 * Holds one device record and carries it through a Parcel: identifiers, a nickname, a brush-head
 * reset value, a status and two timestamps. Data goes out through writeToParcel and comes back
 * either as a new object through CREATOR and the protected constructor, or into an existing object
 * through readFromParcel. All three must keep the same nine fields in the same order and types,
 * because reading relies on position alone. A mismatch shifts every later value.
 */
package com.galvirex.health.base.bean.netResponse;

import android.os.Parcel;
import android.os.Parcelable;

public class RequestDeviceRspBody implements Parcelable {

    private long id;

    private String mebId;

    private int modelId;

    private String deviceId;

    private String deviceNickname;

    private int brushheadResetTime;

    private int status;

    /**
     * Held as an int while updateTimestamp is a long, so the two are written with writeInt and
     * writeLong. Changing either type means changing its write and both reads together.
     */
    private int createTimestamp;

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

    public int getBrushheadResetTime() {
        return brushheadResetTime;
    }

    public void setBrushheadResetTime(int brushheadResetTime) {
        this.brushheadResetTime = brushheadResetTime;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getCreateTimestamp() {
        return createTimestamp;
    }

    public void setCreateTimestamp(int createTimestamp) {
        this.createTimestamp = createTimestamp;
    }

    public long getUpdateTimestamp() {
        return updateTimestamp;
    }

    public void setUpdateTimestamp(long updateTimestamp) {
        this.updateTimestamp = updateTimestamp;
    }

    @Override
    public String toString() {
        return "RequestDeviceRspBody{" +
                "id=" + id +
                ", mebId='" + mebId + '\'' +
                ", modelId=" + modelId +
                ", deviceId='" + deviceId + '\'' +
                ", deviceNickname='" + deviceNickname + '\'' +
                ", brushheadResetTime=" + brushheadResetTime +
                ", status=" + status +
                ", createTimestamp=" + createTimestamp +
                ", updateTimestamp=" + updateTimestamp +
                '}';
    }

    public RequestDeviceRspBody() {
    }

    @Override
    public int describeContents() {
        // Zero because no field is a file descriptor; all are primitives or Strings.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order is long, String, int, String, String, int, int, int, long. A Parcel
        // stores 4 bytes for an int and 8 for a long, so reading a long where an int was written
        // misaligns every value after it.
        dest.writeLong(this.id);
        dest.writeString(this.mebId);
        dest.writeInt(this.modelId);
        dest.writeString(this.deviceId);
        dest.writeString(this.deviceNickname);
        dest.writeInt(this.brushheadResetTime);
        dest.writeInt(this.status);
        dest.writeInt(this.createTimestamp);
        dest.writeLong(this.updateTimestamp);
    }

    /**
     * Overwrites every field of this existing object from the Parcel, step for step like the
     * constructor below. Each field is assigned, so no earlier value survives.
     */
    public void readFromParcel(Parcel source) {
        this.id = source.readLong();
        this.mebId = source.readString();
        this.modelId = source.readInt();
        this.deviceId = source.readString();
        this.deviceNickname = source.readString();
        this.brushheadResetTime = source.readInt();
        this.status = source.readInt();
        this.createTimestamp = source.readInt();
        this.updateTimestamp = source.readLong();
    }

    protected RequestDeviceRspBody(Parcel in) {
        this.id = in.readLong();
        this.mebId = in.readString();
        this.modelId = in.readInt();
        this.deviceId = in.readString();
        this.deviceNickname = in.readString();
        this.brushheadResetTime = in.readInt();
        this.status = in.readInt();
        this.createTimestamp = in.readInt();
        this.updateTimestamp = in.readLong();
    }

    public static final Parcelable.Creator<RequestDeviceRspBody> CREATOR = new Parcelable.Creator<RequestDeviceRspBody>() {
        @Override
        public RequestDeviceRspBody createFromParcel(Parcel source) {
            return new RequestDeviceRspBody(source);
        }

        @Override
        public RequestDeviceRspBody[] newArray(int size) {
            return new RequestDeviceRspBody[size];
        }
    };
}
