/* Stand-in for the Goodix BLE fast-DFU library (com.goodix.ble), not served by any registry: only what this project calls. */
package com.goodix.ble.gr.toolbox.app.libfastdfu;

/** Progress of a firmware transfer; progress is a percentage 0..100. */
public interface DfuProgressCallback {
    void onDfuStart();

    void onDfuProgress(int progress);

    void onDfuComplete();

    void onDfuError(String msg, Error error);
}
