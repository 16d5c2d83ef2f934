/*
 * Shows a dialog that cannot be cancelled, whose text setTime fills from one of two strings
 * depending on BrushUtils.isP3A(). Confirm dismisses it and, except on P3A, also finishes the host
 * activity.
 */
package com.galvirex.health.main.view.dialog;

import com.galvirex.health.base.util.ResourceUtils;
import com.galvirex.health.base.view.BaseMvvmDialog;
import com.galvirex.health.base.vm.BaseViewModel;
import com.galvirex.health.main.R;
import com.galvirex.health.main.databinding.DialogTipBrushstopLayoutBinding;
import com.galvirex.health.main.util.BrushUtils;

public class TipBrushStopDialog extends BaseMvvmDialog<BaseViewModel, DialogTipBrushstopLayoutBinding> {

    public static TipBrushStopDialog newInstance() {
        return new TipBrushStopDialog();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_tip_brushstop_layout;
    }

    @Override
    public void initView() {
        this.getBinding().tvConfirm.setOnClickListener(v -> {
            dismiss();
            // Finishing the activity is skipped when mActivity is null or the brush is P3A. In
            // those cases only the dialog closes.
            if (mActivity != null && !BrushUtils.isP3A()) {
                mActivity.finish();
            }
        });
        this.setCancelable(false);
    }

    /**
     * The time is the format argument of the chosen string. The F1 string is used for every
     * non-P3A brush, and the P3A string only for P3A.
     */
    public void setTime(int time) {
        if(!BrushUtils.isP3A()){
            this.getBinding().etContent.setText(ResourceUtils.getString(R.string.dialog_brushing_f1, time));
        } else {
            this.getBinding().etContent.setText(ResourceUtils.getString(R.string.dialog_brushing_p3a, time));
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public float getWidthPercent() {
        return 0.8f;
    }
}
