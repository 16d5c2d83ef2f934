/*
 * Routes login-related calls to an ILoginManager resolved once from the ARouter path
 * "/login/manager". Because the field is final, a missing manager stays missing, and each method
 * then does nothing or reports false.
 */
package com.galvirex.health.router.model;

import android.content.Context;

import com.galvirex.health.router.ARouterManager;
import com.galvirex.health.router.common.ILoginManager;

public class LoginHelper {
    private final ILoginManager mLoginManager;
    private static volatile LoginHelper sInstance;

    public static LoginHelper getInstance() {
        if (sInstance == null) {
            synchronized (LoginHelper.class) {
                if (sInstance == null) {
                    sInstance = new LoginHelper();
                }
            }
        }
        return sInstance;
    }

    private LoginHelper() {
        mLoginManager = (ILoginManager) ARouterManager.getARouterObject("/login/manager");
    }

    public void initWxApi() {
        if (mLoginManager != null) {
            mLoginManager.initWxApi();
        }
    }

    public void initJPush() {
        if (mLoginManager != null) {
            mLoginManager.initJPush();
        }
    }

    public boolean isLogin() {
        // Returns false when no manager exists, the same answer as a user who is not logged in.
        return mLoginManager != null && mLoginManager.isLogin();
    }

    public void jgLoginAuto(Context context) {
        if(mLoginManager != null){
            mLoginManager.jgLoginAuto(context);
        }
    }

    /**
     * Despite sharing the jgLoginAuto name, this overload only forwards alias to the manager's
     * setJPushAlias.
     */
    public void jgLoginAuto(String alias) {
        if(mLoginManager != null){
            mLoginManager.setJPushAlias(alias);
        }
    }
}
