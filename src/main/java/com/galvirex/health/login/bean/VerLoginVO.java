package com.galvirex.health.login.bean;

import androidx.databinding.BaseObservable;

import lombok.Builder;
import lombok.Data;

/**
 * The phone verification page after a WeChat sign-in: the phone number and the code typed in, the
 * label of the get-code button, and the WeChat account (openId, avatar, nickname) to link.
 */
@Data
@Builder
public class VerLoginVO extends BaseObservable {
    String loginMobile;
    String mobileAuthCode;
    String authLabel;
    String openId;
    String photoPath;
    String nickname;

    /**
     * Notifies so the button label follows the countdown.
     */
    public void setAuthLabel(String authLabel) {
        this.authLabel = authLabel;
        notifyChange();
    }
}
