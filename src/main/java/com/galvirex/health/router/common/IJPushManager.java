/*
 * Declares an ARouter provider with init, pre-login, alias, registration ID and login calls, plus
 * a boolean check.
 */
package com.galvirex.health.router.common;

import android.content.Context;

import com.alibaba.android.arouter.facade.template.IProvider;

public interface IJPushManager  extends IProvider{

    /**
     * pre-login
     */
    void preLogin();

    /**
     *  init jpush
     */
    void initJPush();


    String getRegistrationID();

    void setAlias(String alias);

    void jgLogin(Context context, boolean needShowNotification);

    boolean checkVerifyEnable();

}
