package com.galvirex.health.database.entity;

/**
 * One row of user_info. The fields follow the table's columns in order: id is `_id`, the
 * auto-generated key, then user_id, register_day, register_timestamp, has_child_pwd,
 * head_Image_Url, nick_name, telephone and token. register_timestamp is the only NOT NULL column
 * besides the key, so it is a long while the others are strings.
 */
public class UserInfo {
    /**
     * 0 until the row is inserted, so the insert lets SQLite hand out the id.
     */
    private long id;
    private String userId;
    private String registerDay;
    private long registerTimestamp;
    private String hasChildPwd;
    private String headImageUrl;
    private String nickName;
    private String telephone;
    private String token;

    public UserInfo() {
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getRegisterDay() {
        return registerDay;
    }

    public void setRegisterDay(String registerDay) {
        this.registerDay = registerDay;
    }

    public long getRegisterTimestamp() {
        return registerTimestamp;
    }

    public void setRegisterTimestamp(long registerTimestamp) {
        this.registerTimestamp = registerTimestamp;
    }

    public String getHasChildPwd() {
        return hasChildPwd;
    }

    public void setHasChildPwd(String hasChildPwd) {
        this.hasChildPwd = hasChildPwd;
    }

    public String getHeadImageUrl() {
        return headImageUrl;
    }

    public void setHeadImageUrl(String headImageUrl) {
        this.headImageUrl = headImageUrl;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getTelephone() {
        return telephone;
    }

    public void setTelephone(String telephone) {
        this.telephone = telephone;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
