/*
 * Carries an account change request: the account id, a status string and a nickname, passed
 * between Android components as a Parcelable. The status field is a String, and the two constants
 * declared here give the values it takes.
 */
package com.galvirex.health.base.bean.netRequest;

import android.os.Parcel;
import android.os.Parcelable;

public class ChangeAccountInfoBean implements Parcelable {
    /**
     * These are string values for status, not ints: "0" marks a normal account and "1" a
     * permanently deleted one, as the status field note says.
     */
    public static final String ACCOUNT_NORMAL = "0";
    public static final String ACCOUNT_DELETED = "1";

    private String accountId;
    /**
     * 用户状态 0正常，1永久删除
     */
    private String status;

    private String nickName;

    public String getAccountId() {
        return accountId;
    }

    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.accountId);
        dest.writeString(this.status);
        dest.writeString(this.nickName);
    }

    public void readFromParcel(Parcel source) {
        this.accountId = source.readString();
        this.status = source.readString();
        this.nickName = source.readString();
    }

    public ChangeAccountInfoBean() {
    }

    protected ChangeAccountInfoBean(Parcel in) {
        this.accountId = in.readString();
        this.status = in.readString();
        this.nickName = in.readString();
    }

    public static final Parcelable.Creator<ChangeAccountInfoBean> CREATOR = new Parcelable.Creator<ChangeAccountInfoBean>() {
        @Override
        public ChangeAccountInfoBean createFromParcel(Parcel source) {
            return new ChangeAccountInfoBean(source);
        }

        @Override
        public ChangeAccountInfoBean[] newArray(int size) {
            return new ChangeAccountInfoBean[size];
        }
    };
}
