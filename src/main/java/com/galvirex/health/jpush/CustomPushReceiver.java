/*
 * Handles callbacks from the JPush SDK. Custom messages get only the default handling. When a
 * notification arrives, its extras are parsed for a code, and one code value posts a logout-notify
 * event through EventRouter.
 */
package com.galvirex.health.jpush;

import android.content.Context;
import android.text.TextUtils;

import cn.jpush.android.api.CustomMessage;
import cn.jpush.android.api.NotificationMessage;
import cn.jpush.android.service.JPushMessageReceiver;

import com.galvirex.health.base.util.DebugLog;
import com.galvirex.health.base.util.EventRouter;

import org.json.JSONException;
import org.json.JSONObject;

public class CustomPushReceiver extends JPushMessageReceiver {
    private static final String TAG = "CustomPushReceiver";

    @Override
    public void onMessage(Context context, CustomMessage customMessage) {
        super.onMessage(context, customMessage);
    }

    @Override
    public void onNotifyMessageArrived(Context context, NotificationMessage message) {
        super.onNotifyMessageArrived(context, message);
        String data = message.notificationExtras;
        DebugLog.d(TAG, "onNotifyMessageArrived() enter, data = " + data);
        try {
            // The extras must be a JSON object. If parsing fails, or the "code" key is missing so
            // getString throws, the exception is printed and no event is posted.
            JSONObject jsonObject = new JSONObject(data);
            String key = jsonObject.getString("code");
            if (!TextUtils.isEmpty(key) && key.equals("20100")) {
                EventRouter.postNotifyLoginOut(message.notificationContent);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
