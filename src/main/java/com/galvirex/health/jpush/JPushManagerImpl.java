/*
 * Wraps the JPush and JVerification SDKs behind IJPushManager and exposes the implementation to
 * other modules through an ARouter route path. Call init first: it stores the Context that push
 * init, verification init, the registration-id lookup, the enablement check and alias setting all
 * read. preLogin uses the application context from AppHolder instead. initJPush starts both SDKs
 * and runs preLogin once verification init reports INIT_SUCCESS. jgLogin applies the custom
 * auth-page UI, shows a progress dialog and starts one-tap login; on success it sends the returned
 * token through NetworkHelper and reacts to the reply via LiveData.
 */
package com.galvirex.health.jpush;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import cn.jiguang.verifysdk.api.AuthPageEventListener;
import cn.jiguang.verifysdk.api.JVerificationInterface;
import cn.jiguang.verifysdk.api.JVerifyUIConfig;
import cn.jpush.android.api.JPushInterface;

import com.blankj.utilcode.util.ToastUtils;
import com.galvirex.health.base.application.AppHolder;
import com.galvirex.health.base.bean.CommonBackBean;
import com.galvirex.health.base.bean.netRequest.RequestLoginBean;
import com.galvirex.health.base.util.DebugLog;
import com.galvirex.health.base.util.DensityUtils;
import com.galvirex.health.base.util.GsonUtil;
import com.galvirex.health.base.util.ResourceUtils;
import com.galvirex.health.base.view.ProgressBarDialog;
import com.galvirex.health.router.ARouterManager;
import com.galvirex.health.router.common.IJPushManager;
import com.galvirex.health.router.model.JPushHelper;
import com.galvirex.health.router.model.NetworkHelper;

@Route(path = "/jpush/manager")
public class JPushManagerImpl implements IJPushManager {
    private static final String TAG = "JPushManagerImpl";

    /**
     * Set only by init, so it stays null until init has run.
     */
    private Context mContext;
    private static final int INIT_SUCCESS = 8000;

    @Override
    public void init(Context context) {
        mContext = context;
    }

    @Override
    public void initJPush() {
        JPushInterface.init(mContext);
        JVerificationInterface.setDebugMode(DebugLog.isDebug());
        // preLogin runs only when the callback code equals INIT_SUCCESS; any other code is only
        // logged, together with the current time.
        JVerificationInterface.init(mContext, (code, result) -> {
            DebugLog.d(TAG, "initJPush() code = " + code + " result = " + result
                    + " consists = " + System.currentTimeMillis());
            if (INIT_SUCCESS == code) {
                preLogin();
            }
        });
    }

    @Override
    public String getRegistrationID() {
        String id = JPushInterface.getRegistrationID(mContext);
        DebugLog.d(TAG, "getRegistrationID() registrationID = " + id);
        return id;
    }


    @Override
    public boolean checkVerifyEnable() {
        return JVerificationInterface.checkVerifyEnable(mContext);
    }

    @Override
    public void setAlias(String alias) {
        // The sequence argument is taken from the clock, and the int cast keeps only the low 32
        // bits of the millisecond count.
        JPushInterface.setAlias(mContext, (int) System.currentTimeMillis(), alias);
    }

    @Override
    public void preLogin() {
        JVerificationInterface.preLogin(AppHolder.getAppContext(), 10000,
                (code, result) -> DebugLog.d(TAG, "preLogin() message = " + result + " code = " + code));
    }

    /**
     * context must be a FragmentActivity, for the dialog's fragment manager, and a LifecycleOwner,
     * for observing the login result; otherwise the casts throw ClassCastException. isToMain
     * decides whether a successful server login also routes to the main screen.
     */
    @Override
    public void jgLogin(Context context, final boolean isToMain) {
        // The UI config is installed before loginAuth so that the auth page it opens uses this
        // look.
        setCustomUIWithConfig(context);
        final ProgressBarDialog pDialog = ProgressBarDialog.newInstance();
        pDialog.setCancelable(true);
        pDialog.show(((FragmentActivity) context).getSupportFragmentManager(), "pDialog");
        JVerificationInterface.loginAuth(context, false, (code, content, operator) -> {
            // on success the content is the login token, which is kept out of the log
            DebugLog.d(TAG, "jgLogin() [" + code + "] message = " + (code == 6000 ? "***" : content)
                    + ", operator = " + operator);
            if (code == 6000) {
                DebugLog.d(TAG, "jgLogin() content received");

                RequestLoginBean loginBean = new RequestLoginBean();
                loginBean.setLoginType("1");
                loginBean.setReg(true);
                loginBean.setRegistrationId(JPushHelper.getInstance().getRegistrationID());
                // The request is logged before setFastToken, so the token from the callback never
                // appears in this log line.
                DebugLog.d(TAG, "jgLogin() hashMap = "+ GsonUtil.getGson().toJson(loginBean));
                loginBean.setFastToken(content);
                MutableLiveData<CommonBackBean> accountLiveData = new MutableLiveData<>();
                // The observer is tied to the context's lifecycle. A null response or a non-zero
                // error code counts as failure, and the auth page is closed in both cases.
                accountLiveData.observe((LifecycleOwner) context, loginResponse -> {
                    if (loginResponse != null && loginResponse.getErrorCode() == 0) {
                        DebugLog.d(TAG, "jgLogin() has response");
                        if (isToMain) {
                            ARouterManager.toMain();
                        }
                    } else {
                        DebugLog.d(TAG, "jgLogin() no response");
                    }
                    JVerificationInterface.dismissLoginAuthActivity();
                });
                // accountLiveData is passed to compareAccount together with the request, and the
                // observer above reacts to whatever value the LiveData receives.
                NetworkHelper.getInstance().compareAccount(accountLiveData, loginBean);
            } else if (code == 6001) {
                // This branch sends the user to the regular login screen with an error toast. The
                // final else shows the same toast but does not navigate.
                ARouterManager.toLogin();
                ToastUtils.showLong(ResourceUtils.getString(R.string.login_error_text));
            } else if (code == 6002) {
                DebugLog.d(TAG, "jgLogin() user cancel");
            } else if (code == 7002) {
                ToastUtils.showLong(ResourceUtils.getString(R.string.login_error_later_text));
            } else {
                DebugLog.d(TAG, "jgLogin() error: code = " + code);
                ToastUtils.showLong(ResourceUtils.getString(R.string.login_error_text));
            }
            // Runs after every branch, so the progress dialog is closed whatever the result code.
            pDialog.dismiss(true);
        }, new AuthPageEventListener() {
            @Override
            public void onEvent(int cmd, String msg) {
                DebugLog.d(TAG, "jgLogin() cmd = " + cmd + ", msg = " + msg);
                // For event 2 the progress dialog is closed early; the isVisible guard skips the
                // dismiss when the dialog is no longer shown.
                if (cmd == 2) {
                    if (pDialog.isVisible()) {
                        pDialog.dismiss();
                    }
                }
            }
        });
    }

    /**
     * Builds and installs the auth-page look: logo, background, button and navigation images by
     * resource name, plus a centered toast handed to the SDK as its hint toast. It also adds a
     * text view 350 dp below the top that opens the regular login screen when clicked. Only the
     * button height and number size go through dip2px; the other sizes are passed as written.
     */
    public void setCustomUIWithConfig(Context context) {
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT);
        lp.setMargins(0, DensityUtils.dip2px(context, 350), 0, 0);

        lp.addRule(RelativeLayout.CENTER_HORIZONTAL);
        TextView textView = new TextView(context);
        textView.setText(ResourceUtils.getString(R.string.login_other));
        textView.setTextColor(Color.BLACK);
        textView.setTextSize(15);
        textView.setLayoutParams(lp);

        Toast mToast = Toast.makeText(context, R.string.login_jg_alert_agree, Toast.LENGTH_LONG);
        mToast.setGravity(Gravity.CENTER, 0, 0);

        JVerifyUIConfig uiConfig = new JVerifyUIConfig.Builder()
                .setLogoWidth(165)
                .setLogoHeight(55)
                .setLogoImgPath("ic_galvirex_logo")
                .setAuthBGImgPath("galvirex_qf1_bg")
                .setLogoHidden(false)
                .setSloganHidden(true)
                .setStatusBarColorWithNav(false)
                .setLogBtnText(ResourceUtils.getString(R.string.login_jg_button))
                .setLogBtnTextSize(17)
                .setLogBtnImgPath("common_btn_bg")
                .setLogBtnHeight(DensityUtils.dip2px(context, 18))
                .setNavColor(context.getColor(R.color.transparent))
                .setNavReturnBtnOffsetX(18)
                .setNavReturnImgPath("ic_jg_cancel")
                .setNavText("")
                .setNavTextColor(context.getColor(R.color.black))
                .setNumberSize(DensityUtils.dip2px(context, 12))
                .setPrivacyOffsetY(50)
                .setPrivacyOffsetX(40)
                .setPrivacyTextSize(14)
                .setPrivacyCheckboxSize(20)
                .enableHintToast(true, mToast)
                .addCustomView(textView, true, (context1, view) -> ARouterManager.toLogin()).build();

        // The config is held by JVerificationInterface, not by this object, so it applies to the
        // next auth page opened, which is the one opened by jgLogin.
        JVerificationInterface.setCustomUIWithConfig(uiConfig);
    }

}
