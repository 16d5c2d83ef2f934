/*
 * Dialog for editing a nickname. newInstance stores the starting text in the arguments under
 * "crital", and initView copies it into the edit field and wires the buttons. A text watcher warns
 * about emoji and length while the user types. Confirm checks the text again before handing the
 * trimmed value to the callback. If no callback was set with setCallBack, confirm still closes the
 * dialog but the name goes nowhere.
 */
package com.galvirex.health.ui.dialog;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.blankj.utilcode.util.ToastUtils;
import com.galvirex.health.R;
import com.galvirex.health.base.util.ResourceUtils;
import com.galvirex.health.base.view.BaseMvvmDialog;
import com.galvirex.health.base.vm.BaseViewModel;
import com.galvirex.health.databinding.DialogChangenameLayoutBinding;
import com.galvirex.health.utils.EmojiUtils;

public class ChangeNameDialog extends BaseMvvmDialog<BaseViewModel, DialogChangenameLayoutBinding> implements View.OnClickListener {

    /**
     * Stays null until setCallBack is called; onClick skips the call in that case.
     */
    private ICallBack mCallBack = null;

    public static ChangeNameDialog newInstance(String content) {
        ChangeNameDialog fragment = new ChangeNameDialog();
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
        // Clearing the field also fires the watcher below with an empty string, which shows no
        // toast.
        getBinding().imgDel.setOnClickListener((View v) -> {
            getBinding().etContent.setText("");
        });

        //不能输入EMOJI
        getBinding().etContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Only warns and leaves the emoji in the field; the check in onClick is what stops
                // such a name from being sent.
                if (EmojiUtils.containsEmoji(s.toString())) {
                    ToastUtils.showLong(ResourceUtils.getString(R.string.toast_no_emoji));
                }
                // Tests for exactly 20, so the toast shows when typing reaches 20 characters, but
                // text that jumps straight to 25, for example by pasting, shows no toast here.
                if (s.toString().length() == 20) {
                    ToastUtils.showLong(ResourceUtils.getString(R.string.toast_text_lenght));
                }
            }
        });

    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_confirm) {
            // Trimming makes whitespace-only input count as empty: "   " becomes "" and gets the
            // empty-name toast instead of the callback.
            String nickname = getBinding().etContent.getText().toString().trim();
            if (EmojiUtils.containsEmoji(nickname)) {
                ToastUtils.showLong(ResourceUtils.getString(R.string.toast_no_emoji));
                return;
            }
            if (!TextUtils.isEmpty(nickname)) {
                if (mCallBack != null) {
                    mCallBack.onConfirm(nickname);
                }
                // The callback runs while the dialog is still showing, and the dialog closes right
                // after it.
                dismiss();
            } else {
                ToastUtils.showLong(ResourceUtils.getString(R.string.toast_nickname_no_empty));
            }

        }
    }

    public interface ICallBack {
        void onConfirm(String nickname);
    }

    public ICallBack getCallBack() {
        return mCallBack;
    }

    /**
     * Returns this so it can be chained after newInstance.
     */
    public ChangeNameDialog setCallBack(ICallBack callBack) {
        this.mCallBack = callBack;
        return this;

    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_changename_layout;
    }

    @Override
    public float getWidthPercent() {
        return 0.8f;
    }
}
