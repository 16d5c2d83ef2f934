/*
 * Shows the QR layout as a dialog whose confirm button forwards the click to an optional
 * ICallBack. With no callback set the click does nothing, and this class never dismisses the
 * dialog on confirm.
 */
package com.galvirex.health.ui.dialog;

import com.galvirex.health.R;
import com.galvirex.health.base.view.BaseMvvmDialog;
import com.galvirex.health.base.vm.BaseViewModel;
import com.galvirex.health.databinding.DialogQrLayoutBinding;

public class QRFragment extends BaseMvvmDialog<BaseViewModel, DialogQrLayoutBinding> {

    private ICallBack iCallBack;


    @Override
    protected int getLayoutId() {
        return R.layout.dialog_qr_layout;
    }

    public static QRFragment newInstance() {
        return new QRFragment();
    }

    @Override
    public void initView() {
        getBinding().btnConfirm.setOnClickListener(v -> {
            if (iCallBack != null) {
                iCallBack.onConfirm();
            }
        });
    }

    public ICallBack getCallBack() {
        return iCallBack;
    }

    /**
     * Returns this so the callback can be chained straight after newInstance().
     */
    public QRFragment setCallBack(ICallBack iCallBack) {
        this.iCallBack = iCallBack;
        return this;
    }
}
