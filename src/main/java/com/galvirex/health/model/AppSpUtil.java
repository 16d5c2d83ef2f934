/*
 * Stores and reads the protocol-agreement flag as a single boolean under one key in the
 * main_preference file; all members are static.
 */
package com.galvirex.health.model;

import com.galvirex.health.base.util.SPUtils;

public class AppSpUtil {
    private static final String TAG = "AppSpUtil";
    private static final String MAIN_PREFERENCE = "main_preference";

    private static final String KEY_PROTOCOL = "key_protocol";

    private AppSpUtil() {
    }

    public static void saveAgreeProtocol(boolean agree) {
        SPUtils.putBoolean(MAIN_PREFERENCE, KEY_PROTOCOL, agree);
    }

    public static boolean isAgreeProtocol() {
        return SPUtils.getBoolean(MAIN_PREFERENCE, KEY_PROTOCOL);
    }
}
