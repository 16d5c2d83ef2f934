/*
 * Holds the main screen's actions: the startup network calls, the forced logout dialog, the gated
 * entry to Bluetooth scanning and the cloud sync trigger. Network results land in the two LiveData
 * fields for the screen to observe. The logout and scanning flows add dialog fragments to the
 * given activity directly. Logout clears stored preferences, notifies other screens through
 * EventRouter and routes to the phone login screen.
 */
package com.galvirex.health.vm;

import android.Manifest;
import androidx.lifecycle.MutableLiveData;
import androidx.fragment.app.FragmentActivity;

import com.blankj.utilcode.util.ToastUtils;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.galvirex.health.R;
import com.galvirex.health.app.AppSpUtil;
import com.galvirex.health.base.bean.Crital;
import com.galvirex.health.base.bean.option.DataSyncOption;
import com.galvirex.health.base.util.DebugLog;
import com.galvirex.health.base.util.EventRouter;
import com.galvirex.health.base.util.ResourceUtils;
import com.galvirex.health.base.vm.BaseViewModel;
import com.galvirex.health.blelibrary.protocol.UsmBLE;
import com.galvirex.health.network.NetSpUtils;
import com.galvirex.health.network.bean.UserDTO;
import com.galvirex.health.network.bean.UserInfoBean;
import com.galvirex.health.router.ARouterManager;
import com.galvirex.health.router.model.DataHelper;
import com.galvirex.health.router.model.LoginHelper;
import com.galvirex.health.router.model.NetworkHelper;
import com.galvirex.health.ui.dialog.CommonDialogFragment;
import com.galvirex.health.ui.dialog.ScanBleDialogFragment;
import com.galvirex.health.utils.LocationUtils;

public class MainViewModel extends BaseViewModel {

    /**
     * Reply of getBluetoothFilterList; it stays unset when the user is not logged in.
     */
    public MutableLiveData<Object> mFilterDeviceData = new MutableLiveData<>();

    /**
     * Reply of the install and activation report, which is sent on every call.
     */
    public MutableLiveData<Object> mInstallType = new MutableLiveData<>();


    public void requestNetData() {
        // The filter list needs a session, while the install report is sent whatever the login
        // state.
        if (LoginHelper.getInstance().isLogin()) {
            //获取蓝牙滤镜列表
            NetworkHelper.getInstance().getBluetoothFilterList(mFilterDeviceData);
        }
        //app启动接口调用!
        NetworkHelper.getInstance().saveInstallAndActive(mInstallType, AppSpUtil.getFirstInstall());
    }

    public void showLoginOut(FragmentActivity context, String msg) {
        // The empty cancel text and the non-cancelable settings below leave confirm as the only
        // way out.
        CommonDialogFragment fragment = CommonDialogFragment.newInstance(
                Crital.builder()
                        .tipContent(msg)
                        .cancel("")
                        .confirm(ResourceUtils.getString(R.string.common_confirm))
                        .build())
                .setCallBack(() -> {
                    //断开设备
                    if (UsmBLE.getBLEClient().disconnectGalviRexDevice()) {
                        // The remembered device is cleared and the refresh events are sent only
                        // when the disconnect call returns true.
                        UsmBLE.getBLEClient().clearLatelyDevice();
                        EventRouter.postRefreshBle(false);
                        EventRouter.postAllHistory();
                    }
                    //退出登陆
                    DebugLog.d(TAG, "showLoginOut() exit");
                    // Wiping preferences also drops the protocol agreement, so it is written back
                    // straight after; swapping these two lines would lose it.
                    AppSpUtil.clearSp();
                    AppSpUtil.saveAgreeProtocol(true);
                    EventRouter.postInfoRefresh();
                    // Finishes the current activity before routing to login.
                    context.finish();
                    //  切换到 登陆界面
                    ARouterManager.toPhoneLogin();
                }).setTouchCancelable(false);
        fragment.setCancelable(false);
        // commitAllowingStateLoss lets the dialog be added even after the activity has saved its
        // state, where commit would throw.
        context.getSupportFragmentManager()
                .beginTransaction()
                .add(fragment, "commonDialogFragment")
                .commitAllowingStateLoss();
    }


    public void showBleConnect(FragmentActivity context) {
        // The checks run in order: login, Bluetooth enabled, location permission, GPS on, and no
        // scan already running; the first failure shows a toast and stops.
        if (!LoginHelper.getInstance().isLogin()) {
            ToastUtils.showLong(ResourceUtils.getString(R.string.toast_please_login));
            EventRouter.postToLoginOut();
        } else if (!UsmBLE.getBLEClient().isBluetoothEnabled()) {
            ToastUtils.showLong(ResourceUtils.getString(R.string.common_switch_ble));
            // Asks to turn Bluetooth on; no scan starts here, so the user must tap again
            // afterwards.
            UsmBLE.getBLEClient().setBluetoothEnable(context);
        } else {
            RxPermissions rxPermissions = new RxPermissions(context);
            // Fine location is requested because Android requires it before returning Bluetooth
            // scan results.
            rxPermissions.request(Manifest.permission.ACCESS_FINE_LOCATION)
                    .subscribe(granted -> {
                        if (granted) {
                            //检测定位是否打开
                            if (LocationUtils.isGpsEnabled()) {
                                // While discovery is already running, a toast is shown instead of
                                // a second scan dialog.
                                if (UsmBLE.getBLEClient().isDiscovering()) {
                                    ToastUtils.showLong(ResourceUtils.getString(R.string.toast_auto_connect));
                                } else {
                                    //弹框
                                    ScanBleDialogFragment fragment = ScanBleDialogFragment.newInstance();
                                    context.getSupportFragmentManager()
                                            .beginTransaction()
                                            .add(fragment, "scanBleDialogFragment")
                                            .commitAllowingStateLoss();
                                }
                            } else {
                                ToastUtils.showLong(ResourceUtils.getString(R.string.common_switch_location));
                            }
                        } else {
                            ToastUtils.showLong(ResourceUtils.getString(R.string.common_permission_location));
                        }
                    });
        }
    }

    /**
     * 同步云端数据
     */
    public void startSyncCloud(){
        // The sync is skipped silently when there is no stored user or user info.
        DataSyncOption dataSyncOption = new DataSyncOption();
        UserDTO userDTO = NetSpUtils.getInstance().getUser();
        if (userDTO == null){
            return;
        }
        UserInfoBean userInfoBean = userDTO.getUserInfo();
        if (userInfoBean == null){
            return;
        }
        dataSyncOption.setUserId(userInfoBean.getId());
        DataHelper.getInstance().syncCloud(dataSyncOption);
    }
}
