/*
 * Runs the screen shown while a device is being set up: it shows the result dialogs, saves a
 * device record and starts Bluetooth reconnection. asyCenterControl builds a DeviceInfoData from
 * the view object. It passes mConfigLiveData to DataServiceHelper.insertDeviceInfo, and whatever
 * result is posted there is logged by an observer tied to the activity's lifecycle. The error
 * dialog closes the activity when confirmed; the success dialog has no callback.
 */
package com.galvirex.health.main.vm;

import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.text.TextUtils;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.ToastUtils;
import com.galvirex.health.base.bean.CommonBackBean;
import com.galvirex.health.base.bean.DeviceInfoData;
import com.galvirex.health.base.util.DebugLog;
import com.galvirex.health.base.util.ResourceUtils;
import com.galvirex.health.base.vm.BaseViewModel;
import com.galvirex.health.main.R;
import com.galvirex.health.main.model.bean.WiFiConfigVO;
import com.galvirex.health.main.view.dialog.CommonDialogFragment;
import com.galvirex.health.router.ARouterManager;
import com.galvirex.health.router.model.BluetoothHelper;
import com.galvirex.health.router.model.DataServiceHelper;

public class WifiConfigWaitViewModel extends BaseViewModel {

    /**
     * Receives the result of the device insert started in asyCenterControl; outside code may also
     * observe it.
     */
    public MutableLiveData<CommonBackBean> mConfigLiveData = new MutableLiveData<>();

    public void configSuccess() {
        CommonDialogFragment commonDialogFragment = CommonDialogFragment.newInstance()
                .setTipWidth(0.5f)
                .setTouchCancelable(true)
                .setTipLogo(R.mipmap.ic_wifi_config_success)
                .setTipContent(ResourceUtils.getString(R.string.center_control_connecting_success));
        ((FragmentActivity) getContext().get()).getSupportFragmentManager().beginTransaction().add(commonDialogFragment, "commonDialogFragment").commitAllowingStateLoss();
    }

    public void configError(boolean bleError) {
        CommonDialogFragment commonDialogFragment = CommonDialogFragment.newInstance()
                .setCallBack(() -> ((FragmentActivity) getContext().get()).finish())
                .setTouchCancelable(true)
                .setTipContent(bleError ? ResourceUtils.getString(R.string.dialog_center_control_connecting_ble_fail) : ResourceUtils.getString(R.string.dialog_center_control_connecting_fail))
                .setConfirm(ResourceUtils.getString(R.string.common_confirm));
        ((FragmentActivity) getContext().get()).getSupportFragmentManager().beginTransaction().add(commonDialogFragment, "commonDialogFragment").commitAllowingStateLoss();
    }

    public void asyCenterControl(Activity activity , WiFiConfigVO wiFiConfigVO) {
        DeviceInfoData deviceInfoData = new DeviceInfoData();
        // The device id is the MAC address in lower case, for example "AA:BB:CC:00:11:22" becomes
        // "aa:bb:cc:00:11:22"; getMac must not return null.
        deviceInfoData.setDeviceId(wiFiConfigVO.getMac().toLowerCase());
        deviceInfoData.setModelIdNew(87);
        deviceInfoData.setBindStatus(0);
        // An empty Bluetooth name falls back to the default control name string.
        String nickName = TextUtils.isEmpty(wiFiConfigVO.getBleName()) ? ResourceUtils.getString(R.string.common_f2_control_name) : wiFiConfigVO.getBleName();
        deviceInfoData.setNickName(nickName);
        // Creation time is in whole seconds since the epoch, cast to int.
        deviceInfoData.setCreateTime((int) (System.currentTimeMillis() / 1000));
        // The activity must be a LifecycleOwner; the observer only logs each posted value while
        // that lifecycle is active.
        mConfigLiveData.observe((LifecycleOwner) activity, data -> DebugLog.i(TAG,"asyCenterControl() data = " + data.toString()));
        DataServiceHelper.getInstance().insertDeviceInfo(mConfigLiveData, deviceInfoData, true);
    }

    public void toMainAndAutoConnect() {
        BluetoothHelper.getInstance().autoConnect();
        ARouterManager.toMain();
    }

    public void connectCentralBle(String deviceId) {
        // BluetoothAdapter.checkBluetoothAddress accepts only the form "00:11:22:AA:BB:CC" with
        // upper-case hex, so any other format is rejected with a toast.
        if (!BluetoothAdapter.checkBluetoothAddress(deviceId)) {
            // 判断deviceId是否为合法的mac地址，过滤异常情况
            DebugLog.e(TAG, "connectCentralBle() deviceId invalid, deviceId = " + deviceId);
            ToastUtils.showLong(R.string.center_control_connect_error);
            return;
        }
        BluetoothHelper.getInstance().autoConnect(deviceId);
    }
}
