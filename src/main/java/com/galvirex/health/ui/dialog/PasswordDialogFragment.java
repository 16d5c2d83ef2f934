/*
 * Full-width password dialog shown with the AnimBottom window animation. PayPwdView takes its
 * input from the custom input method view and reports each change, which is kept in mContent.
 * Confirm accepts exactly four characters and passes them, together with the dialog itself, to the
 * callback, which decides when to dismiss. The close button and a tap on the content area call
 * onCancel and close the dialog. The input view's own dismiss hook closes it without calling
 * onCancel.
 */
package com.galvirex.health.ui.dialog;

import android.os.Bundle;
import androidx.fragment.app.DialogFragment;
import android.view.View;

import com.blankj.utilcode.util.ToastUtils;
import com.galvirex.health.R;
import com.galvirex.health.base.util.ResourceUtils;
import com.galvirex.health.base.view.BaseMvvmDialog;
import com.galvirex.health.base.vm.BaseViewModel;
import com.galvirex.health.databinding.DialogPasswordLayoutBinding;
import com.galvirex.health.widget.PayPwdView;

public class PasswordDialogFragment extends BaseMvvmDialog<BaseViewModel, DialogPasswordLayoutBinding> {

    private ICallBack mCallBack;
    /**
     * Latest text reported by onChangeInput; null until the first change.
     */
    private String mContent;

    public static PasswordDialogFragment newInstance(String content) {
        PasswordDialogFragment fragment = new PasswordDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putString("crital", content);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void initView() {
        // Relies on the dialog and its window already existing when initView runs.
        getDialog().getWindow().setWindowAnimations(R.style.AnimBottom);
        getBinding().payPwdView.setInputMethodView(getBinding().inputMethodView);
        getBinding().payPwdView.setInputCallBack(new PayPwdView.InputCallBack() {
            @Override
            public void onChangeInput(String text) {
                // onInputFinish does nothing, so confirm depends only on this copy of the text.
                mContent = text;
            }

            @Override
            public void onInputFinish(String pwd) {

            }
        });


        // Here the dialog is dismissed before onCancel runs; the content-area handler below uses
        // the reverse order.
        getBinding().ivClose.setOnClickListener((View v) -> {
            dismiss();
            if (mCallBack != null) {
                mCallBack.onCancel();
            }
        });

        // Closes without calling onCancel.
        getBinding().inputMethodView.setiDissm(()->{
            dismiss();
        });
        getBinding().rlContent.setOnClickListener((View v) -> {
            if (mCallBack != null) {
                mCallBack.onCancel();
            }
            dismiss();
        });
        getBinding().tvConfirm.setOnClickListener((View v) -> {
            // "123" gets the enter-password toast while "1234" reaches the callback. The dialog is
            // not dismissed here, so the callback must close it through the DialogFragment it
            // receives.
            if (mContent != null && mContent.length() == 4) {
                if (mCallBack != null) {
                    mCallBack.onConfirm(mContent, PasswordDialogFragment.this);
                }
            }else {
                ToastUtils.showLong(ResourceUtils.getString(R.string.toast_enter_pwd));
            }
        });
    }

    @Override
    protected void initData() {
        Bundle bundle = getArguments();
        if (bundle != null && bundle.containsKey("crital")) {
            String content = bundle.getString("crital");
            getBinding().tvTip.setText(content);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_password_layout;
    }

    @Override
    public float getWidthPercent() {
        return 1f;
    }

    public interface ICallBack {
        void onConfirm(String pwd, DialogFragment dialogFragment);

        /**
         * 取消
         */
        void onCancel();
    }

    public ICallBack getCallBack() {
        return mCallBack;
    }

    public PasswordDialogFragment setCallBack(ICallBack callBack) {
        this.mCallBack = callBack;
        return this;
    }
}
