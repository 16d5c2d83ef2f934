/*
 * Drives the main screen's startup and device work: it gates Bluetooth scanning behind login, the
 * Bluetooth switch, location permission and GPS checks. It also sends install, version, analytics,
 * token, user-info and cloud-sync requests through NetworkHelper and DataServiceHelper. Results
 * come back through MutableLiveData fields that the helpers fill, and several methods observe them
 * with the LifecycleOwner from getContext(), so that context must be a LifecycleOwner (and an
 * AppCompatActivity for dialogs). A successful token refresh chains the rest: the record rectify
 * or cloud sync, the Bluetooth filter list fetch, and a user-info update that rewrites the stored
 * user. saveInstallAndActive, checkVersion, buriedRaw and refreshToken return at once when
 * AppConfig.isHasCloud() is false.
 */
package com.galvirex.health.main.vm;

import android.Manifest;
import android.os.Build;
import android.text.TextUtils;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.blankj.utilcode.util.DeviceUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.galvirex.health.base.application.AppHolder;
import com.galvirex.health.base.bean.CommonBackBean;
import com.galvirex.health.base.bean.DeviceInfoData;
import com.galvirex.health.base.bean.netRequest.BuriedRawBean;
import com.galvirex.health.base.bean.netRequest.BuriedRawDeviceInfo;
import com.galvirex.health.base.bean.netRequest.CheckAppUpdateBean;
import com.galvirex.health.base.bean.network.CheckAppVersionDTO;
import com.galvirex.health.base.bean.userinfo.RefreshTokenRspBean;
import com.galvirex.health.base.bean.userinfo.UserDTO;
import com.galvirex.health.base.bean.userinfo.UserInfoBean;
import com.galvirex.health.base.permissions.RxPermissions;
import com.galvirex.health.base.util.AppConfig;
import com.galvirex.health.base.util.AppInfoUtils;
import com.galvirex.health.base.util.DebugLog;
import com.galvirex.health.base.util.EventRouter;
import com.galvirex.health.base.util.GsonUtil;
import com.galvirex.health.base.util.ResourceUtils;
import com.galvirex.health.base.vm.BaseViewModel;
import com.galvirex.health.main.R;
import com.galvirex.health.main.model.IntentRouter;
import com.galvirex.health.main.model.data.MainSpUtil;
import com.galvirex.health.main.util.LocationUtils;
import com.galvirex.health.main.view.dialog.CommonDialogFragment;
import com.galvirex.health.main.view.dialog.PermissionDialogFragment;
import com.galvirex.health.main.view.dialog.ScanBleDialogFragment;
import com.galvirex.health.router.model.BluetoothHelper;
import com.galvirex.health.router.model.DataServiceHelper;
import com.galvirex.health.router.model.LoginHelper;
import com.galvirex.health.router.model.NetworkHelper;

import java.util.Collections;
import java.util.List;

public class MainViewModel extends BaseViewModel {
    /**
     * The three runtime permissions for Bluetooth advertising, scanning and connecting, which
     * exist only from Android 12 (API 31) on.
     */
    public static final String[] BT_PERMISSIONS = {Manifest.permission.BLUETOOTH_ADVERTISE,
            Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT};

    /**
     * The same Bluetooth set with fine location first; appointScan requests this whole array on
     * API 31 and above, and only fine location below that.
     */
    public static final String[] BT_LOCATION_PERMISSIONS = {Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.BLUETOOTH_ADVERTISE,
            Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT};


    /**
     * 蓝牙过滤设备回调
     */
    public MutableLiveData<Object> mFilterDeviceData = new MutableLiveData<>();
    /**
     * 首次安装返回
     */
    public MutableLiveData<Object> mInstallType = new MutableLiveData<>();
    /**
     * 版本更新
     */
    public MutableLiveData<Object> mCheckVersion = new MutableLiveData<>();


    /**
     * 刷新token
     */
    public MutableLiveData<Object> mTokenLiveData = new MutableLiveData<>();

    /**
     * 修正老版本 非uu数据
     */
    public MutableLiveData<CommonBackBean> mRectifyLiveData = new MutableLiveData<>();
    /**
     * 获取用户信息
     */
    public MutableLiveData<Object> mUserLiveData = new MutableLiveData<>();

    /**
     * 存储记录设备列表
     */
    public MutableLiveData<List<DeviceInfoData>> mRecordDeviceListLiveData = new MutableLiveData<>();

    /**
     * 同步cloud数据
     */
    public MutableLiveData<CommonBackBean> mSyncCloudLiveData = new MutableLiveData<>();

    /**
     * 保存安装，激活打点
     */
    public void saveInstallAndActive() {
        if (!AppConfig.isHasCloud()) {
            DebugLog.d(TAG, "saveInstallAndActive() is has not cloud");
            return;
        }

        //首次安装返回
        mInstallType.observe((LifecycleOwner) getContext().get(), response -> {
            //存储首次安装类型
            MainSpUtil.saveFirstInstall((String) response);
        });

        // The previously saved first-install value goes with the request. The observer above casts
        // whatever the helper posts into mInstallType to String and stores it, so a non-String
        // response would fail the cast.
        NetworkHelper.getInstance().saveInstallAndActive(mInstallType, MainSpUtil.getFirstInstall());

    }


    /**
     * This is the entry point for connecting a device: isShowDialog true opens the scan dialog,
     * and false reconnects straight to address. Checks run in a fixed order and each failure stops
     * the flow: login (only when cloud is on), then the Bluetooth switch, then location
     * permission.
     */
    public void showBleConnect(AppCompatActivity appCompatActivity, boolean isShowDialog, String address) {
        // 有云端时需先登录
        if (AppConfig.isHasCloud() && !LoginHelper.getInstance().isLogin()) {
            ToastUtils.showLong(ResourceUtils.getString(R.string.toast_please_login));
            return;
        }

        if (!BluetoothHelper.getInstance().isEnabledBluetooth()) {
            // This only starts the enable request; the caller must invoke this method again once
            // Bluetooth is on.
            BluetoothHelper.getInstance().enableBluetooth(appCompatActivity);
            return;
        }

        //定位权限
        if (!new RxPermissions(appCompatActivity).isGranted(Manifest.permission.ACCESS_FINE_LOCATION)) {
            // Without fine location, an explanatory dialog is shown first and the system request
            // happens only from its callback. The dialog cannot be dismissed by touching outside
            // it.
            PermissionDialogFragment permissionDialogFragment = PermissionDialogFragment.newInstance().setCallBack(() -> {
                appointScan(appCompatActivity, isShowDialog, address);
            }).setTouchCancelable(false);
            FragmentTransaction ft = appCompatActivity.getSupportFragmentManager().beginTransaction();
            ft.add(permissionDialogFragment, "permissionDialogFragment");
            // commitAllowingStateLoss lets the dialog be added even after the activity has saved
            // its state, at the cost of losing it on restore.
            ft.commitAllowingStateLoss();
            return;
        }
        // When location is already granted, go straight to the request, which on newer systems
        // still covers the Bluetooth permissions.
        appointScan(appCompatActivity, isShowDialog, address);
    }

    /**
     * 扫描连接
     */
    private void appointScan(AppCompatActivity appCompatActivity, boolean isShowDialog, String address) {
        // The array follows the SDK level: on API 31+ all four permissions in
        // BT_LOCATION_PERMISSIONS are requested, and on older systems only fine location, since
        // the Bluetooth runtime permissions do not exist there.
        new RxPermissions(appCompatActivity).request(Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ?
                BT_LOCATION_PERMISSIONS : new String[]{Manifest.permission.ACCESS_FINE_LOCATION}).subscribe(isPermission -> {
            DebugLog.d(TAG, "appointScan() isPermission = " + isPermission);
            if (isPermission) {
                //定位开关
                boolean isEnabled = LocationUtils.isGpsEnabled();
                DebugLog.d(TAG, "appointScan() gpsEnabled = " + isEnabled);
                if (isEnabled) {
                    //是否需要弹框搜索设备
                    if (isShowDialog) {
                        ScanBleDialogFragment scanBleDialogFragment = ScanBleDialogFragment.newInstance();
                        // The tag lookup stops a second scan dialog from being stacked.
                        // commitNowAllowingStateLoss runs the add synchronously, so a quick
                        // repeated call already finds the tag.
                        if (null == appCompatActivity.getSupportFragmentManager().findFragmentByTag("scanBleDialogFragment")) {
                            appCompatActivity.getSupportFragmentManager().beginTransaction().add(scanBleDialogFragment,
                                    "scanBleDialogFragment").commitNowAllowingStateLoss();
                        }
                    } else {
                        // On the direct path no dialog is shown and the connection goes to the
                        // given address.
                        BluetoothHelper.getInstance().autoConnect(address);
                    }
                } else {
                    ToastUtils.showLong(ResourceUtils.getString(R.string.common_switch_location));
                }
            } else {
                // A denied request ends here with a toast, and no retry is made.
                ToastUtils.showLong(ResourceUtils.getString(R.string.common_permission_location));
            }
        });
    }

    /**
     * 发起版本检查
     */
    public void checkVersion() {
        if (!AppConfig.isHasCloud()) {
            DebugLog.d(TAG, "checkVersion() is has not cloud");
            return;
        }

        CheckAppUpdateBean checkAppUpdateBean = new CheckAppUpdateBean();
        // Platform and version type are fixed values; only the version code read from the app
        // context changes between installs.
        checkAppUpdateBean.setPlatform("2");
        checkAppUpdateBean.setVersionType('V');
        checkAppUpdateBean.setVersionCode(AppInfoUtils.getVersionCode(AppHolder.getAppContext()));

        NetworkHelper.getInstance().checkAppVersion(mCheckVersion, checkAppUpdateBean);
    }


    /**
     * 打点接口
     */
    public void buriedRaw() {
        if (!AppConfig.isHasCloud()) {
            DebugLog.d(TAG, "buriedRaw() is has not cloud");
            return;
        }

        // This LiveData exists only for this call, and its observer just logs the response, so the
        // outcome of the upload changes nothing in the app.
        MutableLiveData<Object> userLiveData = new MutableLiveData<>();
        userLiveData.observe((LifecycleOwner) getContext().get(), response -> {
            DebugLog.d(TAG, "buriedRaw() response = " + new Gson().toJson(response));
        });

        String userId = NetworkHelper.getInstance().getUserId();
        // An empty user id is sent as "0" rather than as an empty string.
        if (TextUtils.isEmpty(userId)) {
            userId = "0";
        }

        int versionCode = AppInfoUtils.getVersionCode(AppHolder.getAppContext());
        String model = DeviceUtils.getModel();
        int sdkVersionCode = DeviceUtils.getSDKVersionCode();
        DebugLog.d(TAG, "buriedRaw() versionCode = " + versionCode +
                ", model = " + model + ", sdkVersionCode = " + sdkVersionCode);

        BuriedRawBean buriedRawBean = new BuriedRawBean();
        buriedRawBean.setUserId(userId);
        buriedRawBean.setClientType(2);
        buriedRawBean.setModuleId(50);
        buriedRawBean.setPageId(0);
        buriedRawBean.setElemId(0);
        buriedRawBean.setStartTime(System.currentTimeMillis());
        // OS and client versions are sent as strings of the integer codes; for example, SDK level
        // 33 becomes "33".
        buriedRawBean.setOsVer(String.valueOf(sdkVersionCode));
        buriedRawBean.setClientVer(String.valueOf(versionCode));

        BuriedRawDeviceInfo buriedRawDeviceInfo = new BuriedRawDeviceInfo();
        buriedRawDeviceInfo.setPhone_model(model);

        // Device info is nested inside the bean as a JSON string, not as an object.
        buriedRawBean.setDeviceInfo(GsonUtil.getInstance().toJson(buriedRawDeviceInfo));

        // Each call sends exactly one event, wrapped in an immutable single-element list because
        // the helper takes a list.
        List<BuriedRawBean> buriedRaws = Collections.singletonList(buriedRawBean);
        NetworkHelper.getInstance().buriedRaw(userLiveData, buriedRaws);
    }


    /**
     * These observers are created once and reused, so repeated refreshToken or updateUserInfo
     * calls re-register the same instance.
     */
    private Observer<Object> mTokenObserver;
    private Observer<Object> mUserObserver;
    /**
     * This holds the latest token for the reused user observer; a lambda that captured the
     * parameter would keep the first call's token forever.
     */
    private String mUserToken;

    /**
     * 刷新token
     */
    public void refreshToken() {
        DebugLog.d(TAG, "refreshToken() start");
        if (!AppConfig.isHasCloud()) {
            DebugLog.d(TAG, "refreshToken() is has not cloud");
            return;
        }

        // Refresh needs an existing session; logged-out users skip the whole token, sync and
        // user-info chain.
        if (!LoginHelper.getInstance().isLogin()) {
            DebugLog.d(TAG, "refreshToken() is not login");
            return;
        }

        if (null == mTokenObserver) {
        mTokenObserver = response -> {
            DebugLog.d(TAG, "refreshToken() get response：" + response);
            // On success a non-empty token replaces the stored one. An empty token leaves the old
            // one in place, but the follow-up steps still run.
            if (response instanceof RefreshTokenRspBean) {
                String token = ((RefreshTokenRspBean) response).getToken();
                DebugLog.d(TAG, "refreshToken() token = " + token);
                if (!TextUtils.isEmpty(token)) {
                    NetworkHelper.getInstance().setToken(token);
                }

                // Rectify runs until it has succeeded once. Either branch ends in syncCloud; the
                // rectify branch reaches it only after its own response arrives.
                if (MainSpUtil.getRectifyOldBrushRecord()) {
                    DebugLog.d(TAG, "refreshToken() has rectify old brush data");
                    syncCloud();
                } else {
                    DebugLog.d(TAG, "refreshToken() not rectify old brush data");
                    rectifyOldBrushRecord();
                }
                //过滤白名单列表
                NetworkHelper.getInstance().getBluetoothFilterList(mFilterDeviceData);
                // Passes the new token, possibly empty; insertUserInfoToDatabase then skips an
                // empty one.
                updateUserInfo(token);
            } else if (null == response) {
                //本次无法刷新token，不影响进行数据同步操作
                syncCloud();
            } else if (response instanceof CommonBackBean) {
                // A CommonBackBean response is treated as an expired login and posts a logout
                // event. Any other response type does nothing.
                DebugLog.d(TAG, "refreshToken() Login has expired");
                EventRouter.postToLoginOut();
            }
        };
        }
        // LiveData accepts a repeat observe with the same observer and owner, so calling
        // refreshToken many times keeps a single observer.
        mTokenLiveData.observe((LifecycleOwner) getContext().get(), mTokenObserver);

        NetworkHelper.getInstance().refreshToken(mTokenLiveData);
    }

    /**
     * The sync result is posted to mSyncCloudLiveData for whoever observes it.
     */
    private void syncCloud() {
        DebugLog.d(TAG, "syncCloud() enter");
        DataServiceHelper.getInstance().syncCloud(mSyncCloudLiveData);
    }


    /**
     * 修正老版本非下载记录，此方法仅调用一次
     */
    public void rectifyOldBrushRecord() {
        // The flag is set only on error code 0, so a failed rectify is retried on the next token
        // refresh. Sync runs either way, even on a null response.
        mRectifyLiveData.observe((LifecycleOwner) getContext().get(), response -> {
            if (null != response) {
                if (response.getErrorCode() == 0) {
                    DebugLog.d(TAG, "rectifyOldBrushRecord() rectify success");
                    MainSpUtil.setRectifyOldBrushRecord(true);
                }
            }

            syncCloud();
        });
        DataServiceHelper.getInstance().rectifyOldBrushRecord(mRectifyLiveData);
    }


    /**
     * @param token token
     */
    private void updateUserInfo(String token) {
        // This is set before the request so that the reused observer reads this call's token.
        mUserToken = token;
        if (null == mUserObserver) {
        mUserObserver = response -> {
            DebugLog.d(TAG, "updateUserInfo() get response");
            // Only a UserDTO counts as success; other responses are dropped without touching the
            // database.
            if (response instanceof UserDTO) {
                //接口请求正常，更新用户本地数据库
                insertUserInfoToDatabase(((UserDTO) response).getUserInfo(), mUserToken);
            }
        };
        }
        mUserLiveData.observe((LifecycleOwner) getContext().get(), mUserObserver);

        NetworkHelper.getInstance().selectUserInformation(mUserLiveData);
    }


    /**
     * 写入数据库
     *
     * @param userInfoBean 接口请求成功返回的用户信息
     * @param token        最新的token
     */
    private void insertUserInfoToDatabase(UserInfoBean userInfoBean, String token) {
        // This is a two-step chain: read the stored user, then write it back with the new info.
        // Both observers are registered before the read starts, so no result is missed.
        MutableLiveData<CommonBackBean> readUserInfoLive = new MutableLiveData<>();
        MutableLiveData<CommonBackBean> insertUserInfoLive = new MutableLiveData<>();

        //读取本地数据库的用户数据
        readUserInfoLive.observe((LifecycleOwner) getContext().get(), backBean -> {
            if (null != backBean) {
                if (backBean.getErrorCode() == 0) {
                    DebugLog.d(TAG, "insertUserInfoToDatabase() read userInfo success");
                    //读取本地数据库成功，首先取出原始数据，再更新data和token部分
                    UserDTO userDTO = (UserDTO) backBean.getObj();
                    userDTO.setUserInfo(userInfoBean);
                    if (!TextUtils.isEmpty(token)) {
                        userDTO.setToken(token);
                    }

                    DataServiceHelper.getInstance().insertUserInfo(insertUserInfoLive, userDTO);
                }
            }
        });

        //进行数据库写入后的处理
        insertUserInfoLive.observe((LifecycleOwner) getContext().get(), backBean -> {
            // The outcome of the write is only logged.
            if (null != backBean) {
                if (backBean.getErrorCode() == 0) {
                    DebugLog.d(TAG, "insertUserInfoToDatabase() insert userInfo success");
                }
            }
        });

        DataServiceHelper.getInstance().readUserInfo(readUserInfoLive);
    }

    private CommonDialogFragment mCommonDialogFragment;

    /**
     * Show dialog
     *
     * @param appVersionDTO CheckAppVersionDTO
     */
    public void showEnforceDialog(CheckAppVersionDTO appVersionDTO) {
        // This prevents a second update dialog while one is visible.
        if (null != mCommonDialogFragment && mCommonDialogFragment.isVisible()) {
            return;
        }
        // An enforced update hides cancel (empty text) and disables auto-dismiss and outside-touch
        // cancel, so the user can only confirm and go to download.
        boolean isEnforced = appVersionDTO.isEnforced();
        mCommonDialogFragment = CommonDialogFragment.newInstance().setTitle(appVersionDTO.getVersionId() +
                        ResourceUtils.getString(R.string.dialog_update_title))
                .setTipContent(appVersionDTO.getRemark())
                .setConfirm(ResourceUtils.getString(R.string.common_confirm))
                .setCancel(isEnforced ? "" : ResourceUtils.getString(R.string.common_cancel))
                .setAutoDismiss(!isEnforced)
                .setCallBack(() -> IntentRouter.toDownload(getContext().get()))
                .setTouchCancelable(!isEnforced);
        // The context must be an AppCompatActivity here, or the cast throws.
        FragmentTransaction ft = ((AppCompatActivity) getContext().get()).getSupportFragmentManager().beginTransaction();
        ft.add(mCommonDialogFragment, "commonDialogFragment");
        ft.commitAllowingStateLoss();
    }

    /**
     * 获取记录设备列表
     */
    public void fetchRecordDeviceList() {
        // The result arrives asynchronously in mRecordDeviceListLiveData.
        DataServiceHelper.getInstance().getRecordDeviceList(mRecordDeviceListLiveData);
    }
}
