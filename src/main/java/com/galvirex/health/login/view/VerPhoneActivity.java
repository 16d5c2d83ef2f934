/*
 * Shows a phone verification screen for a WeChat user. The serialized WeChat user info from the
 * intent supplies the open id, avatar URL and nickname for a VerLoginVO, which is bound with the
 * view model and announced with a long toast.
 */
package com.galvirex.health.login.view;

import android.content.Intent;

import com.blankj.utilcode.util.ToastUtils;
import com.galvirex.health.base.util.ResourceUtils;
import com.galvirex.health.base.view.BaseMvvmActivity;
import com.galvirex.health.login.R;
import com.galvirex.health.login.bean.VerLoginVO;
import com.galvirex.health.login.databinding.ActivityVerPhoneBinding;
import com.galvirex.health.login.vm.VerPhoneViewModel;
import com.obnevel.utils.WxUserinfoDTO;

/**
 * 简介：手机号验证页面
 */
public class VerPhoneActivity extends BaseMvvmActivity<VerPhoneViewModel, ActivityVerPhoneBinding> {
    @Override
    public int getLayoutId() {
        return R.layout.activity_ver_phone;
    }

    @Override
    public void initView() {
        //读取微信用户信息
        Intent intent = getIntent();
        // The cast expects the extra to be a WxUserinfoDTO; a null extra passes the cast and is
        // caught by the check below.
        WxUserinfoDTO wxUserinfoDTO = (WxUserinfoDTO) intent.getSerializableExtra("extra_serializable");
        // Without user info nothing is bound and no toast shows, leaving the layout without an
        // item.
        if (wxUserinfoDTO != null) {
            VerLoginVO verLoginVO = VerLoginVO
                    .builder()
                    .openId(wxUserinfoDTO.getOpenid())
                    .photoPath(wxUserinfoDTO.getHeadimgurl())
                    .nickname(wxUserinfoDTO.getNickname())
                    .authLabel(ResourceUtils.getString(R.string.login_code))
                    .build();
            getBinding().setItem(verLoginVO);
            getBinding().setLayoutViewModel(getViewModel());
            getBinding().executePendingBindings();
            ToastUtils.showLong(ResourceUtils.getString(R.string.login_bild_alert_tip));
        }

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
