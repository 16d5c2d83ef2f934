/*
 * Reports whether the screen is interactive by asking the system PowerManager.
 */
package com.galvirex.health.base.util;

import android.content.Context;
import android.os.PowerManager;

public class DevicesUtils {

    /**
     * 返回android设备的亮屏/解锁状态
     *
     * @param context 上下文
     * @return 返回true，设备亮屏，返回false，设备熄屏
     */
    public static boolean isScreenOn(Context context) {
        PowerManager pm = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
        // isInteractive is true while the screen is on, even when the device is locked.
        return pm.isInteractive();
    }
}
