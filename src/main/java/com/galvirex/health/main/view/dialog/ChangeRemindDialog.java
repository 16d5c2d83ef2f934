/*
 * Asks for a number of days, prefilled from the string newInstance stores in the arguments, and
 * passes it to an optional callback only when it is a whole number from 1 to 90. Each rejection
 * shows a toast and leaves the dialog open. An accepted value calls back and then dismisses. Only
 * the confirm button is wired to onClick here, and there is no cancel branch.
 */
package com.galvirex.health.main.view.dialog;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.galvirex.health.base.util.DebugLog;
import com.galvirex.health.base.util.ResourceUtils;
import com.galvirex.health.base.view.BaseMvvmDialog;
import com.galvirex.health.base.vm.BaseViewModel;
import com.galvirex.health.main.R;
import com.galvirex.health.main.databinding.DialogSmartremindLayoutBinding;

import java.util.regex.Pattern;

public class ChangeRemindDialog extends BaseMvvmDialog<BaseViewModel, DialogSmartremindLayoutBinding> implements View.OnClickListener {
    private ICallBack  mCallBack = null;

    public static ChangeRemindDialog newInstance(String content) {
        ChangeRemindDialog dialog = new ChangeRemindDialog();
        Bundle bundle = new Bundle();
        bundle.putString("extra_content",content);
        dialog.setArguments(bundle);
        return dialog;
    }

    @Override
    public float getWidthPercent() {
        return 0.80f;
    }


    @Override
    protected int getLayoutId() {
        return R.layout.dialog_smartremind_layout;
    }

    @Override
    public void initView() {
        Bundle bundle = getArguments();
        if (bundle != null && bundle.containsKey("extra_content")) {
            String content = bundle.getString("extra_content");
            getBinding().etContent.setText(content);
        }
        getBinding().tvConfirm.setOnClickListener(this);
        getBinding().imgDel.setOnClickListener(v -> {
            getBinding().etContent.setText("");
        });

    }


    @Override
    public void onClick(View v) {
        if(v.getId() == R.id.tv_confirm){
            // The text is not trimmed, so " 7" fails the digit pattern below and gets the
            // invalid-day toast.
            String strContent = getBinding().etContent.getText().toString();
            DebugLog.d(TAG,"onClick() strContent = " + strContent);
            String strErrorToast = getString(R.string.toast_invalid_day);
            // This check comes first because the digit pattern also matches the empty string.
            if(TextUtils.isEmpty(strContent)){
                Toast.makeText(getContext(),strErrorToast,Toast.LENGTH_SHORT).show();
                return;
            }
            // Signs and any non-digit are rejected here, so "-3" gets the invalid-day toast rather
            // than the minimum-day one.
            if(Pattern.compile("[0-9]*").matcher(strContent).matches()){
                int day;
                try {
                    day = Integer.parseInt(strContent);
                } catch (NumberFormatException e) {
                    // Only digits reach here, so this is a value beyond the int range.
                    day = Integer.MAX_VALUE;
                }
                // Since the pattern allows no minus sign, only all-zero entries such as "0" or
                // "000" reach this branch.
                if(day <= 0){
                    Toast.makeText(getContext(),ResourceUtils.getString(R.string.toast_min_day),Toast.LENGTH_SHORT).show();
                    return;
                }
                // Example: "120" stops here, as does an overflowing entry clamped to
                // Integer.MAX_VALUE, while "007" parses to 7 and reaches confirm(7).
                if(day > 90){
                    Toast.makeText(getContext(),ResourceUtils.getString(R.string.toast_max_day),Toast.LENGTH_SHORT).show();
                    return;
                }

                if(mCallBack != null){
                    mCallBack.confirm(day);
                }
                dismiss();
            }else{
                Toast.makeText(getContext(),strErrorToast,Toast.LENGTH_SHORT).show();
            }
        }
    }


    public ICallBack getCallBack() {
        return mCallBack;
    }

    /**
     * This setter returns nothing, so unlike the other dialogs' setters it cannot be chained.
     */
    public void setCallBack(ICallBack iCallBack) {
        mCallBack = iCallBack;
    }

    public interface ICallBack {
            void confirm(int day);
        }
}
