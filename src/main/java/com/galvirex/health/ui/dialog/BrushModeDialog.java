/*
 * Shows the details of one brushing mode and reports when the user confirms. newInstance() stores
 * the mode as a serializable argument under "crital", and initView() reads it back to fill the
 * texts and wire the confirm button, which calls the callback and then closes the dialog.
 */
package com.galvirex.health.ui.dialog;

import android.os.Bundle;
import android.view.View;

import com.galvirex.health.R;
import com.galvirex.health.base.bean.vo.BrushModeVO;
import com.galvirex.health.base.util.ResourceUtils;
import com.galvirex.health.base.view.BaseMvvmDialog;
import com.galvirex.health.base.vm.BaseViewModel;
import com.galvirex.health.databinding.DialogModeDetailBinding;

public class BrushModeDialog extends BaseMvvmDialog<BaseViewModel, DialogModeDetailBinding> {

    private ICallBack mCallBack = null;

    public static BrushModeDialog newInstance(BrushModeVO brushModeVO) {
        BrushModeDialog dialogFragment = new BrushModeDialog();
        Bundle bundle = new Bundle();
        bundle.putSerializable("crital", brushModeVO);
        dialogFragment.setArguments(bundle);
        return dialogFragment;
    }

    @Override
    public void initView() {
        Bundle bundle = getArguments();
        // Without the argument nothing is bound, not even the confirm listener, so the button does
        // nothing.
        if (bundle != null && bundle.containsKey("crital")) {
            BrushModeVO vo = (BrushModeVO) bundle.getSerializable("crital");
            getBinding().tvContent.setText(vo.getContent());
            getBinding().tvPower.setText(vo.getPower());
            getBinding().tvMode.setText(vo.getName());
            // The callback runs before dismiss(), and the dialog still closes when no callback is
            // set.
            getBinding().tvConfirm.setOnClickListener(v -> {
                if (mCallBack != null) {
                    mCallBack.onConfirm();
                }
                dismiss();
            });
            // The notice appears only when the mode name equals the localized tongue-mode string,
            // so the match depends on the current language resources.
            if (vo.getName().equals(ResourceUtils.getString(R.string.brush_mode_tongue))) {
                getBinding().tvNotice.setVisibility(View.VISIBLE);
            }
        }
    }

    public ICallBack getCallBack() {
        return mCallBack;
    }

    /**
     * Returns this so the call can be chained after newInstance().
     */
    public BrushModeDialog setCallBack(ICallBack callBack) {
        this.mCallBack = callBack;
        return this;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_mode_detail;
    }


    @Override
    public float getWidthPercent() {
        return 0.8f;
    }
}
