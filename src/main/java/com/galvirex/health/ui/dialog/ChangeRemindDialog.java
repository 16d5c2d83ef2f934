/*
 * Dialog that asks for a number of days. The starting text arrives in the arguments under
 * "crital", and confirm accepts only a string of digits whose value is from 1 to 90. The callback
 * receives the raw text, not the parsed number. Each rejected input shows a toast and leaves the
 * dialog open.
 */
package com.galvirex.health.ui.dialog;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.galvirex.health.R;
import com.galvirex.health.base.util.ResourceUtils;
import com.galvirex.health.base.view.BaseMvvmDialog;
import com.galvirex.health.base.vm.BaseViewModel;
import com.galvirex.health.databinding.DialogSmartremindLayoutBinding;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ChangeRemindDialog extends BaseMvvmDialog<BaseViewModel, DialogSmartremindLayoutBinding> implements View.OnClickListener {

    private ICallBack mCallBack = null;

    public static ChangeRemindDialog newInstance(String content) {
        ChangeRemindDialog fragment = new ChangeRemindDialog();
        Bundle bundle = new Bundle();
        bundle.putString("crital", content);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void initView() {
        Bundle bundle = getArguments();
        if (bundle != null && bundle.containsKey("crital")) {
            String content = bundle.getString("crital");
            getBinding().etContent.setText(content);
        }
        getBinding().tvConfirm.setOnClickListener(this);
        getBinding().imgDel.setOnClickListener((View v) -> {
            getBinding().etContent.setText("");
        });


    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_confirm) {
            // Not trimmed, so " 5" fails the digit pattern and shows the invalid-day toast.
            String nickname = getBinding().etContent.getText().toString();
            String toastMsg = getString(R.string.toast_invalid_day);
            if (!TextUtils.isEmpty(nickname)) {
                // matches() needs the whole string to be digits, so "-3" and "1.5" are rejected;
                // the empty string would match, but the isEmpty check has already ruled it out.
                Pattern pattern = Pattern.compile("[0-9]*");
                Matcher isNum = pattern.matcher(nickname);
                if (isNum.matches()) {
                    int num;
                    try {
                        num = Integer.parseInt(nickname);
                    } catch (NumberFormatException e) {
                        // Only digits reach here, so this is a value beyond the int range.
                        num = Integer.MAX_VALUE;
                    }
                    // "0" and "000" both parse to 0 and hit the minimum toast. "7" passes, "091"
                    // parses to 91 and hits the maximum toast, and "99999999999" overflows to
                    // MAX_VALUE and also hits the maximum.
                    if (num <= 0) {
                        Toast.makeText(getContext(), ResourceUtils.getString(R.string.toast_min_day), Toast.LENGTH_SHORT).show();
                        return;
                    } else if (num > 90) {
                        Toast.makeText(getContext(), ResourceUtils.getString(R.string.toast_max_day), Toast.LENGTH_SHORT).show();
                        return;
                    }
                    if (mCallBack != null) {
                        // Sends the original text, so "007" reaches the callback as "007", not
                        // "7".
                        mCallBack.confirm(nickname);
                    }
                    dismiss();
                } else {
                    Toast.makeText(getContext(), toastMsg, Toast.LENGTH_SHORT).show();
                }
            } else {
                Toast.makeText(getContext(), toastMsg, Toast.LENGTH_SHORT).show();
            }

        }
    }

    public interface ICallBack {
        void confirm(String day);
    }

    public ICallBack getCallBack() {
        return mCallBack;
    }

    /**
     * Returns void, unlike the other dialogs' setters, so it cannot be chained after newInstance.
     */
    public void setCallBack(ICallBack mCallBack) {
        this.mCallBack = mCallBack;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_smartremind_layout;
    }

    @Override
    public float getWidthPercent() {
        return 0.8f;
    }
}
