/*
 * Lets the user edit a nickname and passes the trimmed result to a callback. newInstance() puts
 * the current name under "crital". initView() prefills the field, wires the clear icon and the
 * confirm button, and warns while the user types. The warnings never block input; the checks that
 * decide acceptance run in onClick(), which reports the name and closes the dialog only when the
 * name passes them.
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
import com.galvirex.health.databinding.DialogBrushNicknameLayoutBinding;
import com.galvirex.health.utils.EmojiUtils;

public class BrushNickNameDialog extends BaseMvvmDialog<BaseViewModel, DialogBrushNicknameLayoutBinding>
        implements View.OnClickListener {

    private ICallBack mCallBack = null;

    public static BrushNickNameDialog newInstance(String content) {
        BrushNickNameDialog fragment = new BrushNickNameDialog();
        Bundle bundle = new Bundle();
        bundle.putString("crital", content);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void initView() {
        Bundle bundle = getArguments();
        if (bundle != null && bundle.containsKey("crital")) {
            String nickName = bundle.getString("crital");
            getBinding().etContent.setText(nickName);
        }
        getBinding().tvConfirm.setOnClickListener(this);
        // Clearing fires the watcher below with an empty string, which triggers neither toast.
        getBinding().imgDel.setOnClickListener(v -> getBinding().etContent.setText(""));
        getBinding().etContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs after every edit, so each change that leaves an emoji in the text shows the
                // toast again.
                if (EmojiUtils.containsEmoji(s.toString())) {
                    ToastUtils.showLong(ResourceUtils.getString(R.string.toast_no_emoji));
                }
                // Warns only when the length is exactly 20; shorter or longer text passes
                // silently.
                if (s.toString().length() == 20) {
                    ToastUtils.showLong(ResourceUtils.getString(R.string.toast_text_lenght));
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        // The dialog is registered as click listener only on tv_confirm, so this id check is a
        // guard.
        if (v.getId() == R.id.tv_confirm) {
            // Trimmed before both checks, so a name made only of spaces counts as empty.
            String nickName = getBinding().etContent.getText().toString().trim();
            if (EmojiUtils.containsEmoji(nickName)) {
                ToastUtils.showLong(ResourceUtils.getString(R.string.toast_no_emoji));
                // Returning here keeps the dialog open so the user can correct the name.
                return;
            }
            if (!TextUtils.isEmpty(nickName)) {
                if (mCallBack != null) {
                    // The callback receives the trimmed name, and the dialog then closes even if
                    // no callback is set.
                    mCallBack.onConfirm(nickName);
                }
                dismiss();
            } else {
                ToastUtils.showLong(ResourceUtils.getString(R.string.toast_nickname_no_empty));
            }
        }
    }


    public ICallBack getCallBack() {
        return mCallBack;
    }

    public BrushNickNameDialog setCallBack(ICallBack callBack) {
        this.mCallBack = callBack;
        return this;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_brush_nickname_layout;
    }


    @Override
    public float getWidthPercent() {
        return 0.8f;
    }


    /**
     * Implemented by the caller to receive a confirmed name that is non-empty and free of emoji.
     */
    public interface ICallBack {
        void onConfirm(String nickName);
    }
}
