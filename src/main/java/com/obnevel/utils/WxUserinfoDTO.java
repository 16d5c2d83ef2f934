package com.obnevel.utils;

import java.io.Serializable;

import lombok.Data;

/**
 * The WeChat user's profile, handed to the phone verification screen.
 */
@Data
public class WxUserinfoDTO implements Serializable {
    private String openid;
    private String nickname;
    private String headimgurl;
}
