/*
 * Drives one-tap login through the verification SDK and falls back to phone-number login when the
 * SDK is unavailable or the login fails. jgLogin checks the SDK, builds and installs a custom auth
 * page, then starts loginAuth. On success it sends the returned token and the push registration ID
 * to the server. The observed response is then saved as the current user, a refresh event is
 * posted, and the optional callback runs. isLogin reads that saved user to decide whether a token
 * is present.
 */
package com.galvirex.health.login.model;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import cn.jiguang.verifysdk.api.AuthPageEventListener;
import cn.jiguang.verifysdk.api.JVerificationInterface;
import cn.jiguang.verifysdk.api.JVerifyUIConfig;
import cn.jpush.android.api.JPushInterface;

import com.galvirex.health.base.application.AppHolder;
import com.galvirex.health.base.util.DebugLog;
import com.galvirex.health.base.util.DensityUtils;
import com.galvirex.health.base.util.EventRouter;
import com.galvirex.health.base.util.ResourceUtils;
import com.galvirex.health.login.R;
import com.galvirex.health.network.NetSpUtils;
import com.galvirex.health.base.bean.userinfo.UserDTO;
import com.galvirex.health.router.ARouterManager;
import com.galvirex.health.router.model.NetworkHelper;

import java.util.HashMap;

public class LoginUtils {
    private static final String TAG = LoginUtils.class.getSimpleName();

    /**
     * Passes a null callback, so a successful login is only saved and broadcast.
     */
    public static void jgLoginAuto(final Context cxt) {
        jgLogin(cxt, null);
    }

    public static void jgLogin(final Context cxt, CallBack callBack) {
        // When verification is not possible, the phone login screen opens instead and no auth page
        // is shown.
        if (!JVerificationInterface.checkVerifyEnable(cxt)) {
            ARouterManager.toPhoneLogin();
            return;
        }
        // 自定义控件
        TextView tvOther = new TextView(cxt);
        tvOther.setText(ResourceUtils.getString(R.string.login_other));
        tvOther.setTextColor(Color.WHITE);
        tvOther.setTextSize(16);
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        // Places the other-login text 350 dp from the top of its parent, centred horizontally.
        lp.setMargins(0, DensityUtils.dip2px(cxt, 350), 0, 0);
        lp.addRule(RelativeLayout.CENTER_HORIZONTAL);
        tvOther.setLayoutParams(lp);

        // This toast is passed to enableHintToast below and becomes the SDK's hint toast.
        final Toast toast = Toast.makeText(cxt, R.string.login_jg_alert_agree, Toast.LENGTH_LONG);
        toast.setGravity(Gravity.CENTER, 0, 0);

        JVerifyUIConfig uiConfig = new JVerifyUIConfig.Builder()
                .addCustomView(tvOther, true, (context, view) -> {
                    // 使用其他方法登陆
                    ARouterManager.toPhoneLogin();
                }).setSloganHidden(true)
                .setLogBtnImgPath("jb_btn_login").setLogBtnHeight(DensityUtils.dip2px(cxt, 18))
                .setAuthBGImgPath("galvirex_common_bg").setStatusBarColorWithNav(true)
                .setNavColor(cxt.getColor(R.color.common_bg))
                .setNumberSize(DensityUtils.dip2px(cxt, 12)).setPrivacyOffsetY(50)
                .setPrivacyTextSize(12).setPrivacyCheckboxSize(12)
                .enableHintToast(true, toast).build();

        // The config must be installed before loginAuth so that the auth page uses it.
        JVerificationInterface.setCustomUIWithConfig(uiConfig);

        JVerificationInterface.loginAuth(cxt, true, (code, content, operator) -> {
            DebugLog.d(TAG, "jgLogin() [" + code + "]message=" + content + ", operator=" + operator);
            // In this branch, content is treated as the fast login token and sent to the server.
            if (code == 6000) {
                DebugLog.d(TAG, "onResult() content = " + content);
                HashMap<String, Object> paramMap = new HashMap<>();

                paramMap.put("registrationId", JPushInterface.getRegistrationID(AppHolder.getAppContext()));

                paramMap.put("loginType", "1");
                paramMap.put("fastToken", content);
                paramMap.put("reg", true);

                MutableLiveData<Object> liveData=new  MutableLiveData<Object>();
                // The cast requires cxt to be a LifecycleOwner such as an activity; any other
                // context throws ClassCastException here.
                liveData.observe((LifecycleOwner) cxt, response -> {
                    // A response that is not a UserDTO is only logged, so nothing is saved and the
                    // callback does not run.
                    if(response instanceof UserDTO) {
                        DebugLog.d(TAG, "loginAuth() has response");
                        // 保存数据到SP
                        NetSpUtils.getInstance().setUser((UserDTO) response);
                        // 通知刷新用户信息
                        EventRouter.postInfoRefresh();
                        if (callBack != null) {
                            callBack.onSuccess();
                        }
                    } else {
                        DebugLog.d(TAG, "loginAuth() no response");
                    }
                });

                // The observer above fires only if compareAccount posts a value to this LiveData
                // while the owner is active.
                NetworkHelper.getInstance().compareAccount(liveData, paramMap);
            } else if (code == 6001) {
                //登录失败，或者取消登录，进入手机登录
                ARouterManager.toPhoneLogin();
            }
        }, new AuthPageEventListener() {
            @Override
            public void onEvent(int cmd, String msg) {
                DebugLog.d(TAG, "onEvent() cmd = " + cmd + ", msg = " + msg);
            }
        });
    }

    /**
     * A saved user with a null or empty token counts as logged out.
     */
    public static boolean isLogin() {
        UserDTO user = NetSpUtils.getInstance().getUser();
        return user != null && !TextUtils.isEmpty(user.getToken());
    }

    public interface CallBack {
        void onSuccess();
    }
}
