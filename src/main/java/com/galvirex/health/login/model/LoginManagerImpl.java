/*
 * Implements the router's login service, registered at /login/manager, by delegating to the WeChat
 * manager, the JPush helper and the network helper; init does nothing. Login state comes from
 * whether the network helper holds a user id. Automatic login uses JPush verification when it is
 * available and otherwise opens the regular login screen.
 */
package com.galvirex.health.login.model;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.content.Context;
import android.text.TextUtils;

import com.galvirex.health.base.util.DebugLog;
import com.galvirex.health.router.ARouterManager;
import com.galvirex.health.router.common.ILoginManager;
import com.galvirex.health.router.model.JPushHelper;
import com.galvirex.health.router.model.NetworkHelper;
import com.galvirex.health.wxapi.WxManager;

/**
 * 描述:登录业务实现类
 */
@Route(path = "/login/manager")
public class LoginManagerImpl implements ILoginManager {

    private static final String TAG = "LoginManagerImpl";

    @Override
    public void init(Context context) {

    }

    /**
     * 初始化微信 注册微信sdk
     */
    @Override
    public void initWxApi() {
        WxManager.initWxApi();
    }

    /**
     * 是否已经登录
     */
    @Override
    public boolean isLogin() {
        // A null or empty user id both count as logged out.
        return !TextUtils.isEmpty(NetworkHelper.getInstance().getUserId());
    }

    /**
     * 初始化极光
     */
    @Override
    public void initJPush() {
        JPushHelper.getInstance().initJPush();
    }

    /**
     * 极光登录
     */
    @Override
    public void jgLoginAuto(Context context) {
        boolean verifyEnable = JPushHelper.getInstance().checkVerifyEnable();
        DebugLog.d(TAG, "jgLoginAuto() verifyEnable = " + verifyEnable);
        // A false check routes to the login page through ARouterManager instead of trying JPush
        // login.
        if (verifyEnable) {
            JPushHelper.getInstance().jgLogin(context, false);
        } else {
            ARouterManager.toLogin();
        }
    }

    /**
     * 设置极光别名
     * @param userId id
     */
    @Override
    public void setJPushAlias(String userId) {
        JPushHelper.getInstance().setAlias(userId);
    }
}
