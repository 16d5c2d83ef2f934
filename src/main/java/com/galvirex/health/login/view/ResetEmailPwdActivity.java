/*
 * Shows a password reset screen whose mode comes from the launching intent: type 0 is the
 * forgotten-password flow from login, and type 1 resets a child's password for the given email.
 * The intent's email prefills a LoginVO, and the mode sets its sourceType and the toolbar title.
 * The item and view model are then bound and flushed.
 */
package com.galvirex.health.login.view;

import android.content.Intent;

import com.galvirex.health.base.util.DebugLog;
import com.galvirex.health.base.util.ResourceUtils;
import com.galvirex.health.base.view.BaseMvvmActivity;
import com.galvirex.health.login.R;
import com.galvirex.health.login.bean.LoginVO;
import com.galvirex.health.login.databinding.ActivityResetEmailPwdBinding;
import com.galvirex.health.login.vm.ResetEmailPwdViewModel;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.galvirex.health.router.ARouterPath;

/**
 * 描述: 重置密码/重置儿童密码
 */
@Route(path = ARouterPath.ACTIVITY_EMAIL_RESET_PASSWORD)
public class ResetEmailPwdActivity extends BaseMvvmActivity<ResetEmailPwdViewModel, ActivityResetEmailPwdBinding> {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_reset_email_pwd;
    }

    @Override
    protected void initView() {
        setSupportActionBar(getBinding().toolbars.getToolbar());
        getBinding().toolbars.setCommonOnclick(v -> onBackPressed());
    }

    /**
     * 初始化
     */
    @Override
    protected void initData() {
        super.initData();
        //界面类型参数
        Intent intent = getIntent();
        // A missing type extra defaults to 0, the login flow; a type other than 0 or 1 leaves
        // sourceType unset and no title set.
        int type = intent.getIntExtra("type", 0);
        String email = intent.getStringExtra("email");
        DebugLog.d(TAG, "initData() type = " + type + ", email = " + email);
        //VO
        LoginVO requestVO = LoginVO.builder()
                .authLabel(ResourceUtils.getString(R.string.login_code))
                .email(email)
                .build();
        //重置密码 VS 修改儿童密码
        if (type == 0) {
            //来源于登录界面
            requestVO.setSourceType(0);
            getBinding().toolbars.setTitle(ResourceUtils.getString(R.string.login_forget_password));
        } else if (type == 1) {
            requestVO.setSourceType(1);
            // In child mode the email field cannot take focus, so the passed email stays as given.
            getBinding().etEmail.setFocusable(false);
            getBinding().toolbars.setTitle(ResourceUtils.getString(R.string.mine_chilldern_reset_pwd));
        }
        getBinding().setItem(requestVO);
        getBinding().setLayoutViewModel(getViewModel());
        getBinding().executePendingBindings();
    }

}
