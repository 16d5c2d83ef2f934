/*
 * Asks the user to confirm a firmware (OTA) upgrade and lets the confirm callback run only when
 * there is network access and enough battery. setBatteryLevel must be called before confirm is
 * tapped; otherwise the default of 100 passes the battery check.
 */
package com.galvirex.health.main.view.dialog;

import android.view.View;

import com.blankj.utilcode.util.ToastUtils;
import com.galvirex.health.base.application.AppHolder;
import com.galvirex.health.base.util.NetWorkUtils;
import com.galvirex.health.base.util.ResourceUtils;
import com.galvirex.health.base.view.BaseMvvmDialog;
import com.galvirex.health.base.vm.BaseViewModel;
import com.galvirex.health.main.R;
import com.galvirex.health.main.databinding.DialogFrimupLayoutBinding;

/**
 * title: OTA升级弹窗.
 */

public class FirmwareUpgradeDialog extends BaseMvvmDialog<BaseViewModel, DialogFrimupLayoutBinding> {


    private ICallBack mCallBack;

    /**
     * Battery level supplied by the caller, read only when confirm is tapped.
     */
    private int mBatteryLevel = 100;

    public FirmwareUpgradeDialog() {

    }


    public static FirmwareUpgradeDialog newInstance() {
        return new FirmwareUpgradeDialog();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_frimup_layout;
    }

    @Override
    public void initView() {
        getBinding().tvContent.setText(ResourceUtils.getString(R.string.dialog_ota_content));
        getBinding().tvCancel.setOnClickListener(v -> {
            if (mCallBack != null) {
                mCallBack.onCancel();
            }
            dismiss();
        });
        getBinding().tvConfirm.setOnClickListener(v -> {
            // Without a callback, confirm skips both checks and only dismisses.
            if (mCallBack != null) {
                // With no network, the dialog shows a toast and returns before dismiss, so it
                // stays open for a retry.
                if (!NetWorkUtils.isNetwork(AppHolder.getAppContext())) {
                    ToastUtils.showShort(R.string.network_web_error);
                    return;
                }
                // The level must be above 5; at exactly 5 a toast takes the place of onConfirm,
                // and the dialog still closes.
                if (mBatteryLevel > 5) {
                    mCallBack.onConfirm();
                } else {
                    ToastUtils.showLong(R.string.toast_ota_stop_battery);
                }
            }
            dismiss();
        });
    }


    public ICallBack getCallBack() {
        return mCallBack;
    }


    public FirmwareUpgradeDialog setCallBack(ICallBack callBack) {
        mCallBack = callBack;
        return this;
    }

    public FirmwareUpgradeDialog setBatteryLevel(int batteryLevel) {
        mBatteryLevel = batteryLevel;
        return this;
    }
}
