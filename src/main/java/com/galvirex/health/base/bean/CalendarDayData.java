/*
 * Holds a date and the two strings amAvgScoreType and pmAvgScoreType, and carries them through a
 * Parcel. writeToParcel writes date, amAvgScoreType and pmAvgScoreType in that order, and both the
 * Parcel constructor behind CREATOR and readFromParcel read that same order back. Nothing parses
 * or checks the strings.
 */
package com.galvirex.health.base.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class CalendarDayData implements Parcelable {
    /**
     * Any of the three fields may be null; writeString and readString carry a null through the
     * parcel unchanged.
     */
    private String date;
    private String amAvgScoreType;
    private String pmAvgScoreType;


    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getAmAvgScoreType() {
        return amAvgScoreType;
    }

    public void setAmAvgScoreType(String amAvgScoreType) {
        this.amAvgScoreType = amAvgScoreType;
    }

    public String getPmAvgScoreType() {
        return pmAvgScoreType;
    }

    public void setPmAvgScoreType(String pmAvgScoreType) {
        this.pmAvgScoreType = pmAvgScoreType;
    }

    @Override
    public String toString() {
        return "CalendarDayData{" +
                "date='" + date + '\'' +
                ", amAvgScoreType='" + amAvgScoreType + '\'' +
                ", pmAvgScoreType='" + pmAvgScoreType + '\'' +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * This order must match the Parcel constructor and readFromParcel, or the date and the two
     * score-type strings end up in each other's fields.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.date);
        dest.writeString(this.amAvgScoreType);
        dest.writeString(this.pmAvgScoreType);
    }

    /**
     * Refills this instance from the parcel instead of creating a new one.
     */
    public void readFromParcel(Parcel source) {
        this.date = source.readString();
        this.amAvgScoreType = source.readString();
        this.pmAvgScoreType = source.readString();
    }

    public CalendarDayData() {
    }

    protected CalendarDayData(Parcel in) {
        this.date = in.readString();
        this.amAvgScoreType = in.readString();
        this.pmAvgScoreType = in.readString();
    }

    /**
     * Rebuilds instances through the protected constructor; newArray allocates an array of nulls.
     */
    public static final Parcelable.Creator<CalendarDayData> CREATOR = new Parcelable.Creator<CalendarDayData>() {
        @Override
        public CalendarDayData createFromParcel(Parcel source) {
            return new CalendarDayData(source);
        }

        @Override
        public CalendarDayData[] newArray(int size) {
            return new CalendarDayData[size];
        }
    };
}
