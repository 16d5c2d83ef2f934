/*
 * Holds three int values, type, side and remindCount, and carries them across Parcel boundaries.
 * writeToParcel writes them in that order, and both the Parcel constructor used by CREATOR and
 * readFromParcel read them back the same way.
 */
package com.galvirex.health.base.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class BrushRecordWarning implements Parcelable {
    private int type;
    private int side;
    private int remindCount;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getSide() {
        return side;
    }

    public void setSide(int side) {
        this.side = side;
    }

    public int getRemindCount() {
        return remindCount;
    }

    public void setRemindCount(int remindCount) {
        this.remindCount = remindCount;
    }

    @Override
    public String toString() {
        return "BrushRecordWarning{" +
                "type=" + type +
                ", side=" + side +
                ", remindCount=" + remindCount +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Reordering these writes without changing both readers would put each value into the wrong
     * field, for example side into type.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.type);
        dest.writeInt(this.side);
        dest.writeInt(this.remindCount);
    }

    /**
     * Refills an existing object in place, whereas the Parcel constructor builds a new one.
     */
    public void readFromParcel(Parcel source) {
        this.type = source.readInt();
        this.side = source.readInt();
        this.remindCount = source.readInt();
    }

    public BrushRecordWarning() {
    }

    protected BrushRecordWarning(Parcel in) {
        this.type = in.readInt();
        this.side = in.readInt();
        this.remindCount = in.readInt();
    }

    /**
     * Hands the parcel to the protected constructor; newArray only allocates an array of nulls.
     */
    public static final Parcelable.Creator<BrushRecordWarning> CREATOR = new Parcelable.Creator<BrushRecordWarning>() {
        @Override
        public BrushRecordWarning createFromParcel(Parcel source) {
            return new BrushRecordWarning(source);
        }

        @Override
        public BrushRecordWarning[] newArray(int size) {
            return new BrushRecordWarning[size];
        }
    };
}
