/*
 * Keeps one application Context in a lazily created, double-checked singleton so any code can read
 * it through static getAppContext once setAppContext has stored it; before that call, or after
 * storing null, the getter returns null.
 */
package com.galvirex.health.base.application;

import android.content.Context;

public class AppHolder {
    private static volatile AppHolder sInstance;
    private Context context;

    private AppHolder() {
    }

    private static AppHolder getInstance() {
        if (sInstance == null) {
            synchronized (AppHolder.class) {
                if (sInstance == null) {
                    sInstance = new AppHolder();
                }
            }
        }
        return sInstance;
    }

    public static void setAppContext(Context context) {
        getInstance().setContext(context);
    }

    public static Context getAppContext() {
        return getInstance().getContext();
    }

    public Context getContext() {
        return context;
    }

    public void setContext(Context context) {
        this.context = context;
    }
}
