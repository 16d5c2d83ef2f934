/*
 * Wraps a debugging toolkit reached through the ARouter path "/test/DoKit", which is resolved once
 * when the singleton is created. Both calls become no-ops when that route yields nothing, so the
 * app starts the same way with or without the toolkit.
 */
package com.galvirex.health.router.model;

import android.app.Application;
import android.content.Context;

import com.galvirex.health.base.util.DebugLog;
import com.galvirex.health.router.ARouterManager;
import com.galvirex.health.router.common.IDoKit;

public class DoKitHelper {
    private static final String TAG = "DoraemonKitHelper";
    private IDoKit mIDoKit;
    private static volatile DoKitHelper sInstance = null;

    public static DoKitHelper getInstance() {
        if (sInstance == null) {
            synchronized (DoKitHelper.class) {
                if (sInstance == null) {
                    sInstance = new DoKitHelper();
                }
            }
        }
        return sInstance;
    }

    private DoKitHelper() {
        mIDoKit = (IDoKit) ARouterManager.getARouterObject("/test/DoKit");
    }

    public void init(Context context) {
        // A null context is skipped as well as a missing toolkit, so init never reaches the
        // toolkit with a null context.
        if (mIDoKit != null && context != null) {
            DebugLog.d(TAG, "init() start");
            mIDoKit.init(context);
        }
    }

    public void install(Application app) {
        // Unlike init, this passes app on without checking it for null.
        if (mIDoKit != null) {
            DebugLog.d(TAG, "registerCallback() start");
            mIDoKit.install(app);
        }
    }
}
