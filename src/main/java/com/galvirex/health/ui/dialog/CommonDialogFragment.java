/*
 * Generic confirm/cancel dialog configured by a Crital passed in the arguments. initView wires the
 * buttons and applies the cancelable flag, and initData fills in the title, the content and the
 * button labels. Depending on which labels are empty, initData picks one of four button layouts.
 * Cancel only closes the dialog, while confirm runs the callback first. setTouchCancelable has
 * effect only if called before initView runs, since that is the only place mIsCancel is read.
 */
package com.galvirex.health.ui.dialog;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.galvirex.health.R;
import com.galvirex.health.base.bean.Crital;
import com.galvirex.health.base.util.ResourceUtils;
import com.galvirex.health.base.view.BaseMvvmDialog;
import com.galvirex.health.base.vm.BaseViewModel;
import com.galvirex.health.databinding.DialogCommonLayoutBinding;

public class CommonDialogFragment extends BaseMvvmDialog<BaseViewModel, DialogCommonLayoutBinding> {

    private ICallBack mCallBack;
    /**
     * Defaults to true, so the dialog can be cancelled unless setTouchCancelable(false) is called
     * first.
     */
    private boolean mIsCancel = true;

    public static CommonDialogFragment newInstance(Crital crital) {
        CommonDialogFragment fragment = new CommonDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("crital", crital);
        fragment.setArguments(bundle);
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
        setCancelable(mIsCancel);
    }

    @Override
    public void initData() {
        Bundle bundle = getArguments();
        if (bundle != null && bundle.containsKey("crital")) {
            Crital crital = (Crital) bundle.getSerializable("crital");
            // An empty or null title removes the title view from the layout instead of showing
            // blank text.
            if (TextUtils.isEmpty(crital.getTitle())) {
                getBinding().tvTitle.setVisibility(View.GONE);
            } else {
                getBinding().tvTitle.setVisibility(View.VISIBLE);
                getBinding().tvTitle.setText(crital.getTitle());
            }

            // With no tip content the content view keeps whatever text the layout gives it.
            if (!TextUtils.isEmpty(crital.getTipContent())) {
                getBinding().tvContent.setText(crital.getTipContent());
            }
            // Both labels empty: the whole button row and both dividers are hidden, so the dialog
            // can then be closed only by cancelling it when it is cancelable. The single &
            // evaluates both sides, which gives the same result as && here.
            if (TextUtils.isEmpty(crital.getConfirm()) & TextUtils.isEmpty(crital.getCancel())) {
                getBinding().llBtn.setVisibility(View.GONE);
                getBinding().divderHeigth.setVisibility(View.GONE);
                getBinding().divderWidth.setVisibility(View.GONE);
            } else if (TextUtils.isEmpty(crital.getCancel())) {
                getBinding().llBtn.setVisibility(View.VISIBLE);
                getBinding().divderHeigth.setVisibility(View.GONE);
                getBinding().divderWidth.setVisibility(View.VISIBLE);
                getBinding().tvCancel.setVisibility(View.GONE);
                getBinding().tvConfirm.setText(TextUtils.isEmpty(crital.getConfirm()) ? ResourceUtils.getString(R.string.common_confirm) : crital.getConfirm());
            } else if (TextUtils.isEmpty(crital.getConfirm())) {
                getBinding().llBtn.setVisibility(View.VISIBLE);
                getBinding().divderHeigth.setVisibility(View.GONE);
                getBinding().divderWidth.setVisibility(View.VISIBLE);
                getBinding().tvConfirm.setVisibility(View.GONE);
                getBinding().tvCancel.setText(TextUtils.isEmpty(crital.getCancel()) ? ResourceUtils.getString(R.string.common_cancel) : crital.getCancel());
            } else {
                getBinding().llBtn.setVisibility(View.VISIBLE);
                getBinding().divderHeigth.setVisibility(View.VISIBLE);
                getBinding().divderWidth.setVisibility(View.VISIBLE);
                getBinding().tvCancel.setText(TextUtils.isEmpty(crital.getCancel()) ? ResourceUtils.getString(R.string.common_cancel) : crital.getCancel());
                getBinding().tvConfirm.setText(TextUtils.isEmpty(crital.getConfirm()) ? ResourceUtils.getString(R.string.common_confirm) : crital.getConfirm());
            }

        }
    }

    public ICallBack getCallBack() {
        return mCallBack;
    }

    public CommonDialogFragment setCallBack(ICallBack callBack) {
        this.mCallBack = callBack;
        return this;
    }

    /**
     * Returns this for chaining.
     */
    public CommonDialogFragment setTouchCancelable(boolean mIsCancel) {
        this.mIsCancel = mIsCancel;
        return this;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_common_layout;
    }


}
