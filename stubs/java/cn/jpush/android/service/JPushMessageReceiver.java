/* Stand-in for the JPush SDK (cn.jpush.android), not served by any registry: only what this project calls.
 * A push is delivered by sending the receiver an Intent:
 *   ACTION_CUSTOM_MESSAGE with extras EXTRA_MESSAGE, EXTRA_EXTRA -> onMessage(Context, CustomMessage)
 *   ACTION_NOTIFICATION_ARRIVED with extras EXTRA_CONTENT, EXTRA_EXTRAS -> onNotifyMessageArrived(Context, NotificationMessage) */
package cn.jpush.android.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import cn.jpush.android.api.CustomMessage;
import cn.jpush.android.api.NotificationMessage;

public abstract class JPushMessageReceiver extends BroadcastReceiver {

    public static final String ACTION_CUSTOM_MESSAGE = "cn.jpush.android.intent.CUSTOM_MESSAGE";

    public static final String ACTION_NOTIFICATION_ARRIVED = "cn.jpush.android.intent.NOTIFICATION_ARRIVED";

    public static final String EXTRA_MESSAGE = "message";

    public static final String EXTRA_EXTRA = "extra";

    public static final String EXTRA_CONTENT = "content";

    public static final String EXTRA_EXTRAS = "extras";

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        if (ACTION_CUSTOM_MESSAGE.equals(action)) {
            CustomMessage message = new CustomMessage();
            message.message = intent.getStringExtra(EXTRA_MESSAGE);
            message.extra = intent.getStringExtra(EXTRA_EXTRA);
            onMessage(context, message);
        } else if (ACTION_NOTIFICATION_ARRIVED.equals(action)) {
            NotificationMessage message = new NotificationMessage();
            message.notificationContent = intent.getStringExtra(EXTRA_CONTENT);
            message.notificationExtras = intent.getStringExtra(EXTRA_EXTRAS);
            onNotifyMessageArrived(context, message);
        }
    }

    public void onMessage(Context context, CustomMessage customMessage) {
    }

    public void onNotifyMessageArrived(Context context, NotificationMessage message) {
    }
}
