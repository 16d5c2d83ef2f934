/*
 * Subscriber base class that ties a request's lifetime to a progress dialog. onStart posts a show
 * message to a ProgressDialogHandler, and completion or error posts a dismiss message. Cancelling
 * the dialog unsubscribes from the request through onCancelProgress.
 */
package com.galvirex.health.network.dialog;

import android.content.Context;

import com.galvirex.health.base.util.DebugLog;
import com.galvirex.health.network.helper.RxSubscriber;

public abstract class ProgressDialogRxSubscriber<T> extends RxSubscriber<T> implements ProgressCancelListener {

    private final static String TAG = "ProgressDialogRxSubscriber";
    private ProgressDialogHandler mProgressDialogHandler;

    public ProgressDialogRxSubscriber(Context context, ProgressProp progressProp) {
        mProgressDialogHandler = new ProgressDialogHandler(context, this, progressProp);
    }

    @Override
    public void onStart() {
        if (mProgressDialogHandler != null) {
            // Posting rather than calling directly makes the show run on the handler's thread.
            mProgressDialogHandler.obtainMessage(ProgressDialogHandler.SHOW_PROGRESS_DIALOG).sendToTarget();
        }
    }

    @Override
    public void onCompleted() {
        dismissProgressDialog();
    }

    @Override
    public void onError(Throwable ex) {
        // The base class handles the error before the dialog is hidden.
        super.onError(ex);
        dismissProgressDialog();
        DebugLog.d(TAG, "onError() ex = " + ex.getMessage());

    }

    /**
     * 取消订阅
     */
    @Override
    public void onCancelProgress() {
        // The dialog has already closed itself on cancel, so only the subscription needs ending
        // here.
        if (!isUnsubscribed()) {
            unsubscribe();
        }
    }

    private void dismissProgressDialog() {
        if (mProgressDialogHandler != null) {
            mProgressDialogHandler.obtainMessage(ProgressDialogHandler.DISMISS_PROGRESS_DIALOG).sendToTarget();
            // Dropping the handler makes the dismiss happen at most once, even if onError and
            // onCompleted are both reached.
            mProgressDialogHandler = null;
        }
    }

}
