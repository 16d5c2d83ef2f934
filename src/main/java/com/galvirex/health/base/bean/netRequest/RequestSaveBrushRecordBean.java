/*
 * Wraps a list of BrushRecord entries to be saved and moves the whole list through a Parcel.
 * writeToParcel writes it as a typed list, and both readFromParcel and the Parcel constructor
 * rebuild it with BrushRecord.CREATOR, so BrushRecord must itself be Parcelable.
 */
package com.galvirex.health.base.bean.netRequest;

import android.os.Parcel;
import android.os.Parcelable;

import com.galvirex.health.base.bean.BrushRecord;

import java.util.List;

public class RequestSaveBrushRecordBean implements Parcelable {
    private List<BrushRecord> data;

    public List<BrushRecord> getData() {
        return data;
    }

    public void setData(List<BrushRecord> data) {
        this.data = data;
    }

    @Override
    public String toString() {
        // Relies on BrushRecord.toString for the text of each element.
        return "RequestSaveBrushRecordBean{" +
                "data=" + data +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeTypedList also handles a null list, and createTypedArrayList returns null for it,
        // so a null list comes back as null after the round trip.
        dest.writeTypedList(this.data);
    }

    public void readFromParcel(Parcel source) {
        this.data = source.createTypedArrayList(BrushRecord.CREATOR);
    }

    public RequestSaveBrushRecordBean() {
    }

    protected RequestSaveBrushRecordBean(Parcel in) {
        this.data = in.createTypedArrayList(BrushRecord.CREATOR);
    }

    public static final Parcelable.Creator<RequestSaveBrushRecordBean> CREATOR = new Parcelable.Creator<RequestSaveBrushRecordBean>() {
        @Override
        public RequestSaveBrushRecordBean createFromParcel(Parcel source) {
            return new RequestSaveBrushRecordBean(source);
        }

        @Override
        public RequestSaveBrushRecordBean[] newArray(int size) {
            return new RequestSaveBrushRecordBean[size];
        }
    };
}
