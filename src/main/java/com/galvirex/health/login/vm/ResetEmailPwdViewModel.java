/*
 * Backs the email password-reset screen. Each method works on the LoginVO it is given: fields are
 * checked on the caller's thread, then NetworkHelper sends the request on the io scheduler and the
 * outcome is shown as toasts. resetPwd sends whatever auth code the LoginVO holds, normally the
 * one getAuthCode asked the server to email. getAuthCode uses the LoginVO's auth label both as the
 * visible countdown text and as a busy flag: any label other than the idle login_code string
 * blocks a new request. The remaining methods flip visibility flags on the same LoginVO or close
 * the keyboard.
 */
package com.galvirex.health.login.vm;

import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.RegexUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.galvirex.health.base.security.EnvChecker;
import com.galvirex.health.base.util.DebugLog;
import com.galvirex.health.base.util.EventRouter;
import com.galvirex.health.base.util.NetWorkUtils;
import com.galvirex.health.base.util.ResourceUtils;
import com.galvirex.health.base.util.SPUtils;
import com.galvirex.health.base.vm.BaseViewModel;
import com.galvirex.health.login.R;
import com.galvirex.health.login.bean.LoginVO;
import com.galvirex.health.login.view.ResetEmailPwdActivity;
import com.galvirex.health.network.dialog.ProgressDialogRxSubscriber;
import com.galvirex.health.network.dialog.ProgressProp;
import com.galvirex.health.network.exception.ApiException;
import com.galvirex.health.network.helper.RxSubscriber;
import com.galvirex.health.router.model.NetworkHelper;

import java.util.HashMap;

import rx.schedulers.Schedulers;

/**
 * Holds no fields of its own. TAG and getContext() come from BaseViewModel, and per-screen state
 * lives in the LoginVO passed in.
 */
public class ResetEmailPwdViewModel extends BaseViewModel {

    /**
     * 重置密码
     */
    public void resetPwd(View view, LoginVO item) {
        DebugLog.d(TAG, "resetPwd() enter");
        // Checks run in order: network, email present, email format, both passwords present,
        // passwords equal. The first one that fails shows its toast and returns, so at most one
        // message appears per tap.
        if (!NetWorkUtils.isNetwork(view.getContext())) {
            ToastUtils.showLong(ResourceUtils.getString(R.string.network_web_error));
            return;
        }

        if (TextUtils.isEmpty(item.getEmail())) {
            ToastUtils.showLong(ResourceUtils.getString(R.string.login_enter_email_text));
            return;
        }

        if (!RegexUtils.isEmail(item.getEmail())) {
            ToastUtils.showLong(ResourceUtils.getString(R.string.login_email_invaild_address));
            return;
        }

        // Both fields must be filled. getPasswordNew is only compared at the next check and is
        // never sent, so it works as the confirmation entry.
        if (TextUtils.isEmpty(item.getPassword()) || TextUtils.isEmpty(item.getPasswordNew())) {
            ToastUtils.showLong(ResourceUtils.getString(R.string.login_enter_password_text));
            return;
        }

        if (!item.getPassword().equals(item.getPasswordNew())) {
            ToastUtils.showLong(ResourceUtils.getString(R.string.login_enter_password_inconsistent));
            return;
        }

        HashMap<String, String> map = new HashMap<>();
        map.put("email", item.getEmail());
        // Only the MD5 hash of the password goes into the request. The auth code is not checked
        // locally, so an empty code still reaches the server, which answers with the error codes
        // handled below.
        map.put("pwd", EnvChecker.stringToMD5(item.getPassword()));
        map.put("code", item.getAuthCode());

        NetworkHelper.getInstance().emailUpdatePwd(map)
                .subscribeOn(Schedulers.io())
                .subscribe(new RxSubscriber<Object>() {
                    @Override
                    protected void onSuccess(Object response) {
                        DebugLog.d(ResetEmailPwdViewModel.this.TAG, "resetPwd() onSuccess");
                        ToastUtils.showLong(R.string.login_reset_success);
                        // A source type of 0 closes the screen by casting getContext() to
                        // ResetEmailPwdActivity, so that context must be that activity or the cast
                        // throws. Any other value posts the logout event instead.
                        if (item.getSourceType() == 0) {
                            ((ResetEmailPwdActivity) getContext().get()).finish();
                        } else {
                            EventRouter.postToLoginOut();
                        }
                    }

                    @Override
                    public void onCustomError(ApiException apiException) {
                        // The base handling runs first, and the switch only adds a specific toast
                        // on top of it.
                        super.onCustomError(apiException);

                        int errCode = apiException.getErrorCode();
                        DebugLog.e(ResetEmailPwdViewModel.this.TAG, "resetPwd() onCustomError errCode = " + errCode);
                        //邮箱不存在    验证码错误     验证码无效

                        switch (errCode) {
                            case 30010:
                                ToastUtils.showLong(R.string.login_wrong_verification_code);
                                break;

                            case 30008:
                                ToastUtils.showLong(R.string.login_email_not_exist);
                                break;

                            case 30012:
                                ToastUtils.showLong(R.string.login_invalid_verification_code);
                                break;
                            default:
                                break;
                        }

                    }
                });

    }

    /**
     * 获取验证码
     */
    public void getAuthCode(View view, LoginVO item) {
        // 判断网络
        if (!NetWorkUtils.isNetwork(view.getContext())) {
            ToastUtils.showLong(ResourceUtils.getString(R.string.network_web_error));
            return;
        }
        // The label equals login_code only when idle. During a countdown it holds the formatted
        // seconds, so a tap then only shows the retry tip.
        if (!ResourceUtils.getString(R.string.login_code).equals(item.getAuthLabel())) {//正在倒计时
            ToastUtils.showLong(ResourceUtils.getString(R.string.login_tip_reoperation));
            return;
        }
        if (TextUtils.isEmpty(item.getEmail())) {
            ToastUtils.showLong(ResourceUtils.getString(R.string.login_enter_email_text));
            return;
        }

        if (!RegexUtils.isEmail(item.getEmail())) {
            ToastUtils.showLong(ResourceUtils.getString(R.string.login_email_invaild_address));
            return;
        }

        // Clears any earlier code so a code from a previous request is not submitted with the new
        // one.
        if (ResourceUtils.getString(R.string.login_code).equals(item.getAuthLabel()) && !TextUtils.isEmpty(item.getAuthCode())) {
            item.setAuthCode("");
        }

        CountDownTimer countDownTimer = new CountDownTimer(60 * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // For example, 42000 ms left gives 42000 / 1000 = 42, which is formatted into the
                // login_coding text.
                item.setAuthLabel(String.format(ResourceUtils.getString(R.string.login_coding), millisUntilFinished / 1000));
            }

            @Override
            public void onFinish() {
                // Restoring the idle label is what lets the user ask for a new code.
                item.setAuthLabel(ResourceUtils.getString(R.string.login_code));
            }
        };

        String type = item.getAuthLabel();
        if (ResourceUtils.getString(R.string.login_code).equals(type)) {
            countDownTimer.start();

            String email = item.getEmail();
            String country = SPUtils.getCurrentCountryCode();

            HashMap<String, String> hashMap = new HashMap<>();
            hashMap.put("email", email);
            hashMap.put("country", country);
            hashMap.put("action", "1");

            DebugLog.d(TAG, "getAuthCode() hashMap: " + hashMap);
            NetworkHelper.getInstance().getVerificationCode(hashMap)
                    .subscribeOn(Schedulers.io())
                    .subscribe(new ProgressDialogRxSubscriber<String>(view.getContext(),
                            ProgressProp.builder().cancelable(false).message(ResourceUtils.getString(com.galvirex.health.network.R.string.login_tip_wait)).build()) {
                        @Override
                        protected void onSuccess(String response) {
                            DebugLog.d(ResetEmailPwdViewModel.this.TAG, "getAuthCode() onSuccess");
                            ToastUtils.showLong(ResourceUtils.getString(R.string.login_tip_code_success));
                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                            DebugLog.e(ResetEmailPwdViewModel.this.TAG, "getAuthCode() onError e: " + e.getMessage());
                            // On failure the countdown stops and the label goes back to idle, so
                            // the user can retry at once instead of waiting 60 seconds.
                            countDownTimer.cancel();
                            item.setAuthLabel(ResourceUtils.getString(R.string.login_code));
                        }

                    });
        }
    }

    /**
     * 显示隐藏密码
     */
    public void visiblePwd(LoginVO item) {
        // Flips the flag for showing the password; visiblePwdNew does the same for the
        // confirmation field.
        item.setVisiblePwd(!item.isVisiblePwd());
    }

    /**
     * 显示隐藏确认密码
     */
    public void visiblePwdNew(LoginVO item) {
        item.setVisiblePwdNew(!item.isVisiblePwdNew());
    }

    /**
     * 收回软键盘
     */
    public void hideSoftInput(View view) {
        KeyboardUtils.hideSoftInput(view);
    }
}
