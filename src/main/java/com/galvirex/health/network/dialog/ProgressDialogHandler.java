/*
 * Shows and hides one WaitDialog in response to SHOW_PROGRESS_DIALOG and DISMISS_PROGRESS_DIALOG
 * messages. Those messages run on the thread whose Looper was current when the handler was
 * constructed. The dialog is built once in the constructor from a ProgressProp. The context is
 * held weakly, so once it has been collected every message becomes a no-op. When the dialog is
 * cancelable, cancelling it calls the supplied ProgressCancelListener.
 */
package com.galvirex.health.network.dialog;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.Window;

import com.galvirex.health.base.util.ResourceUtils;
import com.galvirex.health.network.R;

import java.lang.ref.WeakReference;

public class ProgressDialogHandler extends Handler {
    public static final int SHOW_PROGRESS_DIALOG = 1;//显示弹窗
    public static final int DISMISS_PROGRESS_DIALOG = 2;//关闭弹窗

    /**
     * Stays null if the context was already gone at construction, and then both show and dismiss
     * do nothing.
     */
    private WaitDialog mWaitDialog;

    private final WeakReference<Context> mActivity;
    private final ProgressCancelListener mProgressCancelListener;
    private final ProgressProp mProgressProp;

    public ProgressDialogHandler(Context context, ProgressCancelListener cancelListener, ProgressProp progressProp) {
        this.mActivity = new WeakReference<>(context);
        this.mProgressCancelListener = cancelListener;
        this.mProgressProp = progressProp;
        initProgressDialog();
    }

    private void initProgressDialog() {
        Context context = mActivity.get();
        if (mWaitDialog == null && context != null) {
            mWaitDialog = new WaitDialog(context);
            // requestWindowFeature must run before setContentView, which WaitDialog only calls in
            // onCreate on its first show, so this call has to happen here, before any show.
            if (!mProgressProp.isShowTitle()) {
                mWaitDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            }
            // A null or empty message falls back to network_wait, replacing WaitDialog's own
            // default of network_loading.
            if (!TextUtils.isEmpty(mProgressProp.getMessage())) {
                mWaitDialog.setMessage(mProgressProp.getMessage());
            } else {
                mWaitDialog.setMessage(ResourceUtils.getString(R.string.network_wait));
            }
            mWaitDialog.getWindow().setGravity(Gravity.CENTER);
            mWaitDialog.setCancelable(mProgressProp.isCancelable());
            // Touches outside never dismiss the dialog; only a back-key cancel does, and only when
            // cancelable is set.
            mWaitDialog.setCanceledOnTouchOutside(false);
            if (mProgressProp.isCancelable()) {
                mWaitDialog.setOnCancelListener(dialogInterface -> mProgressCancelListener.onCancelProgress());
            }
        }
    }


    private void showProgressDialog() {
        Context context = mActivity.get();
        if (mWaitDialog != null && context != null) {
            // Repeated SHOW messages leave an already visible dialog as it is.
            if (!mWaitDialog.isShowing()) {
                mWaitDialog.show();
            }
        }
    }

    private void dismissProgressDialog() {
        Context context = mActivity.get();
        if (context != null) {
            if (mWaitDialog != null && mWaitDialog.isShowing()) {
                mWaitDialog.dismiss();
            }
        }
    }

    @Override
    public void handleMessage(Message msg) {
        // Any other what value is ignored.
        switch (msg.what) {
            case SHOW_PROGRESS_DIALOG:
                showProgressDialog();
                break;
            case DISMISS_PROGRESS_DIALOG:
                dismissProgressDialog();
                break;
        }

    }
}
