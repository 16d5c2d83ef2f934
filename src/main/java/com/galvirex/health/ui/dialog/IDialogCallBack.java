/*
 * Single-method listener whose onConfirm receives one boolean value.
 */
package com.galvirex.health.ui.dialog;

public interface IDialogCallBack {
    void onConfirm(boolean isCancel);
}
