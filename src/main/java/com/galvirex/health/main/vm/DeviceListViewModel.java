/*
 * Backs a device list screen: it turns the cloud device list into card items and routes card taps
 * into connect, reconnect, rename, unbind and disconnect flows through dialogs. It also runs two
 * firmware paths. In the first, a downloaded image is saved and checked against its MD5, then
 * handed to EasyDfu2 while a progress dialog shows the percent. In the second, a downloaded UI
 * resource file is cut into 200-byte packets held in mSendDataMap and announced over Bluetooth by
 * sendCloudOTAFileInfo; callers then push the packets in windows of ten with
 * sendSinglePackageData. Network replies arrive through MutableLiveData, either in the public
 * fields or in one-off instances watched by the host activity. streamToMap sets mFileLength and
 * the packet map, so it must run before sendCloudOTAFileInfo and any sendSinglePackageData call.
 */
package com.galvirex.health.main.vm;

import android.Manifest;
import android.app.Activity;
import android.bluetooth.BluetoothDevice;
import android.content.Intent;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.ThemeUtils;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.CloseUtils;
import com.blankj.utilcode.util.FileIOUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.goodix.ble.gr.toolbox.app.libfastdfu.DfuProgressCallback;
import com.goodix.ble.gr.toolbox.app.libfastdfu.EasyDfu2;
import com.google.protobuf.ByteString;
import com.galvirex.health.BleData;
import com.galvirex.health.base.bean.CommonBackBean;
import com.galvirex.health.base.bean.DeviceInfoData;
import com.galvirex.health.base.bean.LittleUVO;
import com.galvirex.health.base.bean.ble.FirmwareInfo;
import com.galvirex.health.base.bean.netRequest.RequestFirmwareUpdateBean;
import com.galvirex.health.base.bean.netResponse.MetaDataBean;
import com.galvirex.health.base.bean.netResponse.RequestFirmwareUpdateRspBody;
import com.galvirex.health.base.permissions.RxPermissions;
import com.galvirex.health.base.security.EnvChecker;
import com.galvirex.health.base.util.AntiShakeUtils;
import com.galvirex.health.base.util.AppConfig;
import com.galvirex.health.base.util.CalendarUtils;
import com.galvirex.health.base.util.DebugLog;
import com.galvirex.health.base.util.GsonUtil;
import com.galvirex.health.base.util.NetWorkUtils;
import com.galvirex.health.base.util.ResourceUtils;
import com.galvirex.health.base.util.SPUtils;
import com.galvirex.health.base.view.ProgressBarDialog;
import com.galvirex.health.base.vm.BaseViewModel;
import com.galvirex.health.main.R;
import com.galvirex.health.main.model.data.MainSpUtil;
import com.galvirex.health.main.util.BleCommandUtil;
import com.galvirex.health.main.util.BrushUtils;
import com.galvirex.health.main.util.CalculateUtil;
import com.galvirex.health.main.view.CommonActivity;
import com.galvirex.health.main.view.MainActivity;
import com.galvirex.health.main.view.base.CommonBaseActivity;
import com.galvirex.health.main.view.dialog.BrushNickNameDialog;
import com.galvirex.health.main.view.dialog.CommonDialogFragment;
import com.galvirex.health.main.view.dialog.PermissionDialogFragment;
import com.galvirex.health.main.view.pop.DisconnectBlePop;
import com.galvirex.health.router.model.BluetoothHelper;
import com.galvirex.health.router.model.DataServiceHelper;
import com.galvirex.health.router.model.LoginHelper;
import com.galvirex.health.router.model.NetworkHelper;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

/**
 * Keeps upload state between calls: streamToMap writes the packet map and file length, and
 * sendCloudOTAFileInfo and sendSinglePackageData read them later, so one instance carries one
 * resource upload at a time.
 */
public class DeviceListViewModel extends BaseViewModel {
    /**
     * OTA云端升级RES资源文件每一包的大小，单位字节
     */
    private static final int MAX_OTA_LENGTH = 200;
    /**
     * OTA云端升级RES资源文件一次性发送的最大包数
     */
    private static final int MAX_PACKAGE_COUNT = 10;
    /**
     * 以包为单位，分割RES资源文件
     */
    private final Map<Integer, byte[]> mSendDataMap = new HashMap<>();
    /**
     * RES资源文件二进制数据长度
     */
    private int mFileLength;
    /**
     * Both list fields receive the same readDeviceList result; only the fetch method that fills
     * them differs, so an observer can tell a plain refresh from one that follows a cloud sync.
     */
    public MutableLiveData<CommonBackBean> mReadDeviceLiveData = new MutableLiveData<>();
    public MutableLiveData<CommonBackBean> mReadDeviceAfterCloudSyncLiveData = new MutableLiveData<>();

    /**
     * Within this class only mFirmwareUpdateLiveData is passed to fetchFirmwareUpdateBean, from
     * the pop-up's version check.
     */
    public MutableLiveData<RequestFirmwareUpdateRspBody> mFirmwareUpdateLiveData = new MutableLiveData<>();
    public MutableLiveData<RequestFirmwareUpdateRspBody> mMainFirmwareUpdateLiveData = new MutableLiveData<>();

    /**
     * True only for a non-null item whose model id is not 87; getDeviceList gives not-connected
     * model 87 cards the center-control flag.
     */
    public boolean showLife(LittleUVO item) {
        return item != null && item.getModelId() != 87;
    }

    /**
     * Picks one of three paths. While a link is up, the card of the linked device opens the device
     * info fragment, and any other card goes through the reconnect confirmation. With no link, the
     * card goes through the login, Bluetooth and permission checks before connecting. SDC01 cards
     * return before any of this.
     */
    public void enterDeviceInfo(View v, LittleUVO singleDeviceInfo) {
        if (BrushUtils.isSDC01(singleDeviceInfo.getModelId())) {
            DebugLog.d(TAG, "enterDeviceInfo() item is SDC01");
            return;
        }
        String currentAddress = BluetoothHelper.getInstance().getCurrentBleAddress();
        String cardAddress = singleDeviceInfo.getAddress();
        DebugLog.d(TAG, "enterDeviceInfo() currentAddress = " + currentAddress + ", cardAddress = " + cardAddress);
        boolean isConnectedDevice = false;
        // An empty current address never matches, so with no stored address every card counts as
        // not connected; the comparison ignores letter case.
        if (!TextUtils.isEmpty(currentAddress) && currentAddress.equalsIgnoreCase(cardAddress)) {
            isConnectedDevice = true;
        }

        if (BluetoothHelper.getInstance().isConnectedBle()) {
            if (isConnectedDevice) {
                // Only MainActivity hosts the device info fragment; from any other host a tap on
                // the connected card does nothing.
                if (v.getContext() instanceof MainActivity) {
                    ((MainActivity) v.getContext()).replaceDeviceInfoFragment();
                }
            } else {
                reconnect(v, singleDeviceInfo);
            }

        } else {
            checkPermissionDevice(v, singleDeviceInfo);
        }
    }

    /**
     * Stops with a toast when the build uses the cloud and nobody is logged in. If Bluetooth is
     * off it asks to enable it and ends there, so the user must tap again. With fine location
     * already granted it connects at once. Otherwise it shows an explanation dialog that outside
     * touches cannot close, and it connects only if the permission is then granted.
     */
    private void checkPermissionDevice(View v, LittleUVO singleDeviceInfo) {
        DebugLog.d(TAG, "checkPermissionDevice() enter");
        if (AppConfig.isHasCloud() && !LoginHelper.getInstance().isLogin()) {
            ToastUtils.showLong(ResourceUtils.getString(R.string.toast_please_login));
            return;
        }
        if (checkEnableBluetooth(v)) return;
        AppCompatActivity compatActivity = getCompatActivity(v);
        RxPermissions rxPermissions = new RxPermissions(compatActivity);
        if (!rxPermissions.isGranted(Manifest.permission.ACCESS_FINE_LOCATION)) {
            PermissionDialogFragment permissionDialogFragment = PermissionDialogFragment.newInstance();
            // The permission request starts from the dialog's callback, not here, and its result
            // decides between connecting and a toast.
            permissionDialogFragment.setCallBack(() -> rxPermissions
                    .request(Manifest.permission.ACCESS_FINE_LOCATION)
                    .subscribe(granted -> {
                        if (granted) {
                            enterMain(v, singleDeviceInfo);
                        } else {
                            ToastUtils.showLong(ResourceUtils.getString(R.string.common_permission_location));
                        }
                    }));
            permissionDialogFragment.setTouchCancelable(false);
            // commitAllowingStateLoss lets the dialog be added even after the activity has saved
            // its state; such a dialog is not restored with that state.
            compatActivity
                    .getSupportFragmentManager()
                    .beginTransaction()
                    .add(permissionDialogFragment, "permissionDialogFragment")
                    .commitAllowingStateLoss();
        } else {
            enterMain(v, singleDeviceInfo);
        }
    }

    /**
     * Returns true when Bluetooth was off, after asking the helper to enable it; every caller here
     * treats true as a signal to stop.
     */
    private boolean checkEnableBluetooth(View v) {
        boolean enabledBluetooth = BluetoothHelper.getInstance().isEnabledBluetooth();
        if (!enabledBluetooth) {
            BluetoothHelper.getInstance().enableBluetooth(getCompatActivity(v));
            return true;
        }
        return false;
    }

    /**
     * Casts the view's context to one of the two host activities. A context that is neither
     * MainActivity nor CommonActivity throws ClassCastException at the second cast.
     */
    private AppCompatActivity getCompatActivity(View v) {
        CommonBaseActivity compatActivity;
        if (v.getContext() instanceof MainActivity) {
            DebugLog.d(TAG, "getCompatActivity() MainActivity");
            compatActivity = (MainActivity) v.getContext();
        } else {
            DebugLog.d(TAG, "getCompatActivity() CommonActivity");
            compatActivity = (CommonActivity) v.getContext();
        }
        return compatActivity;
    }

    /**
     * Stores the card as the shown device only when its address differs from the stored one, so
     * the stored model id changes together with the address. In MainActivity the connection starts
     * in place. In CommonActivity the name, address and model id go back to the caller under
     * result code 20002, and the activity closes.
     */
    private void enterMain(View v, LittleUVO singleDeviceInfo) {
        if (checkEnableBluetooth(v)) return;
        if (!SPUtils.getShowDeviceId().equalsIgnoreCase(singleDeviceInfo.getAddress())) {
            SPUtils.setShowDeviceId(singleDeviceInfo.getAddress());
            SPUtils.setShowDeviceModelId(singleDeviceInfo.getModelId());
        }

        if (v.getContext() instanceof MainActivity) {
            ((MainActivity) v.getContext()).bleConnectPoint(singleDeviceInfo.getName(),
                    singleDeviceInfo.getAddress(),
                    singleDeviceInfo.getModelId());
        } else if (v.getContext() instanceof CommonActivity) {
            Intent intent = new Intent();
            intent.putExtra("extra_name", singleDeviceInfo.getName());
            intent.putExtra("extra_mac_address", singleDeviceInfo.getAddress());
            intent.putExtra("extra_model_id", singleDeviceInfo.getModelId());
            ((CommonActivity) v.getContext()).setResult(20002, intent);
            ((CommonActivity) v.getContext()).finish();
        }
    }

    /**
     * Asks for confirmation first. On confirm it drops the current link and sends the tapped
     * device through enterMain, which repeats the Bluetooth check but not the login and permission
     * checks done by checkPermissionDevice.
     */
    private void reconnect(View v, LittleUVO singleDeviceInfo) {
        if (checkEnableBluetooth(v)) return;

        CommonDialogFragment.newInstance()
                .setTipContent(ResourceUtils.getString(R.string.dialog_reconnect_content))
                .setConfirm(ResourceUtils.getString(R.string.dialog_disconnect_confirm))
                .setCancel(ResourceUtils.getString(R.string.dialog_disconnect_cancel))
                .setCallBack(() -> {
                    BluetoothHelper.getInstance().disconnectBle();
                    enterMain(v, singleDeviceInfo);
                })
                .show(((FragmentActivity) v.getContext()).getSupportFragmentManager(), "reconnectFragment");
    }

    /**
     * Ignores rapid repeat taps and null items, then opens a bottom pop-up whose five actions map
     * onto this class's flows. Its reconnect action re-enters enterDeviceInfo, so it takes the
     * same connected, other-device and not-connected branches as a card tap.
     */
    public void clickU(View v, LittleUVO singleDeviceInfo) {
        if (AntiShakeUtils.isInvalidClick(v)) return;
        if (singleDeviceInfo == null) return;
        DisconnectBlePop.newInstance(v.getContext())
                .setData(singleDeviceInfo)
                .setCallback(new DisconnectBlePop.ICallback() {

                    @Override
                    public void disconnect() {
                        onDisconnect(v);
                    }

                    @Override
                    public void editName() {
                        editBrushName(singleDeviceInfo, v);
                    }

                    @Override
                    public void reconnect() {
                        enterDeviceInfo(v, singleDeviceInfo);
                    }

                    @Override
                    public void unbind() {
                        onUnbind(singleDeviceInfo, v);
                    }

                    @Override
                    public void checkVersion() {
                        DebugLog.d(TAG, "checkVersion() enter");
                        // The version check uses the firmware info stored for the brush, not the
                        // tapped card, and posts its answer to mFirmwareUpdateLiveData.
                        FirmwareInfo brushFirmwareInfo = MainSpUtil.getBrushFirmwareInfo();
                        fetchFirmwareUpdateBean(brushFirmwareInfo, mFirmwareUpdateLiveData);
                    }
                })
                .showAtLocation(v, Gravity.BOTTOM, 0, 0);
    }

    /**
     * Builds the update request from the stored firmware info and the current link address, then
     * hands it to the network helper together with the LiveData that should receive the reply. A
     * null firmwareInfo returns without posting anything.
     */
    public void fetchFirmwareUpdateBean(FirmwareInfo firmwareInfo, MutableLiveData<RequestFirmwareUpdateRspBody> liveData) {
        if (firmwareInfo == null) return;
        DebugLog.d(TAG, "fetchFirmwareUpdateBean() enter firmwareInfo = " + firmwareInfo.toString());
        String firmwareId = firmwareInfo.getFirmwareId();
        // Drops the first character of the firmware id, and the rest must parse as an integer: an
        // id of "a105" sends version code 105. A non-numeric rest makes Integer.parseInt throw,
        // and an empty id makes substring throw.
        String versionCode = firmwareId.substring(1);
        int modelId = firmwareInfo.getModelId();
        int hardwareId = firmwareInfo.getHardwareId();
        // Model 85 is sent as 86 when BrushUtils.isF1() holds, and every request for model 86,
        // rewritten or not, carries hardware id 1 instead of the stored one.
        if (modelId == 85 && BrushUtils.isF1()) {
            modelId = 86;
        }
        if (modelId == 86) {
            hardwareId = 1;
        }

        String deviceId = BluetoothHelper.getInstance().getCurrentBleAddress();
        RequestFirmwareUpdateBean requestFirmwareUpdateBean = new RequestFirmwareUpdateBean();
        requestFirmwareUpdateBean.setHardwareId(hardwareId);
        requestFirmwareUpdateBean.setModelId(modelId);
        requestFirmwareUpdateBean.setVersionType(102);
        requestFirmwareUpdateBean.setVersionCode(Integer.parseInt(versionCode));
        requestFirmwareUpdateBean.setDeviceId(deviceId);
        NetworkHelper.getInstance().requestFirmwareUpdate(liveData, requestFirmwareUpdateBean);
    }

    /**
     * The dialog starts with the card's current name, and its callback passes the entered nickname
     * on to updateDeviceInfo.
     */
    private void editBrushName(LittleUVO singleDeviceInfo, View v) {
        BrushNickNameDialog.newInstance(singleDeviceInfo.getName())
                .setCallBack(nickName -> updateDeviceInfo(v, singleDeviceInfo, nickName))
                .show(((FragmentActivity) v.getContext()).getSupportFragmentManager(), "");
    }

    /**
     * Attaches an observer to a one-off LiveData tied to the host activity's lifecycle, then asks
     * the data service to rename the device under its lower-cased address. The card's name changes
     * only on error code 0. Code 5 shows a no-network toast, and any other code is silent.
     */
    private void updateDeviceInfo(View v, LittleUVO singleDeviceInfo, String nikeName) {
        String deviceId = singleDeviceInfo.getAddress().toLowerCase();
        MutableLiveData<CommonBackBean> updateDeviceLiveData = new MutableLiveData<>();
        updateDeviceLiveData.observe((LifecycleOwner) v.getContext(), commonBackBean -> {
            if (commonBackBean != null) {
                if (commonBackBean.getErrorCode() == 0) {
                    singleDeviceInfo.setName(nikeName);
                    ToastUtils.showLong(ResourceUtils.getString(R.string.common_modify_success));
                } else if (commonBackBean.getErrorCode() == 5) {
                    ToastUtils.showLong(ResourceUtils.getString(R.string.network_no));
                }
            }
        });
        DataServiceHelper.getInstance().updateDeviceName(updateDeviceLiveData, deviceId, nikeName);
    }

    /**
     * Checks for a network before asking for confirmation. On success it clears local pairing
     * state: the reminder time, the protobuf user id, the Bluetooth helper state and the stored
     * shown device. On failure it shows the text carried in the reply's obj, which must be a
     * String.
     */
    private void onUnbind(LittleUVO singleDeviceInfo, View v) {
        if (!NetWorkUtils.isNetwork(v.getContext())) {
            ToastUtils.showLong(ResourceUtils.getString(R.string.network_web_error));
            return;
        }

        CommonDialogFragment.newInstance()
                .setTipContent(ResourceUtils.getString(R.string.dialog_bind_content))
                .setConfirm(ResourceUtils.getString(R.string.dialog_bind_confirm))
                .setCancel(ResourceUtils.getString(R.string.dialog_disconnect_cancel))
                .setCallBack(() -> {
                    MutableLiveData<CommonBackBean> unbindLiveData = new MutableLiveData<>();
                    unbindLiveData.observe((LifecycleOwner) v.getContext(), commonBackBean -> {
                        if (commonBackBean.getErrorCode() == 0) {
                            DebugLog.d(TAG, "onUnbind() success");
                            // The reminder reset keys on the current link's address, read at the
                            // moment the reply arrives, not on the unbound card's address.
                            String address = BluetoothHelper.getInstance().getCurrentBleAddress().toLowerCase();
                            MainSpUtil.setDeviceLastReminderUpgradeTime(address, 0L);
                            BleCommandUtil.setPbUserId("0");
                            BluetoothHelper.getInstance().clean();
                            SPUtils.setShowDeviceId("");
                            SPUtils.setShowDeviceModelId(0);
                            ToastUtils.showLong(ResourceUtils.getString(R.string.toast_unbind_success));
                        } else {
                            DebugLog.d(TAG, "onUnbind() fail");
                            ToastUtils.showLong((String) commonBackBean.getObj());
                        }
                    });

                    DeviceInfoData deviceInfoData = new DeviceInfoData();
                    deviceInfoData.setDeviceId(singleDeviceInfo.getAddress());
                    DataServiceHelper.getInstance().unBindDevice(unbindLiveData, deviceInfoData);
                })
                .show(((FragmentActivity) v.getContext()).getSupportFragmentManager(), "");
    }

    /**
     * Drops the Bluetooth link only after the user confirms; the success toast follows the
     * disconnect call without waiting for any result.
     */
    private void onDisconnect(View v) {
        CommonDialogFragment.newInstance()
                .setTipContent(ResourceUtils.getString(R.string.dialog_disconnect_content))
                .setConfirm(ResourceUtils.getString(R.string.dialog_disconnect_confirm))
                .setCancel(ResourceUtils.getString(R.string.dialog_disconnect_cancel))
                .setCallBack(() -> {
                    BluetoothHelper.getInstance().disconnectBle();
                    ToastUtils.showLong(ResourceUtils.getString(R.string.toast_disconnect_success));
                })
                .show(((FragmentActivity) v.getContext()).getSupportFragmentManager(), "");
    }

    /**
     * Clears the Bluetooth helper state before scanning. MainActivity opens its scan dialog in
     * place, while CommonActivity returns result code 20001 to its caller and closes.
     */
    public void toScanBrush(View v) {
        DebugLog.d(TAG, "toScanBrush() enter");
        BluetoothHelper.getInstance().clean();
        Activity compatActivity = getCompatActivity(v);
        if (compatActivity instanceof MainActivity) {
            ((MainActivity) compatActivity).startScanDialog();
        } else if (compatActivity instanceof CommonActivity) {
            compatActivity.setResult(20001);
            compatActivity.finish();
        }
    }

    /**
     * Turns the cloud reply into card items, and data.getObj() must hold a List of DeviceInfoData
     * or the cast fails. The card whose id matches the current link address, ignoring case, is
     * marked connected and gets the firmware version. It is inserted at the front, and the others
     * keep their reply order after it.
     */
    public List<LittleUVO> getDeviceList(CommonBackBean data) {
        List<LittleUVO> bluetoothBeans = new ArrayList<>();
        String address = BluetoothHelper.getInstance().getCurrentBleAddress();
        DebugLog.d(TAG, "getDeviceList() address = " + address);
        DebugLog.d(TAG, "getDeviceList() commonBackBean:" + GsonUtil.getGson().toJson(data.getObj()));
        for (DeviceInfoData deviceInfoData : ((List<DeviceInfoData>) data.getObj())) {
            int remainDay = CalculateUtil.calculateRemainDay(deviceInfoData.getHeadReplaceTime());
            // A negative remaining count shows as 89, otherwise the count itself: remainDay 30
            // gives "30 / 90", and remainDay -2 gives "89 / 90".
            String lifeDayText = (remainDay < 0 ? 89 : remainDay) + " / 90";
            int createTime = deviceInfoData.getCreateTime();
            int currentTime = (int) (System.currentTimeMillis() / 1000);
            // Counts days since creation from one, comparing in seconds, and floors the result at
            // zero. Created 36 hours ago gives 129600 / 86400 = 1, plus 1, so 2. A creation time
            // at least a day in the future gives zero or less, and Math.max makes it 0.
            int pastDay = Math.max(((currentTime - createTime) / 86400) + 1, 0);
            LittleUVO data1 = LittleUVO.builder()
                    .name(deviceInfoData.getNickName())
                    .status(ResourceUtils.getString(R.string.common_unconnected))
                    .modelId(deviceInfoData.getModelIdNew())
                    .address(deviceInfoData.getDeviceId()).activeDay(pastDay).lifeDay(lifeDayText).build();
            if (TextUtils.isEmpty(address) || !deviceInfoData.getDeviceId().equalsIgnoreCase(address)) {
                // Only not-connected model 87 cards get the center-control flag and the formatted
                // creation time.
                if (deviceInfoData.getModelIdNew() == 87) {
                    data1.setCenterControl(true);
                    data1.setCenterControlCreateTime(CalendarUtils.getCenterControlTime(deviceInfoData.getCreateTime()));
                }
                bluetoothBeans.add(data1);
            } else {
                data1.setAddress(deviceInfoData.getDeviceId());
                data1.setStatus(ResourceUtils.getString(R.string.common_connected));
                // The stored firmware version becomes a dotted string. Four characters "1203" give
                // "12.0.3". Any other length uses the first three characters with a 0 inserted, so
                // "123" gives "10.2.3", and such versions need at least three characters.
                String version = MainSpUtil.getBrushFirmwareVersion();
                if (!TextUtils.isEmpty(version)) {
                    DebugLog.d(TAG, "getDeviceList() version = " + version);
                    char[] chars = version.toCharArray();
                    if (chars.length == 4) {
                        data1.setShowVersion(true);
                        // The parentheses build the right side as a String first, so chars[0] is
                        // joined as text instead of being added as a number.
                        data1.setVersion(chars[0] + ((chars[1] + "") + "." + chars[2] + "." + chars[3]));
                    } else {
                        data1.setShowVersion(true);
                        data1.setVersion(chars[0] + ("0" + "." + chars[1] + "." + chars[2]));
                    }
                }
                bluetoothBeans.add(0, data1);
            }
        }
        return bluetoothBeans;
    }

    public void fetchDeviceList() {
        DataServiceHelper.getInstance().readDeviceList(mReadDeviceLiveData);
    }

    public void fetchDeviceListAfterCloudSync() {
        DataServiceHelper.getInstance().readDeviceList(mReadDeviceAfterCloudSyncLiveData);
    }

    /**
     * Starts a DFU with a new progress dialog and progress shown unscaled.
     */
    public void downFarm(Activity mActivity, String url, String md5, String dfuAddress) {
        downFarm(mActivity, url, md5, dfuAddress, 0, null);
    }

    /**
     * Downloads the firmware image and saves it as dfu.bin in the app's external files directory,
     * overwriting any earlier copy. It checks the file's MD5 against md5, then streams it to the
     * currently linked device with EasyDfu2. The dialog sits in a one-element array so that the
     * observer and the DFU callback share one reference. A dialog passed in by the caller is
     * reused as it is.
     */
    public void downFarm(Activity mActivity, String url, String md5, String dfuAddress, int startProgress, ProgressBarDialog pDialog) {
        DebugLog.d(TAG, "downFarm() start  dfuAddress = " + dfuAddress);
        final ProgressBarDialog[] mProgressBarDialog = new ProgressBarDialog[1];
        if (pDialog == null) {
            // A new dialog's title starts at startProgress percent, and setCancelable(false) stops
            // the user from closing it.
            mProgressBarDialog[0] = ProgressBarDialog.newInstance(ResourceUtils.getString(R.string.toast_ota_updating, startProgress));
            mProgressBarDialog[0].setCancelable(false);
        } else {
            mProgressBarDialog[0] = pDialog;
        }

        NetworkHelper.getInstance().downFarm(url).subscribe(new rx.Observer<ResponseBody>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                // A download error closes the dialog only if it is showing and shows no toast.
                if (mProgressBarDialog[0].isVisible()) {
                    mProgressBarDialog[0].dismissAllowingStateLoss();
                }
            }

            @Override
            public void onNext(ResponseBody responseBody) {
                long c = responseBody.contentLength();
                DebugLog.d(TAG, "downFarm() download success, c = " + c);
                InputStream byteStream = responseBody.byteStream();
                String filePath = mActivity.getExternalFilesDir(null) + File.separator + "dfu.bin";
                File file1 = new File(filePath);
                // The write result is only logged; the MD5 comparison below decides whether to go
                // on.
                boolean b = FileIOUtils.writeFileFromIS(file1, byteStream);
                DebugLog.d(TAG, "downFarm() ret = " + b);

                FileInputStream fileInputStream = null;
                try {
                    fileInputStream = new FileInputStream(file1.getAbsolutePath());
                } catch (IOException e) {
                    DebugLog.e(TAG, "downFarm() e = " + e.getMessage());
                }

                String fileMD5 = EnvChecker.getFileMD5(fileInputStream);
                // A mismatch, including a null md5, shows the failure toast and returns before any
                // Bluetooth work.
                if (!fileMD5.equals(md5)) {
                    DebugLog.d(TAG, "downFarm() md5 error,return");
                    ToastUtils.showLong(ResourceUtils.getString(R.string.toast_ota_fail));
                    CloseUtils.closeIOQuietly(fileInputStream);
                    return;
                }

                // DFU needs the device from the current link; without one the user is asked to
                // connect.
                BluetoothDevice bluetoothDevice = BluetoothHelper.getInstance().getCurrentBluetoothDevice();
                if (bluetoothDevice != null) {
                    if (fileInputStream == null) {
                        return;
                    }

                    // A dialog passed in by the caller may already be showing, so it is shown only
                    // when it is not visible.
                    if (!mProgressBarDialog[0].isVisible()) {
                        mProgressBarDialog[0].show(((FragmentActivity) mActivity).getSupportFragmentManager(), "mProgressBarDialog");
                    }

                    EasyDfu2 easyDfu2 = new EasyDfu2();
                    easyDfu2.setListener(new DfuProgressCallback() {
                        @Override
                        public void onDfuStart() {
                            DebugLog.d(TAG, "onDfuStart() enter");
                        }

                        @Override
                        public void onDfuProgress(int progress) {
                            int iProgress = progress;
                            // Progress passes straight through when startProgress is 0. Otherwise
                            // it is halved and offset, so with startProgress 50 a DFU progress of
                            // 40 shows 70, and 100 shows 100.
                            if (startProgress != 0) {
                                iProgress = progress / 2 + startProgress;
                            }
                            DebugLog.d(TAG, "onDfuProgress() iProgress = " + iProgress);
                            mProgressBarDialog[0].setTitleText(ResourceUtils.getString(R.string.toast_ota_updating, iProgress));
                        }

                        @Override
                        public void onDfuComplete() {
                            // On completion the downloaded file is deleted and the dialog switches
                            // to a reconnect message. One second later, on the main thread, it
                            // shows the success text and closes. The reconnect flag below is set
                            // at once, before that delay ends.
                            DebugLog.d(TAG, "onDfuComplete() reConnect ble");
                            boolean delete = file1.delete();
                            DebugLog.d(TAG, "onDfuComplete() file delete ret = " + delete);
                            mProgressBarDialog[0].setTitleText(ResourceUtils.getString(R.string.toast_ota_to_reconnect));
                            Handler handler = new Handler(Looper.getMainLooper());
                            handler.postDelayed(() -> {
                                DebugLog.d(TAG, "onDfuComplete() finalPDialog dismiss");
                                mProgressBarDialog[0].setTitleText(ResourceUtils.getString(R.string.toast_reconnect_success));
                                mProgressBarDialog[0].dismissAllowingStateLoss();
                            }, 1000);
                            MainSpUtil.setUpgradeToReConnect(true);
                        }

                        @Override
                        public void onDfuError(String s, Error error) {
                            // An error closes the dialog and shows the failure toast; dfu.bin is
                            // deleted only on completion, so it stays on disk after an error.
                            DebugLog.d(TAG, "onDfuError() s = " + s + ", error message: " + error.getMessage());
                            mProgressBarDialog[0].dismissAllowingStateLoss();
                            ToastUtils.showLong(ResourceUtils.getString(R.string.toast_ota_fail));
                        }
                    });
                    // The start address is parsed in base 16, with "01050000" used when dfuAddress
                    // is null or empty; a non-hex dfuAddress makes Integer.valueOf throw
                    // NumberFormatException.
                    String hexAddress = TextUtils.isEmpty(dfuAddress) ? "01050000" : dfuAddress;
                    easyDfu2.startDfuInCopyMode(mActivity, bluetoothDevice, fileInputStream, Integer.valueOf(hexAddress, 16));
                    try {
                        fileInputStream.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }

                } else {
                    ToastUtils.showLong(ResourceUtils.getString(R.string.toast_please_connect));
                }
            }
        });
    }

    /**
     * QF1 - UI 资源 云端OTA，向蓝牙硬件一次性发送的头部信息
     */
    public void sendCloudOTAFileInfo(MetaDataBean data) {
        // count is the ceiling of mFileLength / 200. A 450-byte file gives 2 full packets plus 1
        // for the 50-byte rest, so 3, while exactly 400 bytes gives 2. It reads the length stored
        // by streamToMap.
        int count = mFileLength / MAX_OTA_LENGTH;
        if (mFileLength % MAX_OTA_LENGTH != 0) {
            count += 1;
        }
        DebugLog.i(TAG, "sendCloudOTAFileInfo() count = " + count + ", fileLength = " + mFileLength);
        // The start request carries the file version, size, packet count and MAX_PACKAGE_COUNT as
        // the packet interval. The two MD5 strings are sent as the bytes of their text in the
        // platform default charset, not as decoded digests.
        BleData.RotasFileStatusReq rotasDataReq = BleData.RotasFileStatusReq.newBuilder()
                .setRotaStatus(BleData.RotaFileStatus.ROTA_START)
                .setFileType(BleData.RotasUpdateFile.UI_RESOURCE)
                .setFileVersion(data.getVersionCode())
                .setFileSize(mFileLength)
                .setPacketNum(count)
                .setPacketIntervalRsp(MAX_PACKAGE_COUNT)
                .setFileMd5(ByteString.copyFrom(data.getMd5D().getBytes()))
                .setFileZipMd5(ByteString.copyFrom(data.getMd5().getBytes()))
                .build();

        // The start request goes out under code 81; the packets themselves go out under 83 in
        // sendSinglePackageData.
        BluetoothHelper.getInstance().sendBtMessage(81, rotasDataReq.toByteArray());
    }

    /**
     * Downloads the UI resource file to qf1_res.bin and checks its MD5 against the first metadata
     * entry with version type 202. On a match it splits the file into packets, sends the start
     * request and shows pDialog. Only that first entry is compared. With no such entry nothing is
     * sent, and the dialog is left as it was. onError accepts a null pDialog, but the match and
     * mismatch paths call it directly.
     */
    public void downloadUIRes(Activity mActivity, String url, List<MetaDataBean> metaDataBeans, ProgressBarDialog pDialog) {
        NetworkHelper.getInstance().downFarm(url).subscribe(new rx.Observer<ResponseBody>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                if (pDialog != null && pDialog.isVisible()) {
                    pDialog.dismissAllowingStateLoss();
                }
            }

            @Override
            public void onNext(ResponseBody responseBody) {
                long c = responseBody.contentLength();
                DebugLog.d(TAG, "downloadUIRes() mUpgradeUIResLiveData download success, c = " + c);
                InputStream byteStream = responseBody.byteStream();
                String filePath = mActivity.getExternalFilesDir(null) + File.separator + "qf1_res.bin";
                File file = new File(filePath);
                boolean b = FileIOUtils.writeFileFromIS(file, byteStream);
                DebugLog.d(TAG, "downloadUIRes() mUpgradeUIResLiveData ret = " + b);

                try {
                    FileInputStream fileInputStream = new FileInputStream(file.getAbsolutePath());
                    String fileMD5 = EnvChecker.getFileMD5(fileInputStream);
                    for (MetaDataBean metaDataBean : metaDataBeans) {
                        if (metaDataBean.getVersionType() == 202) {
                            if (fileMD5.equals(metaDataBean.getMd5())) {
                                streamToMap(fileInputStream);
                                sendCloudOTAFileInfo(metaDataBean);
                                pDialog.show(((FragmentActivity) mActivity).getSupportFragmentManager(), "ProgressBarDialog");
                            } else {
                                pDialog.dismissAllowingStateLoss();
                                ToastUtils.showLong(ResourceUtils.getString(R.string.toast_ota_fail));
                            }
                            break;
                        }
                    }
                    CloseUtils.closeIOQuietly(fileInputStream);
                } catch (FileNotFoundException e) {
                    // Only a missing file is caught here; the packet map is then left unchanged
                    // and nothing is sent.
                    DebugLog.e(TAG, "downloadUIRes() mUpgradeUIResLiveData e = " + e.getMessage());
                }
            }
        });
    }

    /**
     * Stores the stream's available() count in mFileLength, which for a file stream is the number
     * of bytes left to read, and splits those bytes into 200-byte packets keyed from 0. A shorter
     * tail goes under the next key. For 450 bytes, index is 2: packets 0 and 1 hold 200 bytes
     * each, and on the last pass packet 2 gets the 50-byte rest. For 150 bytes, index is 0, so the
     * loop is skipped and the whole file becomes packet 0. An empty stream adds nothing.
     */
    public void streamToMap(FileInputStream inputStream) {
        try {
            mFileLength = inputStream.available();
            DebugLog.i(TAG, "streamToBytes() mFileLength = " + mFileLength);
            int index = mFileLength / MAX_OTA_LENGTH;
            DebugLog.i(TAG, "streamToBytes() index = " + index);
            if (index == 0 && mFileLength > 0) {
                byte[] lastBuf = new byte[mFileLength];
                if (-1 != inputStream.read(lastBuf, 0, lastBuf.length)) {
                    mSendDataMap.put(0, lastBuf);
                }
            }
            for (int i = 0; i < index; i++) {
                byte[] buf = new byte[MAX_OTA_LENGTH];
                // A read that finds the end of the stream leaves that key unset.
                boolean b = -1 != inputStream.read(buf, 0, MAX_OTA_LENGTH);
                if (b) {
                    mSendDataMap.put(i, buf);
                }

                // When the size is an exact multiple, such as 400, remaining is 0, so key 2 holds
                // an empty array, which sendSinglePackageData skips.
                if (i == index - 1) {
                    int remaining = mFileLength % MAX_OTA_LENGTH;
                    byte[] lastBuf = new byte[remaining];
                    DebugLog.i(TAG, "streamToBytes() lastBuf.length = " + lastBuf.length);
                    boolean b1 = -1 != inputStream.read(lastBuf, 0, lastBuf.length);
                    mSendDataMap.put(i + 1, lastBuf);
                    if (!b1) {
                        break;
                    }
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns the map itself, not a copy, so callers see the packets this instance sends and can
     * change them.
     */
    public Map<Integer, byte[]> getSendDataMap() {
        return mSendDataMap;
    }

    /**
     * Sends up to ten packets in index order, starting at packIndex, each as one Bluetooth message
     * under code 83. Missing or empty keys are skipped without ending the window, so calls with 0,
     * 10 and 20 send a 23-packet file as 10, 10 and 3 messages. Nothing is sent before streamToMap
     * has filled the map.
     */
    public void sendSinglePackageData(int packIndex) {
        if (mSendDataMap.size() == 0) {
            return;
        }

        for (int i = packIndex; i < packIndex + MAX_PACKAGE_COUNT; i++) {
            byte[] bytes = mSendDataMap.get(i);
            if (bytes != null && bytes.length > 0) {
                BleData.RotasDataReq data = BleData.RotasDataReq.newBuilder()
                        .setFileType(BleData.RotasUpdateFile.UI_RESOURCE)
                        .setIndex(i)
                        .setData(ByteString.copyFrom(bytes))
                        .build();
                byte[] data1 = data.toByteArray();
                DebugLog.i(TAG, "sendSinglePackageData() data.length = " + data1.length);
                BluetoothHelper.getInstance().sendBtMessage(83, data.toByteArray());
            }
        }
    }

    /**
     * 获取设备状态的颜色，当已连接时，则显示白色
     */
    public int getTextColor(String status) {
        // Takes the main text color from the current theme and swaps in white only when status
        // equals the connected label, the text getDeviceList puts on the linked card.
        int themeAttrColor = ThemeUtils.getThemeAttrColor(getContext().get(), R.attr.main_text_color);
        if (status.equals(ResourceUtils.getString(R.string.common_connected))) {
            themeAttrColor = Color.WHITE;
        }
        return themeAttrColor;
    }
}
