/*
 * Runs the email sign-up screen. getAuthCode validates the email, starts a 60-second countdown in
 * the LoginVO auth label and requests a verification code. register validates the email, both
 * password fields and agreement, then submits the email, hashed password and code. The auth label
 * doubles as state: it equals the plain login_code text only while no countdown runs. For that
 * reason getAuthCode refuses to start while the label shows anything else, and both the timer
 * finish and the request error path restore it.
 */
package com.galvirex.health.login.vm;

import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.RegexUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.galvirex.health.base.security.EnvChecker;
import com.galvirex.health.base.util.AntiShakeUtils;
import com.galvirex.health.base.util.Constants;
import com.galvirex.health.base.util.DebugLog;
import com.galvirex.health.base.util.NetWorkUtils;
import com.galvirex.health.base.util.ResourceUtils;
import com.galvirex.health.base.util.SPUtils;
import com.galvirex.health.base.vm.BaseViewModel;
import com.galvirex.health.login.R;
import com.galvirex.health.login.bean.LoginVO;
import com.galvirex.health.login.view.EmailRegisterActivity;
import com.galvirex.health.network.dialog.ProgressDialogRxSubscriber;
import com.galvirex.health.network.dialog.ProgressProp;
import com.galvirex.health.network.exception.ApiException;
import com.galvirex.health.network.helper.RxSubscriber;
import com.galvirex.health.router.ARouterManager;
import com.galvirex.health.router.model.NetworkHelper;

import java.util.HashMap;

import rx.schedulers.Schedulers;

public class EmailRegisterViewModel extends BaseViewModel {


    public void register(View view, LoginVO item) {
        DebugLog.d(TAG, "register() enter");
        // Validation stops at the first failing check with one toast. The order is network, email
        // present, email format, both passwords present, passwords equal, then agreement.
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

        // Both fields are known to be non-empty before they are compared, so equals below is never
        // called on a null password.
        if (TextUtils.isEmpty(item.getPassword()) || TextUtils.isEmpty(item.getPasswordNew())) {
            ToastUtils.showLong(ResourceUtils.getString(R.string.login_enter_password_text));
            return;
        }

        // The comparison is exact and case-sensitive; "abc" and "abc " differ and are rejected.
        if (!item.getPassword().equals(item.getPasswordNew())) {
            ToastUtils.showLong(ResourceUtils.getString(R.string.login_enter_password_inconsistent));
            return;
        }



        if (!item.getAgree()) {
            ToastUtils.showLong(ResourceUtils.getString(R.string.login_agree_tip));
            return;
        }


        HashMap<String, String> map = new HashMap<>();
        // Only the first field is hashed, since it is known to equal the second after the check
        // above.
        String pwd = EnvChecker.stringToMD5(item.getPassword());
        map.put("email", item.getEmail());
        map.put("pwd", pwd);
        // The code is sent as it stands on the LoginVO; nothing here checks that it was filled in.
        map.put("code", item.getAuthCode());
        NetworkHelper.getInstance()
                .emailRegister(map)
                .subscribeOn(Schedulers.io())
                .subscribe(new RxSubscriber<Object>() {
                    @Override
                    protected void onSuccess(Object response) {
                        DebugLog.d(TAG, "register() onSuccess");
                        ToastUtils.showLong(R.string.login_register_success);
                        ((EmailRegisterActivity) getContext().get()).finish();
                    }

                    @Override
                    public void onCustomError(ApiException e) {
                        super.onCustomError(e);

                        // Each of the three listed codes shows its own toast after the base
                        // handling, and the code is logged first. Other codes get only the base
                        // handling.
                        int errCode = e.getErrorCode();
                        DebugLog.e(TAG, "register() onCustomError errCode = " + errCode);
                        switch (errCode) {
                            case 30007:
                                ToastUtils.showLong(R.string.login_email_exist);
                                break;
                            case 30010:
                                ToastUtils.showLong(R.string.login_wrong_verification_code);
                                break;
                            case 30012:
                                ToastUtils.showLong(R.string.login_invalid_verification_code);
                                break;
                        }
                    }
                });
    }



    public void getAuthCode(View view, LoginVO item) {
        if (!NetWorkUtils.isNetwork(view.getContext())) {
            ToastUtils.showLong(ResourceUtils.getString(R.string.network_web_error));
            return;
        }

        // A label other than login_code means a countdown is running, so a second request within
        // the 60 seconds is refused with a toast.
        if (!ResourceUtils.getString(R.string.login_code).equals(item.getAuthLabel())) {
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

        // Whenever a new code is requested, any previously entered code is cleared, so an old code
        // is not sent with the new one.
        if (ResourceUtils.getString(R.string.login_code).equals(item.getAuthLabel())
                && !TextUtils.isEmpty(item.getAuthCode())) {
            item.setAuthCode("");
        }

        // A new timer is built per request, running 60000 ms with 1000 ms ticks. Each tick writes
        // whole seconds left into the login_coding format; for example, 59500 ms left gives 59.
        // When it finishes, the label is set back to login_code.
        final CountDownTimer codeTimeout = new CountDownTimer(60000L, 1000L) {
            @Override
            public void onTick(long millisUntilFinished) {
                item.setAuthLabel(String.format(ResourceUtils.getString(R.string.login_coding), millisUntilFinished / 1000));
            }

            @Override
            public void onFinish() {
                item.setAuthLabel(ResourceUtils.getString(R.string.login_code));
            }
        };

        String authLabel = item.getAuthLabel();
        // The timer starts before the request is sent, so the label counts down while the request
        // is still in flight.
        if (ResourceUtils.getString(R.string.login_code).equals(authLabel)) {
            codeTimeout.start();

            String email = item.getEmail();
            // The stored current country code goes with the email; action "0" is sent as given.
            String country = SPUtils.getCurrentCountryCode();
            HashMap<String, String> hashMap = new HashMap<>();
            hashMap.put("email", email);
            hashMap.put("country", country);
            hashMap.put("action", "0");

            DebugLog.d(TAG, "getAuthCode() hashMap: " + hashMap);
            NetworkHelper.getInstance()
                    .getVerificationCode(hashMap)
                    .subscribeOn(Schedulers.io())
                    .subscribe(new ProgressDialogRxSubscriber<String>(view.getContext(), ProgressProp.builder()
                            .cancelable(false)
                            .message(ResourceUtils.getString(com.galvirex.health.network.R.string.login_tip_wait))
                            .build()) {
                        @Override
                        protected void onSuccess(String response) {
                            DebugLog.d(TAG, "getAuthCode() onSuccess");
                            ToastUtils.showLong(ResourceUtils.getString(R.string.login_tip_code_success));
                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                            DebugLog.e(TAG, "getAuthCode() onError e: " + e.getMessage());
                            codeTimeout.cancel();
                            item.setAuthLabel(ResourceUtils.getString(R.string.login_code));
                        }
                    });
        }
    }




    public void onClickProtocol(View view) {
        // Clicks that AntiShakeUtils judges too quick are dropped before the web page route is
        // opened.
        if (AntiShakeUtils.isInvalidClick(view)) {
            return;
        }
        ARouterManager.toWebActivity(1, "", Constants.URL_PRIVACY_POLICY);
    }

    public void onClickAgreement(View view) {
        if (AntiShakeUtils.isInvalidClick(view)) {
            return;
        }
        ARouterManager.toWebActivity(1, "", Constants.URL_USER_AGREEMENT);
    }

    public void visiblePwd(LoginVO item) {
        // Reads, then inverts, the flag for the first password field; visiblePwdNew does the same
        // for the confirmation field.
        boolean curPwdVisible = item.isVisiblePwd();
        item.setVisiblePwd(!curPwdVisible);
    }

    public void visiblePwdNew(LoginVO item) {
        boolean curPwdVisible = item.isVisiblePwdNew();
        item.setVisiblePwdNew(!curPwdVisible);
    }


    public void hideSoftInput(View view) {
        KeyboardUtils.hideSoftInput(view);
    }





}
