/*
 * Drives phone-code login. getMobileAuthCode checks the VerLoginVO's mobile number, starts a
 * 60-second countdown in its auth label and asks NetworkHelper.createCode for a code.
 * verLoginMobile sends the number, the code and the VerLoginVO's open id, photo and nickname to
 * compareAccount. Each call creates its own MutableLiveData and observes it with the view's
 * context as LifecycleOwner, so that context must be one or the cast fails. As in the email flow,
 * any label other than the idle login_code string means a countdown is running and blocks another
 * request.
 */
package com.galvirex.health.login.vm;

import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.RegexUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.galvirex.health.base.bean.CommonBackBean;
import com.galvirex.health.base.bean.netRequest.RequestLoginBean;
import com.galvirex.health.base.util.ResourceUtils;
import com.galvirex.health.base.vm.BaseViewModel;
import com.galvirex.health.login.R;
import com.galvirex.health.login.bean.VerLoginVO;
import com.galvirex.health.router.ARouterManager;
import com.galvirex.health.router.model.JPushHelper;
import com.galvirex.health.router.model.NetworkHelper;

import java.util.HashMap;
import java.util.Locale;

public class VerPhoneViewModel extends BaseViewModel {

    /**
     * 获取手机验证码
     */
    public void getMobileAuthCode(View view, VerLoginVO item) {

        // The label doubles as a busy flag: while it shows seconds, a tap only shows the retry
        // tip.
        if (!ResourceUtils.getString(R.string.login_code).equals(item.getAuthLabel())) {//正在倒计时
            ToastUtils.showLong(ResourceUtils.getString(R.string.login_tip_reoperation));
            return;
        }

        if (TextUtils.isEmpty(item.getLoginMobile())) {
            ToastUtils.showLong(ResourceUtils.getString(R.string.login_phone_tip));
            return;
        }

        // Requires an exact mobile-number match from RegexUtils. A number that is present but in
        // the wrong format stops here with its own message.
        if (!RegexUtils.isMobileExact(item.getLoginMobile())) {
            ToastUtils.showLong(ResourceUtils.getString(R.string.login_phone_invaild_ip));
            return;
        }

        CountDownTimer countDownTimer = new CountDownTimer(60 * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Locale.ENGLISH keeps the digits ASCII; for example, 42000 ms left shows as
                // "42s".
                item.setAuthLabel(String.format(Locale.ENGLISH, "%ds", millisUntilFinished / 1000));
            }

            @Override
            public void onFinish() {
                item.setAuthLabel(ResourceUtils.getString(R.string.login_code));
            }
        };

        String type = item.getAuthLabel();
        if (ResourceUtils.getString(R.string.login_code).equals(type)) {
            // The timer starts before the request, so a second tap during the call is already
            // rejected by the label check.
            countDownTimer.start();

            HashMap<String, String> hashMap = new HashMap<>();
            hashMap.put("phone", item.getLoginMobile());
            hashMap.put("codeType", "1003");

            MutableLiveData<Object> liveData = new MutableLiveData<>();
            // The observer treats a Boolean as success. Any other value is cast to String and
            // shown as an error, after stopping the countdown and restoring the idle label so the
            // user can retry.
            liveData.observe((LifecycleOwner) view.getContext(), o -> {
                if (o instanceof Boolean) {
                    ToastUtils.showLong(ResourceUtils.getString(R.string.login_tip_code_success));
                } else {
                    countDownTimer.cancel();
                    item.setAuthLabel(ResourceUtils.getString(R.string.login_code));
                    ToastUtils.showLong((String) o);
                }
            });
            NetworkHelper.getInstance().createCode(view.getContext(), liveData, hashMap);
        }
    }

    /**
     * 手机号登入
     */
    public void verLoginMobile(View view, VerLoginVO item) {
        // Only checks that the number and code are present, then leaves validation of the code to
        // the server.
        if (TextUtils.isEmpty(item.getLoginMobile())) {
            ToastUtils.showLong(ResourceUtils.getString(R.string.login_phone_tip));
            return;
        }
        if (TextUtils.isEmpty(item.getMobileAuthCode())) {
            ToastUtils.showLong(ResourceUtils.getString(R.string.login_code_tip));
            return;
        }

        RequestLoginBean loginBean = new RequestLoginBean();
        loginBean.setLoginType("3");
        loginBean.setReg(false);
        loginBean.setRegistrationId(JPushHelper.getInstance().getRegistrationID());
        loginBean.setPhone(item.getLoginMobile());
        loginBean.setCode(item.getMobileAuthCode());
        loginBean.setOpenId(item.getOpenId());
        loginBean.setWxImgUrl(item.getPhotoPath());
        loginBean.setWxNickName(item.getNickname());
        MutableLiveData<CommonBackBean> mutableLiveData = new MutableLiveData<>();

        mutableLiveData.observe((LifecycleOwner) view.getContext(), commonBackBean -> {
            int errCode = commonBackBean.getErrorCode();
            // An error code of 0 means success and goes to the main screen. Any other code shows
            // getObj() cast to String, so the server must put a message there.
            if (errCode == 0) {
                ToastUtils.showLong(ResourceUtils.getString(R.string.login_tip_ver_success));
                ARouterManager.toMain();
            } else {
                ToastUtils.showLong((String) commonBackBean.getObj());
            }
        });


        NetworkHelper.getInstance().compareAccount(mutableLiveData, loginBean);
    }

}
