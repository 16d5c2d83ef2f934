/*
 * Shows the email login screen as a routed MVVM activity. The layout is bound to a fresh LoginVO,
 * labelled with the verification-code text, and to the view model, then the bindings are flushed
 * at once. The agreement line is built as one formatted sentence in which the agreement and
 * privacy phrases each carry a ClickableSpan. Each span forwards taps to the view model, which
 * decides what each link opens.
 */
package com.galvirex.health.login.view;

import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import com.galvirex.health.base.util.ResourceUtils;
import com.galvirex.health.base.view.BaseMvvmActivity;
import com.galvirex.health.login.R;
import com.galvirex.health.login.bean.LoginVO;
import com.galvirex.health.login.databinding.ActivityEmailLoginBinding;
import com.galvirex.health.login.vm.EmailLoginViewModel;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.galvirex.health.router.ARouterPath;

/**
 * 邮箱登录页面
 */
@Route(path = ARouterPath.ACTIVITY_EMAIL_LOGIN)
public class EmailLoginActivity extends BaseMvvmActivity<EmailLoginViewModel, ActivityEmailLoginBinding> {

    @Override
    public int getLayoutId() {
        return R.layout.activity_email_login;
    }

    @Override
    public void initView() {
        initProtocolText(getBinding().tvAgree);
    }

    @Override
    public void initData() {
        LoginVO requestVO = LoginVO.builder()
                .authLabel(ResourceUtils.getString(R.string.login_code))
                .build();
        getBinding().setItem(requestVO);
        getBinding().setLayoutViewModel(getViewModel());
        // Applies the item and view model now rather than on the next frame.
        getBinding().executePendingBindings();
    }

    /**
     * 隐私协议和内置服务条款替换...
     */
    private void initProtocolText(TextView tvAgree) {
        // Without LinkMovementMethod the TextView never dispatches taps to the ClickableSpans.
        tvAgree.setMovementMethod(LinkMovementMethod.getInstance());
        String agreement = getString(R.string.login_protocol_agreement);
        String privacy = getString(R.string.mine_about_privacy);
        // Each phrase's span range comes from indexOf on the formatted sentence: if agreement
        // starts at index 10 and is 6 chars long, the span covers 10 to 16. Only the first
        // occurrence is linked, and a phrase missing from the sentence yields -1, which setSpan
        // rejects.
        String contentString = getString(R.string.login_protocol_agree_new, agreement, privacy);
        SpannableString spannableStr = new SpannableString(contentString);
        spannableStr.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                getViewModel().onClickAgreement(getBinding().tvAgree);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setColor(Color.parseColor("#ff39abe6"));
            }
        }, contentString.indexOf(agreement), contentString.indexOf(agreement) + agreement.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableStr.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                getViewModel().onClickProtocol(getBinding().tvAgree);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setColor(Color.parseColor("#ff39abe6"));
            }
        }, contentString.indexOf(privacy), contentString.indexOf(privacy) + privacy.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvAgree.setText(spannableStr);
    }


}
