/*
 * Receives Android GATT callbacks for one link and turns them into messages on the main handler,
 * which setHandler must supply before callbacks arrive. Connecting is a chain: a successful
 * connection requests an MTU of 247, a successful MTU answer starts service discovery, and a
 * successful discovery saves the device, enables notifications and reports CONNECT_RESULT 0. Each
 * wait is guarded by a delayed message (28 for MTU, 29 for discovery) on mRetryHandler, handled in
 * handleMessage, which retries up to three attempts and then disconnects and reports
 * CONNECT_RESULT 1. Incoming notifications are split into protobuf fragments and fixed frames
 * keyed by a message id byte.
 */
package com.galvirex.health.blesdk.callback;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothProfile;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import com.galvirex.health.BleData;
import com.galvirex.health.base.bean.DeviceInfo;
import com.galvirex.health.base.bean.HistoryDataItemVO;
import com.galvirex.health.base.util.Constants;
import com.galvirex.health.base.util.DebugLog;
import com.galvirex.health.blesdk.manager.BtCommandManager;
import com.galvirex.health.blesdk.manager.BtDataParseManager;
import com.galvirex.health.blesdk.manager.BtDeviceManager;
import com.galvirex.health.blesdk.proto.ProtoParseManager;
import com.galvirex.health.blesdk.utils.BinaryUtils;
import com.galvirex.health.blesdk.utils.BleCommand;
import com.galvirex.health.blesdk.utils.BrushTypeUtils;
import com.galvirex.health.blesdk.utils.BtSpUtil;

import java.util.List;

/**
 * Implements Handler.Callback so that mRetryHandler, built with this as its callback, delivers the
 * 28 and 29 timeout messages to handleMessage.
 */
public class BtGattCallback  extends BluetoothGattCallback implements Handler.Callback{
    private static final String TAG = "BtGattCallback";

    /**
     * Sent with every MTU request; the value the peer grants arrives in onMtuChanged but is only
     * logged.
     */
    private static final int MTU_VALUE = 247;
    private Handler mMainHandler;
    /**
     * Counts automatic reconnects after an unrecognised disconnect status; one is allowed, and it
     * returns to 0 after the failure report or a successful discovery.
     */
    private int mRetryCount = 0;

    /**
     * Created on the main looper when a connection comes up and set to null by clean();
     * onMtuChanged and onServicesDiscovered return early while it is null.
     */
    private Handler mRetryHandler;
    /**
     * Attempts made in the current phase, set to 1 right after the first request, so the '>= 3'
     * checks allow three requests in total before giving up.
     */
    private int mSetMtuRetryCount = 0;
    private int mServiceRetryCount = 0;

    /**
     * With three attempts, discovery fails after about 1.5 s of timeouts and MTU after about 9 s,
     * each followed by the 500 ms delay on CONNECT_RESULT 1.
     */
    private static final int RETRY_SERVICES_TIME_OUT = 500;
    private static final int RETRY_MTU_TIME_OUT = 3000;

    public void setHandler(Handler mainHandler) {
        this.mMainHandler = mainHandler;
    }

    /**
     * Cancels any pending 28 or 29 timeout and drops the handler; the next successful connection
     * creates a fresh one.
     */
    public void clean() {
        if (mRetryHandler != null) {
            mRetryHandler.removeCallbacksAndMessages(null);
            mRetryHandler = null;
        }
    }

    @Override
    public void onConnectionStateChange(BluetoothGatt gatt, int status, int newState) {
        super.onConnectionStateChange(gatt, status, newState);
        DebugLog.i(TAG, "onConnectionStateChange() enter, status = " + status + ", newState " + newState + ", address = " + gatt.getDevice().getAddress());
        // Only this case starts the chain; service discovery is not requested here but waits for
        // onMtuChanged.
        if (status == BluetoothGatt.GATT_SUCCESS && newState == BluetoothProfile.STATE_CONNECTED) {

            DebugLog.i(TAG, "onConnectionStateChange() requestMtu, name = " +gatt.getDevice().getName());
            gatt.requestMtu(MTU_VALUE);

            // A new retry handler is made per connection. The 28 message is obtained from
            // mMainHandler but sent through mRetryHandler, which makes mRetryHandler its target,
            // so it reaches this class's handleMessage.
            mRetryHandler = new Handler(Looper.getMainLooper(), this);
            mSetMtuRetryCount = 1;
            Message msg = mMainHandler.obtainMessage(28, gatt);
            mRetryHandler.sendMessageDelayed(msg, RETRY_MTU_TIME_OUT);
        } else if ((status == BluetoothGatt.GATT_SUCCESS || status == 19) && newState == BluetoothProfile.STATE_DISCONNECTED) {
            //正常断开
            DebugLog.i(TAG, "onConnectionStateChange() state_disconnected, normal disconnected");
            // Success or status 19: release the link in BtDeviceManager, refresh its service
            // cache, close this gatt, then report DISCONNECT_BLE_RESULT with 0.
            BtDeviceManager.getInstance().disconnectBluetooth();
            BtDeviceManager.getInstance().refreshDeviceGattServiceCache(gatt);
            gatt.close();
            BtDeviceManager.getInstance().closeBluetoothGatt();

            Message message = mMainHandler.obtainMessage(Constants.BlueView.DISCONNECT_BLE_RESULT, 0);
            mMainHandler.sendMessage(message);
        } else if (status == 8 && newState == BluetoothProfile.STATE_DISCONNECTED) {
            //异常断开，一般是超时
            DebugLog.i(TAG, "onConnectionStateChange() state_disconnected, error disconnected");
            // Same teardown as above, but status 8 reports DISCONNECT_BLE_RESULT with 1.
            BtDeviceManager.getInstance().disconnectBluetooth();
            BtDeviceManager.getInstance().refreshDeviceGattServiceCache(gatt);
            gatt.close();
            BtDeviceManager.getInstance().closeBluetoothGatt();

            Message message = mMainHandler.obtainMessage(Constants.BlueView.DISCONNECT_BLE_RESULT, 1);
            mMainHandler.sendMessage(message);
        } else if (newState == BluetoothProfile.STATE_DISCONNECTED) {
            //异常断开
            BtDeviceManager.getInstance().disconnectBluetooth();
            // Any other disconnect status gets the same teardown, then the first one reconnects to
            // the same address, and a second in a row resets the counter and reports
            // CONNECT_RESULT 1 instead of a disconnect result.
            BtDeviceManager.getInstance().refreshDeviceGattServiceCache(gatt);
            gatt.close();
            BtDeviceManager.getInstance().closeBluetoothGatt();

            DebugLog.i(TAG, "onConnectionStateChange() STATE_DISCONNECTED, mRetryCount = " + mRetryCount);
            if (mRetryCount < 1) {
                mRetryCount++;
                DebugLog.i(TAG, "onConnectionStateChange() try to reconnect");
                BtDeviceManager.getInstance().connectBluetooth(gatt.getDevice().getAddress(), mMainHandler);
            } else {
                mRetryCount = 0;
                Message message = mMainHandler.obtainMessage(Constants.BlueView.CONNECT_RESULT, 1);
                mMainHandler.sendMessage(message);
            }

        }
    }

    @Override
    public void onServicesDiscovered(BluetoothGatt gatt, int status) {
        super.onServicesDiscovered(gatt, status);
        DebugLog.i(TAG, "onServicesDiscovered() enter, status = " + status);
        // A failed discovery leaves the pending retry in place so handleMessage tries again.
        if (status != BluetoothGatt.GATT_SUCCESS) {
            return;
        }
        // A result that arrives after clean() (the link is being let go) reports nothing.
        if (mRetryHandler == null) {
            return;
        }
        // Discovery succeeded, so the pending 29 timeout is cancelled and the discovery and
        // reconnect counters start from 0 for the next connection.
        mRetryHandler.removeMessages(29);
        mServiceRetryCount = 0;
        mRetryCount = 0;
        testLog(gatt, status);
        String address = gatt.getDevice().getAddress();
        String name = gatt.getDevice().getName();
        DebugLog.i(TAG, "onServicesDiscovered() address = " + address + ", name = " + name);
        // Address and name are stored only when a name is present and BrushTypeUtils.isSDC01
        // rejects it; product id 85 is stored either way.
        if (!TextUtils.isEmpty(name) && !BrushTypeUtils.isSDC01(name)) {
            BtSpUtil.saveAddressAndName(address, name);
        }
        BtSpUtil.saveProductId(85);
        // The gatt is registered with BtDeviceManager before notifications are requested,
        // BtDataParseManager's last data is cleared and the result is reported.
        BtDeviceManager.getInstance().setBluetoothGatt(address, gatt);

        BtCommandManager.getInstance().sendNotifyCommand(true);
        BtDataParseManager.getInstance().clearLastData();
        sendConnectResult();
    }


    @Override
    public void onMtuChanged(BluetoothGatt gatt, int mtu, int status) {
        super.onMtuChanged(gatt, mtu, status);
        DebugLog.i(TAG, "onMtuChanged() enter, mtu = " + mtu + ",status = " + status);
        // An answer that arrives after clean() (the link is being let go) starts nothing.
        if (mRetryHandler == null) {
            return;
        }
        // Any answer, success or failure, cancels the pending 28 timeout; a failure below the
        // limit arms a new one.
        mRetryHandler.removeMessages(28);
        // Failed MTU replies and timeouts both count toward the limit of 3.
        if (status == BluetoothGatt.GATT_SUCCESS) {
            // Success moves to discovery: the MTU counter is cleared, the discovery counter is 1
            // for the request just sent, and a 500 ms 29 timeout is armed.
            mSetMtuRetryCount = 0;
            gatt.discoverServices();
            mServiceRetryCount = 1;
            Message msg = mMainHandler.obtainMessage(29, gatt);
            mRetryHandler.sendMessageDelayed(msg, RETRY_SERVICES_TIME_OUT);
        } else if (mSetMtuRetryCount >= 3) {
            DebugLog.d(TAG, "onMtuChanged() mSetMtuRetryCount >= 3");
            gatt.disconnect();
            Message message = mMainHandler.obtainMessage(Constants.BlueView.CONNECT_RESULT, 1);
            mMainHandler.sendMessageDelayed(message, 500);
        } else {
            DebugLog.d(TAG, "onMtuChanged() mSetMtuRetryCount = " + mSetMtuRetryCount);
            gatt.requestMtu(MTU_VALUE);
            mSetMtuRetryCount++;
            Message msg = mMainHandler.obtainMessage(28, gatt);
            mRetryHandler.sendMessageDelayed(msg, RETRY_MTU_TIME_OUT);
        }
    }

    /**
     * A delayed CONNECTING message on the main handler acts as a 2-second guard: while it is still
     * queued, further successful discoveries report nothing. Without a handler from setHandler it
     * also returns quietly.
     */
    private synchronized void sendConnectResult() {
        if (mMainHandler == null || mMainHandler.hasMessages(Constants.BlueView.CONNECTING)) {
            DebugLog.i(TAG, "onServicesDiscovered() mMainHandler is null or has CONNECTING message");
            return;
        }
        DebugLog.i(TAG,"onServicesDiscovered() CONNECT_RESULT SUCCESS");
        Message message = mMainHandler.obtainMessage(Constants.BlueView.CONNECT_RESULT, 0);
        mMainHandler.sendMessage(message);

        message = mMainHandler.obtainMessage(Constants.BlueView.CONNECTING, 0);
        mMainHandler.sendMessageDelayed(message, 2000);
    }

    @Override
    public void onPhyUpdate(BluetoothGatt gatt, int txPhy, int rxPhy, int status) {
        super.onPhyUpdate(gatt, txPhy, rxPhy, status);
        DebugLog.i(TAG, "onPhyUpdate() enter, status = " + status);
    }

    @Override
    public void onServiceChanged(BluetoothGatt gatt) {
        super.onServiceChanged(gatt);
        DebugLog.i(TAG, "onServiceChanged() enter");
    }

    @Override
    public void onCharacteristicChanged(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic) {
        super.onCharacteristicChanged(gatt, characteristic);
        DebugLog.i(TAG, "onCharacteristicChanged() enter");
        // Every notification is handled by characteristicChangedHandle, whatever characteristic
        // sent it.
        characteristicChangedHandle(characteristic);
    }

    @Override
    public void onCharacteristicRead(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
        super.onCharacteristicRead(gatt, characteristic, status);
        DebugLog.i(TAG, "onCharacteristicRead() enter, status = " + status);
    }

    @Override
    public void onDescriptorWrite(BluetoothGatt gatt, BluetoothGattDescriptor descriptor, int status) {
        super.onDescriptorWrite(gatt, descriptor, status);
        DebugLog.i(TAG, "onDescriptorWrite() enter, status = " + status);
        // Every descriptor write is reported as NOTIFY_STATE_RESULT, with 0 for status 0 and 1 for
        // any other status.
        Message message = mMainHandler.obtainMessage(Constants.BlueView.NOTIFY_STATE_RESULT, status == 0 ? 0 : 1);
        mMainHandler.sendMessage(message);
    }

    @Override
    public void onCharacteristicWrite(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
        super.onCharacteristicWrite(gatt, characteristic, status);
        DebugLog.i(TAG, "onCharacteristicWrite() enter, status = " + status);
        characteristicWriteHandle(characteristic);
    }

    /**
     * Logs each discovered service with its characteristics' UUIDs and property bits; it changes
     * no state.
     */
    private void testLog(BluetoothGatt gatt, int status) {
        DebugLog.d(TAG, "testLog() enter ");
        if (status == BluetoothGatt.GATT_SUCCESS) {
            List<BluetoothGattService> services = gatt.getServices();
            DebugLog.d(TAG, "testLog() services size = "+ services.size());
            for (BluetoothGattService service : services) {
                DebugLog.d(TAG, "testLog() service uuid = " + service.getUuid().toString());
                List<BluetoothGattCharacteristic> characteristics = service.getCharacteristics();
                for (BluetoothGattCharacteristic characteristic : characteristics) {
                    DebugLog.d(TAG, "testLog() uuid = " + characteristic.getUuid().toString() + ", properties = " + characteristic.getProperties());
                }
            }
        }

    }

    /**
     * Sorts one notification by its first byte: when BinaryUtils.getHead(value[0]) is not 0x0D the
     * value is a protobuf fragment, otherwise a fixed frame whose byte 3 is the message id.
     */
    private synchronized void characteristicChangedHandle(BluetoothGattCharacteristic characteristic) {

        byte[] value = characteristic.getValue();
        // Null values and values longer than 20 bytes are dropped, whatever MTU was granted.
        if (value == null || value.length > 20) {
            DebugLog.i(TAG, "characteristicChangedHandle() value is invalid ");
            return;
        }
        String strValue = BinaryUtils.bytes2HexString(value);
        DebugLog.i(TAG, "characteristicChangedHandle() strValue = " + strValue);
        if (BinaryUtils.getHead(value[0]) != 0x0D) {
            DebugLog.i(TAG, "characteristicChangedHandle() value.length = " + value.length);
            // Fragment path: byte 0 is the marker and the bytes after it are the payload. Marker 0
            // ends a message: the payload goes to parseLastPackage, any resulting DataPackage is
            // sent as PB_RESULT, and the buffer is cleared even when parsing yields null. Any
            // other marker adds the payload to the buffer with its marker.
            byte[] data = BinaryUtils.subByte(value,1,value.length-1);
            if (value[0] == 0) {
                BleData.DataPackage dataPackage = ProtoParseManager.getInstance().parseLastPackage(data);
                if (dataPackage != null) {
                    Message message = mMainHandler.obtainMessage(Constants.BlueView.PB_RESULT, dataPackage);
                    mMainHandler.sendMessage(message);
                }
                ProtoParseManager.getInstance().clearByte();
            } else {
                ProtoParseManager.getInstance().addByte(value[0],data);
            }
            return;
        }

        // Frames need at least 5 bytes; byte 3 is read as the message id.
        if (value.length < 5) {
            DebugLog.i(TAG, "characteristicChangedHandle() value is invalid ");
            return;
        }
        byte msgId = value[3];
        // Most ids come in pairs, such as 0xA6 and 0xC1, that share one parser and one result
        // message.
        if ((msgId == (byte) 0xA6) || (msgId == (byte) 0xC1)) {
            DeviceInfo normalVo = BtDataParseManager.getInstance().parseNormalNotify(value);
            if (normalVo != null) {
                Message message = mMainHandler.obtainMessage(Constants.BlueView.ORDER_NORMAL_NOTIFY_RESULT, normalVo);
                mMainHandler.sendMessage(message);
            }
        } else if ((msgId == (byte) 0xA7) || (msgId == (byte) 0xC2)) {
            List<HistoryDataItemVO> itemVOS = BtDataParseManager.getInstance().parseHistoryDate(value);
            if (itemVOS != null) {
                Message message = mMainHandler.obtainMessage(Constants.BlueView.TOOTHBRUSH_HISTORY_RESULT, itemVOS);
                mMainHandler.sendMessage(message);
            }
        } else {
            DebugLog.i(TAG, "characteristicChangedHandle() msgId = " + msgId);
            if ((msgId == (byte) 0xA4) || (msgId == (byte) 0xC0)) {
                Message message = mMainHandler.obtainMessage(Constants.BlueView.TOOTHBRUSH_STATE_RESULT, BtDataParseManager.getInstance().parseToothbrushState(value));
                mMainHandler.sendMessage(message);
            } else if (msgId == (byte) 0xA2) {
                Message message = mMainHandler.obtainMessage(Constants.BlueView.FIRMWARE_INFO_RESULT, BtDataParseManager.getInstance().parseFirmwareInfo(value));
                mMainHandler.sendMessage(message);
            } else if (msgId == (byte) 0xA3) {
                // Id 0xA3 reuses the generic boolean query parser but is reported as
                // TIME_TOOTHBRUSH_RESULT.
                boolean modeOrRefactoryStage = BtDataParseManager.getInstance().parseQueryResult(value);
                DebugLog.i(TAG, "characteristicChangedHandle() ret = " + modeOrRefactoryStage);
                Message message = mMainHandler.obtainMessage(Constants.BlueView.TIME_TOOTHBRUSH_RESULT, modeOrRefactoryStage);
                mMainHandler.sendMessage(message);
            } else if ((msgId == (byte) 0xB4) || (msgId == (byte) 0xC3)) {
                boolean result = BtDataParseManager.getInstance().parseQueryResult(value);
                Message message = mMainHandler.obtainMessage(Constants.BlueView.GENERIC_SETTINGS_RESULT, result);
                mMainHandler.sendMessage(message);
            } else if ((msgId == (byte) 0xB7) || (msgId == (byte) 0xC4)) {
                boolean result = BtDataParseManager.getInstance().parseQueryResult(value);
                Message message = mMainHandler.obtainMessage(Constants.BlueView.GENERIC_SET_GROUP_RESULT, result);
                mMainHandler.sendMessage(message);
            } else if ((msgId == (byte) 0xB8) || (msgId == (byte) 0xC5)) {
                Message message = mMainHandler.obtainMessage(Constants.BlueView.QUERY_SET_GROUP_RESULT, BtDataParseManager.getInstance().parseQuerySetGroup(value));
                mMainHandler.sendMessage(message);
            } else if (msgId == (byte) 0xB9) {
                boolean result = BtDataParseManager.getInstance().parseQueryResult(value);
                Message message = mMainHandler.obtainMessage(Constants.BlueView.GENERIC_QUERY_ITEM_RESULT, result);
                mMainHandler.sendMessage(message);
            } else if (msgId == 0x22) {
                boolean result = BtDataParseManager.getInstance().parseQueryResult(value);
                Message message = mMainHandler.obtainMessage(Constants.BlueView.SET_USER_ID_RESULT, result);
                mMainHandler.sendMessage(message);
            } else if (msgId == 0x04) {
                // Id 0x04 is a command-support exchange. A one-byte payload is treated as a
                // question: the reply, sent with id 4, repeats the command id followed by 1 if
                // BleCommand supports it, else 0. A longer payload is an answer, and its second
                // byte goes out as COMMAND_SUPPORT_RESULT.
                byte[] data = BinaryUtils.getValidData(value);
                byte commandId = data[0];
                DebugLog.i(TAG, "characteristicChangedHandle() commandId = " + commandId);
                if (data.length == 1) {
                    // reply whether this command id is supported
                    int ret = BleCommand.isSupportCommand(commandId) ? 1 : 0;
                    BtCommandManager.getInstance().sendMessageCommand((byte) 4, new byte[]{commandId, (byte)ret});
                    return;
                }
                byte supportResult = data[1];
                DebugLog.i(TAG, "characteristicChangedHandle() supportResult = " + supportResult);
                Message message = mMainHandler.obtainMessage(Constants.BlueView.COMMAND_SUPPORT_RESULT, supportResult);
                mMainHandler.sendMessage(message);
            } else if (!BleCommand.isSupportCommand(msgId)) {
                // Any other id that BleCommand does not support is answered with id 4 and {msgId,
                // 0}; supported ids without a branch are ignored.
                BtCommandManager.getInstance().sendMessageCommand((byte) 4, new byte[]{msgId, 0});
            }
        }
    }

    /**
     * Only logs the written value as hex; a completed write triggers nothing else.
     */
    private synchronized void characteristicWriteHandle(BluetoothGattCharacteristic characteristic) {

        String strValue = BinaryUtils.bytes2HexString(characteristic.getValue());
        DebugLog.i(TAG, "characteristicWriteHandle() strValue = " + strValue);
    }


    @Override
    public boolean handleMessage(Message msg) {
        DebugLog.d(TAG, "handleMessage() msg.what = " + msg.what);
        if (28 == msg.what) {
            BluetoothGatt gatt = (BluetoothGatt)msg.obj;
            if (mSetMtuRetryCount >= 3) {
                DebugLog.d(TAG, "handleMessage() mSetMtuRetryCount >= 3");
                gatt.disconnect();
                Message message = mMainHandler.obtainMessage(Constants.BlueView.CONNECT_RESULT, 1);
                mMainHandler.sendMessageDelayed(message, 500);
            } else {
                DebugLog.d(TAG, "handleMessage() mSetMtuRetryCount = " + mSetMtuRetryCount);
                gatt.requestMtu(MTU_VALUE);
                mSetMtuRetryCount++;
                if (mRetryHandler != null){
                    Message message = mMainHandler.obtainMessage(28, gatt);
                    mRetryHandler.sendMessageDelayed(message, RETRY_MTU_TIME_OUT);
                }
            }
        } else if (29 == msg.what) {
            BluetoothGatt gatt = (BluetoothGatt)msg.obj;
            // Example: the counter is 1 after onMtuChanged; the timeouts at 500 and 1000 ms retry,
            // raising it to 2 and 3, and the one at 1500 ms gives up.
            if (mServiceRetryCount >= 3) {
                DebugLog.d(TAG, "handleMessage() mServiceRetryCount >= 3");
                gatt.disconnect();
                Message message = mMainHandler.obtainMessage(Constants.BlueView.CONNECT_RESULT, 1);
                mMainHandler.sendMessageDelayed(message, 500);
            } else {
                DebugLog.d(TAG, "handleMessage() mServiceRetryCount = " + mServiceRetryCount);
                gatt.discoverServices();
                mServiceRetryCount++;
                if (mRetryHandler != null) {
                    Message message = mMainHandler.obtainMessage(29, gatt);
                    mRetryHandler.sendMessageDelayed(message, RETRY_SERVICES_TIME_OUT);
                }
            }
        }
        // Returning false lets the Handler also run its own handleMessage; mRetryHandler is a
        // plain Handler, so that step does nothing.
        return false;
    }

}
