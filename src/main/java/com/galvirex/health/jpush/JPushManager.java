/*
 * Starts the push SDK and the phone-number verification SDK with the application context, and sets
 * the push alias for the current device.
 */
package com.galvirex.health.jpush;

import android.content.Context;

import cn.jiguang.verifysdk.api.JVerificationInterface;
import cn.jpush.android.api.JPushInterface;

import com.galvirex.health.base.application.AppHolder;
import com.galvirex.health.base.util.DebugLog;

public class JPushManager {
    private static final String TAG = JPushManager.class.getSimpleName();

    public static void initJPush() {
        final Context cxt = AppHolder.getAppContext();
        JPushInterface.init(cxt);
        JVerificationInterface.setDebugMode(true);
        // The callback only logs the init result code, the message, the current time and the push
        // registration ID.
        JVerificationInterface.init(cxt, (code, msg) -> {
            DebugLog.d(TAG, "initJPush() code = " + code + " result = " + msg +
                    " consists = " + System.currentTimeMillis());
            // 测试，获取RegistrationId
            DebugLog.d(TAG, "initJPush() registrationID = " + JPushInterface.getRegistrationID(cxt));
        });
    }

    public static void setAlias(String alias) {
        // The sequence number is the current time in milliseconds narrowed to int, so it changes
        // from one call to the next.
        JPushInterface.setAlias(AppHolder.getAppContext(), (int) System.currentTimeMillis(), alias);
    }
}
