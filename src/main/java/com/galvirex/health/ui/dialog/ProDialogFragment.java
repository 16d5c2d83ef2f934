/*
 * Shows a full-width dialog with a toolbar title and a WebView page, which is a privacy policy
 * address by default, plus optional cancel and confirm buttons. Title and URL come from the
 * setters or from route arguments injected at the start of initView. Injection replaces a field
 * only when its argument key is present. Confirming records protocol agreement through AppSpUtil
 * and then dismisses the dialog.
 */
package com.galvirex.health.ui.dialog;

import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.galvirex.health.R;
import com.galvirex.health.app.AppSpUtil;
import com.galvirex.health.base.view.BaseMvvmDialog;
import com.galvirex.health.base.vm.BaseViewModel;
import com.galvirex.health.main.databinding.DialogProtocolLayoutBinding;

//自定义dialog
@Route(path = "/main/ProDialogFragment")
public class ProDialogFragment extends BaseMvvmDialog<BaseViewModel, DialogProtocolLayoutBinding> {

    /**
     * This flag is read only in initView, so setNeedConfirm must come before that point for the
     * buttons to show; false hides both buttons.
     */
    private boolean mIsNeedConfirm = false;
    @Autowired(name = "title")
    String dialogTitle = "";
    @Autowired(name = "url")
    String dialogUrl = "https://www.dental-app.example/app/privacypolicy.html";

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_protocol_layout;
    }

    @Override
    public float getWidthPercent() {
        return 1f;
    }

    @Override
    public void initView() {
        // Injection runs before the fields are read, so route arguments take precedence over
        // values given earlier through setTitle or loadUrl.
        ARouter.getInstance().inject(this);
        getBinding().commonToolBar.setTitle(dialogTitle);
        getBinding().commonToolBar.setCommonOnclick(view -> {
            dismiss();
        });
        getBinding().webView.loadUrl(dialogUrl);
        if (!mIsNeedConfirm) {
            getBinding().btnCancel.setVisibility(View.GONE);
            getBinding().btnConfirm.setVisibility(View.GONE);
        } else {
            getBinding().btnCancel.setVisibility(View.VISIBLE);
            getBinding().btnConfirm.setVisibility(View.VISIBLE);
        }

        getBinding().btnCancel.setOnClickListener(v -> {
            dismiss();
        });
        getBinding().btnConfirm.setOnClickListener(v -> {
            // 记录用户已同意协议
            AppSpUtil.saveAgreeProtocol(true);
            dismiss();
        });
    }

    public void setNeedConfirm(boolean needConfirm) {
        mIsNeedConfirm = needConfirm;

    }

    /**
     * This setter only stores the value, which is read in initView; calling it later does not
     * update the toolbar by itself.
     */
    public void setTitle(String title) {
        this.dialogTitle = title;
    }

    /**
     * This setter only stores the address, which is loaded in initView; calling it later does not
     * reload the WebView by itself.
     */
    public void loadUrl(String url) {
        this.dialogUrl = url;
    }
}
