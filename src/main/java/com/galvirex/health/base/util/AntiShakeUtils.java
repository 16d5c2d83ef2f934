package com.galvirex.health.base.util;

import android.view.View;

/**
 * Drops a second click on the same view that comes too soon after the first.
 */
public class AntiShakeUtils {

    private static final long MIN_CLICK_INTERVAL_MS = 500;
    private static int sLastViewId;
    private static long sLastClickTime;

    public static boolean isInvalidClick(View view) {
        long now = System.currentTimeMillis();
        boolean invalid = view.getId() == sLastViewId && now - sLastClickTime < MIN_CLICK_INTERVAL_MS;
        sLastViewId = view.getId();
        sLastClickTime = now;
        return invalid;
    }
}
