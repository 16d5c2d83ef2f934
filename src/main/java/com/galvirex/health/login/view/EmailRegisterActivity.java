/*
 * Shows the email registration screen as an MVVM activity with a toolbar whose click returns
 * through onBackPressed and whose title is the register text. The layout is bound to a fresh
 * LoginVO carrying the verification-code label and to the view model, then flushed at once. The
 * agreement sentence gets two ClickableSpans over the agreement and privacy phrases, which hand
 * taps on to the view model's agreement and protocol handlers.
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
import com.galvirex.health.login.databinding.ActivityEmailRegisterBinding;
import com.galvirex.health.login.vm.EmailRegisterViewModel;

/**
 * 描述: 邮箱注册界面
 */
public class EmailRegisterActivity extends BaseMvvmActivity<EmailRegisterViewModel, ActivityEmailRegisterBinding> {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_email_register;
    }

    @Override
    protected void initView() {
        // The custom toolbar view's inner Toolbar becomes the activity's action bar.
        setSupportActionBar(getBinding().toolbars.getToolbar());
        getBinding().toolbars.setCommonOnclick(v -> onBackPressed());
        getBinding().toolbars.setTitle(ResourceUtils.getString(R.string.login_register_an_acount));
        initProtocolText(getBinding().tvAgree);
    }

    /**
     * 初始化
     */
    @Override
    protected void initData() {
        // The base class's initData runs first, before this screen's item is bound.
        super.initData();
        LoginVO requestVO = LoginVO.builder()
                .authLabel(ResourceUtils.getString(R.string.login_code))
                .build();
        getBinding().setItem(requestVO);
        getBinding().setLayoutViewModel(getViewModel());
        getBinding().executePendingBindings();
    }

    /**
     * 隐私协议和内置服务条款替换...
     */
    private void initProtocolText(TextView tvAgree) {
        tvAgree.setMovementMethod(LinkMovementMethod.getInstance());
        String agreement = getString(R.string.login_protocol_agreement);
        String privacy = getString(R.string.mine_about_privacy);
        // Both phrases are placed into the format string, and their first indexOf positions give
        // the span ranges: a 5-char privacy phrase found at index 20 is linked over 20 to 25.
        String contentString = getString(R.string.login_protocol_agree_new, agreement, privacy);
        SpannableString spannableStr = new SpannableString(contentString);
        spannableStr.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                getViewModel().onClickAgreement(getBinding().tvAgree);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                // Not calling super skips the default link colour and underline setup, so only
                // this fixed colour is applied.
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
