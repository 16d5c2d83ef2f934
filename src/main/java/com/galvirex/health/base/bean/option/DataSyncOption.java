/*
 * Carries a sync request (a user id string plus four int codes for action, scope, cloud data type
 * and forced push) through an Android Parcel. writeToParcel, readFromParcel and the Parcel
 * constructor used by CREATOR must all handle the five fields in the same order: userId,
 * syncAction, syncScope, syncDataType, forcePush. toString gives a readable form of the same
 * fields.
 */
package com.galvirex.health.base.bean.option;

import android.os.Parcel;
import android.os.Parcelable;

public class DataSyncOption implements Parcelable {

    /**
     * 用户id
     */
    private String userId;

    /**
     * 同步动作.
     */
    private int syncAction;

    /**
     * 同步范围.
     */
    private int syncScope;

    /**
     * 需要同步的云端数据类型.
     */
    private int syncDataType;

    /**
     * 是否强制推送服务器
     */
    private int forcePush;

    /* -------------------- getter/setter -------------------- */

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public int getSyncAction() {
        return syncAction;
    }

    public void setSyncAction(int syncAction) {
        this.syncAction = syncAction;
    }

    public int getSyncScope() {
        return syncScope;
    }

    public void setSyncScope(int syncScope) {
        this.syncScope = syncScope;
    }

    public int getSyncDataType() {
        return syncDataType;
    }

    public void setSyncDataType(int syncDataType) {
        this.syncDataType = syncDataType;
    }

    public int getForcePush() {
        return forcePush;
    }

    /**
     * forcePush is an int, not a boolean, so any value is stored and sent unchanged; this class
     * gives no meaning to particular values.
     */
    public void setForcePush(int forcePush) {
        this.forcePush = forcePush;
    }

    /* -------------------- 实现Parcelable -------------------- */

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * This sequence defines the parcel layout that both readers depend on; a null userId is
     * written and read back as null.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.userId);
        dest.writeInt(this.syncAction);
        dest.writeInt(this.syncScope);
        dest.writeInt(this.syncDataType);
        dest.writeInt(this.forcePush);
    }

    /**
     * Refills this object in place, consuming one string and four ints in write order.
     */
    public void readFromParcel(Parcel source) {
        this.userId = source.readString();
        this.syncAction = source.readInt();
        this.syncScope = source.readInt();
        this.syncDataType = source.readInt();
        this.forcePush = source.readInt();
    }

    /**
     * userId is wrapped in quotes even when null, so an unset id prints as userId='null', while
     * ints print bare, e.g. syncAction=0.
     */
    @Override
    public String toString() {
        return "DataSyncOption{"
                + "userId='" + userId + '\''
                + ", syncAction=" + syncAction
                + ", syncScope=" + syncScope
                + ", syncDataType=" + syncDataType
                + ", forcePush=" + forcePush
                + '}';
    }

    /**
     * All codes default to 0 and userId to null.
     */
    public DataSyncOption() {
    }

    protected DataSyncOption(Parcel in) {
        this.userId = in.readString();
        this.syncAction = in.readInt();
        this.syncScope = in.readInt();
        this.syncDataType = in.readInt();
        this.forcePush = in.readInt();
    }

    public static final Parcelable.Creator<DataSyncOption> CREATOR = new Parcelable.Creator<DataSyncOption>() {
        @Override
        public DataSyncOption createFromParcel(Parcel source) {
            return new DataSyncOption(source);
        }

        @Override
        public DataSyncOption[] newArray(int size) {
            return new DataSyncOption[size];
        }
    };
}
