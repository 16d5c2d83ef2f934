/*
 * Shows a two-button confirmation in which confirm runs the optional callback and closes, and
 * cancel only closes.
 */
package com.galvirex.health.main.view.dialog;

import com.galvirex.health.base.view.BaseMvvmDialog;
import com.galvirex.health.base.vm.BaseViewModel;
import com.galvirex.health.main.R;
import com.galvirex.health.main.databinding.DialogLogoutLayoutBinding;

/**
 * title: 退出 弹窗.
 */

public class LogoutDialogFragment extends BaseMvvmDialog<BaseViewModel, DialogLogoutLayoutBinding> {


    private ICallBack mCallBack;


    public LogoutDialogFragment() {

    }


    public static LogoutDialogFragment newInstance() {
        return new LogoutDialogFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_logout_layout;
    }

    @Override
    public void initView() {
        // Cancel never calls the callback, not even its default onCancel.
        getBinding().tvCancel.setOnClickListener(v -> dismiss());
        getBinding().tvConfirm.setOnClickListener(v -> {
            if (mCallBack != null) {
                mCallBack.onConfirm();
            }
            // Closes whether or not a callback was set.
            dismiss();
        });

    }


    public ICallBack getCallBack() {
        return mCallBack;
    }


    /**
     * Returns this so the call can be chained after newInstance.
     */
    public LogoutDialogFragment setCallBack(ICallBack callBack) {
        mCallBack = callBack;
        return this;
    }


}
