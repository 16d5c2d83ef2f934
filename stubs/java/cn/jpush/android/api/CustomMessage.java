/* Stand-in for the JPush SDK (cn.jpush.android), not served by any registry: only what this project calls. */
package cn.jpush.android.api;

/** A custom (in-app) push message. */
public class CustomMessage {

    public String message;

    public String extra;

    @Override
    public String toString() {
        return "CustomMessage{message=" + message + ", extra=" + extra + "}";
    }
}
