/*
 * Carries the fields for a login request across the supported login types: the loginType string, a
 * reg flag, a registration id and a fast token, a phone and code, an open id with nickname and
 * image URL, and a MAC id. No field is checked here, so which ones are filled depends on the
 * caller and the chosen loginType. It moves between Android components as a Parcelable:
 * writeToParcel, readFromParcel and the Parcel constructor handle the ten fields in one order, and
 * toString prints all of them.
 */
package com.galvirex.health.base.bean.netRequest;

import android.os.Parcel;
import android.os.Parcelable;

public class RequestLoginBean implements Parcelable {
    /**
     * String values for loginType: "1" is fast login, "2" is auth-code login, and "3" and "4" are
     * the types named by the last two constants. The field note below lists only the first three.
     */
    public static final String LOGIN_TYPE_FAST = "1";
    public static final String LOGIN_TYPE_AUTH_CODE = "2";
    public static final String LOGIN_TYPE_WECHAT = "3";
    public static final String LOGIN_TYPE_APPLE = "4";

    /***
     * 登录类型 1快速登录 2验证码登录, 3 微信登录
     */
    private String loginType;
    /**
     * Defaults to false; it is the only boolean field and travels through a Parcel as a byte.
     */
    private boolean reg;
    /***
     * 极光sdk生成传入
     */
    private String registrationId;
    /***
     * sdk返回的token
     */
    private String fastToken;

    private String phone;
    private String code;

    private String openId;
    private String wxNickName;
    private String wxImgUrl;
    private String macId;

    public String getLoginType() {
        return loginType;
    }

    public void setLoginType(String loginType) {
        this.loginType = loginType;
    }

    public boolean isReg() {
        return reg;
    }

    public void setReg(boolean reg) {
        this.reg = reg;
    }

    public String getRegistrationId() {
        return registrationId;
    }

    public void setRegistrationId(String registrationId) {
        this.registrationId = registrationId;
    }

    public String getFastToken() {
        return fastToken;
    }

    public void setFastToken(String fastToken) {
        this.fastToken = fastToken;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getOpenId() {
        return openId;
    }

    public void setOpenId(String openId) {
        this.openId = openId;
    }

    public String getWxNickName() {
        return wxNickName;
    }

    public void setWxNickName(String wxNickName) {
        this.wxNickName = wxNickName;
    }

    public String getWxImgUrl() {
        return wxImgUrl;
    }

    public void setWxImgUrl(String wxImgUrl) {
        this.wxImgUrl = wxImgUrl;
    }

    public String getMacId() {
        return macId;
    }

    public void setMacId(String macId) {
        this.macId = macId;
    }

    @Override
    public String toString() {
        // Prints every field, including fastToken and code, so the output holds the same values
        // the request does.
        return "RequestLoginBean{" +
                "loginType='" + loginType + '\'' +
                ", reg=" + reg +
                ", registrationId='" + registrationId + '\'' +
                ", fastToken='" + fastToken + '\'' +
                ", phone='" + phone + '\'' +
                ", code='" + code + '\'' +
                ", openId='" + openId + '\'' +
                ", wxNickName='" + wxNickName + '\'' +
                ", wxImgUrl='" + wxImgUrl + '\'' +
                ", macId='" + macId + '\'' +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.loginType);
        // reg is encoded as one byte, 1 for true and 0 for false.
        dest.writeByte(this.reg ? (byte) 1 : (byte) 0);
        dest.writeString(this.registrationId);
        dest.writeString(this.fastToken);
        dest.writeString(this.phone);
        dest.writeString(this.code);
        dest.writeString(this.openId);
        dest.writeString(this.wxNickName);
        dest.writeString(this.wxImgUrl);
        dest.writeString(this.macId);
    }

    /**
     * Must read in writeToParcel's order; reading reg in any other slot would take bytes that
     * belong to a string as the flag and shift every later string.
     */
    public void readFromParcel(Parcel source) {
        this.loginType = source.readString();
        // Any non-zero byte gives true, so only 0 maps back to false.
        this.reg = source.readByte() != 0;
        this.registrationId = source.readString();
        this.fastToken = source.readString();
        this.phone = source.readString();
        this.code = source.readString();
        this.openId = source.readString();
        this.wxNickName = source.readString();
        this.wxImgUrl = source.readString();
        this.macId = source.readString();
    }

    public RequestLoginBean() {
    }

    protected RequestLoginBean(Parcel in) {
        this.loginType = in.readString();
        this.reg = in.readByte() != 0;
        this.registrationId = in.readString();
        this.fastToken = in.readString();
        this.phone = in.readString();
        this.code = in.readString();
        this.openId = in.readString();
        this.wxNickName = in.readString();
        this.wxImgUrl = in.readString();
        this.macId = in.readString();
    }

    /**
     * Android calls createFromParcel to rebuild a request from a Parcel and newArray to size typed
     * arrays.
     */
    public static final Parcelable.Creator<RequestLoginBean> CREATOR = new Parcelable.Creator<RequestLoginBean>() {
        @Override
        public RequestLoginBean createFromParcel(Parcel source) {
            return new RequestLoginBean(source);
        }

        @Override
        public RequestLoginBean[] newArray(int size) {
            return new RequestLoginBean[size];
        }
    };
}
