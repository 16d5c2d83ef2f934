/*
 * Shows the user agreement text with two tappable links and agree and disagree buttons. Disagree
 * finishes every activity through ActivityCollector. Agree starts the SDK, stores the acceptance,
 * creates a local default user when there is no cloud, requests user info, returns RESULT_OK and
 * closes. Both SplashActivity and CountryListActivity open this screen, and only
 * CountryListActivity waits for its result.
 */
package com.galvirex.health.view;

import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.galvirex.health.R;
import com.galvirex.health.base.bean.CommonBackBean;
import com.galvirex.health.base.bean.userinfo.UserDTO;
import com.galvirex.health.base.bean.userinfo.UserInfoBean;
import com.galvirex.health.base.util.ActivityCollector;
import com.galvirex.health.base.util.AntiShakeUtils;
import com.galvirex.health.base.util.AppConfig;
import com.galvirex.health.base.util.Constants;
import com.galvirex.health.base.util.DebugLog;
import com.galvirex.health.base.view.BaseMvvmActivity;
import com.galvirex.health.databinding.ActivityUserAgreementBinding;
import com.galvirex.health.main.model.IntentRouter;
import com.galvirex.health.model.AppSpUtil;
import com.galvirex.health.network.NetSpUtils;
import com.galvirex.health.router.model.DataServiceHelper;
import com.galvirex.health.vm.UserAgreementViewModel;

/**
 * 用户协议页面
 */
public class UserAgreementActivity extends BaseMvvmActivity<UserAgreementViewModel, ActivityUserAgreementBinding> implements View.OnClickListener {


    @Override
    protected int getLayoutId() {
        return R.layout.activity_user_agreement;
    }


    @Override
    protected void initView() {
        initProtocolText(getBinding().tvDetail);
        getBinding().btnAgree.setOnClickListener(this);
        getBinding().btnDisagree.setOnClickListener(this);
    }


    private void initProtocolText(TextView textView) {
        // Without LinkMovementMethod the TextView does not pass taps to ClickableSpans, and the
        // links would not react.
        textView.setMovementMethod(LinkMovementMethod.getInstance());
        String userAgreement = getString(R.string.user_agreement_user_agreement);
        String privacyPolicy = getString(R.string.user_agreement_privacy_policy);
        // Each term's span is found with indexOf, the first match in the formatted text. Example:
        // for "Read B and A" with userAgreement "A", the span covers [11, 12). If a term is
        // missing, indexOf returns -1 and setSpan rejects the negative range.
        String allStr = getString(R.string.user_agreement_content_detail, privacyPolicy, userAgreement);
        SpannableString spannableString = new SpannableString(allStr);
        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                if (AntiShakeUtils.isInvalidClick(widget)) return;
                IntentRouter.toUserAgreement(UserAgreementActivity.this);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                // Overriding without calling super drops ClickableSpan's default underline and
                // link color, so the link shows only in this color.
                ds.setColor(Color.parseColor("#9FB0FF"));
            }
        }, allStr.indexOf(userAgreement), allStr.indexOf(userAgreement) + userAgreement.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                if (AntiShakeUtils.isInvalidClick(widget)) return;
                IntentRouter.toPrivacyProtocol(UserAgreementActivity.this);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setColor(Color.parseColor("#9FB0FF"));
            }
        }, allStr.indexOf(privacyPolicy), allStr.indexOf(privacyPolicy) + privacyPolicy.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView.setText(spannableString);
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.btn_disagree) {
            // Declining closes every activity the collector tracks, which leaves the app.
            ActivityCollector.finishAll();
        } else if (view.getId() == R.id.btn_agree) {
            getViewModel().initSdk();
            // Once saved, SplashActivity's checkProtocol skips this screen on later launches.
            AppSpUtil.saveAgreeProtocol(true);
            // Without a cloud the app keeps a local user of its own.
            if (!AppConfig.isHasCloud()) {
                insertDefaultUserInfo();
            }

            getViewModel().requestUserInfo();
            // CountryListActivity, which asks for the agreement, acts on RESULT_OK.
            setResult(RESULT_OK);
            // This runs after insertDefaultUserInfo and requestUserInfo have only been started, so
            // the activity closes without waiting for either of them.
            finish();
        }

    }

    /**
     * Inserts a local user with DEFAULT_USER_ID, nickname "galvirex_user" and register day "0". The
     * observer ignores null results and logs only when errorCode is 0.
     */
    private void insertDefaultUserInfo() {
        MutableLiveData<CommonBackBean> apply = new MutableLiveData<>();
        // The observer is bound to this activity's lifecycle and stops getting results once the
        // activity is destroyed.
        apply.observe(this, bean -> {
            if (bean == null) {
                return;
            }

            if (bean.getErrorCode() == 0) {
                DebugLog.d(TAG, "requestUserInfo() insert userInfo success");
            }
        });
        UserInfoBean userInfoBean = new UserInfoBean();
        userInfoBean.setId(Constants.DEFAULT_USER_ID);
        userInfoBean.setNickName("galvirex_user");
        userInfoBean.setRegisterDay("0");
        UserDTO userDTO = new UserDTO();
        userDTO.setUserInfo(userInfoBean);
        DataServiceHelper.getInstance().insertUserInfo(apply, userDTO);
        // The user id is set right after the insert is started and does not wait for the observer
        // to report success.
        NetSpUtils.getInstance().setUserId(Constants.DEFAULT_USER_ID);
    }
}
