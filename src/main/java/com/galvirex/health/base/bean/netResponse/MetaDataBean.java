/*
 * Holds the six fields that describe an upgrade package and moves them through a Parcel.
 * writeToParcel and the protected constructor used by CREATOR must handle the fields in the same
 * order and with the same types. A Parcel carries no field names, so a new field has to go at the
 * same position in both.
 */
package com.galvirex.health.base.bean.netResponse;

import android.os.Parcel;
import android.os.Parcelable;

public class MetaDataBean implements Parcelable {

    /* 升级消息类型 */
    private int versionType;

    /* 版本号 */
    private int versionCode;

    /* 升级包的地址 */
    private String url;

    /* 升级包 md5 */
    private String md5 = "";

    /* 升级包 md5d */
    private String md5D = "";

    /* 升级包的大小 */
    private int size;

    public MetaDataBean() {

    }

    /**
     * Reads in the exact order writeToParcel writes: int, int, three strings, then int. md5 and
     * md5D start as empty strings, but a null written by writeString comes back as null here and
     * replaces that default.
     */
    protected MetaDataBean(Parcel in) {
        versionType = in.readInt();
        versionCode = in.readInt();
        url = in.readString();
        md5 = in.readString();
        md5D = in.readString();
        size = in.readInt();
    }

    @Override
    public String toString() {
        return "MetaDataBean{" +
                "versionType=" + versionType +
                ", versionCode=" + versionCode +
                ", url='" + url + '\'' +
                ", md5='" + md5 + '\'' +
                ", md5D='" + md5D + '\'' +
                ", size=" + size +
                '}';
    }

    @Override
    public int describeContents() {
        // Zero because every field is a primitive or a String, so none is a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.versionType);
        dest.writeInt(this.versionCode);
        dest.writeString(this.url);
        dest.writeString(this.md5);
        dest.writeString(this.md5D);
        dest.writeInt(this.size);
    }

    public int getVersionType() {
        return versionType;
    }

    public void setVersionType(int versionType) {
        this.versionType = versionType;
    }

    public int getVersionCode() {
        return versionCode;
    }

    public void setVersionCode(int versionCode) {
        this.versionCode = versionCode;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getMd5() {
        return md5;
    }

    public void setMd5(String md5) {
        this.md5 = md5;
    }

    public String getMd5D() {
        return md5D;
    }

    public void setMd5D(String md5D) {
        this.md5D = md5D;
    }

    public int getSize() {
        return size;
    }

    public void setSize(int size) {
        this.size = size;
    }

    /**
     * Lets Parcel readers build instances of this type; newArray only allocates, so every slot
     * starts null.
     */
    public static final Parcelable.Creator<MetaDataBean> CREATOR = new Parcelable.Creator<MetaDataBean>() {
        @Override
        public MetaDataBean createFromParcel(Parcel in) {
            return new MetaDataBean(in);
        }

        @Override
        public MetaDataBean[] newArray(int size) {
            return new MetaDataBean[size];
        }
    };
}
