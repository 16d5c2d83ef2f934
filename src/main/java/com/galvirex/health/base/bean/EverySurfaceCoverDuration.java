/*
 * Carries one timing record made of three ints (area, side and time) and lets Android pass it
 * between components as a Parcelable. writeToParcel, the Parcel constructor and readFromParcel all
 * use the same order: area, then side, then time. That shared order is what keeps each value out
 * of the wrong field.
 */
package com.galvirex.health.base.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class EverySurfaceCoverDuration implements Parcelable {
    private int area;
    private int side;
    private int time;

    public int getArea() {
        return area;
    }

    public void setArea(int area) {
        this.area = area;
    }

    public int getSide() {
        return side;
    }

    public void setSide(int side) {
        this.side = side;
    }

    public int getTime() {
        return time;
    }

    public void setTime(int time) {
        this.time = time;
    }

    @Override
    public String toString() {
        return "EverySurfaceCoverDuration{" +
                "area=" + area +
                ", side=" + side +
                ", time=" + time +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order here must match both read paths below. A new field has to be added at
        // the same position in all three places.
        dest.writeInt(this.area);
        dest.writeInt(this.side);
        dest.writeInt(this.time);
    }

    /**
     * Refills an existing instance from a Parcel that is positioned at data written by
     * writeToParcel, instead of creating a new instance.
     */
    public void readFromParcel(Parcel source) {
        this.area = source.readInt();
        this.side = source.readInt();
        this.time = source.readInt();
    }

    public EverySurfaceCoverDuration() {
    }

    protected EverySurfaceCoverDuration(Parcel in) {
        this.area = in.readInt();
        this.side = in.readInt();
        this.time = in.readInt();
    }

    /**
     * Android looks up this static CREATOR to rebuild instances. newArray only allocates an array
     * of nulls.
     */
    public static final Creator<EverySurfaceCoverDuration> CREATOR = new Creator<EverySurfaceCoverDuration>() {
        @Override
        public EverySurfaceCoverDuration createFromParcel(Parcel source) {
            return new EverySurfaceCoverDuration(source);
        }

        @Override
        public EverySurfaceCoverDuration[] newArray(int size) {
            return new EverySurfaceCoverDuration[size];
        }
    };
}
