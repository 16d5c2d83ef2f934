/*
 * Runs on a Handler thread and turns numeric message codes into Bluetooth work: starting and
 * stopping scans, connecting, disconnecting, and building command bytes or protobuf payloads for
 * the device. Scan results that arrive as lists are copied and ordered by signal strength before
 * being forwarded. Outcomes go back as Constants.BlueView messages posted to the main Handler
 * given at construction. The scan listener and main handler are the only state; after clear() both
 * are null, so scan and result branches skip their work, while command branches still run through
 * the singleton managers.
 */
package com.galvirex.health.blesdk.callback;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.galvirex.health.BleData;
import com.galvirex.health.base.bean.BleInfoData;
import com.galvirex.health.base.util.Constants;
import com.galvirex.health.base.util.DebugLog;
import com.galvirex.health.blesdk.manager.BtCommandManager;
import com.galvirex.health.blesdk.manager.BtDeviceManager;
import com.galvirex.health.blesdk.proto.OTAParseManager;
import com.galvirex.health.blesdk.proto.ProtoParseManager;
import com.galvirex.health.blesdk.utils.BinaryUtils;
import com.galvirex.health.blesdk.utils.BrushTypeUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * <pre>
 *     desc   : Bluetooth core logic handler
 * </pre>
 */
public class BtHandlerCallback implements Handler.Callback {
    private static final String TAG = "BtHandlerCallback";

    /**
     * Listener handed to the device manager when scanning starts and stops; once it is null, codes
     * 1 and 2 start or stop nothing.
     */
    private BtScanListener mBtScanListener;
    /**
     * Target for results sent back out; every branch here that posts to it directly checks it for
     * null first.
     */
    private Handler mMainHandler;

    public BtHandlerCallback(Handler mainHandler, BtScanListener mListener) {
        mBtScanListener = mListener;
        mMainHandler = mainHandler;
    }

    /**
     * Clear and release resources
     */
    public void clear() {
        // Dropping both references stops this callback from starting scans or posting results
        // after it is released.
        mBtScanListener = null;
        mMainHandler = null;
    }

    @Override
    public boolean handleMessage(Message msg) {
        if (1 == msg.what) {// Start scanning
            if (mBtScanListener != null) {
                DebugLog.d(TAG, "handleMessage() START_SCAN_BT");
                BtDeviceManager.getInstance().startScanBluetooth(mBtScanListener);
            }
        } else if (2 == msg.what) {// Stop scanning
            if (mBtScanListener != null) {
                DebugLog.d(TAG, "handleMessage() STOP_SCAN_BT");
                BtDeviceManager.getInstance().stopScanBluetooth(mBtScanListener);
            }
            // A stop message counts as a timeout only when it carries Boolean true, as queued by
            // BtScanListener.setScanTimeout. The stop sent when an appointed device is found has
            // no obj and skips this.
            if (msg.obj instanceof Boolean) {
                boolean isTimeOut = (boolean) msg.obj;
                if (isTimeOut && mMainHandler != null) {//Timeout
                    DebugLog.d(TAG, "handleMessage() STOP_SCAN_BT timeout");
                    // The timeout is reported as a SCAN_RESULT with no device, so the receiver
                    // sees a null obj.
                    mMainHandler.sendMessage(mMainHandler.obtainMessage(Constants.BlueView.SCAN_RESULT));
                }
            }
        } else if (4 == msg.what) {//Scanned results
            DebugLog.d(TAG, "handleMessage() SCAN_LIST_RESULT");
            // sortData returns null for a missing or empty list, which the guard below treats as
            // nothing to report.
            List<BleInfoData> bleDataList = sortData(msg);
            if (mMainHandler != null && bleDataList != null && bleDataList.size() > 0) {
                DebugLog.d(TAG, "handleMessage() SCAN_LIST_RESULT, bleDataList size = " + bleDataList.size());
                // sortData is called again here, and the second sorted copy it builds becomes the
                // message payload.
                mMainHandler.sendMessage(mMainHandler.obtainMessage(Constants.BlueView.RESPONSE_LIST_RESULT, sortData(msg)));
            }
        } else if (3 == msg.what) {// Scanned single result
            DebugLog.d(TAG, "handleMessage() SCAN_RESULT");
            List<BleInfoData> bleDataList = sortData(msg);
            if (mMainHandler != null && bleDataList != null && bleDataList.size() > 0) {
                // Because the list is sorted by descending RSSI, the first entry is the strongest
                // device; for example, values -70, -45 and -60 yield the -45 device.
                BleInfoData bleData = bleDataList.get(0);
                DebugLog.d(TAG, "handleMessage() SCAN_RESULT, bleData = " + bleData.toString());
                mMainHandler.sendMessage(mMainHandler.obtainMessage(Constants.BlueView.SCAN_RESULT, bleData));
            }
        } else if (7 == msg.what) {// Disconnect Bluetooth
            DebugLog.d(TAG, "handleMessage() DISCONNECT_BLE");
            // Before the link is dropped, a device-state message with the switch set to CLOSE is
            // encoded as command type 14 and handed to the proto manager.
            BleData.DeviceStateInfo data = BleData.DeviceStateInfo.newBuilder()
                    .setSetState(BleData.SwitchState.CLOSE).build();
            DebugLog.d(TAG, "handleMessage() DISCONNECT_BLE data.length = " +
                    data.toByteArray().length);
            ProtoParseManager.getInstance().encodeCommandProto(14,
                    data.toByteArray());

            // Send close Bluetooth, then disconnect
            BtDeviceManager.getInstance().disconnectBluetooth();
            // The GATT is closed and DISCONNECT_BLE_RESULT sent only when the adapter reports
            // Bluetooth disabled and a main handler exists; otherwise this branch reports nothing.
            if (!BtDeviceManager.getInstance().isEnabledBluetooth()) {// The current Bluetooth is closed.
                if (mMainHandler != null) {
                    DebugLog.d(TAG, "handleMessage() mMainHandler DISCONNECT_BLE_RESULT");
                    BtDeviceManager.getInstance().closeBluetoothGatt();
                    // The 0 travels as the message obj.
                    mMainHandler.sendMessage(mMainHandler.obtainMessage(Constants.BlueView.DISCONNECT_BLE_RESULT, 0));
                }
            }
        } else if (6 == msg.what) {// Connecting Bluetooth
            DebugLog.d(TAG, "handleMessage() AUTO_CONNECT");
            // obj must be the target address String, since any other type fails the cast.
            String address = (String) msg.obj;
            BtDeviceManager.getInstance().autoConnect(mMainHandler, address);
        } else if (9 == msg.what) {// Obtain the state of the brush
            DebugLog.d(TAG, "handleMessage() TOOTHBRUSH_STATE");
            // The new-version check picks between two command bytes for the same request; the
            // history and group-query branches use the same pattern.
            byte instruction;
            if (BrushTypeUtils.isF1NewVersion()) {
                instruction = (byte) -64;
            } else {// F1
                instruction = (byte) -92;
            }
            BtCommandManager.getInstance().sendMessageCommand(instruction);
        } else if (10 == msg.what) {// Set notification
            DebugLog.d(TAG, "handleMessage() NOTIFY_STATE");
            // A non-Boolean obj is ignored and nothing is sent.
            if (msg.obj instanceof Boolean) {
                boolean isOpen = (boolean) msg.obj;
                BtCommandManager.getInstance().sendNotifyCommand(isOpen);
            }
        } else if (27 == msg.what) {// Set OTA notification
            DebugLog.d(TAG, "handleMessage() NOTIFY_STATE");
            if (msg.obj instanceof Boolean) {
                boolean isOpen = (boolean) msg.obj;
                BtCommandManager.getInstance().sendOTANotifyCommand(isOpen);
            }
        } else if (11 == msg.what) {// Query firmware version
            DebugLog.d(TAG, "handleMessage() FIRMWARE_INFO");
            BtCommandManager.getInstance().sendMessageCommand((byte) -94);
        } else if (12 == msg.what) {// Present time
            long millSeconds = System.currentTimeMillis();
            // Epoch milliseconds are divided down to seconds and narrowed to int before
            // BinaryUtils turns them into bytes; for example, 1000500 ms gives 1000.
            int seconds = (int) (millSeconds / 1000);
            DebugLog.d(TAG, "handleMessage() TIME_TOOTHBRUSH seconds = " + seconds);
            byte[] dataByte = BinaryUtils.intToByteArray(seconds);
            BtCommandManager.getInstance().sendMessageCommand((byte) -93, dataByte);
        } else if (13 == msg.what) {//Brushing history
            DebugLog.d(TAG, "handleMessage() TOOTHBRUSH_HISTORY");
            byte instruction;
            if (BrushTypeUtils.isF1NewVersion()) {
                instruction = (byte) -62;
            } else {// F1
                instruction = (byte) -89;
            }
            // A single 0 byte follows the command byte as its argument.
            BtCommandManager.getInstance().sendMessageCommand(instruction, (byte) 0);
        } else if (14 == msg.what) {// Send the general setting command 0xb4
            DebugLog.d(TAG, "handleMessage() GENERIC_SETTINGS");
            // obj must be a Bundle; a missing key makes the parameter id or the value 0.
            Bundle extraData = (Bundle) msg.obj;
            byte genTypeId = extraData.getByte("general_param", (byte) 0);
            int valueId = extraData.getInt("general_value", 0);
            setGenericSettings(genTypeId, valueId);
        } else if (15 == msg.what) {// Set the send instruction group, 0xb7
            DebugLog.d(TAG, "handleMessage() GENERIC_SET_GROUP");
            Bundle extraData = (Bundle) msg.obj;
            int extraGroupTime = extraData.getInt("extra_group_time", 0);
            int extraGroupPower = extraData.getInt("extra_group_power", 0);
            int extraGroupMode = extraData.getInt("extra_group_mode", 0);
            // Values are passed as time, mode, power to match the parameter order group,
            // brushingMode, power.
            setGenericSetGroup(extraGroupTime, extraGroupMode, extraGroupPower);
        } else if (16 == msg.what) {// QUERY set group instruction
            DebugLog.d(TAG, "handleMessage() QUERY_SET_GROUP");

            byte instruction;
            if (BrushTypeUtils.isF1NewVersion()) {
                instruction = (byte) -59;
            } else {// F1
                instruction = (byte) -72;
            }
            BtCommandManager.getInstance().sendMessageCommand(instruction);
        } else if (17 == msg.what) {// Query CMD item instruction
            DebugLog.d(TAG, "handleMessage() GENERIC_QUERY_ITEM");
            // obj must be a boxed Byte, which is sent as the one argument byte.
            byte extraCmdItems = (Byte) msg.obj;
            BtCommandManager.getInstance().sendMessageCommand((byte) -71, extraCmdItems);
        } else if (23 == msg.what) {// Test send commands
            // Sends command byte 4 once for each argument value from -128 up to and including 126,
            // so 255 sends.
            for (byte i = -128; i < 127; i++) {
                BtCommandManager.getInstance().sendMessageCommand((byte) 4, i);
            }
        } else if (22 == msg.what) {// Current time synchronization command
            // obj must be a Long. The full millisecond value goes through longToBytes, unlike code
            // 12, which sends int seconds.
            long milliseconds = (long) msg.obj;
            BtCommandManager.getInstance().sendMessageCommand((byte) 34,
                    BinaryUtils.longToBytes(milliseconds));
        } else if (25 == msg.what) {// Send protocol command data
            // arg1 carries the protocol command type and obj the optional payload; a null or empty
            // array selects the overload without data.
            int cmdType = msg.arg1;
            byte[] data = (byte[]) msg.obj;
            if (data != null && data.length > 0) {
                DebugLog.d(TAG, "handleMessage() SEND_COMMAND data.length = " + data.length);
                ProtoParseManager.getInstance().encodeCommandProto(cmdType, data);
            } else {
                DebugLog.d(TAG, "handleMessage() SEND_COMMAND data is null");
                ProtoParseManager.getInstance().encodeCommandProto(cmdType);
            }
        } else if (26 == msg.what) {// Start the OTA process
            // arg1 carries the upgrade choice and obj the payload bytes; both go straight to the
            // OTA manager.
            int upgradeChoice = msg.arg1;
            byte[] pbData = (byte[]) msg.obj;
            OTAParseManager.getInstance().encodeCommandProto(upgradeChoice, pbData);
        }
        return false;
    }

    /**
     * Copies the List in obj into a new ArrayList and sorts it strongest first. It returns null
     * when obj is not a List or the list is empty, so callers never receive an empty list.
     */
    private List<BleInfoData> sortData(Message msg) {
        if (msg.obj instanceof List) {
            DebugLog.d(TAG, "sortData() is List");
            List<BleInfoData> bleDataList = new ArrayList<>();
            List<BleInfoData> take = (List<BleInfoData>) msg.obj;
            for (BleInfoData data : take) {
                DebugLog.d(TAG, "sortData() add bleDataList");
                bleDataList.add(data);
            }
            
            if (bleDataList.size() == 0) {
                DebugLog.d(TAG, "sortData() bleDataList size = 0");
                return null;
            }
            
            /* Sort from largest to smallest according to signal strength */
            Collections.sort(bleDataList, (o1, o2) -> o2.getRssi() - o1.getRssi());

            DebugLog.d(TAG, "sortData() bleDataList.size() = " + bleDataList.size());
            return bleDataList;
        }
        return null;
    }

    /**
     * Set universal command
     *
     * @param cmdTypeId Instruction-Parameter-id
     * @param value     Instruction-Parameter-value
     */
    private void setGenericSettings(byte cmdTypeId, int value) {
        byte[] bytes;
        byte cmdId;
        if (BrushTypeUtils.isF1NewVersion()) {// F1 New version instruction
            cmdId = (byte) -61;
            byte[] temp = BinaryUtils.intToBytes(value);
            bytes = new byte[]{cmdTypeId, temp[0], temp[1]};
        } else {
            cmdId = (byte) -76;
            bytes = new byte[]{cmdTypeId, (byte) value};
        }
        BtCommandManager.getInstance().sendMessageCommand(cmdId, bytes);
    }

    /**
     * Uses the same split as setGenericSettings. The new-version payload is four bytes: the first
     * two bytes intToBytes returns for group, then mode and power. The older payload is three
     * bytes, each value cut to its low byte, so a group of 258 is sent as 2.
     */
    private void setGenericSetGroup(int group, int brushingMode, int power) {
        byte[] bytes;
        byte cmdId;
        if (BrushTypeUtils.isF1NewVersion()) {// F1 New version instruction
            cmdId = (byte) -60;
            byte[] temp = BinaryUtils.intToBytes(group);
            bytes = new byte[]{temp[0], temp[1], (byte) brushingMode, (byte) power};
        } else {
            cmdId = (byte) -73;
            bytes = new byte[]{(byte) group, (byte) brushingMode, (byte) power};
        }
        BtCommandManager.getInstance().sendMessageCommand(cmdId, bytes);
    }
}
