/* Stand-in for the JVerification SDK (cn.jiguang.verifysdk), not served by any registry: only what this project calls.
 * One-click sign-in through the carrier is not available here: checkVerifyEnable answers false and
 * preLogin / loginAuth call back (on the main thread) with CODE_UNAVAILABLE, so callers take their own login path. */
package cn.jiguang.verifysdk.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class JVerificationInterface {

    /** The SDK itself initialized. */
    public static final int CODE_INIT_SUCCESS = 8000;

    /** One-click sign-in failed / is not available: the caller should use another way to log in. */
    public static final int CODE_UNAVAILABLE = 6001;

    private static final String MSG_UNAVAILABLE = "one-click sign-in is not available";

    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private static boolean sDebugMode;

    private static JVerifyUIConfig sUIConfig;

    public static void setDebugMode(boolean debug) {
        sDebugMode = debug;
    }

    public static void init(Context context, final RequestCallback<String> callback) {
        MAIN.post(() -> callback.onResult(CODE_INIT_SUCCESS, "init success"));
    }

    /** No carrier sign-in on this device. */
    public static boolean checkVerifyEnable(Context context) {
        return false;
    }

    public static void preLogin(Context context, int timeout, final PreLoginListener listener) {
        MAIN.post(() -> listener.onResult(CODE_UNAVAILABLE, MSG_UNAVAILABLE));
    }

    /** No sign-in page is shown; listener gets CODE_UNAVAILABLE. */
    public static void loginAuth(Context context, boolean autoFinish, final VerifyListener listener,
                                 AuthPageEventListener eventListener) {
        MAIN.post(() -> listener.onResult(CODE_UNAVAILABLE, MSG_UNAVAILABLE, ""));
    }

    public static void setCustomUIWithConfig(JVerifyUIConfig config) {
        sUIConfig = config;
    }

    /** No sign-in page is ever open, so there is nothing to close. */
    public static void dismissLoginAuthActivity() {
    }
}
