/*
 * Runs the Bluetooth leg of Wi-Fi provisioning as a chain of device commands, each started by the
 * previous reply and guarded by a single timeout message. initData reads the WiFiConfigVO from the
 * intent, connects to its mac and arms a 35 s timeout. onBtResult and onBtPbResult then cancel the
 * pending timeout on each reply, send the next command and arm the timeout again. A successful
 * WIFI_INFO reply reports to the server through the view model, drops the BLE link and moves on to
 * the main screen after 3 s. If a timeout fires first, handleMessage reports the error and
 * disconnects. The Bluetooth callback is registered in initView and removed in onDestroy.
 */
package com.galvirex.health.main.view;

import android.os.Handler;
import android.os.Message;

import com.galvirex.health.BleData;
import com.galvirex.health.base.util.Constants;
import com.galvirex.health.base.util.DebugLog;
import com.galvirex.health.base.util.GsonUtil;
import com.galvirex.health.base.util.ResourceUtils;
import com.galvirex.health.main.R;
import com.galvirex.health.main.databinding.ActivityConfigWaitWifiBinding;
import com.galvirex.health.main.model.bean.WiFiConfigVO;
import com.galvirex.health.main.util.BleCommandUtil;
import com.galvirex.health.main.view.base.CommonBaseActivity;
import com.galvirex.health.main.vm.WifiConfigWaitViewModel;
import com.galvirex.health.router.common.IBtResultCallback;
import com.galvirex.health.router.model.BluetoothHelper;
import com.galvirex.health.router.model.NetworkHelper;

import org.libpag.PAGFile;

public class WifiConfigWaitActivity
        extends CommonBaseActivity<WifiConfigWaitViewModel, ActivityConfigWaitWifiBinding>
        implements IBtResultCallback, Handler.Callback {
    /**
     * Wait for each command reply once the link is up: 35 000 ms, the same as CONNECT_DELAY_TIME.
     */
    private static final long DELAY_TIME = 35 * 1000;
    private static final long CONNECT_DELAY_TIME = 35 * 1000;
    /**
     * A timeout with obj true comes only from the connection stage, matching the configError(true)
     * used when the link fails. Timeouts with no obj report configError(false).
     */
    private static final int MSG_HANDLE_TIME_OUT = 0;
    private static final int MSG_TO_MAIN = 1;
    /**
     * Read from the intent in initData. Its bleName is filled after a successful connection, and
     * the whole item is then passed to startConfigBle and asyCenterControl.
     */
    private WiFiConfigVO mWifiConfig;
    private Handler mHandler;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_config_wait_wifi;
    }

    @Override
    protected boolean isChangeTheme() {
        return true;
    }

    @Override
    protected void initView() {
        getBinding().toolbars.setTitle(ResourceUtils.getString(R.string.nav_title_add_consoler_new));
        getBinding().toolbars.setCommonOnclick(view -> onBackPressed());
        PAGFile pagFile = PAGFile.Load(getResources().getAssets(), "wifi_config_wait.pag");
        getBinding().pagView.setComposition(pagFile);
        getBinding().pagView.setRepeatCount(0);
        getBinding().pagView.play();
        // 注册回调
        BluetoothHelper.getInstance().registerCallback(this);

        getBinding().setLayoutViewModel(getViewModel());
        mHandler = new Handler(this);
    }

    @Override
    protected void initData() {
        mWifiConfig = (WiFiConfigVO) getIntent().getSerializableExtra("extra_serializable");
        DebugLog.d(TAG, "initData() wifiConfig = " + mWifiConfig);
        // True shows the Bluetooth-stage tip; after a successful connection, configState(false)
        // switches the tip to the Wi-Fi stage.
        configState(true);

        // 开始连接
        getViewModel().connectCentralBle(mWifiConfig.getMac());
        // True is carried as obj so that a connection timeout reports configError(true), the same
        // as an explicit connection failure.
        Message timeMsg = mHandler.obtainMessage(MSG_HANDLE_TIME_OUT, true);
        mHandler.sendMessageDelayed(timeMsg, CONNECT_DELAY_TIME);
    }

    @Override
    public void onBtResult(int result, Object o) {
        // 601: 蓝牙连接结果，移除超时消息
        if (result == Constants.BlueView.CONNECT_RESULT) {
            cancelDelayMessage();
            DebugLog.d(TAG, "onBtResult() CONNECT_RESULT = " + result);
            if (o instanceof Integer) {
                // Only a status of 0 counts as success; any other integer reports
                // configError(true) and closes the screen.
                boolean isConnectSuccess = (((Integer) o) == 0);
                DebugLog.d(TAG, "onBtResult() isConnectSuccess = " + isConnectSuccess);
                if (isConnectSuccess) {
                    // 保存bleName
                    String bleName = BluetoothHelper.getInstance().getCurrentBleName();
                    DebugLog.d(TAG, "onBtResult() bleName = " + bleName);
                    mWifiConfig.setBleName(bleName);
                    BleCommandUtil.getUserInfo();
                    configState(false);
                    // Armed again with no obj, so from here on a timeout reports
                    // configError(false).
                    mHandler.sendEmptyMessageDelayed(MSG_HANDLE_TIME_OUT, DELAY_TIME);
                } else {
                    getViewModel().configError(true);
                    finish();
                }
            }
        }
    }

    @Override
    public void onBtPbResult(BleData.DataPackage dataPackage) {
        BleData.CommandId commandId = dataPackage.getCommandId();
        DebugLog.i(TAG, "onBtPbResult() commandId = " + commandId);
        // Final step: the device's reply to the Wi-Fi settings sent by startConfigBle.
        if (commandId == BleData.CommandId.WIFI_INFO) {
            cancelDelayMessage();
            BleData.WifiInfo wifiInfo = dataPackage.getWifiInfo();
            if (BleData.ErrorCode.SUCCESS == wifiInfo.getSettingResult()) {
                DebugLog.i(TAG, "onBtPbResult() wifiInfo success = " + wifiInfo.getSettingResultValue());
                getViewModel().configSuccess();
                // 上报服务器
                getViewModel().asyCenterControl(this, mWifiConfig);
                BluetoothHelper.getInstance().disconnectBle();
                // MSG_TO_MAIN fires after 3000 ms; onDestroy drops it along with the timeout if
                // the screen goes away first.
                mHandler.sendEmptyMessageDelayed(MSG_TO_MAIN, 3000);
            } else {
                DebugLog.i(TAG, "onBtPbResult() wifiInfo error = " + wifiInfo.getSettingResultValue());
                // A failed setting shows the error but keeps the BLE link and sets no new timer;
                // the same holds for the failure branches below.
                getViewModel().configError(false);
            }
        } else if (commandId == BleData.CommandId.TIME_SYNC) {
            DebugLog.d(TAG, "onBtPbResult() time result = " + dataPackage.getTimeSync().getSyncResult());
            cancelDelayMessage();
            BleData.ErrorCode syncResult = dataPackage.getTimeSync().getSyncResult();
            if (BleData.ErrorCode.SUCCESS == syncResult) {
                BleCommandUtil.startConfigBle(mWifiConfig);
                mHandler.sendEmptyMessageDelayed(MSG_HANDLE_TIME_OUT, DELAY_TIME);
            } else {
                getViewModel().configError(false);
            }
        } else if (commandId == BleData.CommandId.SET_USER_INFO) {
            DebugLog.i(TAG, "onBtPbResult()  = SET_USER_INFO :" + GsonUtil.getGson().toJson(dataPackage.getSetUserInfo()));
            cancelDelayMessage();
            if (BleData.ErrorCode.SUCCESS == dataPackage.getSetUserInfo().getSettingResult()) {
                DebugLog.i(TAG, "onBtPbResult() getSetUserInfo success = " + dataPackage.getSetUserInfo().getSettingResultValue());
                BleCommandUtil.setAgreeStatementType();
                mHandler.sendEmptyMessageDelayed(MSG_HANDLE_TIME_OUT, DELAY_TIME);
            } else {
                DebugLog.i(TAG, "onBtPbResult() getSetUserInfo error = " + dataPackage.getSetUserInfo().getSettingResultValue());
                getViewModel().configError(false);
            }
        } else if (commandId == BleData.CommandId.GET_USER_INFO) {
            DebugLog.i(TAG, "onBtPbResult()  = GET_USER_INFO ");
            cancelDelayMessage();
            // The device's userId is compared with 0. If it is 0, the logged-in user's id from
            // NetworkHelper is written to the device; otherwise the flow goes straight to the
            // agreement step.
            long userId = dataPackage.getGetUserInfo().getUserId();
            String strUserId = NetworkHelper.getInstance().getUserId();
            DebugLog.d(TAG, "onBtPbResult() strUserId = " + strUserId + ", userId = " + userId);
            if (userId == 0) {
                BleCommandUtil.setPbUserId(strUserId);
            } else {
                BleCommandUtil.setAgreeStatementType();
            }
            mHandler.sendEmptyMessageDelayed(MSG_HANDLE_TIME_OUT, DELAY_TIME);
        } else if (commandId == BleData.CommandId.CONNECT_PRO) {
            DebugLog.i(TAG, "onBtPbResult()  = CONNECT_PRO ");
            cancelDelayMessage();
            BleCommandUtil.syncTime();
            mHandler.sendEmptyMessageDelayed(MSG_HANDLE_TIME_OUT, DELAY_TIME);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        getBinding().pagView.play();
        getBinding().pagView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        getBinding().pagView.stop();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // 取消回调
        BluetoothHelper.getInstance().unregisterCallback(this);
        if (mHandler != null) {
            // Drops both the pending timeout and MSG_TO_MAIN so neither fires after the screen is
            // destroyed.
            mHandler.removeCallbacksAndMessages(null);
            mHandler = null;
        }
    }

    @Override
    public boolean handleMessage(Message msg) {
        if (msg.what == MSG_HANDLE_TIME_OUT) {
            if (msg.obj != null) {
                // The obj is a Boolean only when set in initData; every other timeout is sent
                // empty and falls back to false.
                getViewModel().configError((Boolean) msg.obj);
            } else {
                getViewModel().configError(false);
            }
            BluetoothHelper.getInstance().disconnectBle();
        } else if (msg.what == MSG_TO_MAIN) {
            getViewModel().toMainAndAutoConnect();
        }

        return false;
    }

    /**
     * Every arming of the timeout after initData follows a call to this method, so at most one
     * timeout is pending at a time.
     */
    private void cancelDelayMessage() {
        if (mHandler.hasMessages(MSG_HANDLE_TIME_OUT)) {
            mHandler.removeMessages(MSG_HANDLE_TIME_OUT);
        }
    }

    /**
     * Fills the same tip template with either the Bluetooth or the Wi-Fi word, marking which stage
     * of the setup is in progress.
     */
    private void configState(boolean isConnect) {
        if (isConnect) {
            getBinding().tvTip.setText(String.format(ResourceUtils.getString(R.string.center_control_connecting_text_new), ResourceUtils.getString(R.string.cmmon_bluttooth)));
        } else {
            getBinding().tvTip.setText(String.format(ResourceUtils.getString(R.string.center_control_connecting_text_new), ResourceUtils.getString(R.string.cmmon_wifi)));
        }
    }
}
