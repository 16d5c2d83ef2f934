/* Stand-in for the JVerification SDK (cn.jiguang.verifysdk), not served by any registry: only what this project calls. */
package cn.jiguang.verifysdk.api;

/** Events of the one-click sign-in page. */
public abstract class AuthPageEventListener {
    public abstract void onEvent(int cmd, String msg);
}
