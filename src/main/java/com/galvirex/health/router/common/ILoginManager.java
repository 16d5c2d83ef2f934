package com.galvirex.health.router.common;

import android.content.Context;

import com.alibaba.android.arouter.facade.template.IProvider;

/**
 * An ARouter IProvider for the login module, obtained by route lookup ("/login/manager").
 */
public interface ILoginManager extends IProvider {

    void initWxApi();

    boolean isLogin();

    void initJPush();

    void jgLoginAuto(Context context);

    void setJPushAlias(String userId);
}
