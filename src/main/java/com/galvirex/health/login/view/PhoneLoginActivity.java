/*
 * Shows the phone login screen, routed by path, and starts JPush pre-login while the data is set
 * up. A single LoginVO is kept in a field so the agreement checkbox listener can copy its checked
 * state into it after the layout has been bound to it and the view model. The checkbox's touch
 * area is enlarged through a TouchDelegate on its parent. The view model's close event finishes
 * the activity, and the agreement sentence links its two phrases to view model handlers.
 */
package com.galvirex.health.login.view;

import android.graphics.Rect;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.TouchDelegate;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.galvirex.health.base.util.DensityUtils;
import com.galvirex.health.base.util.ResourceUtils;
import com.galvirex.health.base.view.BaseMvvmActivity;
import com.galvirex.health.login.R;
import com.galvirex.health.login.bean.LoginVO;
import com.galvirex.health.login.databinding.ActivityPhoneLoginBinding;
import com.galvirex.health.login.vm.PhoneLoginViewModel;
import com.galvirex.health.router.ARouterManager;
import com.galvirex.health.router.model.JPushHelper;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.galvirex.health.router.ARouterPath;

/**
 * 手机号登录界面
 */
@Route(path = ARouterPath.ACTIVITY_PHONE_LOGIN)
public class PhoneLoginActivity extends BaseMvvmActivity<PhoneLoginViewModel, ActivityPhoneLoginBinding> {

    /**
     * Shared between initData and the checkbox listener; it is null until initData builds it.
     */
    private LoginVO mLoginVO;

    @Override
    public int getLayoutId() {
        return R.layout.activity_phone_login;
    }

    @Override
    public void initView() {
        initProtocolText();
    }

    /**
     * 初始化
     */
    @Override
    public void initData() {
        //极光token获取
        JPushHelper.getInstance().preLogin();
        mLoginVO = LoginVO.builder()
                .authLabel(ResourceUtils.getString(R.string.login_code))
                .build();
        getBinding().setItem(mLoginVO);
        getBinding().setLayoutViewModel(getViewModel());
        // Flushes the item and view model bindings now rather than on the next frame.
        getBinding().executePendingBindings();
        //选择框变化
        getBinding().checkbox.setOnCheckedChangeListener((buttonView, isChecked) -> mLoginVO.setAgree(isChecked));
        // 扩大checkbox的触摸范围
        final Rect rect = new Rect();
        // getHitRect returns the box in the parent's coordinates, which is why the delegate is
        // installed on the parent.
        getBinding().checkbox.getHitRect(rect);
        // Each side grows by 80dp in pixels; at density 3 that is 240px, so a 60x60 px hit box
        // becomes 540x540.
        rect.top -= DensityUtils.dip2px(getBinding().checkbox.getContext(), 80);
        rect.bottom += DensityUtils.dip2px(getBinding().checkbox.getContext(), 80);
        rect.left -= DensityUtils.dip2px(getBinding().checkbox.getContext(), 80);
        rect.right += DensityUtils.dip2px(getBinding().checkbox.getContext(), 80);
        TouchDelegate checkBoxTouchDelegate = new TouchDelegate(rect, getBinding().checkbox);
        // A parent that is not a View gets no delegate, leaving the checkbox's touch area
        // unchanged.
        if (getBinding().checkbox.getParent() instanceof View) {
            ((View) getBinding().checkbox.getParent()).setTouchDelegate(checkBoxTouchDelegate);
        }
        //关闭按钮
        getViewModel().mCloseView.observe(this, unused -> finish());
    }

    /**
     * 隐私协议和内置服务条款替换...
     */
    private void initProtocolText() {
        getBinding().tvAgree.setMovementMethod(LinkMovementMethod.getInstance());
        String agreement = getString(R.string.login_protocol_agreement);
        String privacy = getString(R.string.mine_about_privacy);
        String contentString = getString(R.string.login_protocol_agree_new, agreement, privacy);
        // Spans are applied to this copy of the formatted text, which then replaces the TextView's
        // content.
        SpannableString spannableStr = new SpannableString(contentString);
        spannableStr.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                getViewModel().onClickAgreement(getBinding().tvAgree);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                // The link colour is read from a colour resource, and not calling super skips the
                // default link styling.
                ds.setColor(ContextCompat.getColor(PhoneLoginActivity.this, R.color.cl_669CF6));
            }
        }, contentString.indexOf(agreement), contentString.indexOf(agreement) + agreement.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableStr.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                getViewModel().onClickProtocol(getBinding().tvAgree);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setColor(ContextCompat.getColor(PhoneLoginActivity.this, R.color.cl_669CF6));
            }
        }, contentString.indexOf(privacy), contentString.indexOf(privacy) + privacy.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        getBinding().tvAgree.setText(spannableStr);
    }

    /**
     * Takes a View and opens the main screen through the router.
     */
    public void toMain(View view) {
        ARouterManager.toMain();
    }

    /**
     * 是否改变主题 登录界面不需要，所以不改
     *
     * @return false 不修改主题 true 修改主题
     */
    @Override
    protected boolean isChangeTheme() {
        return false;
    }
}
