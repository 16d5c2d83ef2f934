/*
 * Single-method confirm listener used by CommonDialogFragment, FirmUpFragment and
 * LogoutDialogFragment.
 */
package com.galvirex.health.ui.dialog;

public interface ICallBack {
    void onConfirm();
}
