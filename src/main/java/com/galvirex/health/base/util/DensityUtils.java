package com.galvirex.health.base.util;

import android.content.Context;

public class DensityUtils {

    /** dp to pixels on the context's screen, rounded. */
    public static int dip2px(Context context, float dpValue) {
        return (int) (dpValue * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int dipToPx(Context context, float dpValue) {
        return dip2px(context, dpValue);
    }
}
