/* Stand-in for the Goodix BLE fast-DFU library (com.goodix.ble), not served by any registry: only what this project calls.
 * There is no radio: startDfuInCopyMode takes the whole image from the stream before it returns (callers close
 * the stream right after), then reports start, progress per 1 KB block and completion on the main thread.
 * A stream that cannot be read, or holds no bytes, is reported through onDfuError. */
package com.goodix.ble.gr.toolbox.app.libfastdfu;

import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.goodix.ble.libcomx.ILogger;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class EasyDfu2 {

    private static final String TAG = "EasyDfu2";

    private static final int BLOCK_SIZE = 1024;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    private ILogger logger;

    private DfuProgressCallback listener;

    private volatile boolean cancelled;

    public void setLogger(ILogger logger) {
        this.logger = logger;
    }

    public void setListener(DfuProgressCallback listener) {
        this.listener = listener;
    }

    /** Transfers the image in file to device, to be copied to copyAddress. */
    public void startDfuInCopyMode(Context context, BluetoothDevice device, InputStream file, int copyAddress) {
        cancelled = false;
        final byte[] image;
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[BLOCK_SIZE];
            int n;
            while ((n = file.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            image = out.toByteArray();
        } catch (IOException e) {
            log("cannot read firmware: " + e.getMessage());
            mainHandler.post(() -> {
                if (listener != null) {
                    listener.onDfuError("cannot read firmware", new Error(e));
                }
            });
            return;
        }
        log("firmware " + image.length + " bytes, copy address 0x" + Integer.toHexString(copyAddress));
        mainHandler.post(() -> transfer(image.length));
    }

    /** Stops a transfer that has not finished; no further callbacks are made. */
    public void cancel() {
        cancelled = true;
    }

    private void transfer(int total) {
        if (cancelled || listener == null) {
            return;
        }
        if (total == 0) {
            listener.onDfuError("firmware is empty", new Error("firmware is empty"));
            return;
        }
        listener.onDfuStart();
        int lastProgress = -1;
        for (int sent = 0; sent < total; ) {
            sent = Math.min(total, sent + BLOCK_SIZE);
            int progress = (int) (sent * 100L / total);
            if (progress != lastProgress) {
                listener.onDfuProgress(progress);
                lastProgress = progress;
            }
            if (cancelled) {
                log("cancelled at " + sent + "/" + total);
                return;
            }
        }
        log("transfer complete");
        listener.onDfuComplete();
    }

    private void log(String msg) {
        if (logger != null) {
            logger.i(TAG, msg);
        }
    }
}
