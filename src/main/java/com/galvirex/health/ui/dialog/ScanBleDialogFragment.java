/*
 * Scans for nearby BLE devices, picks one, connects to it and shows the outcome by switching among
 * five panels in one dialog. initView wires the buttons and initData starts the first timed scan.
 * Scan results are kept when their name contains a stored or default substring and their address
 * is not in the rejected list under key_ble_list. The rest are sorted strongest first, and either
 * the top entry or the one matching the appointed address becomes mBleData. A connect runs
 * connect, notify, then a delayed version read, and ends on the setting page or the retry page;
 * the EventBus registration lasts from initView to onDestroy.
 */
package com.galvirex.health.ui.dialog;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;
import android.view.View;

import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.galvirex.health.R;
import com.galvirex.health.app.AppSpUtil;
import com.galvirex.health.base.bean.BleData;
import com.galvirex.health.base.bean.Event;
import com.galvirex.health.base.util.DebugLog;
import com.galvirex.health.base.util.EventRouter;
import com.galvirex.health.base.view.BaseMvvmDialog;
import com.galvirex.health.base.vm.BaseViewModel;
import com.galvirex.health.blelibrary.callback.ICommonSetCallback;
import com.galvirex.health.blelibrary.callback.ISearchCallBack;
import com.galvirex.health.blelibrary.callback.IUsmDeviceConnectCallBack;
import com.galvirex.health.blelibrary.protocol.UsmBLE;
import com.galvirex.health.blelibrary.protocol.base.UsmError;
import com.galvirex.health.databinding.DialogScanbleLayoutBinding;
import com.galvirex.health.router.IntentRouter;
import com.galvirex.health.utils.BrushUtils;
import com.galvirex.health.utils.BrushVersionUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ScanBleDialogFragment extends BaseMvvmDialog<BaseViewModel, DialogScanbleLayoutBinding> {

    /**
     * When true, the scan window is APPOINT_MS and results are narrowed to mAppointAddress instead
     * of taking the strongest device.
     */
    private boolean mAppointDevice = false;
    /**
     * Compared case-insensitively with each scanned address; read only when mAppointDevice is
     * true.
     */
    private String mAppointAddress = "";

    /**
     * Returns this so it chains after newInstance(); set it before initData runs, because
     * startBleScan reads it for both the window length and the selection mode.
     */
    public ScanBleDialogFragment setAppointDevice(boolean appointDevice) {
        mAppointDevice = appointDevice;
        return this;
    }

    public ScanBleDialogFragment setAppointAddress(String appointAddress) {
        mAppointAddress = appointAddress;
        return this;
    }

    public static ScanBleDialogFragment newInstance() {
        return new ScanBleDialogFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_scanble_layout;
    }

    @Override
    public float getWidthPercent() {
        return 0.8f;
    }

    @Override
    public void initView() {
        // Pairs with the unregister in onDestroy; onEvent receives events only while registered.
        EventBus.getDefault().register(this);
        this.setCancelable(true);
        getBinding().tvCancel.setOnClickListener(view -> {
            dismiss();
        });
        getBinding().tvContent.setMovementMethod(ScrollingMovementMethod.getInstance());
        getBinding().tvConnect.setOnClickListener(view -> {
            // The button label doubles as the busy flag: hide() resets it to "确定连接" on every
            // showPage call, so any later page change re-enables connecting.
            if (getBinding().tvConnect.getText().toString().equals("连接中···")) {
                ToastUtils.showLong("连接中,请勿重复操作");
                return;
            }
            connect(mBleData);
            getBinding().tvConnect.setText("连接中···");
            getBinding().tvConnect.setBackgroundResource(R.drawable.tv_ble_setting_disable_style);
            // Blocks dismissal while connecting; connectError, connectSuccess, connectSuccessName
            // and reScan all turn cancel back on.
            setCancelable(false);
        });
        getBinding().tvSetting.setOnClickListener(view -> {
            if (BrushUtils.isF1()) {
                IntentRouter.toSmartSettingF(getContext());
            } else {
                IntentRouter.toSmartSetting(getContext());
            }
            dismiss();
        });
        getBinding().tvSkip.setOnClickListener(view -> {
            dismiss();
        });
        getBinding().tvRetry.setOnClickListener(view -> {
            reScan();
        });
        getBinding().tvResetsearch.setOnClickListener(view -> {
            reScan();
        });
        getBinding().imgBack.setOnClickListener(view -> {
            reScan();
        });
        getBinding().tvNoFind.setOnClickListener(view -> {
            // Stops the timed scan before the research page is shown.
            UsmBLE.getBLEClient().stopLeScan();// 停止搜索
            showPage(TYPE_RESEARCH);
        });
        getBinding().tvNoMine.setOnClickListener(view -> {
            if (getBinding().tvConnect.getText().toString().equals("连接中···")) {
                ToastUtils.showLong("正在连接中,稍等");
                return;
            }
            // 添加过滤列表中
            String deviceAddress = mBleData.getBluetoothDevice().getAddress();
            List<String> filters = AppSpUtil.getListData("key_ble_list");
            if (filters == null) {
                filters = new ArrayList<>();
            }
            // Appends only unseen addresses, so repeated rejections of one device store it once.
            if (!filters.contains(deviceAddress)) {
                filters.add(deviceAddress);
                AppSpUtil.putObject("key_ble_list", filters);
            }
            reScan();
        });
        getBinding().tvQuestion.setOnClickListener(view -> {
            showPage(TYPE_RESEARCH);
        });
        getBinding().tvReSearch.setOnClickListener(view -> {
            // 清除过滤列表
            AppSpUtil.putObject("key_ble_list", new ArrayList<String>());
            reScan();
        });
    }

    @Override
    public void initData() {
        // The first scan starts here, so setAppointDevice and setAppointAddress must already have
        // been called.
        startBleScan();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the scan started by startBleScan and removes the EventBus registration made in
        // initView.
        UsmBLE.getBLEClient().stopLeScan();// 停止搜索
        EventBus.getDefault().unregister(this);
    }

    public IDialogCallBack getCallBack() {
        return mCallBack;
    }

    public void setCallBack(IDialogCallBack callBack) {
        mCallBack = callBack;
    }

    private IDialogCallBack mCallBack = null;

    /**
     * 重新搜索
     */
    private void reScan() {
        this.setCancelable(true);
        // showPage also runs hide(), which resets the connect label and background before the new
        // scan.
        showPage(TYPE_SCAN);
        startBleScan();
    }

    /**
     * 时间间隔 ms
     */
    private final static long NORMAL_MS = 3000;
    /**
     * Scan window passed to startLeScanInTime: 6000 ms when looking for one appointed address,
     * 3000 ms otherwise.
     */
    private final static long APPOINT_MS = 6000;

    /**
     * start ble scan
     */
    private void startBleScan() {
        // The whole result list arrives in searchResult(List) once the window ends; the
        // single-device overload below does nothing.
        UsmBLE.getBLEClient().startLeScanInTime(mAppointDevice ? APPOINT_MS : NORMAL_MS, new ISearchCallBack() {
            @Override
            public void searchResult(List<BleData> list) {
                DebugLog.d(TAG, "startBleScan() list size = " + list.size());
                // 根据过滤条件过滤,如果过滤条件为空,则按照默认条件进行过滤
                List<String> filters = AppSpUtil.getListData("key_filter_params");
                DebugLog.d(TAG, "startBleScan() filters = " + new Gson().toJson(filters));
                // A missing or empty stored list falls back to the two default name substrings.
                if (filters == null || filters.size() == 0) {
                    filters = new ArrayList<>();
                    filters.add("US-P3A");
                    filters.add("F1");
                }
                List<BleData> hasFilterList = new ArrayList<>();
                for (int i = 0; i < list.size(); i++) {
                    BleData data = list.get(i);
                    final String bleName = data.getBluetoothDevice().getName();
                    // Devices with a null or empty name are skipped before any name matching.
                    if (!TextUtils.isEmpty(bleName)) {
                        final String address = data.getBluetoothDevice().getAddress();
                        DebugLog.d(TAG, "startBleScan() address = " + address);
                        for (int j = 0; j < filters.size(); j++) {
                            // Matching is a case-sensitive substring test: a device named
                            // "US-P3A-01" passes the "US-P3A" filter, while "us-p3a" would not.
                            if (bleName.contains(filters.get(j))) {
                                hasFilterList.add(data);
                            }
                        }
                    }
                }
                // The second pass drops addresses rejected through tvNoMine; a null stored list
                // counts as no rejections.
                List<String> filters2 = AppSpUtil.getListData("key_ble_list");
                DebugLog.d(TAG, "startBleScan() has filter list：" + new Gson().toJson(filters2));
                if (filters2 == null) {
                    filters2 = new ArrayList<>();
                    DebugLog.d(TAG, "startBleScan() null cache");
                }
                DebugLog.d(TAG, "startBleScan() filter list size = " + filters2.size());
                List<BleData> collectList = new ArrayList<>();
                for (int i = 0; i < hasFilterList.size(); i++) {
                    BleData data = hasFilterList.get(i);
                    if (!filters2.contains(data.getBluetoothDevice().getAddress())) {
                        collectList.add(data);
                    }
                }
                // Sorts by RSSI in descending order, so a device at -45 comes before one at -70
                // and index 0 holds the strongest signal.
                Collections.sort(collectList, (o1, o2) -> o2.getRssi() - o1.getRssi());
                // In appoint mode the list stays sorted, so if several entries share the address
                // the strongest one is chosen.
                if (mAppointDevice) {
                    appointDeviceEvent(collectList);
                } else {
                    if (collectList.size() != 0) {
                        DebugLog.d(TAG, "startBleScan() collect size = " + collectList.size());
                        mBleData = collectList.get(0);
                        showBrush(mBleData);
                    } else {
                        // 失败
                        scanBleNone();
                    }
                }
            }

            @Override
            public void searchResult(BleData list) {
            }

            @Override
            public void onFail(String errorString) {
                // Shows the library's error text, then the retry page, the same as when nothing
                // matched.
                ToastUtils.showLong(errorString);
                scanBleNone();
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(Event<Object> event) {
        // For code 30, getData() must be non-null; its toString() is shown as the connected device
        // name.
        if (event.getCode() == 30) {
            // 刷新已选择状态
            UsmBLE.getBLEClient().stopLeScan();// 停止搜索
            connectSuccessName(event.getData().toString());
        }
    }

    /**
     * 筛选出指定地址的设备
     */
    private void appointDeviceEvent(List<BleData> list) {
        // Example: a stored address "aa:bb:cc:dd:ee:ff" matches a scanned "AA:BB:CC:DD:EE:FF",
        // because the comparison ignores case.
        List<BleData> collectList = new ArrayList<>();
        if (list.size() != 0) {
            for (int i = 0; i < list.size(); i++) {
                BleData data = list.get(i);
                final String bleName = data.getBluetoothDevice().getAddress();
                if (bleName.equalsIgnoreCase(mAppointAddress)) {
                    collectList.add(data);
                    DebugLog.d(TAG, "appointDeviceEvent() has data size = " + collectList.size());
                }
            }
            if (collectList.size() > 0) {
                mBleData = collectList.get(0);
                showBrush(mBleData);
            } else {
                // 失败
                scanBleNone();
            }
        } else {
            // 失败
            scanBleNone();
        }
    }

    /**
     * Set only when a scan picks a device; tvConnect and tvNoMine both read it, so they use the
     * device from the latest confirm page.
     */
    private BleData mBleData;

    /**
     * 展示发现微笑刷
     */
    private void showBrush(BleData data) {
        DebugLog.d(TAG, "showBrush() start");
        final String bleName = data.getBluetoothDevice().getName();
        // The image depends on "Galvirex-F1" in the name, which is narrower than the default "F1"
        // name filter.
        if (bleName.contains("Galvirex-F1")) {
            Glide.with(getBinding().imgFind).load(R.mipmap.icon_brush_confirm).into(getBinding().imgFind);
        } else {
            Glide.with(getBinding().imgFind).load(R.mipmap.ic_find).into(getBinding().imgFind);
        }
        showPage(TYPE_CONFIRM);
        // The device name is read again here; the image choice above uses the same name.
        getBinding().tvBrshName.setText(data.getBluetoothDevice().getName());
        DebugLog.d(TAG, "showBrush() end ");
    }

    /**
     * 连接
     */
    private void connect(BleData data) {
        // Only a successful version read counts as connected; a failure at the connect, notify or
        // version step goes to connectError.
        UsmBLE.getBLEClient().connectGalviRexDevice(data, new IUsmDeviceConnectCallBack() {
            @Override
            public void onConnectSuccess() {
                UsmBLE.getBLEClient().startNotify(true, new ICommonSetCallback<Boolean>() {
                    @Override
                    public void onSuccess(Boolean aBoolean) {
                        DebugLog.d(TAG, "onSuccess() aBoolean = " + aBoolean);
                        // 连接成功
                        new Handler(Looper.getMainLooper()).postDelayed(() -> BrushVersionUtils.getBrushVersion(new ICommonSetCallback<String>() {
                            @Override
                            public void onSuccess(String name) {
                                // The success page is shown before the three refresh events are
                                // posted.
                                connectSuccess();
                                EventRouter.postRefreshBle(true);
                                EventRouter.postAllHistory();
                                EventRouter.postInfoRefresh();// 刷新UI
                            }

                            @Override
                            public void onFail(String name, UsmError error) {
                                // 连接失败
                                connectError();
                            }
                        }), 500);
                    }

                    @Override
                    public void onFail(Boolean aBoolean, UsmError error) {
                        // 连接失败
                        connectError();
                    }
                });
            }

            @Override
            public void onConnectFail(UsmError error) {
                // 连接失败
                connectError();
            }
        });
    }

    /**
     * Page ids for showPage.
     */
    private static final int TYPE_SCAN = 1;
    /**
     * Page ids accepted by showPage; each one maps to a single panel in the layout.
     */
    private static final int TYPE_SETTING = 2;
    private static final int TYPE_CONFIRM = 3;
    private static final int TYPE_RETRY = 4;
    private static final int TYPE_RESEARCH = 5;

    /**
     * 连接错误
     */
    final void connectError() {
        // Restores the enabled background and cancelability that the connect click changed, then
        // shows the retry page with a connection error message.
        getBinding().tvConnect.setBackgroundResource(R.drawable.tv_ble_setting_style);
        getBinding().tvError.setText("连接失败,请重试");
        this.setCancelable(true);
        showPage(TYPE_RETRY);
    }

    /**
     * 连接成功
     */
    final void connectSuccess() {
        // 蓝牙名称
        String name = UsmBLE.getCurrentBleName();
        getBinding().tvConnect.setBackgroundResource(R.drawable.tv_ble_setting_style);
        if (name.contains("Galvirex-F1")) {
            Glide.with(getBinding().imgSuccess).load(R.mipmap.icon_brush_confirm).into(getBinding().imgSuccess);
        } else {
            Glide.with(getBinding().imgSuccess).load(R.mipmap.ic_connected).into(getBinding().imgSuccess);
        }
        showPage(TYPE_SETTING);
        this.setCancelable(true);
    }

    /**
     * 连接成功
     */
    private void connectSuccessName(String name) {
        // Same result as connectSuccess, but the name comes from the event instead of the BLE
        // client, and the name label is updated too.
        getBinding().tvBrshName.setText(name);
        if (name.contains("Galvirex-F1")) {
            Glide.with(getBinding().imgSuccess).load(R.mipmap.icon_brush_confirm).into(getBinding().imgSuccess);
        } else {
            Glide.with(getBinding().imgSuccess).load(R.mipmap.ic_connected).into(getBinding().imgSuccess);
        }
        showPage(TYPE_SETTING);
        this.setCancelable(true);
    }

    /**
     * 没搜索到ble
     */
    private void scanBleNone() {
        // tvError is shared with connectError, so the retry page text tells a failed scan apart
        // from a failed connection.
        getBinding().tvError.setText("搜索失败，请重试");
        this.setCancelable(true);
        showPage(TYPE_RETRY);
    }

    /**
     * show页面
     */
    private void showPage(int index) {
        // hide() runs first so at most one panel is visible; an id outside the five cases leaves
        // every panel hidden.
        hide();
        switch (index) {
            case TYPE_SCAN:
                getBinding().rlScan.setVisibility(View.VISIBLE);
                break;
            case TYPE_SETTING:
                getBinding().rlSetting.setVisibility(View.VISIBLE);
                break;
            case TYPE_CONFIRM:
                getBinding().rlConfirm.setVisibility(View.VISIBLE);
                break;
            case TYPE_RETRY:
                getBinding().rlRetry.setVisibility(View.VISIBLE);
                break;
            case TYPE_RESEARCH:
                getBinding().rlResearch.setVisibility(View.VISIBLE);
                break;

        }
    }

    private void hide() {
        // Resetting the label clears the connecting flag checked by tvConnect and tvNoMine.
        getBinding().tvConnect.setText("确定连接");
        getBinding().tvConnect.setBackgroundResource(R.drawable.tv_ble_setting_style);
        getBinding().rlScan.setVisibility(View.GONE);
        getBinding().rlSetting.setVisibility(View.GONE);
        getBinding().rlConfirm.setVisibility(View.GONE);
        getBinding().rlRetry.setVisibility(View.GONE);
        getBinding().rlResearch.setVisibility(View.GONE);
    }
}
