package com.galvirex.health.base.bean.userinfo;

import lombok.Data;

/**
 * The account's profile as the cloud sends it inside UserDTO and as it is kept in the local user
 * table. hasPwd is the child-lock password flag as a string ("0" for none).
 */
@Data
public class UserInfoBean {
    private String id;
    private String nickName;
    private String imgUrl;
    private String phone;
    private String registerDay;
    private long registerTimestampMS;
    private String hasPwd;
}
