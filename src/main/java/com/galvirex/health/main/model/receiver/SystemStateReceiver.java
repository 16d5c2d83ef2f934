/*
 * Forwards location-provider and Wi-Fi network changes to a caller-supplied Handler as empty
 * message 100. When the system locale changes, it finishes every activity tracked by
 * ActivityCollector.
 */
package com.galvirex.health.main.model.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.net.wifi.WifiManager;
import android.os.Handler;

import com.galvirex.health.base.util.ActivityCollector;
import com.galvirex.health.base.util.DebugLog;

public class SystemStateReceiver extends BroadcastReceiver {
    private static final String TAG = "SystemStateReceiver";

    /**
     * May be null; then provider and Wi-Fi changes are only logged, while locale handling still
     * works.
     */
    private final Handler mHandler;

    public SystemStateReceiver(Handler handler) {
        mHandler = handler;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        DebugLog.d(TAG, "onReceive() action = " + action);
        switch (action) {
            // Both actions fall through to one branch, so the handler cannot tell from the message
            // whether location or Wi-Fi changed.
            case LocationManager.PROVIDERS_CHANGED_ACTION:
            case WifiManager.NETWORK_STATE_CHANGED_ACTION:
                if (null != mHandler) {
                    // 通知 handler 刷新定位/WiFi 状态
                    mHandler.sendEmptyMessage(100);
                }
                break;

            case Intent.ACTION_LOCALE_CHANGED:
                DebugLog.d(TAG, "onReceive() finish all activity");
                ActivityCollector.finishAll();
                break;
            default:
                break;
        }
    }
}
