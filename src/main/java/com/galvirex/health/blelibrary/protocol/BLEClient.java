/*
 * Builds command frames for a connected toothbrush, queues them as BLE writes, and turns the
 * device's notify replies into results for caller callbacks. Most public methods take the current
 * device from UsmBLE, or receive one as an argument. Where two frame layouts exist, they choose
 * between an older and a newer variant through BrushTypeUtils, wrap the BleCommand payload in a
 * BleOperation, and add it to the device's operation queue. Replies arrive in an IDataCallBack:
 * onNotify carries the device's answer and onFail a write failure. Most results are posted to
 * callers through RunInUI, and replies read by index are first trimmed by
 * BinaryUtils.getValidData.
 */
package com.galvirex.health.blelibrary.protocol;

import android.bluetooth.BluetoothGattCharacteristic;
import android.content.Context;

import com.galvirex.health.base.util.DebugLog;
import com.galvirex.health.blelibrary.bean.BleOperation;
import com.galvirex.health.blelibrary.bean.SetGroupData;
import com.galvirex.health.blelibrary.bean.SetGroupDataItem;
import com.galvirex.health.blelibrary.callback.ICommonSetCallback;
import com.galvirex.health.blelibrary.callback.IDataCallBack;
import com.galvirex.health.blelibrary.callback.IDeviceSetGroupCallback;
import com.galvirex.health.blelibrary.callback.IDisconnectCallBack;
import com.galvirex.health.blelibrary.callback.IFirmwareInfoCallback;
import com.galvirex.health.blelibrary.callback.INotifyCallback;
import com.galvirex.health.blelibrary.protocol.base.BaseBLEClientProtocol;
import com.galvirex.health.blelibrary.protocol.base.UsmError;
import com.galvirex.health.blelibrary.utils.BinaryUtils;
import com.galvirex.health.blelibrary.utils.BleCommand;
import com.galvirex.health.blelibrary.utils.BleDevice;
import com.galvirex.health.blelibrary.utils.BleManager;
import com.galvirex.health.blelibrary.utils.BrushTypeUtils;

import java.util.UUID;

/**
 * Keeps no fields apart from TAG, so every call looks up or receives its device afresh. RunInUI,
 * used to post results, comes from BaseBLEClientProtocol.
 */
public final class BLEClient extends BaseBLEClientProtocol {

    /**
     * Log tag passed to every DebugLog call in this class.
     */
    private static final String TAG = "BLEClient";

    /**
     * Attaches the listener to whichever device is current at call time. If no device is current,
     * the listener is dropped without notice and is not kept for a device that connects later.
     */
    public void setDisConnectListener(IDisconnectCallBack listener) {

        BleDevice device=UsmBLE.getBLEClient().getCurrentBleDevice();
        if(device!=null){
            device.setDisConnectListener(listener);
        }
    }

    /**
     * Queues the same unit-check frame with a zero parameter that setDisconnectDevice sends, but
     * with a null result callback, so neither a write failure nor a reply reaches anyone.
     * bleDevice must be non-null.
     */
    public void sendMsgToToothbrushBeforeDisconnect(BleDevice bleDevice) {


        BleOperation op = new BleOperation();
        // Every operation in this class uses type 2 and the same service and characteristic UUID
        // pair; methods differ only in payload and in how they read the reply.
        op.setOperationType(2);
        op.setServiceUUID(UUID.fromString("00001828-0000-1000-8000-00805f9b34fb"));
        op.setCharUUID(UUID.fromString("00002aca-0000-1000-8000-00805f9b34fb"));

        // BleCommand wraps the one-byte parameter into a complete frame. The hex log lets the sent
        // bytes be matched against device traces.
        byte[] btn = BleCommand.getUnitCheck(new byte[]{0x00});
        DebugLog.i(TAG,"btn1: " + BinaryUtils.bytes2HexString(btn));
        op.setBytes(btn);
        bleDevice
                .addOperation(op, null);
    }

    /**
     * Sends the phone's clock to the device as whole seconds and reports the device's status
     * reply. When no device is current it returns at once and the callback is never called.
     */
    public void setTimeToToothbrush(ICommonSetCallback<Boolean> callback) {
        BleDevice bleDevice=UsmBLE.getBLEClient().getCurrentBleDevice();
        if(bleDevice==null)return;

        BleOperation op = new BleOperation();
        op.setOperationType(2);
        op.setServiceUUID(UUID.fromString("00001828-0000-1000-8000-00805f9b34fb"));
        op.setCharUUID(UUID.fromString("00002aca-0000-1000-8000-00805f9b34fb"));


        // Dividing by 1000 turns milliseconds into seconds, e.g. 1234567890123 ms becomes
        // 1234567890. The int cast keeps the low 32 bits, which leaves the value unchanged while
        // it stays at or below Integer.MAX_VALUE, 2147483647.
        long timeStamp=System.currentTimeMillis()/1000;
        int time= (int) timeStamp;

        // BinaryUtils.intToByteArray sets the byte order of the seconds value, and getTimeLock
        // frames those bytes as the command.
        byte[] all=BleCommand.getTimeLock(BinaryUtils.intToByteArray(time));
        op.setBytes(all);
        DebugLog.i(TAG, "setTimeToToothbrush() all = " + BinaryUtils.bytes2HexString(all));
        bleDevice
                .addOperation(op, new IDataCallBack() {
                    // The write's own success is only logged; the caller's result comes from the
                    // notify reply handled below.
                    @Override
                    public void onSuccess(byte[] data) {
                        DebugLog.i(TAG,"onSuccess: " + BinaryUtils.bytes2HexString(data));
                    }

                    @Override
                    public void onFail(String message, int errCode) {
                        // A failed write reaches the caller on the UI thread as onFail with a null
                        // value and ERROR_UNKNOWN.
                        RunInUI(()->{
                            if (callback!=null){
                                callback.onFail(null, UsmError.ERROR_UNKNOWN);
                            }
                        });
                    }

                    @Override
                    public void onNotify(BluetoothGattCharacteristic characteristic, int errCode) {
                        // The trimmed reply must hold at least two bytes: byte 0 is the status and
                        // byte 1 an error code, and both are read before the status is checked.
                        byte[] invalid=characteristic.getValue();
                        byte[] validData = BinaryUtils.getValidData(invalid);
                        int length = validData.length;
                        byte param1 = validData[0];
                        byte param2 = validData[1];
                        DebugLog.i(TAG,"onNotify: validData长度:" + length);
                        DebugLog.i(TAG,"onNotify: 参数1:" + param1+"  参数2"+param2);
                        RunInUI(()->{
                            // Status 0x00 gives onSuccess(true). Any other status gives
                            // onFail(false, …) with an error text built from the second byte, e.g.
                            // reply 01 05 yields a text ending in 5.
                            if (param1==0x00){
                                if (callback!=null){
                                    callback.onSuccess(true);
                                }
                            }else {
                                if (callback!=null){
                                    String resultString = "错误码：" + BinaryUtils.byte2Int(validData[1]);
                                    callback.onFail(false, UsmError.createGalviRexError(resultString));
                                }
                            }

                        });
                    }
                });

    }

    /**
     * Asks for the device state and passes the raw notify value, not trimmed by getValidData, to
     * the callback. Only an F1 brush whose version equals 2100 gets the newer frame. Non-F1
     * brushes and F1 at any other version get the older one, and the same three-way choice recurs
     * in setGenericSettings, setGenericSetGroup, getQuerySetGroup and getToothbrushHistory.
     */
    public void getToothbrushState(ICommonSetCallback<byte[]> callback) {
        BleDevice bleDevice=UsmBLE.getBLEClient().getCurrentBleDevice();
        // When no device is current it logs and returns, and the callback is never called.
        if(bleDevice==null){
            DebugLog.d(TAG, "getToothbrushState() bleDevice is null");
            return;
        }
        // The version is read only for F1 brushes; for other brushes the result of getVersion
        // plays no part.
        if (!BrushTypeUtils.isF1()){
            //非F1牙刷
            getToothbrushStateAuld(bleDevice,callback);
        }else {
            //是F1牙刷
            if (BrushTypeUtils.getVersion()==2100){
                //F1新版本协议
                getToothbrushStateNew(bleDevice,callback);
            }else {
                //F1老版本协议
                getToothbrushStateAuld(bleDevice,callback);
            }
        }
    }

    /**
     * Older state query with an empty parameter. The callback is called without a null check in
     * both branches, so callers must pass one.
     */
    private void getToothbrushStateAuld(BleDevice bleDevice, ICommonSetCallback<byte[]> callback) {
        BleOperation op = new BleOperation();
        op.setOperationType(2);
        op.setServiceUUID(UUID.fromString("00001828-0000-1000-8000-00805f9b34fb"));
        op.setCharUUID(UUID.fromString("00002aca-0000-1000-8000-00805f9b34fb"));

        byte[] btn = BleCommand.getDeviceInfor(new byte[0]);
        DebugLog.i(TAG,"getToothbrushStateAuld() btn: " + BinaryUtils.bytes2HexString(btn));
        op.setBytes(btn);
        DebugLog.i(TAG,"getToothbrushStateAuld() btn: " + BinaryUtils.bytes2HexString(btn));
        bleDevice.addOperation(op, new IDataCallBack() {
            @Override
            public void onSuccess(byte[] data) {

            }

            @Override
            public void onFail(String message, int errCode) {
                // Here a write failure carries an empty array as its value, whereas
                // getToothbrushStateNew passes null, so failure handlers must accept both.
                RunInUI(() -> callback.onFail(new byte[0], UsmError.ERROR_WRITE));
            }

            @Override
            public void onNotify(BluetoothGattCharacteristic characteristic, int errCode) {
                // The full characteristic value, including any framing bytes that getValidData
                // would strip, is handed over unchanged.
                RunInUI(() -> callback.onSuccess(characteristic.getValue()));
            }
        });
    }

    /**
     * Newer state query; the only differences from the older path are the getDeviceInforNew frame
     * and a null value on write failure.
     */
    private void getToothbrushStateNew(BleDevice bleDevice, ICommonSetCallback<byte[]> callback) {
        BleOperation op = new BleOperation();
        op.setOperationType(2);
        op.setServiceUUID(UUID.fromString("00001828-0000-1000-8000-00805f9b34fb"));
        op.setCharUUID(UUID.fromString("00002aca-0000-1000-8000-00805f9b34fb"));

        byte[] btn = BleCommand.getDeviceInforNew(new byte[0]);
        DebugLog.i(TAG,"getToothbrushStateNew() btn: " + BinaryUtils.bytes2HexString(btn));
        op.setBytes(btn);
        DebugLog.i(TAG,"getToothbrushStateNew() btn: " + BinaryUtils.bytes2HexString(btn));
        bleDevice.addOperation(op, new IDataCallBack() {
            @Override
            public void onSuccess(byte[] data) {

            }

            @Override
            public void onFail(String message, int errCode) {
                RunInUI(() -> callback.onFail(null, UsmError.ERROR_WRITE));
            }

            @Override
            public void onNotify(BluetoothGattCharacteristic characteristic, int errCode) {
                RunInUI(() -> callback.onSuccess(characteristic.getValue()));
            }
        });
    }


    /**
     * Takes the device as an argument instead of using the current one. The trimmed reply is only
     * logged: any notify yields onSuccess(true), and a write failure yields onFail(false,
     * ERROR_NOTIFY).
     */
    public void getSensorState(BleDevice bleDevice, ICommonSetCallback<Boolean> callback) {
        BleOperation op = new BleOperation();
        op.setOperationType(2);
        op.setServiceUUID(UUID.fromString("00001828-0000-1000-8000-00805f9b34fb"));
        op.setCharUUID(UUID.fromString("00002aca-0000-1000-8000-00805f9b34fb"));

        byte[] btn = BleCommand.getSensorState(new byte[0]);
        DebugLog.i(TAG,"btn: " + BinaryUtils.bytes2HexString(btn));
        op.setBytes(btn);
        bleDevice.addOperation(op, new IDataCallBack() {
            @Override
            public void onSuccess(byte[] data) {

            }

            @Override
            public void onFail(String message, int errCode) {
                RunInUI(() -> {
                    if (callback != null) {
                        callback.onFail(false, UsmError.ERROR_NOTIFY);
                    }
                });
            }

            @Override
            public void onNotify(BluetoothGattCharacteristic characteristic, int errCode) {
                // The reply is read and trimmed inside the posted UI task. callback is used here
                // without the null check that onFail applies.
                RunInUI(() -> {
                    byte[] values = characteristic.getValue();
                    values = BinaryUtils.getValidData(values);
                    DebugLog.i(TAG,"getSensorState() run: " + BinaryUtils.bytes2HexString(characteristic.getValue()));
                    DebugLog.i(TAG,"getSensorState()" + "run: " + BinaryUtils.bytes2HexString(values));
                    DebugLog.i(TAG,"getSensorState() run: " + values.length);

                    callback.onSuccess(true);

                });
            }
        });
    }

    /**
     * Queues a frame built by BleCommand.getSensorState with an empty parameter. Any notify is
     * reported as onSuccess(true), and a write failure as onFail(false, ERROR_NOTIFY).
     */
    public void setFactoryReset(BleDevice bleDevice, ICommonSetCallback<Boolean> callback) {
        BleOperation op = new BleOperation();
        op.setOperationType(2);
        op.setServiceUUID(UUID.fromString("00001828-0000-1000-8000-00805f9b34fb"));
        op.setCharUUID(UUID.fromString("00002aca-0000-1000-8000-00805f9b34fb"));

        byte[] btn = BleCommand.getSensorState(new byte[0]);
        DebugLog.i(TAG,"btn: " + BinaryUtils.bytes2HexString(btn));
        op.setBytes(btn);
        bleDevice.addOperation(op, new IDataCallBack() {
            @Override
            public void onSuccess(byte[] data) {

            }

            @Override
            public void onFail(String message, int errCode) {
                RunInUI(() -> {
                    if (callback != null) {
                        callback.onFail(false, UsmError.ERROR_NOTIFY);
                    }
                });
            }

            @Override
            public void onNotify(BluetoothGattCharacteristic characteristic, int errCode) {
                RunInUI(() -> {
                    byte[] values = characteristic.getValue();
                    values = BinaryUtils.getValidData(values);

                    DebugLog.i(TAG,"setFactoryReset() run: " + BinaryUtils.bytes2HexString(characteristic.getValue()));

                    // The content of the trimmed reply is not examined; receiving a notify is
                    // enough for success, and callback must be non-null here.
                    callback.onSuccess(true);
                });
            }
        });
    }

    /**
     * 同步模式,等级,快净
     */
    public void setGenericSettings(byte type, int operation, ICommonSetCallback<Object> iCommonSetCallback) {
        // Returns without calling the callback when no device is current. Otherwise it sends one
        // (type, operation) setting in the layout chosen below.
        BleDevice bleDevice=UsmBLE.getBLEClient().getCurrentBleDevice();
        if(bleDevice==null)return;

        // In the older layout operation is packed into one byte. In the newer layout it takes the
        // first two bytes of BinaryUtils.intToBytes.
        if (!BrushTypeUtils.isF1()){
            setGenericSettingsAuld(bleDevice,type,operation,iCommonSetCallback);
        }else {
            if (BrushTypeUtils.getVersion()==2100){
                // F1 新版本
                setGenericSettingsNew(bleDevice,type,operation,iCommonSetCallback);
            }else {
                //F1 旧版本
                setGenericSettingsAuld(bleDevice,type,operation,iCommonSetCallback);
            }
        }

    }

    /**
     * Older layout: the parameter is [type, operation cast to byte]. Any notify counts as success
     * whatever its bytes, and a write failure reports ERROR_NOTIFY.
     */
    private void setGenericSettingsAuld(BleDevice bleDevice, byte type, int operation, ICommonSetCallback<Object> iCommonSetCallback) {
        BleOperation op = new BleOperation();
        op.setOperationType(2);
        op.setServiceUUID(UUID.fromString("00001828-0000-1000-8000-00805f9b34fb"));
        op.setCharUUID(UUID.fromString("00002aca-0000-1000-8000-00805f9b34fb"));

        // The cast keeps only the low 8 bits of operation, e.g. 300 (0x12C) is sent as 0x2C, which
        // is 44.
        byte[] btn = BleCommand.getGenericSettingsB4(new byte[]{type, (byte) operation});
        DebugLog.i(TAG,"btn: " + BinaryUtils.bytes2HexString(btn));
        op.setBytes(btn);
        bleDevice.addOperation(op, new IDataCallBack() {
            @Override
            public void onSuccess(byte[] data) {

            }

            @Override
            public void onFail(String message, int errCode) {
                RunInUI(() -> {
                    if (iCommonSetCallback != null) {
                        iCommonSetCallback.onFail(false, UsmError.ERROR_NOTIFY);
                    }
                });
            }

            @Override
            public void onNotify(BluetoothGattCharacteristic characteristic, int errCode) {
                //回调需要切换到主线程执行
                RunInUI(() -> {
                    // The reply is not read; reaching onNotify is itself treated as success.
                    if (iCommonSetCallback != null) {
                        iCommonSetCallback.onSuccess(true);

                    }
                });
            }
        });
    }

    /**
     * Newer layout: the parameter is type followed by the first two bytes of
     * BinaryUtils.intToBytes(operation), in the order that helper returns them. Replies and
     * failures are handled as in the older path.
     */
    private void setGenericSettingsNew(BleDevice bleDevice, byte type, int operation, ICommonSetCallback<Object> iCommonSetCallback) {
        BleOperation op = new BleOperation();
        op.setOperationType(2);
        op.setServiceUUID(UUID.fromString("00001828-0000-1000-8000-00805f9b34fb"));
        op.setCharUUID(UUID.fromString("00002aca-0000-1000-8000-00805f9b34fb"));

        // Only indices 0 and 1 of the helper's result are used, so intToBytes must return at least
        // two bytes.
        byte[] operationNew=BinaryUtils.intToBytes(operation);
        byte[] btn = BleCommand.getGenericSettingsNew(new byte[]{type, operationNew[0], operationNew[1]});
        DebugLog.i(TAG,"btn: " + BinaryUtils.bytes2HexString(btn));
        op.setBytes(btn);
        bleDevice.addOperation(op, new IDataCallBack() {
            @Override
            public void onSuccess(byte[] data) {

            }

            @Override
            public void onFail(String message, int errCode) {
                RunInUI(() -> {
                    if (iCommonSetCallback != null) {
                        iCommonSetCallback.onFail(false, UsmError.ERROR_NOTIFY);
                    }
                });
            }

            @Override
            public void onNotify(BluetoothGattCharacteristic characteristic, int errCode) {
                //回调需要切换到主线程执行
                RunInUI(() -> {
                    if (iCommonSetCallback != null) {
                        iCommonSetCallback.onSuccess(true);

                    }
                });
            }
        });
    }

    /**
     * 设置模式
     */
    public void setGenericSetGroup(int time, int mode, int power, ICommonSetCallback<Object> callback) {

        // Writes a time, mode and power group. It returns without any callback when no device is
        // current.
        BleDevice bleDevice=UsmBLE.getBLEClient().getCurrentBleDevice();
        if(bleDevice==null)return;

        // The older frame has three one-byte fields. The newer frame gives time two bytes, so the
        // parameter has four bytes.
        if (!BrushTypeUtils.isF1()){
            setGenericSetGroupAuld(bleDevice,time,mode,power,callback);
        }else {
            if (BrushTypeUtils.getVersion()==2100){
                //F1 新版本
                setGenericSetGroupNew(bleDevice,time,mode,power,callback);
            }else{
                // F1 旧版本
                setGenericSetGroupAuld(bleDevice,time,mode,power,callback);
            }
        }

    }

    /**
     * Older group write. Any notify is success, and a write failure is reported as onFail(false,
     * ERROR_NOTIFY).
     */
    private void setGenericSetGroupAuld(BleDevice bleDevice, int time, int mode, int power, ICommonSetCallback<Object> iCommonSetCallback) {
        BleOperation op = new BleOperation();
        op.setOperationType(2);
        op.setServiceUUID(UUID.fromString("00001828-0000-1000-8000-00805f9b34fb"));
        op.setCharUUID(UUID.fromString("00002aca-0000-1000-8000-00805f9b34fb"));

        // Each value is cast to a byte and keeps only its low 8 bits, e.g. a time of 120 is sent
        // unchanged while 300 becomes 44.
        byte[] btn = BleCommand.getGenericSetGroup(new byte[]{(byte) time, (byte) mode, (byte) power});
        DebugLog.i(TAG,"btn: " + BinaryUtils.bytes2HexString(btn));
        op.setBytes(btn);
        bleDevice.addOperation(op, new IDataCallBack() {
            @Override
            public void onSuccess(byte[] data) {

            }

            @Override
            public void onFail(String message, int errCode) {
                RunInUI(() -> {
                    if (iCommonSetCallback != null) {
                        iCommonSetCallback.onFail(false, UsmError.ERROR_NOTIFY);
                    }
                });
            }

            @Override
            public void onNotify(BluetoothGattCharacteristic characteristic, int errCode) {
                RunInUI(() -> {
                    if (iCommonSetCallback != null) {
                        iCommonSetCallback.onSuccess(true);
                    }
                });
            }
        });
    }

    /**
     * Newer group write. Reply handling matches the older path, and only the parameter layout
     * differs.
     */
    private void setGenericSetGroupNew(BleDevice bleDevice, int time, int mode, int power, ICommonSetCallback<Object> iCommonSetCallback) {
        BleOperation op = new BleOperation();
        op.setOperationType(2);
        op.setServiceUUID(UUID.fromString("00001828-0000-1000-8000-00805f9b34fb"));
        op.setCharUUID(UUID.fromString("00002aca-0000-1000-8000-00805f9b34fb"));

        // Time uses the first two bytes of BinaryUtils.intToBytes, in that helper's order. Mode
        // and power stay one byte each, cut to their low 8 bits.
        byte[] timeNew = BinaryUtils.intToBytes(time);
        byte[] btn = BleCommand.getGenericSetGroupNew(new byte[]{timeNew[0], timeNew[1], (byte) mode, (byte) power});
        DebugLog.i(TAG,"btn: " + BinaryUtils.bytes2HexString(btn));
        op.setBytes(btn);
        bleDevice.addOperation(op, new IDataCallBack() {
            @Override
            public void onSuccess(byte[] data) {

            }

            @Override
            public void onFail(String message, int errCode) {
                RunInUI(() -> {
                    if (iCommonSetCallback != null) {
                        iCommonSetCallback.onFail(false, UsmError.ERROR_NOTIFY);
                    }
                });
            }

            @Override
            public void onNotify(BluetoothGattCharacteristic characteristic, int errCode) {
                RunInUI(() -> {
                    if (iCommonSetCallback != null) {
                        iCommonSetCallback.onSuccess(true);
                    }
                });
            }
        });
    }

    /**
     * 查询单项
     */
    public void getGenericQueryItem(byte value, ICommonSetCallback<Boolean> iCommonSetCallback) {
        // Queries one item chosen by value, with the same frame for every brush type. A reply
        // always reaches the caller through onSuccess, and onFail is kept for write failures.
        BleDevice bleDevice=UsmBLE.getBLEClient().getCurrentBleDevice();
        if(bleDevice==null)return;

        BleOperation op = new BleOperation();
        op.setOperationType(2);
        op.setServiceUUID(UUID.fromString("00001828-0000-1000-8000-00805f9b34fb"));
        op.setCharUUID(UUID.fromString("00002aca-0000-1000-8000-00805f9b34fb"));

        // The selector is sent as a single byte, so only its value within -128..127 matters.
        byte[] btn = BleCommand.getGenericQueryItem(new byte[]{value});
        DebugLog.i(TAG,"btn: " + BinaryUtils.bytes2HexString(btn));
        op.setBytes(btn);
        bleDevice.addOperation(op, new IDataCallBack() {
            @Override
            public void onSuccess(byte[] data) {

            }

            @Override
            public void onFail(String message, int errCode) {
                RunInUI(() -> {
                    if (iCommonSetCallback != null) {
                        iCommonSetCallback.onFail(false, UsmError.ERROR_NOTIFY);
                    }
                });
            }

            @Override
            public void onNotify(BluetoothGattCharacteristic characteristic, int errCode) {
                RunInUI(() -> {
                    byte[] values = characteristic.getValue();
                    values = BinaryUtils.getValidData(values);
                    // byte2Int turns the first trimmed byte into the code, so the trimmed reply
                    // must hold at least one byte.
                    int code = BinaryUtils.byte2Int(values[0]);
                    DebugLog.i(TAG,"getGenericQueryItem() run: " + code);
                    if (iCommonSetCallback != null) {
                        // Only a code of 0 maps to true: reply 00 gives isWork true, while 01 or
                        // any other value gives false.
                        boolean isWork = code == 0;
                        iCommonSetCallback.onSuccess(isWork);
                    }
                });
            }
        });
    }

    /**
     * 查询模式
     */
    public void getQuerySetGroup(IDeviceSetGroupCallback iDeviceSetGroupCallback) {
        // Reads the stored time, mode and power groups back as a SetGroupData. The callback is
        // used only when a device is current.
        BleDevice bleDevice=UsmBLE.getBLEClient().getCurrentBleDevice();
        if(bleDevice==null)return;


        // The choice of layout matters for parsing: the older reply gives mode its own byte, while
        // the newer one packs mode into the time bytes.
        if (!BrushTypeUtils.isF1()) {
            getQuerySetGroupAuld(bleDevice, iDeviceSetGroupCallback);
        }else {
            if (BrushTypeUtils.getVersion()==2100){
                getQuerySetGroupNew(bleDevice,iDeviceSetGroupCallback);
            }else {
                getQuerySetGroupAuld(bleDevice, iDeviceSetGroupCallback);
            }
        }

    }

    /**
     * Older group query with an empty parameter. The reply is parsed on the callback thread and
     * only the finished SetGroupData is posted to the UI.
     */
    private void getQuerySetGroupAuld(BleDevice bleDevice, IDeviceSetGroupCallback iDeviceSetGroupCallback) {
        BleOperation op = new BleOperation();
        op.setOperationType(2);
        op.setServiceUUID(UUID.fromString("00001828-0000-1000-8000-00805f9b34fb"));
        op.setCharUUID(UUID.fromString("00002aca-0000-1000-8000-00805f9b34fb"));

        byte[] btn = BleCommand.getQuerySetGroup(new byte[0]);
        DebugLog.i(TAG,"btn: " + BinaryUtils.bytes2HexString(btn));
        op.setBytes(btn);
        bleDevice.addOperation(op, new IDataCallBack() {
            @Override
            public void onSuccess(byte[] data) {

            }

            // A write failure is reported to the group callback.
            @Override
            public void onFail(String message, int errCode) {
                RunInUI(() -> {
                    if (iDeviceSetGroupCallback != null) {
                        iDeviceSetGroupCallback.onFail(UsmError.ERROR_WRITE);
                    }
                });
            }

            @Override
            public void onNotify(BluetoothGattCharacteristic characteristic, int errCode) {

                // The trimmed reply is read as three-byte groups of time, mode and power in the
                // order clean, white, care, DIY, massage. The first four groups are read without a
                // length check, so at least 12 bytes are required.
                byte[] SetGroupValues = characteristic.getValue();
                SetGroupValues = BinaryUtils.getValidData(SetGroupValues);

                SetGroupData setGroupData = new SetGroupData();
                SetGroupDataItem timeGroup = new SetGroupDataItem();
                SetGroupDataItem timeGroupW = new SetGroupDataItem();
                SetGroupDataItem timeGroupCare = new SetGroupDataItem();
                SetGroupDataItem timeGroupDiy = new SetGroupDataItem();
                SetGroupDataItem timeGroupMassage = new SetGroupDataItem();
                // Each byte goes through byte2Int and is stored as a decimal string, e.g. byte
                // 0x78 becomes "120".
                timeGroup.setTime("" + BinaryUtils.byte2Int(SetGroupValues[0]));
                timeGroup.setMode("" + BinaryUtils.byte2Int(SetGroupValues[1]));
                timeGroup.setPower("" + BinaryUtils.byte2Int(SetGroupValues[2]));
                timeGroupW.setTime("" + BinaryUtils.byte2Int(SetGroupValues[3]));
                timeGroupW.setMode("" + BinaryUtils.byte2Int(SetGroupValues[4]));
                timeGroupW.setPower("" + BinaryUtils.byte2Int(SetGroupValues[5]));
                timeGroupCare.setTime("" + BinaryUtils.byte2Int(SetGroupValues[6]));
                timeGroupCare.setMode("" + BinaryUtils.byte2Int(SetGroupValues[7]));
                timeGroupCare.setPower("" + BinaryUtils.byte2Int(SetGroupValues[8]));
                timeGroupDiy.setTime("" + BinaryUtils.byte2Int(SetGroupValues[9]));
                timeGroupDiy.setMode("" + BinaryUtils.byte2Int(SetGroupValues[10]));
                timeGroupDiy.setPower("" + BinaryUtils.byte2Int(SetGroupValues[11]));
                DebugLog.i(TAG,"onNotify() validData length = " + SetGroupValues.length);
                // Only a reply of exactly 15 bytes fills the massage group. At any other length,
                // e.g. 12 bytes, the massage item is still set on the result but left as newly
                // constructed.
                if (SetGroupValues.length == 15) {
                    timeGroupMassage.setTime("" + BinaryUtils.byte2Int(SetGroupValues[12]));
                    timeGroupMassage.setMode("" + BinaryUtils.byte2Int(SetGroupValues[13]));
                    timeGroupMassage.setPower("" + BinaryUtils.byte2Int(SetGroupValues[14]));
                }
                setGroupData.setCleanItem(timeGroup);
                setGroupData.setWhiteItem(timeGroupW);
                setGroupData.setCareItem(timeGroupCare);
                setGroupData.setDiyItem(timeGroupDiy);
                setGroupData.setMassageItem(timeGroupMassage);

                // Unlike onFail, delivery here calls the group callback without a null check, so
                // callers must pass one.
                RunInUI(() -> {
                    iDeviceSetGroupCallback.onSuccess(setGroupData);
                });
            }
        });
    }

    /**
     * Newer group query. The reply is the same size as the older one, 12 or 15 bytes, but each
     * group is decoded differently.
     */
    private void getQuerySetGroupNew(BleDevice bleDevice, IDeviceSetGroupCallback iDeviceSetGroupCallback) {
        BleOperation op = new BleOperation();
        op.setOperationType(2);
        op.setServiceUUID(UUID.fromString("00001828-0000-1000-8000-00805f9b34fb"));
        op.setCharUUID(UUID.fromString("00002aca-0000-1000-8000-00805f9b34fb"));

        byte[] btn = BleCommand.getQuerySetGroupNew(new byte[0]);
        DebugLog.i(TAG,"btn: " + BinaryUtils.bytes2HexString(btn));
        op.setBytes(btn);
        bleDevice.addOperation(op, new IDataCallBack() {
            @Override
            public void onSuccess(byte[] data) {

            }

            // As in the older path, a write failure reaches the group callback.
            @Override
            public void onFail(String message, int errCode) {
                RunInUI(() -> {
                    if (iDeviceSetGroupCallback != null) {
                        iDeviceSetGroupCallback.onFail(UsmError.ERROR_WRITE);
                    }
                });
            }

            @Override
            public void onNotify(BluetoothGattCharacteristic characteristic, int errCode) {

                byte[] values = characteristic.getValue();
                byte[] validData = BinaryUtils.getValidData(values);

                SetGroupData setGroupData = new SetGroupData();
                SetGroupDataItem timeGroup = new SetGroupDataItem();
                SetGroupDataItem timeGroupW = new SetGroupDataItem();
                SetGroupDataItem timeGroupCare = new SetGroupDataItem();
                SetGroupDataItem timeGroupDiy = new SetGroupDataItem();
                SetGroupDataItem timeGroupMassage = new SetGroupDataItem();
                // Within each group the first two bytes together encode time (getBrushTime) and
                // the first byte alone also yields mode (getBrushMode). The third byte is still
                // power, so mode has no byte of its own.
                timeGroup.setTime(BinaryUtils.getBrushTime(new byte[]{validData[0], validData[1]}) + "");
                timeGroup.setMode(BinaryUtils.getBrushMode(validData[0]) + "");
                timeGroup.setPower(BinaryUtils.byte2Int(validData[2]) + "");
                timeGroupW.setTime(BinaryUtils.getBrushTime(new byte[]{validData[3], validData[4]}) + "");
                timeGroupW.setMode(BinaryUtils.getBrushMode(validData[3]) + "");
                timeGroupW.setPower(BinaryUtils.byte2Int(validData[5]) + "");
                timeGroupCare.setTime(BinaryUtils.getBrushTime(new byte[]{validData[6], validData[7]}) + "");
                timeGroupCare.setMode(BinaryUtils.getBrushMode(validData[6]) + "");
                timeGroupCare.setPower(BinaryUtils.byte2Int(validData[8]) + "");
                timeGroupDiy.setTime(BinaryUtils.getBrushTime(new byte[]{validData[9], validData[10]}) + "");
                timeGroupDiy.setMode(BinaryUtils.getBrushMode(validData[9]) + "");
                timeGroupDiy.setPower(BinaryUtils.byte2Int(validData[11]) + "");
                DebugLog.i(TAG,"onNotify() validData.length = " + validData.length);
                // Same length rule as the older layout: the massage group is decoded only from a
                // reply of exactly 15 bytes.
                if (validData.length == 15) {
                    timeGroupMassage.setTime(BinaryUtils.getBrushTime(new byte[]{validData[12], validData[13]}) + "");
                    timeGroupMassage.setMode(BinaryUtils.getBrushMode(validData[12]) + "");
                    timeGroupMassage.setPower(BinaryUtils.byte2Int(validData[14]) + "");
                }
                setGroupData.setCleanItem(timeGroup);
                setGroupData.setWhiteItem(timeGroupW);
                setGroupData.setCareItem(timeGroupCare);
                setGroupData.setDiyItem(timeGroupDiy);
                setGroupData.setMassageItem(timeGroupMassage);

                // As in the older path, the callback must be non-null because it is called without
                // a check.
                RunInUI(() -> {
                    iDeviceSetGroupCallback.onSuccess(setGroupData);
                });
            }
        });
    }

    /**
     * Chooses the target mode by sending 0x01 when isConsole is false and 0x02 otherwise.
     * isConsole must be non-null because equals is called on it.
     */
    public void setToothbrushOrConsole(BleDevice bleDevice, Boolean isConsole, ICommonSetCallback<Boolean> iCommonSetCallback) {
        BleOperation op = new BleOperation();
        op.setOperationType(2);
        op.setServiceUUID(UUID.fromString("00001828-0000-1000-8000-00805f9b34fb"));
        op.setCharUUID(UUID.fromString("00002aca-0000-1000-8000-00805f9b34fb"));

        // A Boolean true, or any non-false value, takes the else branch and sends 0x02.
        byte[] taget = null;
        if (isConsole.equals(false))//牙刷
        {
            taget = new byte[]{0x01};
        } else//固定口腔
        {
            taget = new byte[]{0x02};
        }
        // Any notify reply is reported as onSuccess(true) without reading its bytes, and a write
        // failure as onFail(false, ERROR_WRITE).
        byte[] btn = BleCommand.getisConsoleOrToothbrush(taget);

        DebugLog.i(TAG,"btn: " + BinaryUtils.bytes2HexString(btn));
        op.setBytes(btn);
        DebugLog.i(TAG,"btn: " + BinaryUtils.bytes2HexString(btn));
        bleDevice.addOperation(op, new IDataCallBack() {
            @Override
            public void onSuccess(byte[] data) {

            }

            @Override
            public void onFail(String message, int errCode) {
                RunInUI(() -> {
                    if (iCommonSetCallback != null) {
                        iCommonSetCallback.onFail(false, UsmError.ERROR_WRITE);
                    }
                });
            }

            @Override
            public void onNotify(BluetoothGattCharacteristic characteristic, int errCode) {
                RunInUI(() -> {
                    if (iCommonSetCallback != null) {
                        RunInUI(() -> {
                            iCommonSetCallback.onSuccess(true);

                        });
                    }
                });
            }
        });
    }


    /**
     * 设置mac
     */
    public void setWifiMac(BleDevice bleDevice, String macAddress, ICommonSetCallback<Boolean> iCommonSetCallback) {
        // Expects macAddress as 17 characters in colon form, like 01:23:45:67:89:ab. Pairs are cut
        // at fixed offsets 0, 3, 6, 9, 12 and 15 and the separators are never checked. A shorter
        // string throws StringIndexOutOfBoundsException, and a non-hex pair throws
        // NumberFormatException, before anything is queued.
        BleOperation op = new BleOperation();
        op.setOperationType(2);
        op.setServiceUUID(UUID.fromString("00001828-0000-1000-8000-00805f9b34fb"));
        op.setCharUUID(UUID.fromString("00002aca-0000-1000-8000-00805f9b34fb"));

        //01:23:45:67:89:ab 转byte数组
        String one = macAddress.substring(0, 2);
        String two = macAddress.substring(3, 5);
        String three = macAddress.substring(6, 8);
        String four = macAddress.substring(9, 11);
        String five = macAddress.substring(12, 14);
        String six = macAddress.substring(15, 17);

        // parseInt with radix 16 turns each pair into its value, e.g. "ab" becomes 171 and "01"
        // becomes 1.
        int index1 = Integer.parseInt(one, 16);
        int index2 = Integer.parseInt(two, 16);
        int index3 = Integer.parseInt(three, 16);
        int index4 = Integer.parseInt(four, 16);
        int index5 = Integer.parseInt(five, 16);
        int index6 = Integer.parseInt(six, 16);

        // The six bytes keep the order of the string, first pair first, and form the command
        // parameter.
        byte[] taget = new byte[]{BinaryUtils.int2byte(index1), BinaryUtils.int2byte(index2), BinaryUtils.int2byte(index3), BinaryUtils.int2byte(index4), BinaryUtils.int2byte(index5), BinaryUtils.int2byte(index6)};
        byte[] btn = BleCommand.getWifiMac(taget);
        DebugLog.i(TAG,"btn: " + BinaryUtils.bytes2HexString(btn));
        op.setBytes(btn);
        DebugLog.i(TAG,"btn: " + BinaryUtils.bytes2HexString(btn));
        bleDevice.addOperation(op, new IDataCallBack() {
            @Override
            public void onSuccess(byte[] data) {

            }

            @Override
            public void onFail(String message, int errCode) {
                RunInUI(() -> {
                    if (iCommonSetCallback != null) {
                        iCommonSetCallback.onFail(false, UsmError.ERROR_WRITE);
                    }
                });
            }

            @Override
            public void onNotify(BluetoothGattCharacteristic characteristic, int errCode) {
                // The trimmed reply needs a status byte and, on failure, a second code byte.
                byte[] values = characteristic.getValue();
                values = BinaryUtils.getValidData(values);

                // values is reassigned above and so cannot be captured by the lambda; finalValues
                // is the effectively final copy.
                byte[] finalValues = values;
                RunInUI(() -> {
                    if (iCommonSetCallback == null) {
                        return;
                    }
                    // Status 0x00 is success. Otherwise the second byte is joined to a string as a
                    // signed Java byte, e.g. reply 01 FF gives the error text "-1".
                    if (finalValues[0] == 0x00) {
                        iCommonSetCallback.onSuccess(true);
                    } else {
                        iCommonSetCallback.onFail(false, UsmError.createGalviRexError(finalValues[1] + ""));
                    }
                });
            }
        });
    }

    /**
     * Splits the password into chunks of at most 14 bytes and queues one write per chunk, each
     * prefixed with a byte holding the total length. All chunks are queued at once, and each reply
     * is checked separately.
     */
    public void setWifiPassword(BleDevice bleDevice, String wifiPassword, ICommonSetCallback<Boolean> iCommonSetCallback) {


        // getBytes uses the platform default charset, which is UTF-8 on Android, so a non-ASCII
        // character takes more than one byte of the 14-byte budget.
        byte[] wifiPasswordAll = wifiPassword.getBytes();
        int totalLength = wifiPasswordAll.length;
        byte passwordLength = BinaryUtils.int2byte(totalLength);
        //最多只能14个Byte一组发送
        //wifi密码 共多少组
        int packageNo = totalLength / 14;
        // Rounds the chunk count up and forces one chunk for an empty password: 0 bytes gives 1
        // chunk holding only the length byte, 14 gives 1, 15 gives 2, 28 gives 2, 30 gives 3.
        if (totalLength % 14 != 0 || totalLength == 0) {
            packageNo = packageNo + 1;
        }
        for (int i = 0; i < packageNo; i++) {
            byte[] newAll;
            // Only the last chunk runs to the end of the data, so it may be shorter than 14. For
            // 30 bytes the offset pairs passed are (0,14), (14,28) and (28,30).
            if (i == packageNo - 1) {
                byte[] taget = BinaryUtils.subBytesNoEnd(wifiPasswordAll, i * 14, totalLength);
                newAll = BinaryUtils.combineByte(new byte[]{passwordLength}, taget);
            } else {
                byte[] taget = BinaryUtils.subBytesNoEnd(wifiPasswordAll, i * 14, i * 14 + 14);
                newAll = BinaryUtils.combineByte(new byte[]{passwordLength}, taget);
            }
            // Each chunk's parameter is the length byte followed by up to 14 password bytes, at
            // most 15 bytes before BleCommand framing.
            byte[] wifPassword = BleCommand.getWifPassword(newAll);
            BleOperation op = new BleOperation();
            op.setOperationType(2);
            op.setServiceUUID(UUID.fromString("00001828-0000-1000-8000-00805f9b34fb"));
            op.setCharUUID(UUID.fromString("00002aca-0000-1000-8000-00805f9b34fb"));
            op.setBytes(wifPassword);
            // The anonymous callback can capture only effectively final locals; packageNo was
            // reassigned above and i changes every iteration, so both are copied.
            int finalPackageNo = packageNo;
            int finalI = i;
            bleDevice.addOperation(op, new IDataCallBack() {
                @Override
                public void onSuccess(byte[] data) {
                    DebugLog.i(TAG,"写入成功");
                }

                @Override
                public void onFail(String message, int errCode) {
                    RunInUI(() -> {
                        if (iCommonSetCallback != null) {
                            iCommonSetCallback.onFail(false, UsmError.ERROR_WRITE);
                        }
                    });
                }

                @Override
                public void onNotify(BluetoothGattCharacteristic characteristic, int errCode) {
                    byte[] values = characteristic.getValue();
                    values = BinaryUtils.getValidData(values);

                    // Each chunk's notify is judged alone. A non-zero status reports failure at
                    // once for that chunk, while a zero status reports success only when it
                    // answers the last chunk.
                    byte value = values[0];
                    if (value == 0x00) {

                        // 只在最后一包成功后回调
                        if (finalI + 1 == finalPackageNo) {
                            RunInUI(() -> {
                                if (iCommonSetCallback != null) {
                                    iCommonSetCallback.onSuccess(true);
                                }
                            });
                        }
                    } else {
                        RunInUI(() -> {
                            if (iCommonSetCallback != null) {
                                iCommonSetCallback.onFail(false, UsmError.ERROR_WRITE);
                            }
                        });
                    }
                }
            });
        }
    }


    /**
     * 获取历史记录
     */
    public void getToothbrushHistory(Context context, ICommonSetCallback<byte[]> iCommonSetCallback) {

        BleDevice bleDevice=UsmBLE.getBLEClient().getCurrentBleDevice();
        if(bleDevice==null)return;

        //同步历史数据
        if (!BrushTypeUtils.isF1()) {
            // The history variants differ only in the frame they write. Neither reads history
            // records here; each reports only whether the start command was written.
            getToothbrushHistoryAuld(context, bleDevice, iCommonSetCallback);
        } else {
            if (BrushTypeUtils.getVersion() == 2100) {
                // F1 新版本
                getToothbrushHistoryNew(context, bleDevice, iCommonSetCallback);
            } else {
                //F1 旧版本
                getToothbrushHistoryAuld(context, bleDevice, iCommonSetCallback);
            }
        }
    }

    private void getToothbrushHistoryAuld(Context context, BleDevice bleDevice, ICommonSetCallback<byte[]> iCommonSetCallback) {

        BleOperation op = new BleOperation();
        op.setOperationType(2);
        op.setServiceUUID(UUID.fromString("00001828-0000-1000-8000-00805f9b34fb"));
        op.setCharUUID(UUID.fromString("00002aca-0000-1000-8000-00805f9b34fb"));
        // Unlike the other commands, this operation is flagged with setResponseNotify(false), its
        // result is taken from onSuccess, and onNotify does nothing.
        op.setResponseNotify(false);
        op.setBytes(BleCommand.getSynHistoryData__MsgId(new byte[]{(byte) 0x00}));

        bleDevice
                .addOperation(op, new IDataCallBack() {
                    @Override
                    public void onSuccess(byte[] data) {
                        DebugLog.i(TAG,"写入a7命令成功: ");
                        // The success callback is called directly rather than through RunInUI, so
                        // it runs on the thread that delivers the write result, while onFail is
                        // posted to the UI thread.
                        if (iCommonSetCallback != null) {
                            iCommonSetCallback.onSuccess(data);
                        }
                    }

                    @Override
                    public void onFail(String message, int errCode) {
                        DebugLog.i(TAG,"onFail: " + message);
                        RunInUI(() -> {
                            if (iCommonSetCallback != null) {
                                iCommonSetCallback.onFail(null, UsmError.ERROR_WRITE);
                            }
                        });
                    }

                    @Override
                    public void onNotify(BluetoothGattCharacteristic characteristic, int errCode) {

                    }
                });
    }

    /**
     * Newer history start; the only difference from the older path is the frame built by
     * getSynHistoryDataNew.
     */
    private void getToothbrushHistoryNew(Context context, BleDevice bleDevice, ICommonSetCallback<byte[]> iCommonSetCallback) {
        BleOperation op = new BleOperation();
        op.setOperationType(2);
        op.setServiceUUID(UUID.fromString("00001828-0000-1000-8000-00805f9b34fb"));
        op.setCharUUID(UUID.fromString("00002aca-0000-1000-8000-00805f9b34fb"));
        op.setResponseNotify(false);
        op.setBytes(BleCommand.getSynHistoryDataNew(new byte[]{(byte) 0x00}));

        bleDevice
                .addOperation(op, new IDataCallBack() {
                    @Override
                    public void onSuccess(byte[] data) {
                        DebugLog.i(TAG,"写入C2命令成功: ");
                        if (iCommonSetCallback != null) {
                            iCommonSetCallback.onSuccess(data);
                        }
                    }

                    @Override
                    public void onFail(String message, int errCode) {
                        DebugLog.i(TAG,"onFail: " + message);
                        RunInUI(() -> {
                            if (iCommonSetCallback != null) {
                                iCommonSetCallback.onFail(null, UsmError.ERROR_WRITE);
                            }
                        });
                    }

                    @Override
                    public void onNotify(BluetoothGattCharacteristic characteristic, int errCode) {

                    }
                });
    }

    /**
     * 断开连接
     */
    public void setDisconnectDevice(BleDevice bleDevice, ICommonSetCallback<Object> callback) {

        // Sends the same unit-check frame as sendMsgToToothbrushBeforeDisconnect, but with a
        // result callback. The callback is used without a null check on both paths, so it must be
        // non-null.
        BleOperation op = new BleOperation();
        op.setOperationType(2);
        op.setServiceUUID(UUID.fromString("00001828-0000-1000-8000-00805f9b34fb"));
        op.setCharUUID(UUID.fromString("00002aca-0000-1000-8000-00805f9b34fb"));

        byte[] btn = BleCommand.getUnitCheck(new byte[]{0x00});
        DebugLog.i(TAG,"btn1: " + BinaryUtils.bytes2HexString(btn));
        op.setBytes(btn);
        // The disconnect type is set to 2 before the write is queued, so it is already on the
        // device when the operation runs.
        bleDevice.setDisconnectType(2);
        // This write is queued through the UsmBLE client's addOperation with the device passed in,
        // not through bleDevice.addOperation as elsewhere.
        UsmBLE.getBLEClient().addOperation(bleDevice, op, new IDataCallBack() {

                    @Override
                    public void onSuccess(byte[] data) {

                    }

                    @Override
                    public void onFail(String message, int errCode) {
                        RunInUI(() -> {
                            // The write error code travels as the string value, together with an
                            // error whose text means "disconnect failed".
                            callback.onFail(errCode + "", UsmError.createGalviRexError("断开失败"));
                        });
                    }

                    @Override
                    public void onNotify(BluetoothGattCharacteristic characteristic, int errCode) {
                        RunInUI(() -> {
                            // Success passes the raw characteristic bytes, not trimmed by
                            // getValidData, as the Object result.
                            callback.onSuccess(characteristic.getValue());
                        });
                    }
                });
    }

    public void getFirmwareInfo(IFirmwareInfoCallback iFirmwareInfoCallback) {

        // Requests hardware information and reports three version strings. When no device is
        // current nothing is queued and the callback is never called.
        BleDevice bleDevice = UsmBLE.getBLEClient().getCurrentBleDevice();
        if (bleDevice != null) {
            BleOperation op = new BleOperation();
            op.setOperationType(2);
            op.setServiceUUID(UUID.fromString("00001828-0000-1000-8000-00805f9b34fb"));
            op.setCharUUID(UUID.fromString("00002aca-0000-1000-8000-00805f9b34fb"));

            byte[] btn = BleCommand.getHardwareInfor(new byte[0]);
            DebugLog.i(TAG,"btn: " + BinaryUtils.bytes2HexString(btn));
            op.setBytes(btn);
            bleDevice.addOperation(op, new IDataCallBack() {
                @Override
                public void onSuccess(byte[] data) {
                    DebugLog.i(TAG,"onSuccess: " + BinaryUtils.bytes2HexString(data));
                }

                @Override
                public void onFail(String message, int errCode) {
                    RunInUI(() -> {
                        if (iFirmwareInfoCallback != null) {
                            iFirmwareInfoCallback.onFail(UsmError.ERROR_UNKNOWN);
                        }
                    });
                }

                @Override
                public void onNotify(BluetoothGattCharacteristic characteristic, int errCode) {
                    // Each raw byte is logged as a bit string before trimming, which shows the
                    // undecoded frame.
                    byte[] values = characteristic.getValue();
                    for (byte value : values) {
                        DebugLog.i(TAG,"onNotify: " + BinaryUtils.byteToBitString(value));
                    }

                    // Lengths are logged before and after getValidData, so the two logs show how
                    // many framing bytes were removed.
                    int length = values.length;
                    DebugLog.i(TAG,"onNotify: values长度" + length);
                    values = BinaryUtils.getValidData(values);
                    DebugLog.i(TAG,"onNotify: validData " + "长度" + values.length);

                    // The trimmed reply holds three text fields, taken with subBytes at offsets
                    // (0,3), (4,7) and (8,11). Each is decoded with the platform default charset,
                    // and the reply must be long enough to cover the last range.
                    byte[] o1byte = BinaryUtils.subBytes(values, 0, 3);
                    byte[] o2byte = BinaryUtils.subBytes(values, 4, 7);
                    byte[] o3byte = BinaryUtils.subBytes(values, 8, 11);
                    DebugLog.i(TAG,"onNotify: " + new String(o1byte) + "." + new String(o2byte) + "." + new String(o3byte));
                    RunInUI(() -> {
                        if (iFirmwareInfoCallback != null) {
                            // The three strings go to onVersion in reply order, and the fourth
                            // argument is always an empty string.
                            iFirmwareInfoCallback.onVersion(new String(o1byte), new String(o2byte), new String(o3byte), "");
                        }
                    });
                }
            });
        }
    }


    /**
     * Registers a notify listener with BleManager for the device that is current now. When none is
     * current, the callback is not stored.
     */
    public void addNotifyCallBacks(INotifyCallback callback) {

        BleDevice bleDevice = UsmBLE.getBLEClient().getCurrentBleDevice();
        if (bleDevice != null) {
            // The listener is tied to this device object, so a device connected later does not
            // receive it.
            BleManager.getInstance().addNormalNotifyCallBacks(bleDevice,callback);
        }
    }


}
