/*
 * Callback for dialog buttons; onCancel does nothing by default, so implementers need only
 * onConfirm.
 */
package com.galvirex.health.main.view.dialog;

public interface ICallBack {
    /**
     * 确认
     */
    void onConfirm();

    /**
     * 取消
     */
    default void onCancel() {

    }
}
