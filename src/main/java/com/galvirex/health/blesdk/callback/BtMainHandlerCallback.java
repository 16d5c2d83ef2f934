/*
 * Receives result messages and passes each one to every registered IBtResultCallback, in
 * registration order. List scan results are copied into a fresh CopyOnWriteArrayList before
 * delivery. Protobuf packages go to onBtPbResult instead of onBtResult. A connect result of 0
 * first stops the scan through BluetoothHelper and is then forwarded like any other result. The
 * listener list is a plain ArrayList that registerBtCallback keeps free of equal duplicates.
 */
package com.galvirex.health.blesdk.callback;

import android.os.Handler;
import android.os.Message;

import com.galvirex.health.BleData;
import com.galvirex.health.base.bean.BleInfoData;
import com.galvirex.health.base.util.Constants;
import com.galvirex.health.base.util.DebugLog;
import com.galvirex.health.router.common.IBtResultCallback;
import com.galvirex.health.router.model.BluetoothHelper;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * <pre>
 *     desc   : Bluetooth main thread result handler
 * </pre>
 */
public class BtMainHandlerCallback implements Handler.Callback {
    private static final String TAG = "BtMainHandlerCallback";

    /**
     * A callback must not register or unregister while being notified, because the dispatch loops
     * iterate this ArrayList directly and would throw ConcurrentModificationException.
     */
    private final List<IBtResultCallback> mCallbacks;

    public BtMainHandlerCallback() {
        mCallbacks = new ArrayList<>();
    }

    @Override
    public boolean handleMessage(Message msg) {
        DebugLog.d(TAG, "handleMessage() msg.what = " + msg.what);
        
        if (Constants.BlueView.RESPONSE_LIST_RESULT == msg.what) {// Return list scan results
            DebugLog.d(TAG, "handleMessage() RESPONSE_LIST_RESULT");
            // Entries are copied so that listeners receive a new list object rather than the one
            // in the message.
            List<BleInfoData> bleList = new CopyOnWriteArrayList<>();
            List<BleInfoData> of = (List<BleInfoData>) msg.obj;
            for (BleInfoData data : of) {
                bleList.add(data);
            }
            callbackData(Constants.BlueView.RESPONSE_LIST_RESULT, bleList);
        } else if (Constants.BlueView.PB_RESULT == msg.what) {// PB protocol
            // For this code, obj must be a BleData.DataPackage.
            callbackPbData((BleData.DataPackage) msg.obj);
        } else if (Constants.BlueView.CONNECT_RESULT == msg.what) {// Stop scanning when the result is 0
            // An Integer 0 stops the ongoing scan before listeners are told; any other value or
            // type is only forwarded.
            if (msg.obj instanceof Integer) {
                int cmdId = (int) msg.obj;
                if (cmdId == 0) {
                    BluetoothHelper.getInstance().stopScan();
                }
            }
            callbackData(msg.what, msg.obj);
        } else {// Return data
            callbackData(msg.what, msg.obj);
        }
        return false;
    }

    private void callbackPbData(BleData.DataPackage msg) {
        DebugLog.d(TAG, "callbackPbData() mCallbacks size = " + mCallbacks.size());
        // Each listener gets the same package object.
        for (IBtResultCallback li : mCallbacks) {
            li.onBtPbResult(msg);
        }
    }

    private void callbackData(int what, Object rawData) {
        // Every listener receives the same what code and the same object.
        for (IBtResultCallback l : mCallbacks) {
            l.onBtResult(what, rawData);
        }
    }

    /**
     * Register Bluetooth data callback
     *
     * @param callback IBtResultCallback, callback input
     */
    public void registerBtCallback(IBtResultCallback callback) {
        // Duplicates are found with equals, so registering an equal callback twice keeps one
        // entry, and it is notified once per message.
        for (IBtResultCallback temp : mCallbacks) {
            if (temp.equals(callback)) {
                DebugLog.d(TAG, "registerBtCallback() callback exist");
                return;
            }
        }
        mCallbacks.add(callback);
        DebugLog.d(TAG, "registerBtCallback() mCallbacks size = " + mCallbacks.size());
    }

    /**
     * Cancel all objects
     */
    public void unregisterAllCallback() {
        DebugLog.d(TAG, "unregisterAllCallback() mCallbacks clear");
        mCallbacks.clear();
    }

    /**
     * Cancel Bluetooth result callback
     *
     * @param callback IBtResultCallback, callback input
     */
    public void unregisterBtCallback(IBtResultCallback callback) {
        // Removal goes through the iterator so the list can change while it is being walked; every
        // entry equal to callback is removed.
        Iterator<IBtResultCallback> iterator = mCallbacks.iterator();
        while (iterator.hasNext()) {
            IBtResultCallback temp = iterator.next();
            if (temp.equals(callback)) {
                iterator.remove();
                DebugLog.d(TAG, "unregisterBtCallback() remove iterator, mCallbacks size = " + mCallbacks.size());
            }
        }
    }
}
