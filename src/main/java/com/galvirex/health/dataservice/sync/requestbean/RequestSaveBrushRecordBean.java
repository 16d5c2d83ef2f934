/*
 * Wraps a list of BrushRecordTable rows as an upload payload that can also pass through a Parcel.
 */
package com.galvirex.health.dataservice.sync.requestbean;

import android.os.Parcel;
import android.os.Parcelable;

import com.galvirex.health.database.entity.BrushRecordTable;

import java.util.List;

/**
 * 上传刷牙记录
 */
public class RequestSaveBrushRecordBean implements Parcelable {

    private List<BrushRecordTable> data;

    public List<BrushRecordTable> getData() {
        return data;
    }

    public void setData(List<BrushRecordTable> data) {
        this.data = data;
    }

    @Override
    public String toString() {
        return "RequestSaveBrushRecordBean{" +
                "data=" + data +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * writeTypedList writes the size and then each row through the row's own writeToParcel. A null
     * list is written as a length of -1, and createTypedArrayList reads that back as null, so an
     * unset payload stays null rather than becoming empty.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(this.data);
    }

    /**
     * Replaces the current list with a new ArrayList built through BrushRecordTable's CREATOR,
     * instead of adding to the old list.
     */
    public void readFromParcel(Parcel source) {
        this.data = source.createTypedArrayList(BrushRecordTable.CREATOR);
    }

    public RequestSaveBrushRecordBean() {
    }

    protected RequestSaveBrushRecordBean(Parcel in) {
        this.data = in.createTypedArrayList(BrushRecordTable.CREATOR);
    }

    public static final Creator<RequestSaveBrushRecordBean> CREATOR = new Creator<RequestSaveBrushRecordBean>() {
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
