/*
 * Describes one device record for a user and moves it across an Android Parcel. It holds a long
 * id, identifier, model, name and firmware strings, brush-head and registration day text, several
 * int statuses and times, and a long update timestamp. It extends HealthData and also implements
 * Parcelable itself. writeToParcel sets the field order, and the Parcel constructor behind CREATOR
 * and readFromParcel read in exactly that sequence. The three must be edited together, because a
 * mismatch shifts values between fields without any error.
 */
package com.galvirex.health.database.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.galvirex.health.base.bean.HealthData;

public class DevicesInfoTable extends HealthData implements Parcelable {
    private long id ;
    private String userId = "";
    private String deviceId = "";
    /**
     * Unlike userId and deviceId, which start as empty strings, this and the other String fields
     * start as null until set, so callers of their getters must allow for null. Every numeric
     * field starts at 0.
     */
    private String modelId;
    /**
     * Kept as an int beside the String modelId. The two are stored and parcelled separately, and
     * nothing here keeps them consistent.
     */
    private int modelIdNew ;
    private String originName;
    private String modelName;
    private String nickName;
    private String firmwareVersion;
    /**
     * These day counts are held as text, so a caller must parse them before doing arithmetic. A
     * null or non-numeric value passes through parceling unchanged.
     */
    private String brushHeadRemainingDays;
    private String registrationDays;
    /**
     * createTime and headReplaceTime are ints, while updateTimestamp is a long, and each goes
     * through the Parcel at its own width. Changing a field's type also means changing its
     * matching read and write calls.
     */
    private int createTime;
    private int headReplaceTime;
    private int bindStatus;
    private int syncStatus;
    private long updateTimestamp ;
    public DevicesInfoTable() {
    }

    /**
     * Reads in the order writeToParcel writes: a readLong for id, three strings, the int
     * modelIdNew, six more strings, four ints and a final readLong. Reading an int where a long
     * was written would misalign every later field.
     */
    protected DevicesInfoTable(Parcel in) {
        id = in.readLong();
        userId = in.readString();
        deviceId = in.readString();
        modelId = in.readString();
        modelIdNew = in.readInt();
        originName = in.readString();
        modelName = in.readString();
        nickName = in.readString();
        firmwareVersion = in.readString();
        brushHeadRemainingDays = in.readString();
        registrationDays = in.readString();
        createTime = in.readInt();
        headReplaceTime = in.readInt();
        bindStatus = in.readInt();
        syncStatus = in.readInt();
        updateTimestamp = in.readLong();
    }

    public static final Creator<DevicesInfoTable> CREATOR = new Creator<DevicesInfoTable>() {
        @Override
        public DevicesInfoTable createFromParcel(Parcel in) {
            return new DevicesInfoTable(in);
        }

        @Override
        public DevicesInfoTable[] newArray(int size) {
            return new DevicesInfoTable[size];
        }
    };

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public String getModelId() {
        return modelId;
    }

    public void setModelId(String modelId) {
        this.modelId = modelId;
    }

    public int getModelIdNew() {
        return modelIdNew;
    }

    public void setModelIdNew(int modelIdNew) {
        this.modelIdNew = modelIdNew;
    }

    public String getOriginName() {
        return originName;
    }

    /**
     * The parameter is called name, but this sets only originName.
     */
    public void setOriginName(String name) {
        this.originName = name;
    }

    public String getModelName() {
        return modelName;
    }

    public void setModelName(String modelName) {
        this.modelName = modelName;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getFirmwareVersion() {
        return firmwareVersion;
    }

    public void setFirmwareVersion(String firmwareVersion) {
        this.firmwareVersion = firmwareVersion;
    }

    public String getBrushHeadRemainingDays() {
        return brushHeadRemainingDays;
    }

    public void setBrushHeadRemainingDays(String brushHeadRemainingDays) {
        this.brushHeadRemainingDays = brushHeadRemainingDays;
    }

    public String getRegistrationDays() {
        return registrationDays;
    }

    public void setRegistrationDays(String registrationDays) {
        this.registrationDays = registrationDays;
    }

    public int getCreateTime() {
        return createTime;
    }

    public void setCreateTime(int createTime) {
        this.createTime = createTime;
    }

    public int getHeadReplaceTime() {
        return headReplaceTime;
    }

    public void setHeadReplaceTime(int headReplaceTime) {
        this.headReplaceTime = headReplaceTime;
    }

    public int getBindStatus() {
        return bindStatus;
    }

    public void setBindStatus(int bindStatus) {
        this.bindStatus = bindStatus;
    }

    public int getSyncStatus() {
        return syncStatus;
    }

    public void setSyncStatus(int syncStatus) {
        this.syncStatus = syncStatus;
    }

    public long getUpdateTimestamp() {
        return updateTimestamp;
    }

    public void setUpdateTimestamp(long updateTimestamp) {
        this.updateTimestamp = updateTimestamp;
    }

    /**
     * Prints every field. The numeric id and modelIdNew are wrapped in quotes like the strings,
     * for example id='5', modelIdNew='3', while the later ints are not.
     */
    @Override
    public String toString() {
        return "DevicesInfoTable{" +
                "id='" + id + '\'' +
                ", userId='" + userId + '\'' +
                ", deviceId='" + deviceId + '\'' +
                ", modelId='" + modelId + '\'' +
                ", modelIdNew='" + modelIdNew + '\'' +
                ", originName='" + originName + '\'' +
                ", modelName='" + modelName + '\'' +
                ", nickName='" + nickName + '\'' +
                ", firmwareVersion='" + firmwareVersion + '\'' +
                ", brushHeadRemainingDays='" + brushHeadRemainingDays + '\'' +
                ", registrationDays='" + registrationDays + '\'' +
                ", createTime=" + createTime +
                ", headReplaceTime=" + headReplaceTime +
                ", bindStatus=" + bindStatus +
                ", syncStatus=" + syncStatus +
                ", updateTimestamp=" + updateTimestamp +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Ignores the flags argument i. Writes values in a fixed order, with id and updateTimestamp
     * sent as 64-bit longs at the two ends.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeLong(id);
        parcel.writeString(userId);
        parcel.writeString(deviceId);
        parcel.writeString(modelId);
        parcel.writeInt(modelIdNew);
        parcel.writeString(originName);
        parcel.writeString(modelName);
        parcel.writeString(nickName);
        parcel.writeString(firmwareVersion);
        parcel.writeString(brushHeadRemainingDays);
        parcel.writeString(registrationDays);
        parcel.writeInt(createTime);
        parcel.writeInt(headReplaceTime);
        parcel.writeInt(bindStatus);
        parcel.writeInt(syncStatus);
        parcel.writeLong(updateTimestamp);
    }

    /**
     * Overwrites every field of this instance in place, the form AIDL proxies call for out or
     * inout arguments. It must match the constructor read for read.
     */
    public void readFromParcel(Parcel _reply) {
        id = _reply.readLong();
        userId = _reply.readString();
        deviceId = _reply.readString();
        modelId = _reply.readString();
        modelIdNew = _reply.readInt();
        originName = _reply.readString();
        modelName = _reply.readString();
        nickName = _reply.readString();
        firmwareVersion = _reply.readString();
        brushHeadRemainingDays = _reply.readString();
        registrationDays = _reply.readString();
        createTime = _reply.readInt();
        headReplaceTime = _reply.readInt();
        bindStatus = _reply.readInt();
        syncStatus = _reply.readInt();
        updateTimestamp = _reply.readLong();
    }
}
