/*
 * Wraps one token string so it can pass through an Android Parcel, where the whole layout is that
 * single string. writeToParcel, readFromParcel and the Parcel constructor behind CREATOR each
 * handle just that one value.
 */
package com.galvirex.health.base.bean.userinfo;

import android.os.Parcel;
import android.os.Parcelable;

public class RefreshTokenRspBean implements Parcelable {
        private String token;

        public String getToken() {
                return token;
        }

        public void setToken(String token) {
                this.token = token;
        }

        /**
         * Prints the token value itself between quotes; a null token shows as token='null'.
         */
        @Override
        public String toString() {
                return "RefreshTokenRspBean{" +
                        "token='" + token + '\'' +
                        '}';
        }

        @Override
        public int describeContents() {
                return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(this.token);
        }

        /**
         * Replaces the token of this instance rather than creating a new one; a null written
         * earlier reads back as null.
         */
        public void readFromParcel(Parcel source) {
                this.token = source.readString();
        }

        public RefreshTokenRspBean() {
        }

        protected RefreshTokenRspBean(Parcel in) {
                this.token = in.readString();
        }

        public static final Parcelable.Creator<RefreshTokenRspBean> CREATOR = new Parcelable.Creator<RefreshTokenRspBean>() {
                @Override
                public RefreshTokenRspBean createFromParcel(Parcel source) {
                        return new RefreshTokenRspBean(source);
                }

                @Override
                public RefreshTokenRspBean[] newArray(int size) {
                        return new RefreshTokenRspBean[size];
                }
        };
}
