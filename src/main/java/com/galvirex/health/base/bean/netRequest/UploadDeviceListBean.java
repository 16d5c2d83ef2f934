/*
 * Carries a list of UploadDeviceBean entries through a Parcel. The list is written with
 * writeTypedList and rebuilt through UploadDeviceBean.CREATOR, either as a new object (the CREATOR
 * here calls the protected constructor) or into an existing object through readFromParcel.
 */
package com.galvirex.health.base.bean.netRequest;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class UploadDeviceListBean implements Parcelable {

    private List<UploadDeviceBean> data;

    public List<UploadDeviceBean> getData() {
        return data;
    }

    public void setData(List<UploadDeviceBean> data) {
        this.data = data;
    }

    @Override
    public String toString() {
        return "UploadDeviceListBean{" +
                "data=" + data +
                '}';
    }

    public UploadDeviceListBean() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes a count followed by each element; a null list is written as a negative count,
        // which createTypedArrayList turns back into null on the reading side.
        dest.writeTypedList(this.data);
    }

    public void readFromParcel(Parcel source) {
        this.data = source.createTypedArrayList(UploadDeviceBean.CREATOR);
    }

    protected UploadDeviceListBean(Parcel in) {
        this.data = in.createTypedArrayList(UploadDeviceBean.CREATOR);
    }

    public static final Parcelable.Creator<UploadDeviceListBean> CREATOR = new Parcelable.Creator<UploadDeviceListBean>() {
        @Override
        public UploadDeviceListBean createFromParcel(Parcel source) {
            return new UploadDeviceListBean(source);
        }

        @Override
        public UploadDeviceListBean[] newArray(int size) {
            return new UploadDeviceListBean[size];
        }
    };
}
