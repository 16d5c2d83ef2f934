/*
 * Holds three int values for one zone, one for each brushed side: occlusal, outer and inner, as
 * the field comments name them. It can be passed through a Parcel as three ints in a fixed order,
 * and both readFromParcel and the Parcel constructor read them back in that same order.
 */
package com.galvirex.health.dataservice.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 面 - 刷牙的面
 */
public class BrushHistorySideOfZone implements Parcelable {

    /**
     * 咬合面
     */
    private int mOcclusalSurface;

    /**
     * 颊侧
     */
    private int mOutside;

    /**
     * 舌侧
     */
    private int mInside;

    public BrushHistorySideOfZone() {
    }

    public BrushHistorySideOfZone(int mOcclusalSurface, int mOutside, int mInside) {
        this.mOcclusalSurface = mOcclusalSurface;
        this.mOutside = mOutside;
        this.mInside = mInside;
    }

    public int getmOcclusalSurface() {
        return mOcclusalSurface;
    }

    public void setmOcclusalSurface(int mOcclusalSurface) {
        this.mOcclusalSurface = mOcclusalSurface;
    }

    public int getmOutside() {
        return mOutside;
    }

    public void setmOutside(int mOutside) {
        this.mOutside = mOutside;
    }

    public int getmInside() {
        return mInside;
    }

    public void setmInside(int mInside) {
        this.mInside = mInside;
    }

    @Override
    public String toString() {
        return "BrushHistoryZone{" +
                "mOcclusalSurface=" + mOcclusalSurface +
                ", mOutside=" + mOutside +
                ", mInside=" + mInside +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The order occlusal, outside, inside must match readFromParcel and the Parcel constructor.
     * All three are untagged ints, so swapping any two would silently exchange their values.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.mOcclusalSurface);
        dest.writeInt(this.mOutside);
        dest.writeInt(this.mInside);
    }

    /**
     * Refills an existing instance in place, while the CREATOR builds a new one through the
     * protected constructor.
     */
    public void readFromParcel(Parcel source) {
        this.mOcclusalSurface = source.readInt();
        this.mOutside = source.readInt();
        this.mInside = source.readInt();
    }

    protected BrushHistorySideOfZone(Parcel in) {
        this.mOcclusalSurface = in.readInt();
        this.mOutside = in.readInt();
        this.mInside = in.readInt();
    }

    /**
     * Parcel reads such as readParcelable call this to rebuild instances, and newArray lets the
     * framework allocate typed arrays of this class.
     */
    public static final Creator<BrushHistorySideOfZone> CREATOR = new Creator<BrushHistorySideOfZone>() {
        @Override
        public BrushHistorySideOfZone createFromParcel(Parcel source) {
            return new BrushHistorySideOfZone(source);
        }

        @Override
        public BrushHistorySideOfZone[] newArray(int size) {
            return new BrushHistorySideOfZone[size];
        }
    };
}
