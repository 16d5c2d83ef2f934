/*
 * Shows the details of one brush mode from a BrushModeVO that newInstance places in the dialog's
 * arguments. On confirm it notifies an optional callback and then closes. initView reads the data
 * back from the arguments, fills the content, power and name views, and reveals an extra notice
 * for one particular mode.
 */
package com.galvirex.health.main.view.dialog;

import android.os.Bundle;
import android.view.View;

import com.galvirex.health.base.util.ResourceUtils;
import com.galvirex.health.base.view.BaseMvvmDialog;
import com.galvirex.health.base.vm.BaseViewModel;
import com.galvirex.health.main.R;
import com.galvirex.health.main.databinding.DialogModeDetailBinding;
import com.galvirex.health.base.bean.vo.BrushModeVO;

public class BrushModeDialog extends BaseMvvmDialog<BaseViewModel, DialogModeDetailBinding> {
    private ICallBack  mCallBack = null;

    public static BrushModeDialog newInstance(BrushModeVO data) {
        BrushModeDialog dialog = new BrushModeDialog();
        Bundle bundle = new Bundle();
        bundle.putSerializable("extra_serializable",data);
        dialog.setArguments(bundle);
        return dialog;
    }


    @Override
    protected int getLayoutId() {
        return R.layout.dialog_mode_detail;
    }

    @Override
    public void initView() {
        Bundle bundle = getArguments();
        // If the arguments lack the key, nothing is filled and the confirm button gets no
        // listener.
        if (bundle != null && bundle.containsKey("extra_serializable")) {
            BrushModeVO data = (BrushModeVO) bundle.getSerializable("extra_serializable");
            getBinding().tvContent.setText(data.getContent());
            getBinding().tvPower.setText(data.getPower());
            getBinding().tvMode.setText(data.getName());
            // The callback runs before dismiss, and the dialog dismisses whether or not a callback
            // was set.
            getBinding().tvConfirm.setOnClickListener(view -> {
                if(mCallBack != null){
                    mCallBack.onConfirm();
                }
                dismiss();
            });
            // The notice is shown only when the mode name equals the localized tongue-mode string.
            if(data.getName().equals(ResourceUtils.getString(R.string.brush_mode_tongue))){
                getBinding().tvNotice.setVisibility(View.VISIBLE);
            }
        }

    }


    /**
     * Returns this so the call can be chained onto newInstance.
     */
    public BrushModeDialog setCallBack(ICallBack iCallBack) {
        mCallBack = iCallBack;
        return this;
    }

    public ICallBack getCallBack() {
        return mCallBack;
    }

    @Override
    public float getWidthPercent() {
        return 0.80f;
    }

}
