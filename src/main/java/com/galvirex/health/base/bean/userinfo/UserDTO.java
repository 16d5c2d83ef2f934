package com.galvirex.health.base.bean.userinfo;

import java.util.List;

import lombok.Data;

/**
 * The signed-in user as the cloud sends it at login: profile, access token and switch settings.
 * It is also cached as JSON and stored in the local user tables.
 */
@Data
public class UserDTO {
    private UserInfoBean userInfo;
    private String token;
    private List<SwitchItemDTO> switchList;
}
