package com.galvirex.health.network.dialog;

/**
 * Told when the user cancels the progress dialog of a request.
 */
public interface ProgressCancelListener {
    void onCancelProgress();
}
