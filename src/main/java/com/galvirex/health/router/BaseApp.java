/*
 * Application base class that sets up routing and app-wide state in lifecycle order. ARouter is
 * initialised in attachBaseContext, before onCreate, so routing is ready before any onCreate code
 * runs. onCreate then stores the application in AppHolder. Only in debug builds does it also log
 * every activity lifecycle event and install DoKit. onTerminate destroys ARouter again.
 */
package com.galvirex.health.router;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import com.galvirex.health.base.application.AppHolder;
import com.galvirex.health.base.util.DebugLog;
import com.galvirex.health.router.model.DoKitHelper;

/**
 * @Description router base Application
 */
public class BaseApp extends Application {
    /**
     * Not static and read from getClass, so a subclass logs under its own simple name.
     */
    public final String TAG = getClass().getSimpleName();

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        ARouterManager.initARouter(this);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        DebugLog.d(TAG,"onCreate() enter");
        // ARouterManager.isExistARouter and RxSubscriber's connectivity check read this context,
        // so it is set before the debug-only setup.
        AppHolder.setAppContext(this);
        if (DebugLog.isDebug()) {
            registerActivityLifecycle();
            DoKitHelper.getInstance().install(this);
        }
        DebugLog.d(TAG,"onCreate() end");

    }

    @Override
    public void onTerminate() {
        super.onTerminate();
        ARouterManager.destroyARouter();
    }

    private void registerActivityLifecycle() {
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                DebugLog.d(activity.getClass().getSimpleName(), "onActivityCreated()");
            }

            @Override
            public void onActivityStarted(Activity activity) {
                DebugLog.d(activity.getClass().getSimpleName(), "onActivityStarted()");
            }

            @Override
            public void onActivityResumed(Activity activity) {
                DebugLog.d(activity.getClass().getSimpleName(), "onActivityResumed()");
            }

            @Override
            public void onActivityPaused(Activity activity) {
                DebugLog.d(activity.getClass().getSimpleName(), "onActivityPaused()");
            }

            @Override
            public void onActivityStopped(Activity activity) {
                DebugLog.d(activity.getClass().getSimpleName(), "onActivityStopped()");
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
                DebugLog.d(activity.getClass().getSimpleName(), "onActivitySaveInstanceState() ");
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                DebugLog.d(activity.getClass().getSimpleName(), "onActivityDestroyed()");
            }
        });
    }
}
