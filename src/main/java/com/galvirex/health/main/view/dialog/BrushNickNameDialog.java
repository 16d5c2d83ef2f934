/*
 * Lets the user edit a brush nickname, prefilled from the string newInstance stores in the
 * arguments, and gives the trimmed result to an optional callback on confirm. A text watcher warns
 * while typing, and onClick repeats the checks before accepting anything. The callback therefore
 * only receives text that is non-blank after trimming and at most 19 characters long. Cancel
 * closes the dialog without calling back.
 */
package com.galvirex.health.main.view.dialog;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.blankj.utilcode.util.ToastUtils;
import com.galvirex.health.base.util.ResourceUtils;
import com.galvirex.health.base.view.BaseMvvmDialog;
import com.galvirex.health.base.vm.BaseViewModel;
import com.galvirex.health.main.R;
import com.galvirex.health.main.databinding.DialogBrushNicknameLayoutBinding;

public class BrushNickNameDialog extends BaseMvvmDialog<BaseViewModel, DialogBrushNicknameLayoutBinding> implements View.OnClickListener {
    private ICallBack  mCallBack = null;

    public static BrushNickNameDialog newInstance(String content) {
        BrushNickNameDialog dialog = new BrushNickNameDialog();
        Bundle bundle = new Bundle();
        bundle.putString("extra_content",content);
        dialog.setArguments(bundle);
        return dialog;
    }

    @Override
    public float getWidthPercent() {
        // 0.80 is handed to the base dialog as its width percentage.
        return 0.80f;
    }


    @Override
    protected int getLayoutId() {
        return R.layout.dialog_brush_nickname_layout;
    }

    @Override
    public void initView() {
        Bundle bundle = getArguments();
        // The prefill is set before the watcher is attached, so the initial text raises no toast.
        if (bundle != null && bundle.containsKey("extra_content")) {
            String content = bundle.getString("extra_content");
            getBinding().etContent.setText(content);
        }
        getBinding().tvCancel.setOnClickListener(this);
        getBinding().tvConfirm.setOnClickListener(this);
        // The clear button goes through setText, which the watcher sees, so clearing shows the
        // empty-name toast.
        getBinding().imgDel.setOnClickListener(v -> {
            getBinding().etContent.setText("");
        });
        getBinding().etContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Emptiness is judged on trimmed text, but the length limit on raw text. For
                // example, "   " toasts as empty, while 18 letters plus two trailing spaces
                // (length 20) toasts as too long. The warnings never block typing.
                if(TextUtils.isEmpty(editable.toString().trim())){
                    ToastUtils.showLong(ResourceUtils.getString(R.string.toast_nickname_no_empty));
                }else if(editable.toString().length()>=20){
                    ToastUtils.showLong(ResourceUtils.getString(R.string.toast_text_lenght));
                }
            }
        });

    }


    @Override
    public void onClick(View v) {
        if(v.getId() == R.id.tv_confirm){
            // Trimming happens before both checks, so "  Sam  " is validated and passed on as
            // "Sam", which has length 3.
            String strContent = getBinding().etContent.getText().toString().trim();
            if(!TextUtils.isEmpty(strContent)){
                // A length of 20 or more keeps the dialog open, so 19 is the longest name
                // accepted.
                if(strContent.length() >= 20){
                    ToastUtils.showLong(ResourceUtils.getString(R.string.toast_text_lenght));
                    return;
                }
                // The callback fires before dismiss. Without one, a valid entry just closes the
                // dialog.
                if(mCallBack != null){
                    mCallBack.onConfirm(strContent);
                }
                dismiss();
            }else{
                ToastUtils.showLong(ResourceUtils.getString(R.string.toast_nickname_no_empty));
            }

        }else if(v.getId() == R.id.tv_cancel){
            dismiss();
        }
    }


    /**
     * Returns this so it can be chained onto newInstance.
     */
    public BrushNickNameDialog setCallBack(ICallBack iCallBack) {
        mCallBack = iCallBack;
        return this;
    }

    public ICallBack getCallBack() {
        return mCallBack;
    }

    public interface ICallBack {
            void onConfirm(String nickname);
        }
}
