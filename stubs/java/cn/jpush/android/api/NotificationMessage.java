/* Stand-in for the JPush SDK (cn.jpush.android), not served by any registry: only what this project calls. */
package cn.jpush.android.api;

/** A push notification; notificationExtras is a JSON object string. */
public class NotificationMessage {

    public String notificationContent;

    public String notificationExtras;

    @Override
    public String toString() {
        return "NotificationMessage{content=" + notificationContent + ", extras=" + notificationExtras + "}";
    }
}
