/*
 * Runs Bluetooth work for its clients on a dedicated HandlerThread, reached either as a started
 * service through intent actions or as a bound service through the AIDL binder. Each public
 * request becomes a numbered Message on mBtScanHandler, which BtHandlerCallback processes off the
 * main thread. Results travel back through mMainHandler on the main looper to
 * BtMainHandlerCallback, which holds the registered IBtResultCallback clients. BtScanListener is
 * shared by both sides and holds both handlers. init() in onCreate must run before any other
 * method, and onDestroy tears the pieces down in a fixed order.
 */
package com.galvirex.health.blesdk.service;

import android.app.Service;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.IBinder;
import android.os.Looper;
import android.text.TextUtils;

import com.galvirex.health.BleData;
import com.galvirex.health.base.IBtMessageAidl;
import com.galvirex.health.base.bean.BleInfoData;
import com.galvirex.health.base.bean.DeviceInfo;
import com.galvirex.health.base.util.Constants;
import com.galvirex.health.base.util.DebugLog;
import com.galvirex.health.blesdk.callback.BtHandlerCallback;
import com.galvirex.health.blesdk.callback.BtMainHandlerCallback;
import com.galvirex.health.blesdk.callback.BtScanListener;
import com.galvirex.health.blesdk.manager.BtDataParseManager;
import com.galvirex.health.blesdk.manager.BtDeviceManager;
import com.galvirex.health.blesdk.utils.BtSpUtil;
import com.galvirex.health.router.common.IBtResultCallback;

public class GalvirexBtService extends Service {

    private static final String TAG = "GalvirexBtService";
    /**
     * Handler on the main looper that carries results to BtMainHandlerCallback; it is also passed
     * to the listener, the scan callback and connectBluetooth.
     */
    private Handler mMainHandler;
    private BtMainHandlerCallback mMainHandlerCallback;
    private HandlerThread mBtScanThread;
    /**
     * Every command goes through this handler. It is set to null in onDestroy, which is why each
     * public method checks it before posting.
     */
    private Handler mBtScanHandler;
    private BtHandlerCallback mBtHandlerCallback;
    private BtScanListener mBtScanListener;
    /**
     * A new binder is built on each onBind and the reference is dropped in onUnbind.
     */
    private BtMessageBinder mBtMessageBinder;
    private static final String BT_SCAN_THREAD = "bt_scan_thread";

    @Override
    public void onCreate() {
        super.onCreate();

        DebugLog.d(TAG, "onCreate()");
        init();
    }

    @Override
    public IBinder onBind(Intent intent) {
        DebugLog.d(TAG, "onBind()");
        mBtMessageBinder = new BtMessageBinder();
        return mBtMessageBinder;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // With START_STICKY, the system may restart the service with a null intent, so that case
        // is logged and the sticky mode is kept.
        if (intent == null || TextUtils.isEmpty(intent.getAction())) {
            DebugLog.d(TAG, "onStartCommand() intent or action is null");
            return START_STICKY;
        }
        String action = intent.getAction();
        DebugLog.d(TAG, "onStartCommand() action = " + action);
        // A scan starts only while the listener exists, meaning after init and before onDestroy.
        if ("action_start_scan".equals(action) && mBtScanListener != null) {
            DebugLog.d(TAG, "onStartCommand() START_SCAN");
            // isScanList defaults to false. A missing address extra is null, and startScan then
            // keeps whatever address the listener already has.
            boolean isScanList = intent.getBooleanExtra("extra_is_scan_list", false);
            startScan(intent.getStringExtra("extra_appoint_address"), isScanList);
        }
        return START_STICKY;
    }

    @Override
    public boolean onUnbind(Intent intent) {
        DebugLog.d(TAG, "onUnbind()");
        // When a client unbinds, scanning is stopped through the same path as commonInterface, and
        // then the device is disconnected.
        commonInterface("action_stop_scan");
        BtDeviceManager.getInstance().disconnectBluetooth();
        mBtMessageBinder = null;
        return super.onUnbind(intent);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        DebugLog.d(TAG, "onDestroy()");
        // stopScanBluetooth is handed the listener here, before the listener is cleared further
        // down, so this must stay ahead of that step.
        if (mBtScanHandler != null) {
            DebugLog.d(TAG, "onDestroy() mBtScanHandler");
            // 停止扫描
            BtDeviceManager.getInstance().stopScanBluetooth(mBtScanListener);
            // Passing null removes every pending message, including the delayed 20-second stop and
            // the delayed 100 ms connect request.
            mBtScanHandler.removeCallbacksAndMessages(null);
            mBtScanHandler = null;
        }
        if (mBtHandlerCallback != null) {
            DebugLog.d(TAG, "onDestroy() mBtHandlerCallback.clear()");
            mBtHandlerCallback.clear();
            mBtHandlerCallback = null;
        }
        if (mBtScanThread != null) {
            DebugLog.d(TAG, "onDestroy() quitSafely");
            // quitSafely lets messages that are already due finish first, then ends the looper.
            // Messages due later are dropped.
            mBtScanThread.quitSafely();
            mBtScanThread = null;
        }
        if (mMainHandler != null) {
            DebugLog.d(TAG, "onDestroy() removeCallbacksAndMessages");
            mMainHandler.removeCallbacksAndMessages(null);
            mMainHandler = null;
        }
        if (mBtScanListener != null) {
            DebugLog.d(TAG, "onDestroy() mBtScanListener.clear()");
            mBtScanListener.clear();
            mBtScanListener = null;
        }

        // mMainHandlerCallback is never set to null, so removing all clients still works after the
        // rest of the teardown.
        unregisterAllCallback();
    }

    private void init() {
        DebugLog.d(TAG, "init()");
        mMainHandlerCallback = new BtMainHandlerCallback();
        // The callback therefore runs on the main thread, whichever thread posts to this handler.
        mMainHandler = new Handler(Looper.getMainLooper(), mMainHandlerCallback);
        mBtScanListener = new BtScanListener();
        mBtScanListener.setMainHandler(mMainHandler);
        // The callback and the listener each need both handlers. The scan handler is given to the
        // listener only after the thread has started and the handler exists.
        mBtHandlerCallback = new BtHandlerCallback(mMainHandler, mBtScanListener);
        mBtScanThread = new HandlerThread(BT_SCAN_THREAD);
        mBtScanThread.start();
        mBtScanHandler = new Handler(mBtScanThread.getLooper(), mBtHandlerCallback);
        mBtScanListener.setHandler(mBtScanHandler);
    }

    public void registerBtCallback(IBtResultCallback btResultCallback) {
        DebugLog.d(TAG, "registerBtCallback()");
        mMainHandlerCallback.registerBtCallback(btResultCallback);
    }

    public void unregisterBtCallback(IBtResultCallback btResultCallback) {
        DebugLog.d(TAG, "unregisterBtCallback()");
        mMainHandlerCallback.unregisterBtCallback(btResultCallback);
    }

    public void unregisterAllCallback() {
        DebugLog.d(TAG, "unregisterAllCallback()");
        mMainHandlerCallback.unregisterAllCallback();
    }

    /**
     * 屏蔽指定设备
     */
    public void setExcludeMacAddress(String macAddress) {
        if (mBtScanListener != null) {
            DebugLog.d(TAG, "setExcludeMacAddress()");
            mBtScanListener.setExcludeMacAddress(macAddress);
        }
    }

    /**
     * 更新扫描过滤的设备名
     */
    public void updateFilterDeviceName() {
        if (mBtScanListener != null) {
            DebugLog.d(TAG, "updateFilterDeviceName()");
            mBtScanListener.updateFilterDeviceName();
        }
    }

    /**
     * 设置扫描过滤的 RSSI 值
     */
    public void setFilterRssi(int rssi) {
        if (mBtScanListener != null) {
            DebugLog.d(TAG, "setFilterRssi()");
            mBtScanListener.setFilterRssi(rssi);
        }
    }

    public void connectBle(BleInfoData bleData) {
        if (mBtScanHandler != null) {
            DebugLog.d(TAG, "connectBle()");
            // 连接前停止扫描
            if (mBtScanHandler.hasMessages(2)) {
                mBtScanHandler.removeMessages(2);
            }
            mBtScanHandler.sendEmptyMessage(2);
        }
        // connectBluetooth is called on the caller's thread, not on the scan thread, and receives
        // the main handler for its results.
        BtDeviceManager.getInstance().connectBluetooth(bleData, mMainHandler);
    }

    /**
     * 舌苔数据直接上传测试
     */
    public void tongueDateTest(boolean isF2, DeviceInfo deviceInfo, BleData.DataPackage dataPackage) {
        DebugLog.d(TAG, "tongueDateTest()");
        if (isF2) {
            // These messages go straight to the main handler as if they were results, so the scan
            // thread and the device are skipped. isF2 chooses which result type and payload are
            // sent.
            mMainHandler.sendMessage(mMainHandler.obtainMessage(Constants.BlueView.PB_RESULT, dataPackage));
        } else {
            mMainHandler.sendMessage(mMainHandler.obtainMessage(Constants.BlueView.ORDER_NORMAL_NOTIFY_RESULT, deviceInfo));
        }
    }

    /**
     * 开始扫描
     */
    public void startScan(String appointAddress, boolean isScanList) {
        if (mBtScanListener != null) {
            DebugLog.d(TAG, "startScan()");
            // An empty address leaves the listener's earlier appointed address unchanged.
            if (!TextUtils.isEmpty(appointAddress)) {
                // 存指定 mac 地址进行连接
                mBtScanListener.setAppointAddress(appointAddress);
            }
            // 存是否扫描列表的标识
            mBtScanListener.setScanList(isScanList);
        }
        if (mBtScanHandler != null) {
            // Message 1 is queued now, and any pending stop is replaced. The 20-second window
            // therefore restarts on each call. For example, calls at 0 s and 15 s make scanning
            // stop at 35 s. This delayed stop carries true as obj, while the immediate stops use
            // sendEmptyMessage(2) with no obj.
            mBtScanHandler.sendMessage(mBtScanHandler.obtainMessage(1));
            if (mBtScanHandler.hasMessages(2)) {
                mBtScanHandler.removeMessages(2);
            }
            // 20秒结束扫描
            mBtScanHandler.sendMessageDelayed(mBtScanHandler.obtainMessage(2, true), 1000 * 20);
        }
    }

    /**
     * 开始连接
     */
    public void autoConnect(String macAddress) {
        if (mBtScanListener != null) {
            // An empty address falls back to the saved device. If no device is saved, the empty or
            // null value is passed on unchanged.
            if (TextUtils.isEmpty(macAddress) && BtSpUtil.getBluetoothDevice() != null) {
                // 获取上次连接的地址
                macAddress = BtSpUtil.getBluetoothDevice().getAddress();
                DebugLog.d(TAG, "autoConnect() last macAddress = " + macAddress);
            }
            mBtScanListener.setAppointAddress(macAddress);
            // 超时状态刷新
            mBtScanListener.setScanTimeout();
        }
        if (mBtScanHandler != null) {
            DebugLog.d(TAG, "autoConnect()");
            mBtScanHandler.sendMessage(mBtScanHandler.obtainMessage(1));
            if (mBtScanHandler.hasMessages(2)) {
                mBtScanHandler.removeMessages(2);
            }
            // 20秒结束扫描
            mBtScanHandler.sendMessageDelayed(mBtScanHandler.obtainMessage(2, true), 1000 * 20);
            // Only one connect message 6 is kept pending. If one is already waiting inside its 100
            // ms delay, this call's address is not queued, and the earlier message's address is
            // used.
            if (!mBtScanHandler.hasMessages(6)) {
                // 100毫秒后发送指定地址的连接请求
                mBtScanHandler.sendMessageDelayed(mBtScanHandler.obtainMessage(6, macAddress), 100);
            }
        }
    }

    /**
     * 实时数据开关
     * @param isOpen
     * true 为开启实时数据，false 为关闭实时数据
     */
    public void setNotifySwitch(boolean isOpen) {
        DebugLog.d(TAG, "setNotifySwitch() NOTIFY_STATE");
        if (mBtScanHandler != null) {
            // isOpen travels boxed as obj. clearLastData runs at once on the caller's thread, so
            // it happens before the scan thread handles the message.
            mBtScanHandler.sendMessage(mBtScanHandler.obtainMessage(10, isOpen));
        }
        BtDataParseManager.getInstance().clearLastData();
    }

    /**
     * OTA实时数据开关
     * @param isOpen
     * true 为开启实时数据，false 为关闭实时数据
     */
    public void setOTANotifySwitch(boolean isOpen) {
        DebugLog.d(TAG, "setOTANotifySwitch() NOTIFY_OTA_STATE");
        if (mBtScanHandler != null) {
            mBtScanHandler.sendMessage(mBtScanHandler.obtainMessage(27, isOpen));
        }
        BtDataParseManager.getInstance().clearLastData();
    }

    /**
     * 通用设置
     */
    public void setGenericSettings(byte generalSetParam, int generalSetValue) {
        if (mBtScanHandler != null) {
            DebugLog.d(TAG, "setGenericSettings()");
            // A Bundle carries the byte and the int together in the single obj field, under these
            // key strings.
            Bundle bundle = new Bundle();
            bundle.putByte("general_param", generalSetParam);
            bundle.putInt("general_value", generalSetValue);
            mBtScanHandler.sendMessage(mBtScanHandler.obtainMessage(14, bundle));
        }
    }

    /**
     * 通用设置组模块
     */
    public void setGenericSetGroup(int timeParam, int modeParam, int powerParam) {
        if (mBtScanHandler != null) {
            DebugLog.d(TAG, "setGenericSetGroup()");
            Bundle bundle = new Bundle();
            bundle.putInt("extra_group_time", timeParam);
            bundle.putInt("extra_group_mode", modeParam);
            bundle.putInt("extra_group_power", powerParam);
            mBtScanHandler.sendMessage(mBtScanHandler.obtainMessage(15, bundle));
        }
    }

    /**
     * 通用查询项
     */
    public void genericQueryItem(byte generalSetParam) {
        if (mBtScanHandler != null) {
            DebugLog.d(TAG, "genericQueryItem()");
            // The byte is boxed to a Byte and sent as obj.
            mBtScanHandler.sendMessage(mBtScanHandler.obtainMessage(17, generalSetParam));
        }
    }

    /**
     * 设置用户 ID
     */
    public void setUserId(long userId) {
        if (mBtScanHandler != null) {
            DebugLog.d(TAG, "setUserId()");
            // The long is sent boxed as obj because arg1 and arg2 are int and would cut it short.
            mBtScanHandler.sendMessage(mBtScanHandler.obtainMessage(22, userId));
        }
    }

    /**
     * 按 action 向扫描线程发送对应指令
     */
    public void commonInterface(String action) {
        if (mBtScanHandler != null) {
            DebugLog.d(TAG, "commonInterface() action = " + action);
            // action must not be null, because a switch on a null String throws
            // NullPointerException.
            switch (action) {
                case "action_time_toothbrush":
                    mBtScanHandler.sendEmptyMessage(12);
                    break;
                case "action_connect_protocol":
                    // Message 25 with a command id in arg1 is the same path sendBtMessage uses.
                    // These actions therefore match commandId 1, 2, 3 and 33 sent with no data.
                    mBtScanHandler.sendMessage(mBtScanHandler.obtainMessage(25, 1, 0));
                    break;
                case "action_service_protocol":
                    mBtScanHandler.sendMessage(mBtScanHandler.obtainMessage(25, 2, 0));
                    break;
                case "action_command_protocol":
                    mBtScanHandler.sendMessage(mBtScanHandler.obtainMessage(25, 3, 0));
                    break;
                case "action_get_user_id":
                    mBtScanHandler.sendMessage(mBtScanHandler.obtainMessage(25, 33, 0));
                    break;
                case "action_toothbrush_state":
                    mBtScanHandler.sendEmptyMessage(9);
                    break;
                case "action_firmware_info":
                    mBtScanHandler.sendMessage(mBtScanHandler.obtainMessage(11));
                    break;
                case "action_toothbrush_history":      // 获取牙刷工作记录信息
                    mBtScanHandler.sendEmptyMessage(13);
                    break;
                case "action_query_set_group":
                    mBtScanHandler.sendEmptyMessage(16);
                    break;
                case "action_stop_scan":
                    // This uses the same remove-then-send pattern as connectBle, and it is skipped
                    // once the listener has been cleared.
                    if (mBtScanListener != null) {
                        if (mBtScanHandler.hasMessages(2)) {
                            mBtScanHandler.removeMessages(2);
                        }
                        mBtScanHandler.sendEmptyMessage(2);
                    }
                    break;
                case "action_test_all_command":            // 命令集合测试
                    mBtScanHandler.sendMessage(mBtScanHandler.obtainMessage(23));
                    break;
                case "action_disconnect_ble":
                    mBtScanHandler.sendEmptyMessage(7);
                    break;
                // Unrecognised actions are ignored without any message being sent.
                default:
                    break;
            }
        }
    }

    /**
     * getService hands the service object to clients that bind from the same process.
     */
    public class BtMessageBinder extends IBtMessageAidl.Stub {
        public GalvirexBtService getService() {
            return GalvirexBtService.this;
        }

        @Override
        public void sendBtMessage(int commandId, byte[] data) {
            if (mBtScanHandler != null) {
                DebugLog.d(TAG, "sendBtMessage() commandId = " + commandId);
                // 81~86 的指令走单独的消息处理
                if (commandId >= 81 && commandId <= 86) {
                    mBtScanHandler.sendMessage(mBtScanHandler.obtainMessage(26, commandId, 0, data));
                } else {
                    mBtScanHandler.sendMessage(mBtScanHandler.obtainMessage(25, commandId, 0, data));
                }
            }
        }
    }
}
