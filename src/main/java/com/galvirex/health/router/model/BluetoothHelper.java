/*
 * Gives UI code one process-wide entry point to a Bluetooth manager found through ARouter at
 * /bleSdk/manager, and forwards scan, connect, notification, settings and toothbrush commands to
 * it. The lazily created singleton resolves the manager once in its constructor and keeps it in a
 * final field, so a failed lookup leaves it null for the life of the instance. Every public method
 * reaches the manager only after a null check, and most log through DebugLog first. Without a
 * manager, methods do nothing or return false, null, an empty string or 0x55. Callers pass
 * IBtResultCallback objects through registerCallback or bindService, and the helper keeps none of
 * them itself.
 */
package com.galvirex.health.router.model;

import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.text.TextUtils;

import androidx.appcompat.app.AppCompatActivity;

import com.blankj.utilcode.util.ToastUtils;
import com.galvirex.health.BleData;
import com.galvirex.health.base.bean.BleInfoData;
import com.galvirex.health.base.bean.DeviceInfo;
import com.galvirex.health.base.util.CommonUtils;
import com.galvirex.health.base.util.DebugLog;
import com.galvirex.health.base.util.ResourceUtils;
import com.galvirex.health.router.ARouterManager;
import com.galvirex.health.router.R;
import com.galvirex.health.router.common.IBluetoothManager;
import com.galvirex.health.router.common.IBtResultCallback;

/**
 * 蓝牙管理（提供一些回调供UI调用）
 */
public class BluetoothHelper {

  private static final String TAG = "BluetoothHelper";

  /**
   * Marked volatile so the double-checked locking in getInstance publishes a fully constructed
   * instance to other threads.
   */
  private static volatile BluetoothHelper sInstance;

  /**
   * Holds null if the ARouter lookup in the constructor found nothing. It is final, so it is never
   * replaced, and the methods below test it for null instead of retrying the lookup.
   */
  private final IBluetoothManager mBluetoothManager;

  /**
   * The unlocked first test avoids synchronizing once the instance exists. The second test inside
   * the lock stops two threads that both saw null from each creating an instance.
   */
  public static BluetoothHelper getInstance() {
    if (sInstance == null) {
      synchronized (BluetoothHelper.class) {
        if (sInstance == null) {
          sInstance = new BluetoothHelper();
        }
      }
    }
    return sInstance;
  }

  private BluetoothHelper() {
    // The cast assumes whatever is registered at this path implements IBluetoothManager. A
    // mismatch would throw here, on the first getInstance call.
    mBluetoothManager = (IBluetoothManager) ARouterManager.getARouterObject("/bleSdk/manager");
  }

  /**
   * 初始化
   */
  public void init (Context context) {
    // A null context is dropped as well as a missing manager, so init does nothing rather than
    // passing null on.
    if (mBluetoothManager == null || context == null) {
      return;
    }
    DebugLog.d(TAG, "init() start");
    mBluetoothManager.init(context);
  }

  /**
   * 注册蓝牙结果回调
   */
  public void registerCallback(IBtResultCallback callback) {
    if (mBluetoothManager == null) {
      return;
    }
    DebugLog.d(TAG, "registerCallback() start");
    // The callback is forwarded as given, and this helper does not check it for null.
    mBluetoothManager.registerCallback(callback);
  }

  /**
   * 反注册蓝牙结果回调
   */
  public void unregisterCallback(IBtResultCallback callback) {
    if (mBluetoothManager == null) {
      return;
    }
    DebugLog.d(TAG, "unregisterCallback() start");
    mBluetoothManager.unregisterCallback(callback);
  }

  /**
   * 反注册所有蓝牙结果回调
   */
  public void unregisterAllCallback() {
    if (mBluetoothManager == null) {
      return;
    }
    DebugLog.d(TAG, "unregisterAllCallback() start");
    mBluetoothManager.unregisterAllCallback();
  }

  /**
   * 判断是否支持蓝牙
   */
  public boolean isSupportBle() {
    // Returns false when there is no manager, so a caller cannot tell a missing manager from an
    // unsupported device.
    if (mBluetoothManager != null) {
      DebugLog.d(TAG, "isSupportBle() start");
      return mBluetoothManager.isSupportBle();
    }
    return false;
  }

  /**
   * 判断是否连接上蓝牙
   */
  public boolean isConnectedBle() {
    if (mBluetoothManager != null) {
      DebugLog.d(TAG, "isConnectedBle() start");
      return mBluetoothManager.isConnectedBle();
    }
    return false;
  }

  /**
   * 查看蓝牙的状态
   *
   * @return 蓝牙是否打开
   */
  public boolean isEnabledBluetooth() {
    if (mBluetoothManager != null) {
      DebugLog.d(TAG, "isEnabledBluetooth() start");
      return mBluetoothManager.isEnabledBluetooth();
    }
    return false;
  }

  /**
   * 打开蓝牙
   *
   * @param activity 调用此方法的Activity
   */
  public void enableBluetooth(AppCompatActivity activity) {
    if (mBluetoothManager != null) {
      DebugLog.d(TAG, "enableBluetooth() start");
      mBluetoothManager.enableBluetooth(activity);
    }
  }

  /**
   * 关闭蓝牙
   */
  public void disableBluetooth() {
    if (mBluetoothManager != null) {
      DebugLog.d(TAG, "disableBluetooth() start");
      mBluetoothManager.disableBluetooth();
    }
  }

  /**
   * 设置过滤扫描到的蓝牙名称
   *
   * @param deviceName 需要过滤扫描的蓝牙名称
   */
  public void setFilterDeviceName(String deviceName) {
    if (mBluetoothManager != null) {
      DebugLog.d(TAG, "setFilterDeviceName() start");
      mBluetoothManager.setFilterDeviceName(deviceName);
    }
  }

  /**
   * 是否不使用中控
   */
  public void ignoreCenterControl(boolean isIgnore) {
    if (mBluetoothManager != null) {
      DebugLog.d(TAG, "ignoreCenterControl() start");
      mBluetoothManager.ignoreCenterControl(isIgnore);
    }
  }

  /**
   * 是否忽略上次连接过的设备
   */
  public void ignoreLastDevice(boolean isIgnore) {
    if (mBluetoothManager != null) {
      DebugLog.d(TAG, "ignoreLastDevice() start");
      mBluetoothManager.ignoreLastDevice(isIgnore);
    }
  }

  /**
   * 设置过滤信号强度
   */
  public void setFilterRssi(int rssi) {
    if (mBluetoothManager != null) {
      DebugLog.d(TAG, "setFilterRssi() start");
      mBluetoothManager.setFilterRssi(rssi);
    }
  }

  /**
   * 清除不连接的设备地址
   */
  public void cleanExcludeDeviceName() {
    // Goes through setExcludeDeviceName with an empty string, so it shares that method's null
    // check and log line.
    setExcludeDeviceName("");
  }

  /**
   * 设置不连接的设备地址
   *
   * @param macAddress 设备mac地址
   */
  public void setExcludeDeviceName(final String macAddress) {
    if (mBluetoothManager != null) {
      DebugLog.d(TAG, "setExcludeDeviceName() start");
      // The value is forwarded to setExcludeMacAddress, which matches the parameter being a MAC
      // address.
      mBluetoothManager.setExcludeMacAddress(macAddress);
    }
  }

  /**
   * 开始扫描设备
   * @param appointAddress 指定要连接设备的蓝牙地址
   */
  public void startScan(String appointAddress) {
    if (mBluetoothManager != null) {
      // The requested address is written to the log before scanning, which helps trace which
      // device a scan targeted.
      DebugLog.d(TAG, "startScan() start, appointAddress = " + appointAddress);
      mBluetoothManager.startScan(appointAddress);
    }
  }

  /**
   * 开始列表扫描设备
   */
  public void startListScan() {
    if (mBluetoothManager != null) {
      DebugLog.d(TAG, "startListScan() start");
      mBluetoothManager.startListScan();
    }
  }

  /**
   * 自动连接并开启连接
   */
  public void autoConnect() {
    // Delegates with a null address, so this form goes through the same Bluetooth-enabled check as
    // the overload.
    autoConnect(null);
  }

  /**
   * 自动连接并开启连接
   * @param address 指定连接的蓝牙地址
   */
  public void autoConnect(String address) {
    // The enabled check runs before the null check. Because isEnabledBluetooth returns false
    // without a manager, a missing manager also shows the common_switch_ble toast instead of
    // returning silently.
    if (!isEnabledBluetooth()) {
      ToastUtils.showLong(ResourceUtils.getString(R.string.common_switch_ble));
      return;
    }
    if (mBluetoothManager != null) {
      DebugLog.d(TAG, "autoConnect() start");
      mBluetoothManager.autoConnect(address);
    }
  }

  /**
   * 结束扫描设备
   */
  public void stopScan() {
    if (mBluetoothManager != null) {
      DebugLog.d(TAG, "stopScan() start");
      mBluetoothManager.stopScan();
    }
  }

  /**
   * 连接远程设备
   * @param bleData 需要连接的远程设备信息  more see {@link BleInfoData}
   */
  public void connectBle(BleInfoData bleData) {
    // A null bleData is ignored here, so connectBle never forwards null.
    if (mBluetoothManager == null || bleData == null) {
      return;
    }
    DebugLog.d(TAG, "connectBle() start");
    mBluetoothManager.connectBle(bleData);
  }

  /**
   * 与远程设备断开连接
   */
  public void disconnectBle() {
    if (mBluetoothManager != null) {
      DebugLog.d(TAG, "disconnectBle() start");
      mBluetoothManager.disconnectBle();
    }
  }

  /**
   * 设置通知开关
   *
   * @param isOpen 是否打开
   */
  public void setNotifySwitch(boolean isOpen) {
    // Also requires a live connection. When the device is not connected, the request is dropped
    // with no log line.
    if (mBluetoothManager != null && mBluetoothManager.isConnectedBle()) {
      DebugLog.d(TAG, "setNotifySwitch() start");
      mBluetoothManager.setNotifySwitch(isOpen);
    }
  }

  /**
   * 设置OTA通知开关
   *
   * @param isOpen 是否打开
   */
  public void setOTANotifySwitch(boolean isOpen) {
    // Uses the same connection gate as setNotifySwitch, so OTA notification changes are ignored
    // while disconnected.
    if (mBluetoothManager != null && mBluetoothManager.isConnectedBle()) {
      DebugLog.d(TAG, "setOTANotifySwitch() start");
      mBluetoothManager.setOTANotifySwitch(isOpen);
    }
  }

  /**
   * 当前连接的设备
   *
   * @return 当前连接的设备
   */
  public BluetoothDevice getCurrentBluetoothDevice() {
    if (mBluetoothManager != null) {
      DebugLog.d(TAG, "getCurrentBluetoothDevice() start");
      return mBluetoothManager.getCurrentBluetoothDevice();
    }
    // Returns null without a manager, the same value a caller may see when nothing is connected.
    return null;
  }

  /**
   * 上一次连接成功的设备
   *
   * @return 上一次连接成功的设备
   */
  public BleInfoData getLastBluetoothDevice() {
    if (mBluetoothManager != null) {
      DebugLog.d(TAG, "getLastBluetoothDevice() start");
      return mBluetoothManager.getLastBluetoothDevice();
    }
    return null;
  }

  /**
   * 获取当前蓝牙的地址
   *
   * @return 当前蓝牙的地址
   */
  public String getCurrentBleAddress() {
    // Unlike most methods this one does not log. With no manager it returns an empty string rather
    // than null.
    if (mBluetoothManager != null) {
      return mBluetoothManager.getCurrentBleAddress();
    }
    return "";
  }

  /**
   * 获取当前蓝牙的名称
   *
   * @return 当前蓝牙的名称
   */
  public String getCurrentBleName() {
    if (mBluetoothManager != null) {
      // The manager's raw name is passed through CommonUtils.getName before it is returned. The
      // empty-string fallback below skips that step.
      return CommonUtils.getName(mBluetoothManager.getCurrentBleName());
    }
    return "";
  }

  /**
   * 绑定服务
   *
   * @param context  上下文
   * @param callback 蓝牙结果回调
   */
  public void bindService(Context context, IBtResultCallback callback) {
    if (mBluetoothManager != null) {
      DebugLog.d(TAG, "bindService() start");
      // Context and callback go straight to bindBtService, with no null checks of their own.
      mBluetoothManager.bindBtService(context, callback);
    }
  }

  /**
   * 解绑定服务
   */
  public void unbindService() {
    if (mBluetoothManager != null) {
      DebugLog.d(TAG, "unbindService() start");
      mBluetoothManager.unbindService();
    }
  }

  /**
   * 退出UI界面
   */
  public void exit() {
    if (mBluetoothManager != null) {
      // The log text says exitUI because that is the manager method being called.
      DebugLog.d(TAG, "exitUI() start");
      mBluetoothManager.exitUI();
    }
  }

  /**
   * 清除
   */
  public void clean() {
    if (mBluetoothManager != null) {
      DebugLog.d(TAG, "clean() start");
      mBluetoothManager.clean();
    }
  }

  /**
   * 测试命令集
   */
  public void testAllCmd() {
    if (mBluetoothManager != null) {
      DebugLog.d(TAG, "testAllCmd() start");
      mBluetoothManager.testAllCmd();
    }
  }

  /**
   * 发送一些消息
   *
   * @param commandId     命令
   */
  public void sendBtMessage(int commandId) {
    // Sends the command with null data through the two-argument form.
    sendBtMessage(commandId, null);
  }

  /**
   * 发送一些消息
   *
   * @param commandId    命令
   * @param bData        数据
   */
  public void sendBtMessage(int commandId, byte[] bData) {
    if (mBluetoothManager != null) {
      DebugLog.d(TAG, "sendBtMessage() start");
      mBluetoothManager.sendBtMessage(commandId, bData);
    }
  }

  /**
   * 获取设备的固件信息
   */
  public void getFirmwareInfo() {
    if (mBluetoothManager != null) {
      DebugLog.d(TAG, "getFirmwareInfo() start");
      mBluetoothManager.getFirmwareInfo();
    }
  }

  /**
   * 获取设置中的常用参数
   */
  public void querySetGroup() {
    if (mBluetoothManager != null) {
      DebugLog.d(TAG, "querySetGroup() start");
      mBluetoothManager.querySetGroup();
    }
  }

  /**
   * 获取指定参数的值
   */
  public void genericQueryItem(byte generalQueryParam) {
    if (mBluetoothManager != null) {
      DebugLog.d(TAG, "genericQueryItem() start");
      // The byte is forwarded unchanged, so the caller chooses which item is queried.
      mBluetoothManager.genericQueryItem(generalQueryParam);
    }
  }

  /**
   * 设置常用参数（时间，模式，力度）
   */
  public void setGenericSetGroup(int timeValue, int modeValue, int forceValue) {
    if (mBluetoothManager != null) {
      DebugLog.d(TAG, "setGenericSetGroup() start");
      // The three values are forwarded unchanged, and no range checking happens in this helper.
      mBluetoothManager.setGenericSetGroup(timeValue, modeValue, forceValue);
    }
  }

  /**
   * 设置通用参数
   */
  public void setGenericSettings(byte setParam, int setValue) {
    if (mBluetoothManager != null) {
      DebugLog.d(TAG, "setGenericSettings() start");
      mBluetoothManager.setGenericSettings(setParam, setValue);
    }
  }

  /**
   * 查询刷牙历史
   */
  public void getToothbrushHistory() {
    if (mBluetoothManager != null) {
      DebugLog.d(TAG, "getToothbrushHistory() start");
      mBluetoothManager.getToothbrushHistory();
    }
  }

  /**
   * 向电动牙刷设置时间
   */
  public void setTimeToToothbrush() {
    if (mBluetoothManager != null) {
      DebugLog.d(TAG, "setTimeToToothbrush() start");
      mBluetoothManager.setTimeToToothbrush();
    }
  }

  /**
   * 获取电动牙刷状态
   */
  public void getToothbrushState() {
    if (mBluetoothManager != null) {
      DebugLog.d(TAG, "getToothbrushState() start");
      mBluetoothManager.getToothbrushState();
    }
  }

  /**
   * 向中控(和电动牙刷)设置用户ID
   *
   * @param strUserId 用户ID
   */
  public void setUserId(String strUserId) {
    if (mBluetoothManager == null) {
      return;
    }
    DebugLog.d(TAG, "setUserId() start, strUserId = " + strUserId);
    // Empty input, and anything CommonUtils.isNum rejects, ends here after a log line, before any
    // parsing or call to the manager.
    if (TextUtils.isEmpty(strUserId) || !CommonUtils.isNum(strUserId)) {
      DebugLog.d(TAG, "setUserId() return strUserId error");
      return;
    }
    // Keeps the first 19 characters, the most decimal digits a long can hold. For example, the
    // 20-digit 12345678901234567890 becomes 1234567890123456789, so an overlong id is altered
    // rather than rejected.
    if (strUserId.length() > 19) {
      strUserId = strUserId.substring(0, 19);
      DebugLog.d(TAG, "setUserId() strUserId substring = " + strUserId);
    }
    long userId;
    // A 19-digit string can still exceed Long.MAX_VALUE (9223372036854775807), for example
    // 9999999999999999999. The parse then throws, and the catch turns that into a logged early
    // return.
    try {
      userId = Long.parseLong(strUserId);
    } catch (NumberFormatException e) {
      DebugLog.d(TAG, "setUserId() return strUserId error");
      return;
    }
    mBluetoothManager.setUserId(userId);
  }

  /**
   * 查询中控（电动牙刷）的用户ID
   */
  public void getUserId() {
    if (mBluetoothManager != null) {
      DebugLog.d(TAG, "getUserId() start");
      mBluetoothManager.getUserId();
    }
  }

  /**
   * 获取产品ID
   *
   * @return 产品ID
   */
  public int getProductId() {
    if (mBluetoothManager != null) {
      DebugLog.d(TAG, "getProductId() start");
      return mBluetoothManager.getProductId();
    }
    // Fixed fallback 0x55 (85) returned when there is no manager, so callers always receive a
    // number.
    return 0x55;
  }

  /**
   * 使用连接协议
   */
  public void connectProtocol() {
    if (mBluetoothManager != null) {
      DebugLog.d(TAG, "connectProtocol() start");
      mBluetoothManager.connectProtocol();
    }
  }

  /**
   * 使用服务协议
   */
  public void serviceProtocol() {
    if (mBluetoothManager != null) {
      DebugLog.d(TAG, "serviceProtocol() start");
      mBluetoothManager.serviceProtocol();
    }
  }

  /**
   * 使用command协议
   */
  public void commandProtocol() {
    if (mBluetoothManager != null) {
      DebugLog.d(TAG, "commandProtocol() start");
      mBluetoothManager.commandProtocol();
    }
  }


  /**
   * 测试舌苔图片
   */
  public void testTongueDate(boolean isF2, DeviceInfo deviceInfo, BleData.DataPackage dataPackage) {
    if (mBluetoothManager != null) {
      DebugLog.d(TAG, "testTongueDate() start");
      // All three arguments are forwarded as given, and none of them is checked for null here.
      mBluetoothManager.testTongueDate(isF2, deviceInfo, dataPackage);
    }
  }

}
