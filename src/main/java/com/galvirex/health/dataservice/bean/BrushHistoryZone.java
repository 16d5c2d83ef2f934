/*
 * Groups six BrushHistorySideOfZone values, one for each mouth region (lower and upper, each split
 * into left, center and right), into one parcelable object. writeToParcel nests the regions in the
 * order leftDown, centerDown, rightDown, leftUp, centerUp, rightUp. Both readFromParcel and the
 * Parcel constructor read them back in that same order using BrushHistorySideOfZone's class
 * loader. A region that was never set stays null and comes back as null after the round trip. The
 * getters return the stored objects themselves, so changing one of them changes this zone.
 */
package com.galvirex.health.dataservice.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 区域
 */
public class BrushHistoryZone implements Parcelable {

    /**
     * 左下
     */
    private BrushHistorySideOfZone leftDown;
    /**
     * 下中
     */
    private BrushHistorySideOfZone centerDown;
    /**
     * 右下
     */
    private BrushHistorySideOfZone rightDown;

    /**
     * 左上
     */
    private BrushHistorySideOfZone leftUp;
    /**
     * 上中
     */
    private BrushHistorySideOfZone centerUp;
    /**
     * 右上
     */
    private BrushHistorySideOfZone rightUp;

    public BrushHistorySideOfZone getLeftDown() {
        return leftDown;
    }

    public void setLeftDown(BrushHistorySideOfZone leftDown) {
        this.leftDown = leftDown;
    }

    public BrushHistorySideOfZone getCenterDown() {
        return centerDown;
    }

    public void setCenterDown(BrushHistorySideOfZone centerDown) {
        this.centerDown = centerDown;
    }

    public BrushHistorySideOfZone getRightDown() {
        return rightDown;
    }

    public void setRightDown(BrushHistorySideOfZone rightDown) {
        this.rightDown = rightDown;
    }

    public BrushHistorySideOfZone getLeftUp() {
        return leftUp;
    }

    public void setLeftUp(BrushHistorySideOfZone leftUp) {
        this.leftUp = leftUp;
    }

    public BrushHistorySideOfZone getCenterUp() {
        return centerUp;
    }

    public void setCenterUp(BrushHistorySideOfZone centerUp) {
        this.centerUp = centerUp;
    }

    public BrushHistorySideOfZone getRightUp() {
        return rightUp;
    }

    public void setRightUp(BrushHistorySideOfZone rightUp) {
        this.rightUp = rightUp;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Before each nested object's ints, writeParcelable records its class name, or a null marker
     * when the region is unset, so the reader can rebuild the region or restore null. A new region
     * has to be added here and in both readers at the same position.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(this.leftDown, flags);
        dest.writeParcelable(this.centerDown, flags);
        dest.writeParcelable(this.rightDown, flags);
        dest.writeParcelable(this.leftUp, flags);
        dest.writeParcelable(this.centerUp, flags);
        dest.writeParcelable(this.rightUp, flags);
    }

    /**
     * The nested type's class loader is passed so the class name written by writeParcelable can be
     * resolved. The six reads must follow the write order exactly, because the stream carries no
     * field names.
     */
    public void readFromParcel(Parcel source) {
        this.leftDown = source.readParcelable(BrushHistorySideOfZone.class.getClassLoader());
        this.centerDown = source.readParcelable(BrushHistorySideOfZone.class.getClassLoader());
        this.rightDown = source.readParcelable(BrushHistorySideOfZone.class.getClassLoader());
        this.leftUp = source.readParcelable(BrushHistorySideOfZone.class.getClassLoader());
        this.centerUp = source.readParcelable(BrushHistorySideOfZone.class.getClassLoader());
        this.rightUp = source.readParcelable(BrushHistorySideOfZone.class.getClassLoader());
    }

    public BrushHistoryZone() {
    }

    /**
     * Follows the same read sequence as readFromParcel. The CREATOR calls this to build a new
     * instance.
     */
    protected BrushHistoryZone(Parcel in) {
        this.leftDown = in.readParcelable(BrushHistorySideOfZone.class.getClassLoader());
        this.centerDown = in.readParcelable(BrushHistorySideOfZone.class.getClassLoader());
        this.rightDown = in.readParcelable(BrushHistorySideOfZone.class.getClassLoader());
        this.leftUp = in.readParcelable(BrushHistorySideOfZone.class.getClassLoader());
        this.centerUp = in.readParcelable(BrushHistorySideOfZone.class.getClassLoader());
        this.rightUp = in.readParcelable(BrushHistorySideOfZone.class.getClassLoader());
    }

    public static final Creator<BrushHistoryZone> CREATOR = new Creator<BrushHistoryZone>() {
        @Override
        public BrushHistoryZone createFromParcel(Parcel source) {
            return new BrushHistoryZone(source);
        }

        @Override
        public BrushHistoryZone[] newArray(int size) {
            return new BrushHistoryZone[size];
        }
    };
}
