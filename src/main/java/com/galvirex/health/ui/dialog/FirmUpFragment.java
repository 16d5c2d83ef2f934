/*
 * Two-button dialog with no arguments, so all of its text comes from the layout. Cancel only
 * closes it, while confirm first calls the package ICallBack.onConfirm, when one is set, then
 * closes.
 */
package com.galvirex.health.ui.dialog;

import android.view.View;

import com.galvirex.health.R;
import com.galvirex.health.base.view.BaseMvvmDialog;
import com.galvirex.health.base.vm.BaseViewModel;
import com.galvirex.health.databinding.DialogFrimupLayoutBinding;

public class FirmUpFragment extends BaseMvvmDialog<BaseViewModel, DialogFrimupLayoutBinding> {

    private ICallBack mCallBack;

    public static FirmUpFragment newInstance() {
        FirmUpFragment fragment = new FirmUpFragment();
        return fragment;
    }


    @Override
    public void initView() {
        getBinding().tvCancel.setOnClickListener((View v) -> {
            dismiss();
        });
        getBinding().tvConfirm.setOnClickListener((View v) -> {
            if (mCallBack != null) {
                mCallBack.onConfirm();
            }
            dismiss();
        });
    }



    public ICallBack getCallBack() {
        return mCallBack;
    }

    /**
     * Returns this so it can be chained after newInstance.
     */
    public FirmUpFragment setCallBack(ICallBack callBack) {
        this.mCallBack = callBack;
        return this;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_frimup_layout;
    }
}
