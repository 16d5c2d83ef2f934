package com.obnevel.utils;

import lombok.Data;

/**
 * WeChat's answer to an OAuth code: the access token for the user's profile.
 */
@Data
public class OauthDTO {
    private String access_token;
    private String openid;
}
