/*
 * Forwards push and one-click login calls to an IJPushManager found once, at singleton creation,
 * under the ARouter path "/jpush/manager". The field is final, so a failed lookup is never
 * retried. Each call then does nothing or returns a default: null for getRegistrationID and false
 * for checkVerifyEnable.
 */
package com.galvirex.health.router.model;

import android.content.Context;

import com.galvirex.health.router.ARouterManager;
import com.galvirex.health.router.common.IJPushManager;

public class JPushHelper {
    private final IJPushManager mJPushManager;
    private static volatile JPushHelper sInstance = null;


    public static JPushHelper getInstance() {
        if (sInstance == null) {
            synchronized (JPushHelper.class) {
                if (sInstance == null) {
                    sInstance = new JPushHelper();
                }
            }
        }
        return sInstance;
    }

    private JPushHelper() {
        mJPushManager = (IJPushManager) ARouterManager.getARouterObject("/jpush/manager");
    }

    public void init(Context context) {
        // init also skips a null context, while jgLogin passes its context on without that check.
        if (mJPushManager != null && context != null) {
            mJPushManager.init(context);
        }
    }

    public String getRegistrationID() {
        // Returns null when there is no manager, so callers must test for it before using the id.
        return mJPushManager != null ? mJPushManager.getRegistrationID() : null;
    }

    public void preLogin() {
        if (mJPushManager != null) {
            mJPushManager.preLogin();
        }
    }

    public boolean checkVerifyEnable() {
        // Short-circuits to false without a manager; otherwise it returns whatever the manager
        // reports.
        return mJPushManager != null && mJPushManager.checkVerifyEnable();
    }

    public void jgLogin(Context context, boolean autoJump) {
        if (mJPushManager != null) {
            mJPushManager.jgLogin(context, autoJump);
        }
    }

    public void initJPush() {
        if (mJPushManager != null) {
            mJPushManager.initJPush();
        }
    }

    public void setAlias(String uid) {
        if (mJPushManager != null) {
            mJPushManager.setAlias(uid);
        }
    }

}
