/*
 * Hosts the app's four main pages behind a bottom TabLayout and relays Bluetooth, version-check
 * and event traffic to them. initView builds the tabs and reselects the tab id saved in SPUtils;
 * initData then registers EventBus, binds the Bluetooth service and a screen/locale receiver, and
 * starts observing the view model. Tab selection goes through updateTab, which sets mShowFragment,
 * while Bluetooth callbacks go to mHomeFragment, captured once the service bind succeeds. Theme
 * switches persist the new theme and recreate the activity, so any state that must survive is
 * written to SPUtils before replaceTheme runs. Delayed work and reconnects share mHandler, which
 * exists only between initData and onDestroy.
 */
package com.galvirex.health.main.view;

import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.ToastUtils;
import com.google.android.material.tabs.TabLayout;
import com.galvirex.health.BleData;
import com.galvirex.health.base.bean.DeviceInfoData;
import com.galvirex.health.base.bean.Event;
import com.galvirex.health.base.bean.LittleUVO;
import com.galvirex.health.base.bean.network.CheckAppVersionDTO;
import com.galvirex.health.base.permissions.RxPermissions;
import com.galvirex.health.base.util.ActivityCollector;
import com.galvirex.health.base.util.Constants;
import com.galvirex.health.base.util.DebugLog;
import com.galvirex.health.base.util.FragmentsUtils;
import com.galvirex.health.base.util.GsonUtil;
import com.galvirex.health.base.util.ResourceUtils;
import com.galvirex.health.base.util.SPUtils;
import com.galvirex.health.main.R;
import com.galvirex.health.main.databinding.ActivityMainBinding;
import com.galvirex.health.base.bean.TabEntity;
import com.galvirex.health.main.model.data.MainSpUtil;
import com.galvirex.health.main.model.receiver.SystemStateReceiver;
import com.galvirex.health.main.util.BrushUtils;
import com.galvirex.health.main.util.ResUtils;
import com.galvirex.health.main.view.base.CommonBaseActivity;
import com.galvirex.health.main.view.dialog.RecordDeviceListDialogFragment;
import com.galvirex.health.main.view.fragment.FragmentHome;
import com.galvirex.health.main.view.fragment.FragmentMine;
import com.galvirex.health.main.view.fragment.FragmentReport;
import com.galvirex.health.main.view.fragment.FragmentService;
import com.galvirex.health.main.vm.MainViewModel;
import com.galvirex.health.router.common.IBtResultCallback;
import com.galvirex.health.router.model.BluetoothHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.galvirex.health.router.ARouterPath;

@SuppressWarnings("all")
@Route(path = ARouterPath.ACTIVITY_MAIN)
public class MainActivity extends CommonBaseActivity<MainViewModel, ActivityMainBinding> implements Handler.Callback, IBtResultCallback {
    /**
     * Page indices double as tab positions and as slots in mFragments; PAGE_SERVICE reuses index 2
     * through NO_CLOUD_PAGE_MINE, so the four slots are 0 to 3.
     */
    private final static int PAGE_HOME = 0;
    private final static int PAGE_REPORT = 1;
    private FragmentsUtils mFragmentsUtils;
    /**
     * Entries are used only for their class names, which serve as tags when FragmentsUtils looks
     * up the live fragment.
     */
    private Fragment[] mFragments;
    private Fragment mHomeFragment;
    /**
     * Currently visible page, set only by updateTab when the lookup succeeds; the helpers below
     * act on the home page only when this is a FragmentHome.
     */
    private Fragment mShowFragment;
    /**
     * Written in onTabUnselected, which fires before the new tab's onTabSelected, so it holds the
     * previously shown tab for updateTabToLast.
     */
    private int mLastTabPosition;

    private final static int NO_CLOUD_PAGE_MINE = 2;
    private final static int PAGE_SERVICE = NO_CLOUD_PAGE_MINE;
    private final static int PAGE_MINE = 3;

    /**
     * Time of the last back press that showed the exit toast; starting at 0 makes the first press
     * always show the toast.
     */
    private long mExitTime = 0;
    private static final int MSG_RECONNECT = 0;

    private static final int MSG_NOTIFY = 1;
    private Handler mHandler;

    private SystemStateReceiver mSystemStateReceiver;

    @Override
    public int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    public void initView() {
        // Tab items are added unselected, so nothing shows until the saved tab is selected at the
        // end of this method.
        mFragmentsUtils = new FragmentsUtils(getSupportFragmentManager());
        mFragments = new Fragment[4];
        mFragments[PAGE_HOME] = new FragmentHome();
        mFragments[PAGE_REPORT] = new FragmentReport();
        mFragments[PAGE_SERVICE] = new FragmentService();
        mFragments[PAGE_MINE] = new FragmentMine();

        final List<TabEntity> tabEntities = ResUtils.getMainTabRes();
        for (int i = 0; i < tabEntities.size(); i++) {
            View tabItem = LayoutInflater.from(this).inflate(R.layout.app_main_tab_item, null);
            TextView title = tabItem.findViewById(R.id.app_tv_main_tab);
            ImageView imageView = tabItem.findViewById(R.id.app_iv_main_tab);
            TabLayout.Tab tab = getBinding().appMainTab.newTab();
            title.setText(tabEntities.get(i).getTitle());
            imageView.setImageResource(tabEntities.get(i).getUnSelectedIcon());
            tab.setCustomView(tabItem);
            getBinding().appMainTab.addTab(tab, false);
        }
        getBinding().appMainTab.setTabMode(TabLayout.MODE_FIXED);
        getBinding().appMainTab.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                int position = tab.getPosition();
                DebugLog.d(TAG, "onTabSelected() position = " + position);
                ImageView imageView = Objects.requireNonNull(tab.getCustomView()).findViewById(R.id.app_iv_main_tab);
                TextView title = Objects.requireNonNull(tab.getCustomView()).findViewById(R.id.app_tv_main_tab);
                // The selected title is white in the adult theme and blue otherwise;
                // onTabUnselected resets it to white or black.
                title.setTextColor(getColor(SPUtils.isAdultTheme() ? R.color.white : R.color.cl_4C92DD));
                imageView.setImageResource(tabEntities.get(position).getSelectedIcon());

                // Opening the report tab with no stored device id also fetches the record device
                // list, whose observer either shows the report page or offers a device-choice
                // dialog.
                if (position == PAGE_REPORT && TextUtils.isEmpty(SPUtils.getShowDeviceId())) {
                    getViewModel().fetchRecordDeviceList();
                }
                updateTab(position);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                int position = tab.getPosition();
                mLastTabPosition = position;
                DebugLog.d(TAG, "onTabUnselected() position = " + position);
                TextView title = Objects.requireNonNull(tab.getCustomView()).findViewById(R.id.app_tv_main_tab);
                title.setTextColor(getColor(SPUtils.isAdultTheme() ? R.color.white : R.color.black));

                ImageView imageView = Objects.requireNonNull(tab.getCustomView()).findViewById(R.id.app_iv_main_tab);
                imageView.setImageResource(tabEntities.get(position).getUnSelectedIcon());
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                int position = tab.getPosition();
                DebugLog.d(TAG, "onTabReselected() position = " + position);
                ImageView imageView = Objects.requireNonNull(tab.getCustomView()).findViewById(R.id.app_iv_main_tab);
                imageView.setImageResource(tabEntities.get(position).getSelectedIcon());
            }
        });

        // The stored id must index an existing tab or requireNonNull throws; selecting it fires
        // onTabSelected, which calls updateTab. The id is then reset to home, so only a value
        // saved just before a recreate, as updateReportTab does, carries over.
        int currentTabId = SPUtils.getCurrentTabId();
        DebugLog.d(TAG, "initView() CurrentTabId = " + currentTabId);
        Objects.requireNonNull(getBinding().appMainTab.getTabAt(currentTabId)).select();
        SPUtils.setCurrentTabId(PAGE_HOME);
    }


    @Override
    public void initData() {
        // Order matters: the Bluetooth bind may call back into onBindResult, and the handler must
        // exist before the receiver that posts to it is created.
        EventBus.getDefault().register(this);
        BluetoothHelper.getInstance().bindService(this, this);
        mHandler = new Handler(Looper.myLooper(), this);
        initObserve();

        mSystemStateReceiver = new SystemStateReceiver(mHandler);
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(Intent.ACTION_SCREEN_OFF);
        intentFilter.addAction(Intent.ACTION_SCREEN_ON);
        intentFilter.addAction(Intent.ACTION_LOCALE_CHANGED);
        registerReceiver(mSystemStateReceiver, intentFilter);
    }

    /**
     * Returns false; this class instead registers itself with EventBus in initData and unregisters
     * in onDestroy.
     */
    @Override
    protected boolean isRegisterEventBus() {
        return false;
    }

    private void initObserve() {
        // Non-list values are ignored; each list element is cast to String, so any other element
        // type throws, and the names are handed to BluetoothHelper as one JSON array.
        getViewModel().mFilterDeviceData.observe(this, data -> {
            if (data instanceof List) {
                List<String> result = new ArrayList<>();
                for (Object name : (List<Object>) data) {
                    result.add((String) name);
                    DebugLog.d(TAG, "initData() name = " + name);
                }
                BluetoothHelper.getInstance().setFilterDeviceName(GsonUtil.getInstance().toJson(result));
            }
        });

        // 刷新token
        getViewModel().refreshToken();

        // A null result stores flag "0"; a CheckAppVersionDTO stores "1", shows the enforce dialog
        // and updates the red dot on the last tab. Other values change nothing.
        getViewModel().mCheckVersion.observe(this, data -> {
            DebugLog.d(TAG, "initObserve() mCheckVersion response = " + data);
            if (data == null) {
                MainSpUtil.setUpgradeVersionUpdate("0");
            } else if (data instanceof CheckAppVersionDTO) {
                MainSpUtil.setUpgradeVersionUpdate("1");
                CheckAppVersionDTO dto = (CheckAppVersionDTO) data;
                getViewModel().showEnforceDialog(dto);
                updateVersionTip(dto);
            }
        });
        // Called after the observer is attached, so the result is delivered to it.
        getViewModel().checkVersion();

        getViewModel().mRecordDeviceListLiveData.observe(this, dataList -> {
            // An empty or null list falls back to showing the report page; otherwise each
            // DeviceInfoData becomes a LittleUVO and the JSON list is passed to the dialog under
            // "device_list".
            if (dataList == null || dataList.size() == 0) {
                DebugLog.d(TAG, "initObserve() updateTab(PAGE_REPORT)");
                updateTab(PAGE_REPORT);
            } else {
                List<LittleUVO> deviceList = new ArrayList<>();
                for (DeviceInfoData data : dataList) {
                    LittleUVO littleUVO = LittleUVO.builder()
                            .name(data.getNickName())
                            .modelId(data.getModelIdNew())
                            .address(data.getDeviceId())
                            .bindStatus(data.getBindStatus())
                            .build();
                    deviceList.add(littleUVO);
                }
                RecordDeviceListDialogFragment recordDeviceListDialogFragment = RecordDeviceListDialogFragment.newInstance();
                Bundle bundle = new Bundle();
                bundle.putString("device_list", GsonUtil.getGson().toJson(deviceList));
                recordDeviceListDialogFragment.setArguments(bundle);
                recordDeviceListDialogFragment.show(getSupportFragmentManager(), "MainActivity");
            }
        });

        getViewModel().mSyncCloudLiveData.observe(this, data -> {
            // A cloud sync refreshes home data only while the home page is the one on screen.
            if (mShowFragment instanceof FragmentHome) {
                DebugLog.d(TAG, "syncCloud() fetchData");
                ((FragmentHome) mShowFragment).fetchData();
            }
        });

        // 上报安装与激活信息
        getViewModel().saveInstallAndActive();
        // 上报埋点
        getViewModel().buriedRaw();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clearing the handler drops pending reconnects and delayed posts; nulling it turns
        // delayAutoConnect into a no-op after this point.
        EventBus.getDefault().unregister(this);
        BluetoothHelper.getInstance().unbindService();
        if (mHandler != null) {
            mHandler.removeCallbacksAndMessages(null);
            mHandler = null;
        }
        if (mSystemStateReceiver != null) {
            unregisterReceiver(mSystemStateReceiver);
        }
    }


    @Override
    public boolean handleMessage(Message msg) {
        DebugLog.d(TAG, "handleMessage() msg.what = " + msg.what);
        if (msg.what == MSG_RECONNECT) {
            BluetoothHelper.getInstance().autoConnect();
        } else if (MSG_NOTIFY == msg.what) {
            BluetoothHelper.getInstance().setNotifySwitch((Boolean) msg.obj);
        }
        return false;
    }

    @Override
    public void onBackPressed() {
        // Two presses within 5000 ms exit: a press at t shows the toast and records t; a press at
        // t+3000 finishes every collected activity, while one at t+6000 only shows the toast
        // again.
        if (System.currentTimeMillis() - mExitTime > 5000) {
            ToastUtils.showLong(ResourceUtils.getString(R.string.toast_exit_tip));
            mExitTime = System.currentTimeMillis();
            DebugLog.d(TAG, "onBackPressed() mExitTime = " + mExitTime);
        } else {
            DebugLog.d(TAG, "onBackPressed() finish all");
            ActivityCollector.finishAll();
            super.onBackPressed();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        DebugLog.d(TAG, "onActivityResult() requestCode = " + requestCode + ", resultCode = " + resultCode);
        // 开启蓝牙结果
        if (requestCode == 10001) {
            // Bluetooth enabled leads to the connect flow with false passed in; refusal only shows
            // a toast.
            if (resultCode == RESULT_OK) {
                getViewModel().showBleConnect(this, false, null);
            } else {
                ToastUtils.showLong(ResourceUtils.getString(R.string.common_switch_ble));
            }
            // 选择蓝牙设备结果
        } else if (requestCode == 10002) {
            // Result 20001 restarts the scan dialog; result 20002 connects to the device named in
            // the extras, with model id 0 when that extra is missing. Other result codes are
            // ignored.
            if (resultCode == 20001) {
                startScanDialog();
            } else if (resultCode == 20002) {
                if (data != null) {
                    String strName = data.getStringExtra("extra_name");
                    String strAddress = data.getStringExtra("extra_mac_address");
                    int modelId = data.getIntExtra("extra_model_id", 0);
                    bleConnectPoint(strName, strAddress, modelId);
                }
            }
        }
    }

    @Override
    public void onBindResult(int ret) {
        // Only a ret of 0 triggers the auto-connect to the stored device and captures
        // mHomeFragment; until then the Bluetooth callbacks below are dropped.
        if (ret == 0) {
            // 首次进入自动连接
            String address = SPUtils.getShowDeviceId();
            DebugLog.d(TAG, "onBindResult() address = " + address);
            if (!TextUtils.isEmpty(address)) {
                BluetoothHelper.getInstance().autoConnect(address);
            }
            String tag = mFragments[PAGE_HOME].getClass().getName();
            mHomeFragment = mFragmentsUtils.getFragment(R.id.fl_content, tag);
        }
    }

    @Override
    public void onBtResult(int code, Object data) {
        // Results are forwarded only when BrushUtils.isSDC01 is false and the home fragment has
        // been captured; codes not listed are ignored.
        if (!BrushUtils.isSDC01() && mHomeFragment instanceof FragmentHome) {
            DebugLog.d(TAG, "onBtResult() type = " + code);
            switch (code) {
                case Constants.BlueView.SCAN_RESULT:
                    ((FragmentHome) mHomeFragment).scanResult(data);
                    break;

                case Constants.BlueView.FIRMWARE_INFO_RESULT:
                    ((FragmentHome) mHomeFragment).firmwareInfoResult(data);
                    break;

                case Constants.BlueView.TOOTHBRUSH_HISTORY_RESULT:
                    ((FragmentHome) mHomeFragment).toothbrushHistoryResult(data);
                    break;

                case Constants.BlueView.TOOTHBRUSH_STATE_RESULT:
                    ((FragmentHome) mHomeFragment).toothbrushStateResult(data);
                    break;

                case Constants.BlueView.DISCONNECT_BLE_RESULT:
                    ((FragmentHome) mHomeFragment).disconnectBleResult(data);
                    break;

                case Constants.BlueView.CONNECT_RESULT:
                    ((FragmentHome) mHomeFragment).connectResult(data);
                    break;

                case Constants.BlueView.ORDER_NORMAL_NOTIFY_RESULT:
                    ((FragmentHome) mHomeFragment).orderNormalNotifyResult(data);
                    break;
            }
        }
    }

    @Override
    public void onBtPbResult(BleData.DataPackage dataPackage) {
        // Same gate as onBtResult; each protobuf command id maps to one FragmentHome handler,
        // SERVICE_PRO without its package, and unlisted ids fall to default and are dropped.
        if (!BrushUtils.isSDC01() && mHomeFragment instanceof FragmentHome) {
            BleData.CommandId commandId = dataPackage.getCommandId();
            DebugLog.d(TAG, "onBtPbResult() commandId = " + commandId);
            switch (commandId) {
                case GET_USER_INFO:
                    ((FragmentHome) mHomeFragment).getUserInfo(dataPackage);
                    break;

                case CONNECT_PRO:
                    ((FragmentHome) mHomeFragment).connectPro(dataPackage);
                    break;

                case SERVICE_PRO:
                    ((FragmentHome) mHomeFragment).servicePro();
                    break;

                case GET_DEVICE_INFO:
                    ((FragmentHome) mHomeFragment).getDeviceInfo(dataPackage);
                    break;

                case TIME_SYNC:
                    ((FragmentHome) mHomeFragment).timeSync(dataPackage);
                    break;

                case BRUSH_HEAD_TIME_SYNC:
                    ((FragmentHome) mHomeFragment).brushHeadTimeSync(dataPackage);
                    break;

                case SET_DEVICE_INFO:
                    ((FragmentHome) mHomeFragment).setDeviceInfo(dataPackage);
                    break;

                case BRUSHING_REPORT:
                    ((FragmentHome) mHomeFragment).brushingReport(dataPackage);
                    break;

                case ALGORITHM_REAL_TIME:
                    ((FragmentHome) mHomeFragment).algorithmRealTime(dataPackage);
                    break;

                case DEVICE_REMIND:
                    ((FragmentHome) mHomeFragment).deviceRemind(dataPackage);
                    break;

                case ALGORITHM_REMIND:
                    ((FragmentHome) mHomeFragment).algorithmRemind(dataPackage);
                    break;

                case ROTAS_FILE_STATUS_RSP:
                    ((FragmentHome) mHomeFragment).rotasFileStatusRsp(dataPackage);
                    break;
                case ROTAS_DATA_RSP:
                    ((FragmentHome) mHomeFragment).rotasDataRsp(dataPackage);
                    break;
                case ROTAS_RESULT_REQ:
                    ((FragmentHome) mHomeFragment).rotasResultReq(dataPackage);
                    break;
                case ROTAS_RESULT_RSP:
                    ((FragmentHome) mHomeFragment).rotasResultRsp(dataPackage);
                    break;

                default:
                    break;
            }
        }
    }


    public void startScanDialog() {
        DebugLog.d(TAG, "startScanDialog() post");
        // Switches to home first, then waits 500 ms before showing the scan dialog and cancels any
        // pending reconnect so it cannot fire during the scan; mHandler must be non-null, so this
        // only works between initData and onDestroy.
        Objects.requireNonNull(getBinding().appMainTab.getTabAt(PAGE_HOME)).select();
        mHandler.postDelayed(() -> {
            getViewModel().showBleConnect(this, true, null);
            if (mHandler.hasMessages(MSG_RECONNECT)) {
                mHandler.removeMessages(MSG_RECONNECT);
            }
        }, 500L);
    }

    public void bleConnectPoint(String strName, String strAddress, int modelId) {
        DebugLog.d(TAG, "bleConnectPoint() post, strAddress = " + strAddress);
        RxPermissions rxPermissions = new RxPermissions(this);
        // On Android 12 and later the connect happens only if the Bluetooth permissions are
        // granted; a denial drops the request silently.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            rxPermissions.request(MainViewModel.BT_PERMISSIONS).subscribe(isPermission -> {
                DebugLog.d(TAG, "checkPermissionDevice() BLUETOOTH_ADVERTISE isPermission = " + isPermission);
                if (isPermission) {
                    updateConnect(strName, strAddress, modelId);
                }
            });
        } else {
            updateConnect(strName, strAddress, modelId);
        }
    }

    private void updateConnect(String strName, String strAddress, int modelId) {
        Objects.requireNonNull(getBinding().appMainTab.getTabAt(PAGE_HOME)).select();
        // May recreate the activity if the device's model needs the other theme; the connect and
        // the delayed home update are still issued.
        replaceTheme(BrushUtils.isAdult(modelId));
        BluetoothHelper.getInstance().autoConnect(strAddress);
        // The 500 ms delay gives the home tab selected above time to become mShowFragment before
        // the device info view is swapped in and filled.
        mHandler.postDelayed(() -> {
            if (mShowFragment instanceof FragmentHome) {
                replaceDeviceInfoFragment();
                ((FragmentHome) mShowFragment).updateDeviceInfo(strName, modelId);
            }
        }, 500L);
    }

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(Event<Object> msg) {
        super.onEvent(msg);
        // Event code 22 refetches records only when the report page is showing; on the home page
        // it is only logged.
        if (msg.getCode() == 22) {
            if (mShowFragment instanceof FragmentReport) {
                DebugLog.d(TAG, "onEvent() EVENT_REFRESH_HISTORY FragmentReport");
                ((FragmentReport) mShowFragment).fetchRecordData();
            } else if (mShowFragment instanceof FragmentHome) {
                DebugLog.d(TAG, "onEvent() EVENT_REFRESH_HISTORY FragmentHome");
            }
        }
    }

    public void updateTabToReport() {
        Objects.requireNonNull(getBinding().appMainTab.getTabAt(PAGE_REPORT)).select();
    }

    public void updateTabToLast() {
        DebugLog.d(TAG, "updateTabToLast() mLastTabPosition = " + mLastTabPosition);
        Objects.requireNonNull(getBinding().appMainTab.getTabAt(mLastTabPosition)).select();
    }

    private void updateVersionTip(CheckAppVersionDTO dto) {
        // The last tab, index 3 with four fragments, carries the version dot. It is hidden only
        // when the stored info has the same versionCode and is marked clicked: stored 5 clicked
        // with new 5 hides it, while new 6 is stored and shows the dot.
        TabLayout.Tab tab = getBinding().appMainTab.getTabAt(mFragments.length - 1);
        if (tab != null) {
            ImageView version = Objects.requireNonNull(tab.getCustomView()).findViewById(R.id.iv_version_dot);

            CheckAppVersionDTO localDTO = MainSpUtil.getUpgradeVersionInfo();
            if (localDTO != null && localDTO.versionCode.intValue() == dto.versionCode.intValue() && localDTO.isClicked()) {
                version.setVisibility(View.GONE);
            } else {
                // 存储最新的
                MainSpUtil.setUpgradeVersionInfo(dto);
                version.setVisibility(View.VISIBLE);
            }
        }
    }

    public void initVersionTip() {
        TabLayout.Tab tab = getBinding().appMainTab.getTabAt(mFragments.length - 1);
        if (tab != null) {
            ImageView version = Objects.requireNonNull(tab.getCustomView()).findViewById(R.id.iv_version_dot);
            CheckAppVersionDTO dto = MainSpUtil.getUpgradeVersionInfo();
            // Uses only the stored info: nothing stored or already clicked hides the dot.
            if (dto == null || dto.isClicked()) {
                version.setVisibility(View.GONE);
            } else {
                version.setVisibility(View.VISIBLE);
            }
        }
    }

    public void updateReportTab(int modelId) {
        // When the adult-theme flag differs from isChild for this model, the report page is shown
        // directly. Otherwise PAGE_REPORT is saved first so that, if replaceTheme recreates the
        // activity, initView reselects the report tab.
        if (SPUtils.isAdultTheme() != BrushUtils.isChild(modelId)) {
            DebugLog.d(TAG, "updateReportTab() enter updateTab(PAGE_REPORT)");
            updateTab(PAGE_REPORT);
        } else {
            SPUtils.setCurrentTabId(PAGE_REPORT);
            replaceTheme(BrushUtils.isAdult(modelId));
        }
    }

    /**
     * Despite its name, the parameter is any page index; a failed lookup is only logged and leaves
     * mShowFragment unchanged.
     */
    private void updateTab(int pageReport) {
        String tag = mFragments[pageReport].getClass().getName();
        DebugLog.d(TAG, "updateTab() tag = " + tag);
        Fragment fragment = mFragmentsUtils.getFragment(R.id.fl_content, tag);
        if (fragment == null) {
            DebugLog.d(TAG, "updateTab() fragment is null");
        } else {
            mShowFragment = fragment;
            mFragmentsUtils.showFragment(mShowFragment, tag);
        }
    }


    public void replaceTheme(boolean isAdult) {
        DebugLog.d(TAG, "replaceTheme() isAdult = " + isAdult + ", isAdultTheme = " + SPUtils.isAdultTheme());
        // Saves the theme and recreates the activity only on a real change, so repeated calls with
        // the current theme do nothing.
        if (isAdult != SPUtils.isAdultTheme()) {
            SPUtils.saveTheme(isAdult);
            recreate();
        }
    }

    public void replaceDeviceListFragment() {
        if (mShowFragment instanceof FragmentHome) {
            ((FragmentHome) mShowFragment).replaceDeviceListFragment();
        }
    }

    public void replaceDeviceInfoFragment() {
        if (mShowFragment instanceof FragmentHome) {
            ((FragmentHome) mShowFragment).replaceDeviceInfoFragment();
        }
    }

    /**
     * Coalesces reconnects: calls with 3000 and then 1000 leave one reconnect, 1000 ms after the
     * second call. Does nothing once onDestroy has cleared the handler.
     */
    public void delayAutoConnect(int delayTime) {
        if (mHandler != null) {
            if (mHandler.hasMessages(MSG_RECONNECT)) {
                mHandler.removeMessages(MSG_RECONNECT);
            }
            DebugLog.d(TAG, "delayAutoConnect() delayTime = " + delayTime);
            mHandler.sendEmptyMessageDelayed(MSG_RECONNECT, delayTime);
        }
    }

    public void setHomeEnableRefresh(boolean enable) {
        // Forwards to the home page only while it is the visible fragment; the call is dropped
        // otherwise.
        if (mShowFragment instanceof FragmentHome) {
            ((FragmentHome) mShowFragment).setHomeEnableRefresh(enable);
        }
    }

    /**
     * Like setHomeEnableRefresh, the new name reaches the home page only while it is showing.
     */
    public void updateNikeName(String name) {
        if (mShowFragment instanceof FragmentHome) {
            ((FragmentHome) mShowFragment).updateNikeName(name);
        }
    }
}
