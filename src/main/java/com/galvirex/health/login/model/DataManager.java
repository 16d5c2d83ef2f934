/*
 * Saves a user's profile from the network bean into the local user table. It updates the row when
 * one with the same user id already exists and inserts a new row otherwise.
 */
package com.galvirex.health.login.model;

import com.galvirex.health.database.entity.UserInfo;
import com.galvirex.health.database.helper.UserInfoDBHelper;
import com.galvirex.health.base.bean.userinfo.UserInfoBean;

/**
 * description 存在用户信息数据库
 *
 */
public class DataManager {
    private DataManager() {}

    /**
     * The nested holder class creates the single instance the first time getInstance is called,
     * and Java class initialization makes that creation thread-safe.
     */
    private static class Holder {
        private static final DataManager INSTANCE = new DataManager();
    }

    public static DataManager getInstance() {
        return Holder.INSTANCE;
    }

    //  数据库中已有该用户信息则更新，否则插入
    public void insertUserInfo(UserInfoBean userInfoBean) {
        UserInfo userInfo = UserInfoDBHelper.getInstance().queryUserInfo(userInfoBean.getId());
        if (userInfo != null) {
            UserInfoDBHelper.getInstance().updateUserInfo(toUserInfo(userInfoBean));
        } else {
            UserInfoDBHelper.getInstance().insertUserInfo(toUserInfo(userInfoBean));
        }
    }

    /**
     * Builds a new entity from the bean, mapping getHasPwd to setHasChildPwd, getImgUrl to
     * setHeadImageUrl and getPhone to setTelephone.
     */
    public UserInfo toUserInfo(UserInfoBean userInfoBean) {
        final UserInfo userInfo = new UserInfo();
        userInfo.setUserId(userInfoBean.getId());
        userInfo.setHasChildPwd(userInfoBean.getHasPwd());
        userInfo.setHeadImageUrl(userInfoBean.getImgUrl());
        userInfo.setNickName(userInfoBean.getNickName());
        userInfo.setRegisterDay(userInfoBean.getRegisterDay());
        userInfo.setTelephone(userInfoBean.getPhone());
        return userInfo;
    }

}
