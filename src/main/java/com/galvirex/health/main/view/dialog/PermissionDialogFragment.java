/*
 * Shows a two-button prompt in which confirm runs the optional callback and closes, and cancel
 * only closes. setTouchCancelable can stop back press and outside touch from closing it, and it
 * uses 0.9 as its width fraction.
 */
package com.galvirex.health.main.view.dialog;

import com.galvirex.health.base.view.BaseMvvmDialog;
import com.galvirex.health.base.vm.BaseViewModel;
import com.galvirex.health.main.R;
import com.galvirex.health.main.databinding.DialogPermissionLayoutBinding;

/**
 * title: 权限 弹窗.
 */

public class PermissionDialogFragment extends BaseMvvmDialog<BaseViewModel, DialogPermissionLayoutBinding> {


    private ICallBack mCallBack;
    private boolean mIsCancel = true;

    public PermissionDialogFragment() {

    }


    public static PermissionDialogFragment newInstance() {
        return new PermissionDialogFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_permission_layout;
    }

    @Override
    public void initView() {
        // Cancel closes without telling the callback.
        getBinding().tvCancel.setOnClickListener(v -> dismiss());
        getBinding().tvConfirm.setOnClickListener(v -> {
            if (mCallBack != null) {
                mCallBack.onConfirm();
            }
            dismiss();
        });
        // The flag is read only here, so setTouchCancelable must be called before the view is
        // initialized.
        setCancelable(mIsCancel);
    }


    public ICallBack getCallBack() {
        return mCallBack;
    }


    public PermissionDialogFragment setCallBack(ICallBack callBack) {
        mCallBack = callBack;
        return this;
    }


    public PermissionDialogFragment setTouchCancelable(boolean isCancel) {
        mIsCancel = isCancel;

        return this;
    }

    @Override
    protected float getWidthPercent() {
        return 0.9f;
    }

    /**
     * Left empty; all content comes from the layout.
     */
    @Override
    public void initData() {

    }
}
