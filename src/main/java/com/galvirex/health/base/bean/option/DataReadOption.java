/*
 * Carries eleven read-query settings (a user id string, a start and end time, a device id string
 * and seven int selectors for table, anchor, count, sort order, aggregation and grouping) through
 * an Android Parcel. writeToParcel fixes the wire order. Both the Parcel constructor behind
 * CREATOR and readFromParcel read the fields back in exactly that order. Adding, removing or
 * reordering a field means changing all three places together, or later values land in the wrong
 * fields. readFromParcel refills an existing instance, while CREATOR builds a new one.
 */
package com.galvirex.health.base.bean.option;

import android.os.Parcel;
import android.os.Parcelable;

public class DataReadOption implements Parcelable {
    private String usmId;
    /**
     * Times are plain ints with no unit or range enforced here, and nothing checks that startTime
     * is not after endTime.
     */
    private int startTime;
    private int endTime;
    private String deviceUniqueId;
    private int dataTable;
    private int anchor;
    private int count;
    private int sortOrder;
    private int aggregateType;
    private int groupUnitSize;
    private int groupUnitType;

    public String getUsmId() {
        return usmId;
    }

    public void setUsmId(String usmId) {
        this.usmId = usmId;
    }

    public int getStartTime() {
        return startTime;
    }

    public void setStartTime(int startTime) {
        this.startTime = startTime;
    }

    public int getEndTime() {
        return endTime;
    }

    public void setEndTime(int endTime) {
        this.endTime = endTime;
    }

    public String getDeviceUniqueId() {
        return deviceUniqueId;
    }

    public void setDeviceUniqueId(String deviceUniqueId) {
        this.deviceUniqueId = deviceUniqueId;
    }

    public int getDataTable() {
        return dataTable;
    }

    public void setDataTable(int dataTable) {
        this.dataTable = dataTable;
    }

    public int getAnchor() {
        return anchor;
    }

    public void setAnchor(int anchor) {
        this.anchor = anchor;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public int getSortOrder() {
        return sortOrder;
    }

    public void setSortOrder(int sortOrder) {
        this.sortOrder = sortOrder;
    }

    public int getAggregateType() {
        return aggregateType;
    }

    public void setAggregateType(int aggregateType) {
        this.aggregateType = aggregateType;
    }

    public int getGroupUnitSize() {
        return groupUnitSize;
    }

    public void setGroupUnitSize(int groupUnitSize) {
        this.groupUnitSize = groupUnitSize;
    }

    public int getGroupUnitType() {
        return groupUnitType;
    }

    public void setGroupUnitType(int groupUnitType) {
        this.groupUnitType = groupUnitType;
    }

    /**
     * Zero says the parcel holds no file descriptors, which fits since every field is a String or
     * an int.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.usmId);
        dest.writeInt(this.startTime);
        dest.writeInt(this.endTime);
        dest.writeString(this.deviceUniqueId);
        dest.writeInt(this.dataTable);
        dest.writeInt(this.anchor);
        dest.writeInt(this.count);
        dest.writeInt(this.sortOrder);
        dest.writeInt(this.aggregateType);
        dest.writeInt(this.groupUnitSize);
        dest.writeInt(this.groupUnitType);
    }

    /**
     * Overwrites every field of this object from the source's current read position, so the parcel
     * must be positioned at data written by writeToParcel.
     */
    public void readFromParcel(Parcel source) {
        this.usmId = source.readString();
        this.startTime = source.readInt();
        this.endTime = source.readInt();
        this.deviceUniqueId = source.readString();
        this.dataTable = source.readInt();
        this.anchor = source.readInt();
        this.count = source.readInt();
        this.sortOrder = source.readInt();
        this.aggregateType = source.readInt();
        this.groupUnitSize = source.readInt();
        this.groupUnitType = source.readInt();
    }

    /**
     * Leaves both strings null and all ints 0 until setters run.
     */
    public DataReadOption() {
    }

    protected DataReadOption(Parcel in) {
        this.usmId = in.readString();
        this.startTime = in.readInt();
        this.endTime = in.readInt();
        this.deviceUniqueId = in.readString();
        this.dataTable = in.readInt();
        this.anchor = in.readInt();
        this.count = in.readInt();
        this.sortOrder = in.readInt();
        this.aggregateType = in.readInt();
        this.groupUnitSize = in.readInt();
        this.groupUnitType = in.readInt();
    }

    /**
     * The framework finds this field by name to rebuild instances; newArray only allocates an
     * array of nulls of the requested size.
     */
    public static final Parcelable.Creator<DataReadOption> CREATOR = new Parcelable.Creator<DataReadOption>() {
        @Override
        public DataReadOption createFromParcel(Parcel source) {
            return new DataReadOption(source);
        }

        @Override
        public DataReadOption[] newArray(int size) {
            return new DataReadOption[size];
        }
    };
}
