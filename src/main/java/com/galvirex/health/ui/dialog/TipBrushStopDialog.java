/*
 * Shows a model-specific brushing notice with one confirm button; confirm calls the optional
 * callback before dismissing. While registered, from initView to onDestroy, an EventBus event with
 * code 31 also dismisses it.
 */
package com.galvirex.health.ui.dialog;

import com.galvirex.health.R;
import com.galvirex.health.base.bean.Event;
import com.galvirex.health.base.util.ResourceUtils;
import com.galvirex.health.base.view.BaseMvvmDialog;
import com.galvirex.health.base.vm.BaseViewModel;
import com.galvirex.health.databinding.DialogTipBrushstopLayoutBinding;
import com.galvirex.health.utils.BrushUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class TipBrushStopDialog extends BaseMvvmDialog<BaseViewModel, DialogTipBrushstopLayoutBinding> {
    public static TipBrushStopDialog newInstance() {
        return new TipBrushStopDialog();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_tip_brushstop_layout;
    }

    @Override
    public float getWidthPercent() {
        return 0.8f;
    }

    @Override
    public void initView() {
        EventBus.getDefault().register(this);
        getBinding().tvConfirm.setOnClickListener(view -> {
            if (mCallBack != null) {
                mCallBack.onConfirm();
            }
            dismiss();
        });
        // BrushUtils.isF1 selects between the two brushing strings.
        if (BrushUtils.isF1()) {
            getBinding().etContent.setText(ResourceUtils.getString(R.string.dialog_brushing_f1));
        } else {
            getBinding().etContent.setText(ResourceUtils.getString(R.string.dialog_brushing_p3a));
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(Event<Object> event) {
        // Any other event code is ignored.
        if (event.getCode() == 31) {
            dismiss();
        }
    }

    public ICallBack getCallBack() {
        return mCallBack;
    }

    /**
     * Returns this for chaining; a null callback is allowed because the confirm handler checks for
     * null.
     */
    public TipBrushStopDialog setCallBack(ICallBack callBack) {
        this.mCallBack = callBack;
        return this;
    }

    private ICallBack mCallBack = null;
}
