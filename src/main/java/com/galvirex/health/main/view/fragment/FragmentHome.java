/*
 * Drives the home screen of a Bluetooth toothbrush app: a two-page ViewPager2 holds a device list
 * page and a connected-device page, and each Bluetooth result is handed to one of the public
 * handlers here. There are two handler families: BleData package handlers (getUserInfo,
 * connectPro, getDeviceInfo and the rotas upgrade steps) and Object-result handlers
 * (connectResult, firmwareInfoResult, toothbrushStateResult and others), which the P3A and F1
 * models start from. Handlers push values into the two child pages, persist them through
 * MainSpUtil and send the next device command, so a connection runs as a chain of requests and
 * replies. Fields carry state across that chain: the battery level gates the firmware prompt,
 * mFirmwareInfo feeds the update check, and mMetaDataBeans links the UI-resource and firmware
 * upgrade steps. LiveData observers react to ViewModel results for device info, history saving and
 * firmware updates.
 */
package com.galvirex.health.main.view.fragment;

import android.text.TextUtils;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.blankj.utilcode.util.ToastUtils;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.galvirex.health.BleData;
import com.galvirex.health.base.bean.BleInfoData;
import com.galvirex.health.base.bean.DeviceInfo;
import com.galvirex.health.base.bean.DeviceInfoData;
import com.galvirex.health.base.bean.HistoryDataItemVO;
import com.galvirex.health.base.bean.ble.FirmwareInfo;
import com.galvirex.health.base.bean.netResponse.MetaDataBean;
import com.galvirex.health.base.util.DebugLog;
import com.galvirex.health.base.util.FragmentsUtils;
import com.galvirex.health.base.util.GsonUtil;
import com.galvirex.health.base.util.NetWorkUtils;
import com.galvirex.health.base.util.ResourceUtils;
import com.galvirex.health.base.util.SPUtils;
import com.galvirex.health.base.view.BaseMvvmFragment;
import com.galvirex.health.base.view.ProgressBarDialog;
import com.galvirex.health.main.R;
import com.galvirex.health.main.databinding.FragmentHomeBinding;
import com.galvirex.health.main.model.data.MainSpUtil;
import com.galvirex.health.main.util.BleCommandUtil;
import com.galvirex.health.main.util.BrushUtils;
import com.galvirex.health.main.util.CalculateUtil;
import com.galvirex.health.main.view.MainActivity;
import com.galvirex.health.main.view.adapter.HomeViewPagerAdapter;
import com.galvirex.health.main.view.dialog.ChangeToothBabyColorDialog;
import com.galvirex.health.main.view.dialog.FirmwareUpgradeDialog;
import com.galvirex.health.main.view.dialog.ICallBack;
import com.galvirex.health.main.vm.HomeViewModel;
import com.galvirex.health.router.model.BluetoothHelper;
import com.galvirex.health.router.model.DataServiceHelper;
import com.galvirex.health.router.model.NetworkHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class FragmentHome extends BaseMvvmFragment<HomeViewModel, FragmentHomeBinding> implements OnRefreshListener {

    /**
     * Page indices must match the order the pages are added in initView: the device list page
     * first, the connected-device page second.
     */
    private static final int PAGE_DEVICE_LIST = 0;
    private static final int PAGE_DEVICE_INTO = 1;
    /**
     * OTA升级后重连的间隔时间（单位：毫秒）
     */
    private static final int UPGRADE_RECONNECT_DELAY_TIME = 500;
    private FragmentBleInfo mFragmentBleInfo;
    private FragmentDeviceHome mFragmentDeviceHome;

    /**
     * Latest firmware description, filled by connectPro or firmwareInfoResult; the update check in
     * getDeviceInfo reads it, so that check depends on it being set first.
     */
    private FirmwareInfo mFirmwareInfo;

    /**
     * Days left on the brush head, computed when device info arrives from the ViewModel and sent
     * to the brush in timeSync; it stays 0 until the first answer.
     */
    private int mRemainDays;
    /**
     * Taken from the latest update response and reused when a firmware download is started,
     * including after a UI resource update.
     */
    private String mDfuAddress;
    /**
     * Last battery percentage from the brush; 0 means no reading yet, because disconnectBleResult
     * resets it, and the update observer shows no prompt while it is 0.
     */
    private int mBatteryLevel = 0;
    private FirmwareUpgradeDialog mFirmUpFragment;
    private ProgressBarDialog mProgressBarDialog;
    /**
     * Parsed upgrade metadata from the confirm handler; rotasResultReq searches it again for the
     * firmware entry once the UI resource transfer succeeds.
     */
    private List<MetaDataBean> mMetaDataBeans = new ArrayList<>();
    /**
     * True from a successful time sync until the first successful history save or an empty report,
     * so each sync leads to one report-count request from the save observer.
     */
    private boolean mIsBrushingReport = true;
    private ChangeToothBabyColorDialog mChangeToothBabyColorDialog;

    /**
     * Set when getUserInfo finishes the user-id exchange and cleared on disconnect; real-time
     * brushing data opens the brushing screen only while it is true.
     */
    private boolean mIsConnected = false;
    /**
     * Whether the brush reported user id 0 on this connection; connectPro passes it to
     * insertDeviceToDb.
     */
    private boolean mIsFirstConnect;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_home;
    }

    @Override
    public void initView() {
        // Created once and kept for the fragment's life; the rotas handlers update its title and
        // dismissProgress closes it. Not cancelable, so back or outside taps don't close it during
        // an upgrade.
        mProgressBarDialog = ProgressBarDialog.newInstance(ResourceUtils.getString(R.string.dialog_update_start));
        mProgressBarDialog.setCancelable(false);

        ClassicsHeader classicsHeader = new ClassicsHeader(mActivity);
        // Header accent color is picked by theme: white for the adult theme, black otherwise.
        classicsHeader.setAccentColorId(SPUtils.isAdultTheme() ? R.color.white : R.color.black);
        getBinding().refreshLayout.setRefreshHeader(classicsHeader);
        getBinding().refreshLayout.setDragRate(0.6f);
        getBinding().refreshLayout.setOnRefreshListener(this);
        getBinding().refreshLayout.setEnableLoadmore(false);
        // Pull-to-refresh stays off until setHomeEnableRefresh turns it on; load-more is never
        // enabled.
        getBinding().refreshLayout.setEnableRefresh(false);

        // When the fragment is recreated the child manager already holds the restored pages, so
        // existing instances are looked up and reused instead of making a second pair; on a fresh
        // start the list is built with the device list page at index 0 and the device page at
        // index 1.
        List<Fragment> fragments = getChildFragmentManager().getFragments();
        if (fragments.isEmpty()) {
            DebugLog.d(TAG, "initView() fragments isEmpty");
            fragments = new ArrayList<>();
            mFragmentDeviceHome = FragmentDeviceHome.newInstance();
            mFragmentBleInfo = FragmentBleInfo.newInstance();
            fragments.add(mFragmentDeviceHome);
            fragments.add(mFragmentBleInfo);
        } else {
            DebugLog.d(TAG, "initView() fragments findFragment");
            mFragmentDeviceHome = FragmentsUtils.findFragment(fragments, FragmentDeviceHome.class);
            if (null != mFragmentDeviceHome && !mFragmentDeviceHome.isAdded()) {
                fragments.add(mFragmentDeviceHome);
            }
            mFragmentBleInfo = FragmentsUtils.findFragment(fragments, FragmentBleInfo.class);
            if (null != mFragmentBleInfo && !mFragmentBleInfo.isAdded()) {
                fragments.add(mFragmentBleInfo);
            }
        }

        // With a limit of 1 and two pages, both pages stay created, so handlers can call into the
        // page that is not shown.
        getBinding().viewPager.setOffscreenPageLimit(1);
        // Swiping is locked until a brush connects; connectResult unlocks it, and
        // disconnectBleResult locks it again when no device id is saved.
        getBinding().viewPager.setUserInputEnabled(false);
        HomeViewPagerAdapter viewPagerAdapter = new HomeViewPagerAdapter(getChildFragmentManager(), getLifecycle(), fragments);
        getBinding().viewPager.setAdapter(viewPagerAdapter);
        getBinding().viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                DebugLog.d(TAG, "onPageSelected() position = " + position);
            }
        });

        // Observers call into the page fields, so they are registered only after those fields are
        // assigned above.
        initObserve();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        DebugLog.d(TAG, "onHiddenChanged() hidden = " + hidden);
    }

    @Override
    public void onResume() {
        super.onResume();
        // After the pager's first layout, which creates the device page the answer fills.
        getBinding().viewPager.post(() -> getViewModel().fetchDeviceInfo());
        // 设置为非刷牙中
        MainSpUtil.saveBrushing(false);
    }

    private void initObserve() {
        // 保存刷牙历史记录
        getViewModel().mSaveHistoryLiveData.observe(this, commonBackBean -> {
            DebugLog.d(TAG, "initObserve() mSaveHistoryLiveData commonBackBean = " + commonBackBean.toString());
            if (commonBackBean.getErrorCode() == 0 && mIsBrushingReport) {
                mIsBrushingReport = false;
                BleCommandUtil.getDeviceReportCount();
            }
        });

        // 获取当前设备信息
        getViewModel().mDeviceInfoLiveData.observe(this, commonBackBean -> {
            // Empty answers and non-zero error codes are ignored; the nickname falls back to the
            // connected BLE name when the server has none.
            if (commonBackBean == null || commonBackBean.getObj() == null) {
                return;
            }
            if (commonBackBean.getErrorCode() == 0) {
                String deviceName = BluetoothHelper.getInstance().getCurrentBleName();
                DeviceInfoData deviceInfoData = (DeviceInfoData) commonBackBean.getObj();
                String nickName = !TextUtils.isEmpty(deviceInfoData.getNickName()) ? deviceInfoData.getNickName() : deviceName;
                // Derived from the head replacement time; timeSync later sends this value to the
                // brush.
                mRemainDays = CalculateUtil.calculateRemainDay(deviceInfoData.getHeadReplaceTime());
                DebugLog.d(TAG, "observe() mDeviceInfoLiveData mRemainDays = " + mRemainDays);
                mFragmentBleInfo.updateNikeName(nickName);
                mFragmentBleInfo.connect();
                mFragmentBleInfo.updateBrushAmount(mRemainDays);
                mFragmentBleInfo.fetchData();
                // After the device page is updated, the list page reloads so its entries match.
                mFragmentDeviceHome.fetchDeviceList();
            }
        });

        // 刷牙记录保存到数据库
        getViewModel().mInsertRecordLiveData.observe(this, commonBackBean -> {
            DebugLog.d(TAG, "insertRecordToDatabase() commonBackBean = " + commonBackBean.toString());
            mFragmentBleInfo.fetchData();
        });

        // 固件升级
        getViewModel().mMainFirmwareUpdateLiveData.observe(this, response -> {
            if (response == null) {
                return;
            }
            // Proceeds when either a download URL or metadata is present; only both empty means no
            // update.
            if (!(TextUtils.isEmpty(response.getUrl()) && TextUtils.isEmpty(response.getMetaData()))) {
                String address = BluetoothHelper.getInstance().getCurrentBleAddress().toLowerCase();
                long upgradeTime = MainSpUtil.getDeviceLastReminderUpgradeTime(address);
                DebugLog.d(TAG, "getFirmwareUpdate() upgradeTime = " + upgradeTime + ", mBatteryLevel = " + mBatteryLevel);
                // Suppresses the prompt for 24 hours after a cancel. Example: cancelled 10 hours
                // ago gives 10, at most 24, so nothing shows; toHours truncates, so 24 hours 50
                // minutes still gives 24 and stays quiet, while 25 hours passes. A stored 0 means
                // no cancel is recorded.
                if (upgradeTime != 0 && TimeUnit.MILLISECONDS.toHours(System.currentTimeMillis() - upgradeTime) <= 24) {
                    return;
                }
                // Keeps a second prompt from stacking and leaves a running upgrade's progress
                // alone.
                if (mFirmUpFragment != null && mFirmUpFragment.isVisible()) {
                    return;
                }
                if (mProgressBarDialog != null && mProgressBarDialog.isVisible()) {
                    return;
                }
                // No prompt before a battery reading arrives; the level is handed to the dialog.
                if (mBatteryLevel == 0) {
                    return;
                }
                mDfuAddress = response.getDfuAddress();
                DebugLog.d(TAG, "getFirmwareUpdate() mDfuAddress = " + mDfuAddress);
                mFirmUpFragment = FirmwareUpgradeDialog.newInstance().setBatteryLevel(mBatteryLevel);
                mFirmUpFragment.setCallBack(new ICallBack() {
                    @Override
                    public void onConfirm() {
                        // Confirming clears the cancel time, so later checks for this address are
                        // not suppressed.
                        MainSpUtil.setDeviceLastReminderUpgradeTime(address, 0L);
                        // A direct URL takes priority; the metadata path runs only when the URL is
                        // empty.
                        if (!TextUtils.isEmpty(response.getUrl())) {
                            // 有下载地址时直接升级固件
                            getViewModel().downFarm(getActivity(), response.getUrl(), response.getMd5(), mDfuAddress);
                        } else if (!TextUtils.isEmpty(response.getMetaData())) {
                            String metaData = response.getMetaData();
                            DebugLog.d(TAG, "getFirmwareUpdate() mFirmwareUpdateLiveData metaData = " + metaData);
                            // Stored in the field rather than a local because rotasResultReq reads
                            // it after the UI transfer; a null parse result stops here.
                            mMetaDataBeans = GsonUtil.fromJsonToList(metaData, MetaDataBean.class);
                            if (mMetaDataBeans == null) {
                                return;
                            }
                            DebugLog.d(TAG, "getFirmwareUpdate() mFirmwareUpdateLiveData mMetaDataBeans size = " + mMetaDataBeans.size());
                            MetaDataBean firmwareBean = null;
                            MetaDataBean uiBean = null;
                            // Sorts entries by versionType: 201 goes to firmwareBean and 202 to
                            // uiBean; if a type repeats, the last entry wins.
                            for (MetaDataBean dataBean : mMetaDataBeans) {
                                if (dataBean.getVersionType() == 201) {
                                    firmwareBean = dataBean;
                                } else if (dataBean.getVersionType() == 202) {
                                    uiBean = dataBean;
                                }
                            }
                            // The UI resource id saved from the brush is compared to the offered
                            // UI version. Example: saved 3 and offered 4 downloads the UI resource
                            // first, and the firmware follows through rotasResultReq; if both are
                            // 4, the firmware downloads directly.
                            int iUIRes = MainSpUtil.getBrushFirmwareInfo().getUiResId();
                            if (uiBean != null && uiBean.getVersionCode() != iUIRes) {
                                DebugLog.d(TAG, "getFirmwareUpdate() uiRes versionCode = " + uiBean.getVersionCode() + ", iUIRes = " + iUIRes);
                                // 表示有UI文件更新 先更新UI
                                BluetoothHelper.getInstance().setOTANotifySwitch(true);
                                // The progress dialog is passed along, so the rotas handlers can
                                // report on it.
                                getViewModel().downloadUIRes(getActivity(), uiBean.getUrl(), mMetaDataBeans, mProgressBarDialog);
                            } else if (firmwareBean != null) {
                                // 表示有固件更新
                                DebugLog.d(TAG, "getFirmwareUpdate() firmware versionCode = " + firmwareBean.getVersionCode() + ", iUIRes = " + iUIRes);
                                getViewModel().downFarm(getActivity(), firmwareBean.getUrl(), firmwareBean.getMd5(), mDfuAddress);
                            }
                        }
                    }

                    @Override
                    public void onCancel() {
                        // Cancelling stores the current time per device address, which starts the
                        // 24-hour quiet period checked above.
                        MainSpUtil.setDeviceLastReminderUpgradeTime(address, System.currentTimeMillis());
                    }
                });
                // commitAllowingStateLoss lets the dialog be added even when LiveData delivers
                // after the activity saved its state, where a plain commit would throw.
                requireActivity().getSupportFragmentManager().beginTransaction()
                        .add(mFirmUpFragment, "mFirmUpFragment")
                        .commitAllowingStateLoss();
            }
        });

    }

    /**
     * 获取用户信息
     */
    public void getUserInfo(BleData.DataPackage nativeResult) {
        long userId = nativeResult.getGetUserInfo().getUserId();
        String strUserId = NetworkHelper.getInstance().getUserId();
        DebugLog.d(TAG, "getUserInfo() strUserId = " + strUserId + ", userId = " + userId);
        // 表示使用绑定流程
        if (userId != 0 && !String.valueOf(userId).equals(strUserId)) {
            DebugLog.d(TAG, "getUserInfo() show dialog, userId = " + userId);
            BluetoothHelper.getInstance().clean();
            getViewModel().getBindMobile(mActivity, userId);
            getViewModel().setShowedDeviceModelId(mActivity);
        } else {
            // Id 0 is treated as an unowned brush: a network connection is required, then the
            // signed-in id is written with setPbUserId and the connection is marked as first.
            if (userId == 0) {
                if (!NetWorkUtils.isNetwork(getContext())) {
                    DebugLog.d(TAG, "getUserInfo() network invisible ");
                    BluetoothHelper.getInstance().clean();
                    ToastUtils.showLong(ResourceUtils.getString(R.string.network_web_error));
                    return;
                }
                BleCommandUtil.setPbUserId(strUserId);
                mIsFirstConnect = true;
            } else {
                mIsFirstConnect = false;
            }
            // The connection protocol, service protocol and time sync follow in this order; the
            // sync reply arrives in timeSync and starts the report download.
            mIsConnected = true;
            BluetoothHelper.getInstance().connectProtocol();
            BluetoothHelper.getInstance().serviceProtocol();
            BleCommandUtil.syncTime();
        }
    }

    /**
     * 连接类固件信息
     */
    public void connectPro(BleData.DataPackage nativeResult) {
        BleData.ConnectPro connectPro = nativeResult.getConnectPro();
        // Joins the firmware type, cast to a character, with the id digits; for example type 65
        // ('A') and id 102 give "A102".
        String firmwareId = (char) connectPro.getFirmwareType() + String.valueOf(connectPro.getFirmwareId());
        DebugLog.d(TAG, "connectPro() firmwareId = " + firmwareId
                + ", modelId = " + connectPro.getModelIdValue()
                + ", hardwareId = " + connectPro.getHardwareIdValue()
                + ", getUiResId = " + connectPro.getUiResId()
                + ", protocolId = " + connectPro.getProtocolId());
        MainSpUtil.saveBrushFirmwareVersion(firmwareId);
        // Reused across connections; every field is overwritten below.
        if (mFirmwareInfo == null) {
            mFirmwareInfo = new FirmwareInfo();
        }
        mFirmwareInfo.setProtocolId(connectPro.getProtocolId().getNumber());
        mFirmwareInfo.setFirmwareId(firmwareId);
        mFirmwareInfo.setModelId(connectPro.getModelIdValue());
        mFirmwareInfo.setHardwareId(connectPro.getHardwareIdValue());
        mFirmwareInfo.setUiResId(connectPro.getUiResId());
        MainSpUtil.saveBrushFirmwareInfo(mFirmwareInfo);
        MainSpUtil.saveBrushProtocolId(String.valueOf(mFirmwareInfo.getProtocolId()));
        // mIsFirstConnect comes from getUserInfo, so that exchange must run before this package is
        // handled.
        getViewModel().insertDeviceToDb(getActivity(), mFirmwareInfo, mIsFirstConnect);
        SPUtils.setShowDeviceModelId(connectPro.getModelIdValue());
    }

    public void servicePro() {
        DebugLog.d(TAG, "servicePro() enter");
        // Lets the device page run its own service step before device info and charging state are
        // requested.
        mFragmentBleInfo.servicePro();
        // 获取设备信息
        BleCommandUtil.setGetDeviceInfo();
        // 充电状态
        BleCommandUtil.getChargingState();
    }

    public void getDeviceInfo(BleData.DataPackage nativeResult) {
        // Each entry carries one item type, so one reply can update several views in a single
        // pass.
        List<BleData.DeviceInfoValue> infoValues = nativeResult.getGetDeviceInfo().getInfoValueList();
        DebugLog.d(TAG, "getDeviceInfo() infoValues.size() = " + infoValues.size());
        for (BleData.DeviceInfoValue deviceInfoValue : infoValues) {
            BleData.DeviceInfoItem item = deviceInfoValue.getInfoItem();
            DebugLog.d(TAG, "getDeviceInfo() infoItem = " + item);
            if (item == BleData.DeviceInfoItem.BRUSHING_CURRENT_MODEL) {
                int model = deviceInfoValue.getBrushingCurrentModelValue();
                DebugLog.d(TAG, "getDeviceInfo() model = " + model);
                mFragmentBleInfo.updateModel(String.valueOf(model));
            } else if (item == BleData.DeviceInfoItem.BRUSHING_CURRENT_POWER) {
                int power = deviceInfoValue.getBrushingCurrentPowerValue();
                DebugLog.d(TAG, "getDeviceInfo() power = " + power);
                mFragmentBleInfo.updatePower(String.valueOf(power));
            } else if (item == BleData.DeviceInfoItem.BATTERY_PERCENT) {
                int battery = deviceInfoValue.getBatteryPercent();
                DebugLog.d(TAG, "getDeviceInfo() battery = " + battery);
                mBatteryLevel = battery;
                mFragmentBleInfo.updateBattery(battery);
                mFragmentDeviceHome.updateBattery(battery);
                // 只返回电量时不查询固件升级信息
                if (infoValues.size() > 1) {
                    // The update check runs only when the reply holds more than the battery item;
                    // a battery-only reply returns here without one.
                    getViewModel().fetchFirmwareUpdateBean(mFirmwareInfo, getViewModel().mMainFirmwareUpdateLiveData);
                } else {
                    return;
                }
            } else if (item == BleData.DeviceInfoItem.BRUSHING_CURRENT_TIME) {
                MainSpUtil.saveBrushTime(deviceInfoValue.getBrushingCurrentTimeValue());
                mFragmentBleInfo.updateBrushTotalTime(deviceInfoValue.getBrushingCurrentTimeValue());
            } else if (item == BleData.DeviceInfoItem.GET_REPORT_COUNT) {
                int count = deviceInfoValue.getGetReportCount();
                DebugLog.d(TAG, "getDeviceInfo() count = " + count);
                // At most five reports are requested per round. Example: 12 stored gives 5; after
                // those are saved and deleted the count is read again, 7 gives 5, then 2.
                BleCommandUtil.getReport(Math.min(count, 5));
            } else if (item == BleData.DeviceInfoItem.DEVICE_COLOR_STYLE) {
                int colorStyle = deviceInfoValue.getColorStyleValue();
                DebugLog.d(TAG, "getDeviceInfo() colorStyle = " + colorStyle);
                // QF1未设置颜色时弹框选择颜色
                if (BrushUtils.isQF1() && colorStyle == 0) {
                    // A pending dialog is reused; its callback clears the field, so the next zero
                    // color style creates a new one.
                    if (mChangeToothBabyColorDialog == null) {
                        mChangeToothBabyColorDialog = ChangeToothBabyColorDialog.newInstance();
                    }
                    FragmentsUtils.addFragment(getParentFragmentManager(), mChangeToothBabyColorDialog, "mChangeToothBabyColorDialog");
                    mChangeToothBabyColorDialog.setCallBack(colorStyle1 -> {
                        mFragmentBleInfo.updateQf1ColorStyle(colorStyle1);
                        mChangeToothBabyColorDialog = null;
                    });
                } else {
                    mFragmentBleInfo.updateQf1ColorStyle(colorStyle);
                }
            }
        }
    }

    public void timeSync(BleData.DataPackage nativeResult) {
        DebugLog.d(TAG, "timeSync() time result = " + nativeResult.getTimeSync().getSyncResult());
        if (BleData.ErrorCode.SUCCESS == nativeResult.getTimeSync().getSyncResult()) {
            // Re-arms the flag, so the first history save from this report batch triggers a count
            // request.
            mIsBrushingReport = true;
            // 获取刷牙记录
            BleCommandUtil.getReport(0xFF);
            // Sends the head days from the last device-info answer, or 0 if none has arrived.
            BleCommandUtil.syncBrushTime(mRemainDays);
        }
    }

    public void brushHeadTimeSync(BleData.DataPackage nativeResult) {
        DebugLog.d(TAG, "brushHeadTimeSync() brush head time result = " + nativeResult.getBrushHeadTimeSync().getSyncResult());
        // Only when the brush did not accept the sync is its own timestamp passed to
        // updateBrushHeadRemindTime.
        if (BleData.ErrorCode.SUCCESS != nativeResult.getBrushHeadTimeSync().getSyncResult()) {
            int time = nativeResult.getBrushHeadTimeSync().getTimestamp();
            getViewModel().updateBrushHeadRemindTime(mActivity, time);
        }
    }

    public void setDeviceInfo(BleData.DataPackage nativeResult) {
        List<BleData.DeviceInfoValue> setInfoValues = nativeResult.getSetDeviceInfo().getInfoValueList();
        DebugLog.d(TAG, "setDeviceInfo() setInfoValues.size() = " + setInfoValues.size());
        // Nothing happens on an empty list or a failed setting result.
        if (setInfoValues.size() > 0 &&
                BleData.ErrorCode.SUCCESS == nativeResult.getSetDeviceInfo().getSettingResult()) {
            DebugLog.d(TAG, "onBtPbResult() set device info success");
            for (BleData.DeviceInfoValue deviceSetValue : setInfoValues) {
                BleData.DeviceInfoItem item = deviceSetValue.getInfoItem();
                DebugLog.d(TAG, "setDeviceInfo() infoItem = " + item);
                if (item == BleData.DeviceInfoItem.DEL_REPORT_COUNT) {
                    DebugLog.d(TAG, "setDeviceInfo() SET_DEVICE_INFO DEL_REPORT_COUNT");
                    // A confirmed deletion leads to a new count read, which requests the next
                    // batch in getDeviceInfo.
                    BleCommandUtil.getDeviceReportCount();
                } else if (item == BleData.DeviceInfoItem.DEVICE_COLOR_STYLE) {
                    // Re-reads the color style, so the page shows the value the brush now holds.
                    BleCommandUtil.getDeviceColorStyle();
                }
            }
        }
    }

    public void brushingReport(BleData.DataPackage nativeResult) {
        BleData.BrushingReport brushingReport = nativeResult.getBrushingReport();
        List<?> dataList = brushingReport.getReportDataList();
        // An empty report ends the download chain and clears the report flag.
        if (dataList == null || dataList.size() <= 0) {
            DebugLog.d(TAG, "brushingReport() dataList is null");
            mIsBrushingReport = false;
            return;
        }
        DebugLog.d(TAG, "brushingReport() dataList.size() = " + dataList.size());
        // Saves first, then asks the brush to delete as many reports as were received; the
        // confirmation arrives in setDeviceInfo.
        getViewModel().saveF2History(brushingReport);
        BleCommandUtil.delReportCount(dataList.size());
    }

    public void algorithmRealTime(BleData.DataPackage nativeResult) {
        BleData.AlgorithmRealTime algorithmRealTime = nativeResult.getAlgorithmRealTime();
        mFragmentBleInfo.updateModel(String.valueOf(algorithmRealTime.getBrushingModeValue()));
        mFragmentBleInfo.updatePower(String.valueOf(algorithmRealTime.getBrushingPowerLevelValue()));
        boolean isBrushing = algorithmRealTime.getMotorState() == BleData.SwitchState.OPEN;
        // Only after getUserInfo set the flag and until disconnect does real-time data open the
        // brushing screen.
        if (mIsConnected) {
            getViewModel().toBrushingUI(mActivity, isBrushing, 0x58);
        }
    }

    public void deviceRemind(BleData.DataPackage nativeResult) {
        BleData.RemindType remindType = nativeResult.getDeviceRemind().getRemindType();
        DebugLog.d(TAG, "deviceRemind() type = " + remindType);
        // Only charging-state reminders are handled; other types are just logged.
        if (remindType == BleData.RemindType.CHARGING_STATE) {
            BleData.ChargingState mchargingState = nativeResult.getDeviceRemind().getChargingState();
            DebugLog.d(TAG, "deviceRemind() chargingState = " + mchargingState);
            if (BleData.ChargingState.CHARGING == mchargingState) {
                // While charging, the status is shown with level 0; otherwise the battery percent
                // is requested again.
                mFragmentBleInfo.updateBatteryStatus(String.valueOf(mchargingState.getNumber()), 0);
            } else {
                BleCommandUtil.getBatteryPercent();
            }
        }
    }

    public void algorithmRemind(BleData.DataPackage nativeResult) {
        // Same handling as deviceRemind, for reminders arriving in the algorithm package.
        if (nativeResult.getAlgorithmRemind().getRemindType() == BleData.RemindType.CHARGING_STATE) {
            BleData.ChargingState mchargingState = nativeResult.getAlgorithmRemind().getChargingState();
            DebugLog.d(TAG, "algorithmRemind() chargingState = " + mchargingState);
            if (BleData.ChargingState.CHARGING == mchargingState) {
                mFragmentBleInfo.updateBatteryStatus(String.valueOf(mchargingState.getNumber()), 0);
            } else {
                BleCommandUtil.getBatteryPercent();
            }
        }
    }

    public void rotasFileStatusRsp(BleData.DataPackage nativeResult) {
        BleData.RotasFileStatusRsp rotasFileStatusRsp = nativeResult.getRotaFileStatusRsp();
        DebugLog.d(TAG, "rotasFileStatusRsp() getFileType = " + rotasFileStatusRsp.getFileType()
                + ", getResult = " + rotasFileStatusRsp.getResult());
        // Result 0 starts the transfer at package 0 and shows 0 percent; 2 shows the battery stop
        // message; any other value ends as a failure.
        if (rotasFileStatusRsp.getResult() == 0) {
            getViewModel().sendSinglePackageData(0);
            mProgressBarDialog.setTitleText(ResourceUtils.getString(R.string.toast_ota_updating, 0));
        } else if (rotasFileStatusRsp.getResult() == 2) {
            dismissProgress();
            ToastUtils.showLong(ResourceUtils.getString(R.string.toast_ota_stop_battery));
        } else {
            dismissProgress();
            ToastUtils.showLong(ResourceUtils.getString(R.string.toast_ota_fail));
        }
    }

    public void rotasDataRsp(BleData.DataPackage nativeResult) {
        BleData.RotasDataRsp rotasDataRsp = nativeResult.getRotaDataRsp();
        DebugLog.d(TAG, "rotasDataRsp() ROTAS_DATA_RSP getIndex = " + rotasDataRsp.getIndex() + ", ROTAS_DATA_RSP getResult = " + rotasDataRsp.getResult());
        if (rotasDataRsp.getResult() == 0) {
            // Package count comes from the ViewModel send map; an empty map means no transfer is
            // running, so the reply is ignored.
            int lastIndex = getViewModel().getSendDataMap().size() - 1;
            if (lastIndex < 0) {
                return;
            }
            // Progress is index over last index, halved for display. Example: 11 packages give
            // lastIndex 10, and an ack for index 4 gives 40, shown as 20. A single package uses
            // 100, so there is no division by zero.
            int progress = lastIndex == 0 ? 100 : rotasDataRsp.getIndex() * 100 / lastIndex;
            mProgressBarDialog.setTitleText(ResourceUtils.getString(R.string.toast_ota_updating, progress / 2));
            // Each ack sends the next package, so the transfer advances one package per reply.
            getViewModel().sendSinglePackageData(rotasDataRsp.getIndex() + 1);
        } else {
            dismissProgress();
            ToastUtils.showLong(ResourceUtils.getString(R.string.toast_ota_fail));
            // Clearing the map makes any late ack return at the lastIndex check.
            getViewModel().getSendDataMap().clear();
        }
    }

    public void rotasResultReq(BleData.DataPackage nativeResult) {
        BleData.RotasResultReq rotasResultReq = nativeResult.getRotaResultReq();
        DebugLog.d(TAG, "rotasResultReq() getFileType = " + rotasResultReq.getFileType()
                + ", getFileVersion = " + rotasResultReq.getFileVersion()
                + ",getRotaResult = " + rotasResultReq.getRotaResult());
        // After a successful result, the first versionType 201 entry in the stored metadata is
        // downloaded with 50 and the open progress dialog; without such an entry nothing further
        // happens.
        if (rotasResultReq.getRotaResult() == 0) {
            for (MetaDataBean bean : mMetaDataBeans) {
                // 表示是固件升级包
                if (bean.getVersionType() == 201) {
                    String version = MainSpUtil.getBrushFirmwareVersion().substring(1, 4);
                    DebugLog.d(TAG, "parseOTAResultReq() bean version = " + bean.getVersionCode() + ", current version" + version);
                    getViewModel().downFarm(mActivity, bean.getUrl(), bean.getMd5(), mDfuAddress, 50, mProgressBarDialog);
                    break;
                }
            }
        } else {
            dismissProgress();
            ToastUtils.showLong(ResourceUtils.getString(R.string.toast_ota_fail));
            getViewModel().getSendDataMap().clear();
        }
    }

    public void rotasResultRsp(BleData.DataPackage nativeResult) {
        // Only logged; no state changes on this reply.
        BleData.RotasResultRsp rotasResultRsp = nativeResult.getRotaResultRsp();
        DebugLog.d(TAG, "rotasResultRsp() ROTAS_RESULT_RSP getFileType = " + rotasResultRsp.getFileType()
                + ", getResult = " + rotasResultRsp.getResult());
    }

    public void scanResult(Object data) {
        // Any result other than BleInfoData resets the device page.
        if (!(data instanceof BleInfoData)) {
            mFragmentBleInfo.setDefaultNewData();
        }
    }

    public void connectResult(Object data) {
        // Integer 0 means connected; any other value or type resets the page.
        if (data instanceof Integer && ((Integer) data) == 0) {
            DebugLog.d(TAG, "connectResult() Connect Success");
            String deviceName = BluetoothHelper.getInstance().getCurrentBleName();
            String macAddress = BluetoothHelper.getInstance().getCurrentBleAddress().toLowerCase();
            // Both values are required, since the address becomes the saved device id.
            if (TextUtils.isEmpty(deviceName) || TextUtils.isEmpty(macAddress)) {
                DebugLog.d(TAG, "connectResult() name or macAddress is empty, disconnectBle");
                BluetoothHelper.getInstance().disconnectBle();
                return;
            }
            SPUtils.setShowDeviceId(macAddress);
            getBinding().viewPager.setUserInputEnabled(true);
            // Jumps to the connected page without animation.
            getBinding().viewPager.setCurrentItem(PAGE_DEVICE_INTO, false);
            int delayTime = 100;
            // After 100 ms the first command depends on the model: P3A and F1 read firmware info,
            // answered in firmwareInfoResult; others read the user id, answered in getUserInfo.
            getBinding().viewPager.postDelayed(() -> {
                if (BrushUtils.isP3A() || BrushUtils.isF1()) {
                    BluetoothHelper.getInstance().getFirmwareInfo();
                } else {
                    BluetoothHelper.getInstance().getUserId();
                }
            }, delayTime);
            ((MainActivity) mActivity).replaceTheme(BrushUtils.isAdult());
        } else {
            mFragmentBleInfo.setDefaultNewData();
        }
    }

    public void disconnectBleResult(Object data) {
        // Cleared first, so real-time data no longer opens the brushing screen.
        mIsConnected = false;
        // Integer 1 schedules an auto reconnect: 500 ms when an upgrade flagged one, clearing the
        // flag so it applies once, otherwise 20 seconds.
        if (data instanceof Integer && ((Integer) data) == 1) {
            DebugLog.d(TAG, "disconnectBleResult() 20s reconnect");
            if (MainSpUtil.isUpgradeToReConnect()) {
                ((MainActivity) mActivity).delayAutoConnect(UPGRADE_RECONNECT_DELAY_TIME);
                MainSpUtil.setUpgradeToReConnect(false);
            } else {
                ((MainActivity) mActivity).delayAutoConnect(20 * 1000);
            }
        }
        // With no saved device id the pager returns to the list page and swiping is locked;
        // otherwise the device page stays and its values are reset.
        if (TextUtils.isEmpty(SPUtils.getShowDeviceId())) {
            DebugLog.d(TAG, "disconnectBleResult() replaceDeviceListFragment");
            getBinding().viewPager.setUserInputEnabled(false);
            replaceDeviceListFragment();
        } else {
            DebugLog.d(TAG, "disconnectBleResult() FragmentBleInfo setDefaultNewData");
            mFragmentBleInfo.setDefaultNewData();
        }
        mFragmentDeviceHome.fetchDeviceList();
        if (null != mChangeToothBabyColorDialog && mChangeToothBabyColorDialog.isVisible()) {
            mChangeToothBabyColorDialog.dismissAllowingStateLoss();
        }
        dismissProgress();
        // Reset so no firmware prompt shows until a new battery reading arrives.
        mBatteryLevel = 0;
    }

    public void toothbrushStateResult(Object data) {
        if (data instanceof DeviceInfo) {
            DeviceInfo deviceInfo = (DeviceInfo) data;
            int total = deviceInfo.getBrushTotalTime();
            mFragmentBleInfo.updateBrushTotalTime(total);
            MainSpUtil.saveBrushTime(total);
            // Set before updateBleModeDate, which passes this field to the list page.
            mBatteryLevel = deviceInfo.getBatteryLevel();
            updateBleModeDate(deviceInfo);
            DebugLog.d(TAG, "toothbrushStateResult() deviceInfo = " + GsonUtil.getInstance().toJson(deviceInfo));
        }
    }

    public void orderNormalNotifyResult(Object data) {
        if (data instanceof DeviceInfo) {
            DeviceInfo deviceInfo = (DeviceInfo) data;
            mBatteryLevel = deviceInfo.getBatteryLevel();
            updateBleModeDate(deviceInfo);
            DebugLog.d(TAG, "orderNormalNotifyResult() deviceInfo = " + GsonUtil.getInstance().toJson(deviceInfo));
            // motorStart 0 means the motor stopped; the brush time and the P3A flag go along.
            boolean isStop = deviceInfo.getMotorStart() == 0;
            getViewModel().isStopBrush(mActivity, isStop, deviceInfo.getBrushTime(), BrushUtils.isP3A());
        }
    }

    public void firmwareInfoResult(Object data) {
        if (data instanceof FirmwareInfo) {
            // Replaces the stored info and persists model id, firmware version, protocol id and
            // the whole object.
            mFirmwareInfo = (FirmwareInfo) data;
            int modelId = mFirmwareInfo.getModelId();
            SPUtils.setShowDeviceModelId(modelId);
            String firmwareId = mFirmwareInfo.getFirmwareId();
            MainSpUtil.saveBrushFirmwareVersion(firmwareId);
            MainSpUtil.saveBrushProtocolId(String.valueOf(mFirmwareInfo.getProtocolId()));
            MainSpUtil.saveBrushFirmwareInfo(mFirmwareInfo);
            DebugLog.d(TAG, "firmwareInfoResult() firmwareId = " + firmwareId + ", modelIdValue = " + modelId);
            // Then sends user id, time, history and state requests, starts the update check and
            // stores the device as a first connection.
            String userId = NetworkHelper.getInstance().getUserId();
            BluetoothHelper.getInstance().setUserId(userId);
            BluetoothHelper.getInstance().setTimeToToothbrush();
            BluetoothHelper.getInstance().getToothbrushHistory();
            BluetoothHelper.getInstance().getToothbrushState();
            getViewModel().fetchFirmwareUpdateBean(mFirmwareInfo, getViewModel().mMainFirmwareUpdateLiveData);
            getViewModel().insertDeviceToDb(mActivity, mFirmwareInfo, true);
            mFragmentBleInfo.servicePro();
        }
    }

    public void toothbrushHistoryResult(Object data) {
        if (data instanceof List) {
            // Copies the items into a new typed list before handing it to the ViewModel.
            List<HistoryDataItemVO> itemVOS = new ArrayList<>();
            for (HistoryDataItemVO dataItemVO : (List<HistoryDataItemVO>) data) {
                itemVOS.add(dataItemVO);
            }
            DebugLog.d(TAG, "toothbrushHistoryResult() dataItemVOS = " + GsonUtil.getGson().toJson(itemVOS));
            getViewModel().updateHistory(itemVOS);
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Ends the refresh animation after 2 seconds whether or not the cloud sync has finished.
        refreshLayout.finishRefresh(2000);
        // 触发云端同步
        DataServiceHelper.getInstance().syncCloud();
        // 刷新设备固件数据
        if (BrushUtils.isP3A() || BrushUtils.isF1()) {
            BluetoothHelper.getInstance().getFirmwareInfo();
        } else {
            BluetoothHelper.getInstance().getUserId();
        }
    }

    private void dismissProgress() {
        // Only a visible dialog is closed; allowing state loss avoids a throw after state is
        // saved.
        if (null != mProgressBarDialog && mProgressBarDialog.isVisible()) {
            mProgressBarDialog.dismissAllowingStateLoss();
        }
    }

    public void fetchData() {
        DebugLog.d(TAG, "fetchData() FragmentHome");
        mFragmentBleInfo.fetchData();
        // The device list waits for the cloud sync before reloading.
        mFragmentDeviceHome.fetchDeviceListAfterCloudSync();
    }

    private void updateBleModeDate(DeviceInfo deviceInfo) {
        // Both callers set mBatteryLevel from the same DeviceInfo first, so both pages receive the
        // same level.
        mFragmentBleInfo.updateModel(deviceInfo.getBrushingMode());
        mFragmentBleInfo.updatePower(deviceInfo.getBrushEfforts());
        mFragmentBleInfo.updateBatteryStatus(deviceInfo.getChargedStatus(), deviceInfo.getBatteryLevel());
        mFragmentDeviceHome.updateBattery(mBatteryLevel);
    }

    public void updateDeviceInfo(String name, int modelId) {
        mFragmentBleInfo.updateBleInfo(name, modelId);
    }

    public void replaceDeviceListFragment() {
        DebugLog.d(TAG, "replaceDeviceListFragment() enter");
        // Switches without animation.
        getBinding().viewPager.setCurrentItem(PAGE_DEVICE_LIST, false);
    }

    public void replaceDeviceInfoFragment() {
        DebugLog.d(TAG, "replaceDeviceInfoFragment() enter");
        getBinding().viewPager.setCurrentItem(PAGE_DEVICE_INTO, false);
    }

    public void setHomeEnableRefresh(boolean enable) {
        DebugLog.d(TAG, "setHomeEnableRefresh() enter, enable = " + enable);
        // Turns pull-to-refresh on or off; initView starts it off.
        getBinding().refreshLayout.setEnableRefresh(enable);
    }

    public void updateNikeName(String nickName) {
        mFragmentBleInfo.updateNikeName(nickName);
        // Reloads the device list after cloud sync, so it shows the new name too.
        mFragmentDeviceHome.fetchDeviceListAfterCloudSync();
    }
}
