/*
 * Backs the settings screen. It renames the brush through a dialog, opens the smart-reminder page
 * when the user is allowed to, and fills a SettingVO with the connected brush's name, id and
 * remaining head days. Each server call gets a fresh MutableLiveData, observed with the
 * view-model's context as LifecycleOwner, before DataServiceHelper is called; results land on the
 * VO or appear as toasts.
 */
package com.galvirex.health.main.vm;

import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.galvirex.health.base.bean.CommonBackBean;
import com.galvirex.health.base.bean.DeviceInfoData;
import com.galvirex.health.base.util.AntiShakeUtils;
import com.galvirex.health.base.util.AppConfig;
import com.galvirex.health.base.util.DebugLog;
import com.galvirex.health.base.util.ResourceUtils;
import com.galvirex.health.base.vm.BaseViewModel;
import com.galvirex.health.main.R;
import com.galvirex.health.main.model.IntentRouter;
import com.galvirex.health.base.bean.vo.SettingVO;
import com.galvirex.health.main.util.CalculateUtil;
import com.galvirex.health.main.view.dialog.BrushNickNameDialog;
import com.galvirex.health.router.ARouterManager;
import com.galvirex.health.router.model.BluetoothHelper;
import com.galvirex.health.router.model.DataServiceHelper;
import com.galvirex.health.router.model.LoginHelper;

/**
 * @description: 设置页面ViewModel
 */
public class SettingViewModel extends BaseViewModel {

    public void editBrushName(SettingVO data) {
        // The dialog is prefilled with the current name. On confirm, the lowercased device id and
        // the new name are sent to the server.
        BrushNickNameDialog.newInstance(data.getName()).setCallBack(inputName -> {

            String address = data.getDeviceId().toLowerCase();

            MutableLiveData<CommonBackBean> modifyNamDataLiveData = new MutableLiveData<>();
            modifyNamDataLiveData.observe((LifecycleOwner) getContext().get(), deviceInfo -> {
                if (deviceInfo != null) {
                    // Error 0 updates the VO and shows a success toast, and 5 shows the no-network
                    // toast. Any other code, or a null response, is silent.
                    if (deviceInfo.getErrorCode() == 0) {
                        data.setName(inputName);
                        ToastUtils.showLong(ResourceUtils.getString(R.string.common_modify_success));
                    } else if (deviceInfo.getErrorCode() == 5) {
                        ToastUtils.showLong(ResourceUtils.getString(R.string.network_no));
                    }
                }
            });
            DataServiceHelper.getInstance().updateDeviceName(modifyNamDataLiveData, address, inputName);

        }).show(((FragmentActivity) getContext().get()).getSupportFragmentManager(), "");

    }

    public void openNotify(View view) {
        // Repeated fast clicks are ignored; cloud builds then require a login before going
        // further.
        if (AntiShakeUtils.isInvalidClick(view)) {
            return;
        }
        if (AppConfig.isHasCloud() && !LoginHelper.getInstance().isLogin()) {
            ARouterManager.toLogin();
            return;
        }

        // The reminder page opens only while a Bluetooth address is connected; otherwise a toast
        // asks the user to connect.
        if (!TextUtils.isEmpty(BluetoothHelper.getInstance().getCurrentBleAddress())) {
            IntentRouter.toSmartReminder(view.getContext());
        } else {
            ToastUtils.showLong(ResourceUtils.getString(R.string.toast_please_connect));
        }
    }

    public void readDeviceInfo(SettingVO data) {
        String address = BluetoothHelper.getInstance().getCurrentBleAddress().toLowerCase();

        MutableLiveData<CommonBackBean> deviceInfoLiveData = new MutableLiveData<>();
        deviceInfoLiveData.observe((LifecycleOwner) getContext().get(), deviceInfo -> {
            // The BLE name is the fallback; the server nickname replaces it only on a successful
            // response with a payload.
            String deviceName = BluetoothHelper.getInstance().getCurrentBleName();
            if (deviceInfo != null && deviceInfo.getErrorCode() == 0 && deviceInfo.getObj() != null) {
                DeviceInfoData deviceInfoData = (DeviceInfoData) deviceInfo.getObj();
                deviceName = deviceInfoData.getNickName();
                DebugLog.d(TAG, "readDeviceInfo() name = " + deviceName);
                int replaceTime = deviceInfoData.getHeadReplaceTime();

                int remainDayInt = CalculateUtil.calculateRemainDay(replaceTime);
                // A negative remainder becomes 89, so -3 shows "89 / 90" while 40 shows "40 / 90".
                remainDayInt = (remainDayInt < 0) ? 90 - 1 : remainDayInt;
                String remainDays = remainDayInt + " / 90";
                DebugLog.d(TAG, "readDeviceInfo() replaceTime = " + replaceTime + ", brushAmount = " + remainDays);
                //剩余天数
                data.setRemindDay(remainDays);
            }
            // A name already on the VO takes priority over both the nickname and the BLE name.
            if (TextUtils.isEmpty(data.getName())) {
                data.setName(deviceName);
            }
            // The device id is set on every response, including failed ones.
            data.setDeviceId(address);
        });
        DataServiceHelper.getInstance().readDeviceInfo(deviceInfoLiveData, address);
    }


    /**
     * Gives the tapped view focus and hides the soft keyboard, pulling focus away from any input
     * field.
     */
    public void getTouch(View view) {
        DebugLog.d(TAG, "getTouch()");
        view.setFocusable(true);
        view.setFocusableInTouchMode(true);
        view.requestFocus();
        view.requestFocusFromTouch();
        KeyboardUtils.hideSoftInput(view);
    }
}
