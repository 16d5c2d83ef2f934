/* Stand-in for the Goodix BLE fast-DFU library (com.goodix.ble), not served by any registry: only what this project calls. */
package com.goodix.ble.libcomx;

public interface ILogger {
    void v(String tag, String msg);

    void d(String tag, String msg);

    void i(String tag, String msg);

    void w(String tag, String msg);

    void e(String tag, String msg);

    void e(String tag, String msg, Throwable throwable);
}
