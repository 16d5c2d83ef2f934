/*
 * Runs the phone sign-in screen. getMobileAuthCode checks the number, starts a 60-second countdown
 * in the LoginVO auth label and requests a code. loginMobile sends the number and code; on error
 * code 0 it routes to the main screen and posts true to mCloseView. jgLogin and wxLogin hand off
 * to helper singletons after the agreement check. Results arrive through a MutableLiveData made
 * per call and observed with the view's context as LifecycleOwner, so callers need a view whose
 * context is one; the policy links also cast that context to FragmentActivity.
 */
package com.galvirex.health.login.vm;

import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.RegexUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.galvirex.health.base.bean.CommonBackBean;
import com.galvirex.health.base.bean.netRequest.RequestLoginBean;
import com.galvirex.health.base.util.AntiShakeUtils;
import com.galvirex.health.base.util.Constants;
import com.galvirex.health.base.util.DebugLog;
import com.galvirex.health.base.util.ResourceUtils;
import com.galvirex.health.base.vm.BaseViewModel;
import com.galvirex.health.login.R;
import com.galvirex.health.login.bean.LoginVO;
import com.galvirex.health.router.ARouterManager;
import com.galvirex.health.router.model.JPushHelper;
import com.galvirex.health.router.model.NetworkHelper;
import com.obnevel.utils.WxShareUtils;

import java.util.HashMap;
import java.util.Locale;

public class PhoneLoginViewModel extends BaseViewModel {

    /**
     * Receives true after a successful loginMobile. postValue makes the write valid from any
     * thread.
     */
    public MutableLiveData<Boolean> mCloseView = new MutableLiveData<>();


    public void getMobileAuthCode(View view, LoginVO item) {

        // A label other than login_code means a countdown is running, so requests are refused
        // until the timer finishes or is reset.
        if (!ResourceUtils.getString(R.string.login_code).equals(item.getAuthLabel())) {
            ToastUtils.showLong(ResourceUtils.getString(R.string.login_tip_reoperation));
            return;
        }

        if (TextUtils.isEmpty(item.getLoginMobile())) {
            ToastUtils.showLong(ResourceUtils.getString(R.string.login_phone_tip));
            return;
        }

        // Numbers that RegexUtils.isMobileExact does not accept are refused before any timer or
        // request starts.
        if (!RegexUtils.isMobileExact(item.getLoginMobile())) {
            ToastUtils.showLong(ResourceUtils.getString(R.string.login_phone_invaild_ip));
            return;
        }

        final CountDownTimer codeTimeout = new CountDownTimer(60000L, 1000L) {
            @Override
            public void onTick(long millisUntilFinished) {
                // The label shows whole seconds with an "s" suffix, formatted with Locale.ENGLISH
                // so digits stay ASCII; 42300 ms left shows "42s".
                item.setAuthLabel(String.format(Locale.ENGLISH, "%ds", millisUntilFinished / 1000));
            }

            @Override
            public void onFinish() {
                item.setAuthLabel(ResourceUtils.getString(R.string.login_code));
            }
        };

        String authLabel = item.getAuthLabel();
        if (ResourceUtils.getString(R.string.login_code).equals(authLabel)) {
            // The countdown starts before the request, and is cancelled again if the response is
            // not a Boolean.
            codeTimeout.start();
            HashMap<String, String> map = new HashMap<>();
            map.put("phone", item.getLoginMobile());
            map.put("codeType", "1001");

            // A raw-typed LiveData is made per request. A Boolean value means the code was sent;
            // any other value is cast to String and shown after the timer is cancelled and the
            // label reset.
            MutableLiveData liveData = new MutableLiveData<>();
            liveData.observe((LifecycleOwner) view.getContext(), response -> {
                DebugLog.d(TAG, "getMobileAuthCode() response:" + response);
                if (response instanceof Boolean) {
                    ToastUtils.showLong(ResourceUtils.getString(R.string.login_tip_code_success));
                } else {
                    codeTimeout.cancel();
                    item.setAuthLabel(ResourceUtils.getString(R.string.login_code));
                    ToastUtils.showLong((String) response);
                }
            });
            NetworkHelper.getInstance().createCode(view.getContext(), liveData, map);
        }

    }


    public void loginMobile(View view, LoginVO item) {

        if (TextUtils.isEmpty(item.getLoginMobile())) {
            ToastUtils.showLong(ResourceUtils.getString(R.string.login_phone_tip));
            return;
        }
        if (TextUtils.isEmpty(item.getMobileAuthCode())) {
            ToastUtils.showLong(ResourceUtils.getString(R.string.login_code_tip));
            return;
        }
        if (!item.getAgree()) {
            ToastUtils.showLong(ResourceUtils.getString(R.string.login_agree_tip));
            return;
        }

        // The request carries login type "2", reg false, the push registration id, the phone and
        // the typed code.
        RequestLoginBean requestLoginBean = new RequestLoginBean();
        requestLoginBean.setLoginType("2");
        requestLoginBean.setReg(false);
        requestLoginBean.setRegistrationId(JPushHelper.getInstance().getRegistrationID());
        requestLoginBean.setPhone(item.getLoginMobile());
        requestLoginBean.setCode(item.getMobileAuthCode());

        MutableLiveData<CommonBackBean> liveData = new MutableLiveData<>();
        // The response is used without a null check, so only non-null values may be posted. Error
        // code 0 means success; otherwise getObj is cast to String and shown.
        liveData.observe((LifecycleOwner) view.getContext(), response -> {
            if (response.getErrorCode() == 0) {
                ToastUtils.showLong(ResourceUtils.getString(R.string.login_tip_login_success));
                DebugLog.d(TAG, "loginMobile() response = " + response);
                ARouterManager.toMain();
                // postValue delivers true to mCloseView observers after routing to the main screen
                // has been requested.
                mCloseView.postValue(true);
            } else {
                ToastUtils.showLong((String) response.getObj());
            }
        });

        NetworkHelper.getInstance().compareAccount(liveData, requestLoginBean);
    }

    /**
     * 认证登录到主页
     */
    public void jgLogin(View view, LoginVO item) {

        if (!item.getAgree()) {
            ToastUtils.showLong(ResourceUtils.getString(R.string.login_agree_tip));
            return;
        }

        // When checkVerifyEnable reports false, only a toast is shown; when it is true, the helper
        // starts its login with the view's context.
        if (JPushHelper.getInstance().checkVerifyEnable()) {
            JPushHelper.getInstance().jgLogin(view.getContext(), true);
        } else {
            ToastUtils.showLong(ResourceUtils.getString(R.string.login_tip_nonsupport));
        }
    }

    public void wxLogin(LoginVO item) {

        if (!item.getAgree()) {
            ToastUtils.showLong(ResourceUtils.getString(R.string.login_agree_tip));
            return;
        }

        // With a null API object nothing happens and no toast is shown. Otherwise the app must be
        // reported installed before LoginToWX is called.
        if (WxShareUtils.getInstance().getApi() != null) {
            boolean installWX = WxShareUtils.getInstance().isInstalled();
            if (installWX) {
                WxShareUtils.getInstance().LoginToWX();
            } else {
                ToastUtils.showLong(R.string.login_tip_install_wx);
            }
        }
    }


    public void onClickProtocol(View view) {
        if (AntiShakeUtils.isInvalidClick(view)) {
            return;
        }

        // The dialog is built from the /main/ProDialogFragment route with a title and URL. The
        // navigation() result is cast to DialogFragment and shown on the view's FragmentActivity
        // under tag "xx".
        DialogFragment dialogFragment1 = (DialogFragment) ARouter.getInstance().build("/main/ProDialogFragment")
                .withString("title", ResourceUtils.getString(R.string.user_agreement_privacy_policy_title))
                .withString("url", Constants.URL_PRIVACY_POLICY)
                .navigation();
        dialogFragment1.show(((FragmentActivity) (view.getContext())).getSupportFragmentManager(), "xx");

    }

    public void onClickAgreement(View view) {
        if (AntiShakeUtils.isInvalidClick(view)) {
            return;
        }


        // Same flow as onClickProtocol, but with the user-agreement title and URL, and the dialog
        // is shown under an empty tag.
        DialogFragment dialogFragment = (DialogFragment) ARouter.getInstance().build("/main/ProDialogFragment")
                .withString("title", ResourceUtils.getString(R.string.user_agreement_user_agreement_title))
                .withString("url", Constants.URL_USER_AGREEMENT)
                .navigation();
        dialogFragment.show(((FragmentActivity) (view.getContext())).getSupportFragmentManager(), "");
    }

    public void hideSoftInput(View view) {
        KeyboardUtils.hideSoftInput(view);
    }
}
