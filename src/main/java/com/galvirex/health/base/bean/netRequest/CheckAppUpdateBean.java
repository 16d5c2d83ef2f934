/*
 * Carries an app update query: which platform is asking, a one-character version type and an
 * integer version code. PLATFORM_IOS and PLATFORM_ANDROID give the string values for platform, and
 * VERSION_TYPE_V gives the character for versionType. It is passed between Android components as a
 * Parcelable.
 */
package com.galvirex.health.base.bean.netRequest;

import android.os.Parcel;
import android.os.Parcelable;

public class CheckAppUpdateBean implements Parcelable {
    public static final String PLATFORM_IOS = "1";
    public static final String PLATFORM_ANDROID = "2";
    public static final char VERSION_TYPE_V = 'V';
    /**
     * 平台
     */
    private String platform;
    /**
     * 版本类型
     */
    private char versionType;
    /**
     * 版本号
     */
    private int versionCode;

    public String getPlatform() {
        return platform;
    }

    public void setPlatform(String platform) {
        this.platform = platform;
    }

    public char getVersionType() {
        return versionType;
    }

    public void setVersionType(char versionType) {
        this.versionType = versionType;
    }

    public int getVersionCode() {
        return versionCode;
    }

    public void setVersionCode(int versionCode) {
        this.versionCode = versionCode;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.platform);
        // The char is written as its int code, and both readers cast it back with (char); for
        // example, 'V' goes out as 86 and returns as 'V'.
        dest.writeInt(this.versionType);
        dest.writeInt(this.versionCode);
    }

    public void readFromParcel(Parcel source) {
        this.platform = source.readString();
        // The cast keeps only the low 16 bits, which loses nothing because writeToParcel wrote a
        // char value.
        this.versionType = (char) source.readInt();
        this.versionCode = source.readInt();
    }

    public CheckAppUpdateBean() {
    }

    protected CheckAppUpdateBean(Parcel in) {
        this.platform = in.readString();
        this.versionType = (char) in.readInt();
        this.versionCode = in.readInt();
    }

    public static final Parcelable.Creator<CheckAppUpdateBean> CREATOR = new Parcelable.Creator<CheckAppUpdateBean>() {
        @Override
        public CheckAppUpdateBean createFromParcel(Parcel source) {
            return new CheckAppUpdateBean(source);
        }

        @Override
        public CheckAppUpdateBean[] newArray(int size) {
            return new CheckAppUpdateBean[size];
        }
    };
}
