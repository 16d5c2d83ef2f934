/*
 * Single-method action with no arguments and no result, invoked through run().
 */
package com.galvirex.health.blelibrary.callback;

public interface IRunInUiCallBack {

    void run();
}
