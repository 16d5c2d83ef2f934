package com.galvirex.health.base.util;

import android.content.Context;
import android.content.pm.PackageManager;

public class AppInfoUtils {

    /** The app's version code, 0 when the package cannot be read. */
    public static int getVersionCode(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            return 0;
        }
    }
}
