/* Stand-in for the JVerification SDK (cn.jiguang.verifysdk), not served by any registry: only what this project calls. */
package cn.jiguang.verifysdk.api;

import android.content.Context;
import android.view.View;

/** Click on a custom view added to the sign-in page. */
public interface JVerifyUIClickCallback {
    void onClicked(Context context, View view);
}
