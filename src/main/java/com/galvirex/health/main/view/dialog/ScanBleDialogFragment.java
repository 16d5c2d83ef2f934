/*
 * Scans for Bluetooth brushes through the shared BluetoothHelper, lets the user pick or confirm
 * one, connects to it, and then offers to send a nickname to the data service. initData registers
 * the dialog as the helper's callback, and onDestroy unregisters it. Results arrive in onBtResult
 * and onBtPbResult and switch the view between five panels through showPage. The isScanning flag
 * separates scan events from connect events. List and scan results are ignored once a connection
 * starts, and connect failures show the retry panel only after scanning has stopped. newInstance
 * hands out one cached instance kept in a static field.
 */
package com.galvirex.health.main.view.dialog;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.galvirex.health.BleData;
import com.galvirex.health.base.bean.BleInfoData;
import com.galvirex.health.base.bean.CommonBackBean;
import com.galvirex.health.base.util.Constants;
import com.galvirex.health.base.util.DebugLog;
import com.galvirex.health.base.util.NetWorkUtils;
import com.galvirex.health.base.util.ResourceUtils;
import com.galvirex.health.base.util.SPUtils;
import com.galvirex.health.base.view.BaseMvvmDialog;
import com.galvirex.health.base.vm.BaseViewModel;
import com.galvirex.health.main.R;
import com.galvirex.health.main.databinding.DialogScanbleLayoutBinding;
import com.galvirex.health.base.bean.MultipleItem;
import com.galvirex.health.main.util.BrushUtils;
import com.galvirex.health.main.view.MainActivity;
import com.galvirex.health.main.view.adapter.BtDeviceAdapter;
import com.galvirex.health.router.common.IBtResultCallback;
import com.galvirex.health.router.model.BluetoothHelper;
import com.galvirex.health.router.model.DataServiceHelper;
import com.galvirex.health.router.model.NetworkHelper;

import java.util.ArrayList;
import java.util.List;

import org.libpag.PAGFile;

public class ScanBleDialogFragment extends BaseMvvmDialog<BaseViewModel, DialogScanbleLayoutBinding> implements IBtResultCallback {

    /**
     * Panel ids for showPage. Each one selects exactly one of the five layouts that hide clears.
     */
    private static final int TYPE_SCAN = 1;
    private static final int TYPE_SETTING = 2;
    private static final int TYPE_CONFIRM = 3;
    private static final int TYPE_RETRY = 4;
    private static final int TYPE_RESEARCH = 5;
    /**
     * mBleDataList and mDeviceInfoBeans are cleared and filled together in the list-result
     * handler, so one index names the same device in both. The item click relies on this pairing.
     */
    private final List<BleInfoData> mBleDataList = new ArrayList<>();
    private final List<MultipleItem> mDeviceInfoBeans = new ArrayList<>();
    private BtDeviceAdapter mBtDeviceAdapter;
    /**
     * The device being connected. It is set by a list tap or a single scan result, and retry and
     * connectError reuse it.
     */
    private BleInfoData mBleData;
    /**
     * Backs newInstance and is never cleared, so every call after the first returns the same
     * fragment object.
     */
    private static ScanBleDialogFragment mScanBleDialogFragment;

    /**
     * True from each startListScan until the user picks a device. It decides which Bluetooth
     * events the dialog acts on.
     */
    private boolean isScanning = false;

    public static ScanBleDialogFragment newInstance() {
        if (mScanBleDialogFragment == null) {
            mScanBleDialogFragment = new ScanBleDialogFragment();
        }
        return mScanBleDialogFragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_scanble_layout;
    }

    @Override
    public void initView() {
        setCancelable(true);
        PAGFile file = PAGFile.Load(getResources().getAssets(), "scan_brush.pag");
        this.getBinding().scanPagView.setComposition(file);
        this.getBinding().scanPagView.setRepeatCount(0);
        this.getBinding().scanPagView.play();
        mBtDeviceAdapter = new BtDeviceAdapter();
        mBtDeviceAdapter.setHeaderAndEmpty(true);
        this.getBinding().rvDeviceList.setLayoutManager(new LinearLayoutManager(mActivity, RecyclerView.VERTICAL, false));
        this.getBinding().rvDeviceList.setAdapter(mBtDeviceAdapter);
        // A tap swaps the list for the connecting status, then connects to the matching entry of
        // mBleDataList.
        mBtDeviceAdapter.setOnItemClickListener((adapter, view, position) -> {
            DebugLog.d(TAG, "setOnItemChildClickListener() position " + position);
            // Skips positions beyond the current list, for example a tap that lands after the list
            // was cleared.
            if (mBleDataList.size() > position) {
                this.getBinding().tvConnectInfo.setText(R.string.toast_index_connecting_wait);
                this.getBinding().rvDeviceList.setVisibility(View.GONE);
                this.getBinding().llConnectStatus.setVisibility(View.VISIBLE);
                this.getBinding().tvBrushName.setText(mDeviceInfoBeans.get(position).getName());
                mBleData = mBleDataList.get(position);
                showBrush(mBleData);


                // With Bluetooth off, the dialog asks the activity to enable it and closes without
                // connecting. With it on, isScanning is cleared before connectBle, so later list
                // and scan results are dropped and a failure goes to the retry panel. Cancel is
                // locked while connecting.
                if (!BluetoothHelper.getInstance().isEnabledBluetooth()) {
                    BluetoothHelper.getInstance().enableBluetooth((AppCompatActivity) this.getContext());
                    dismiss();
                } else {
                    isScanning = false;
                    BluetoothHelper.getInstance().stopScan();
                    BluetoothHelper.getInstance().connectBle(mBleData);
                    this.setCancelable(false);
                }


                // A device whose adult or child kind differs from the current theme makes the
                // dialog store its lower-cased address as the shown device, ask the activity to
                // swap the theme, and close. connectBle has already been called by this point when
                // Bluetooth was on.
                boolean adult = BrushUtils.isAdult(mBleData.getName());
                boolean showAdultTheme = SPUtils.isAdultTheme();
                if (adult != showAdultTheme) {
                    SPUtils.setShowDeviceId(this.mBleData.getAddress().toLowerCase());
                    ((MainActivity) mActivity).replaceTheme(adult);
                    dismiss();
                }
            }
        });

        // An empty field closes the dialog without saving. Whitespace-only text or a length of 20
        // or more shows a toast and keeps the dialog open. Any other text is trimmed and sent. The
        // length test uses the untrimmed text, so "abc" followed by 17 spaces (20 characters) is
        // rejected even though it trims to 3.
        this.getBinding().tvSetting.setOnClickListener(v -> {
            String nickName = this.getBinding().etNickName.getText().toString();
            if (!TextUtils.isEmpty(nickName)) {
                if (nickName.trim().isEmpty()) {
                    ToastUtils.showLong(ResourceUtils.getString(R.string.toast_nickname_no_empty));
                    return;
                } else {
                    if (nickName.length() >= 20) {
                        ToastUtils.showLong(ResourceUtils.getString(R.string.toast_text_lenght));
                        return;
                    }
                }
                setBrushNickName(nickName.trim());
            } else {
                DebugLog.d(TAG, "setOnClickListener() nickName is null");
                dismiss();
            }
        });

        // The dialog is dismissed before the scan stops. onDestroy calls stopScan again, so the
        // order here has no effect on the outcome.
        this.getBinding().tvCancel.setOnClickListener(v -> {
            this.dismiss();
            BluetoothHelper.getInstance().stopScan();
        });

        this.getBinding().tvSkip.setOnClickListener(v -> this.dismiss());
        // Retry reconnects to the last chosen device without rescanning. isScanning stays false,
        // so another failure lands back on the retry panel.
        this.getBinding().tvRetry.setOnClickListener(v -> {
            if (!BluetoothHelper.getInstance().isEnabledBluetooth()) {
                BluetoothHelper.getInstance().enableBluetooth((AppCompatActivity) this.getContext());
            } else {
                showPage(TYPE_CONFIRM);
                BluetoothHelper.getInstance().connectBle(mBleData);
                this.setCancelable(false);
            }
        });

        this.getBinding().tvResearch.setOnClickListener(v -> {
            if (!BluetoothHelper.getInstance().isEnabledBluetooth()) {
                BluetoothHelper.getInstance().enableBluetooth((AppCompatActivity) this.getContext());
            } else {
                reScan();
            }
        });
        // Runs before initData starts the list scan.
        BluetoothHelper.getInstance().cleanExcludeDeviceName();

        this.getBinding().etNickName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Only warns, and only while the setting panel is visible. It checks the same
                // rules as the setting button, whitespace-only or 20 or more characters, but it
                // does not stop the user typing.
                if (getBinding().rlSetting.getVisibility() == View.VISIBLE) {
                    if (!TextUtils.isEmpty(s.toString()) && TextUtils.isEmpty(s.toString().trim())) {
                        ToastUtils.showLong(ResourceUtils.getString(R.string.toast_nickname_no_empty));
                    } else if (s.toString().length() >= 20) {
                        ToastUtils.showLong(ResourceUtils.getString(R.string.toast_text_lenght));
                    }
                }
            }
        });
    }

    private void setBrushNickName(String nickName) {
        // The address comes from the helper's current connection, not from mBleData, and it is
        // lower-cased like the address stored as the shown device.
        String bleAddress = BluetoothHelper.getInstance().getCurrentBleAddress().toLowerCase();
        MutableLiveData<CommonBackBean> dataMutableLiveData = new MutableLiveData<>();
        // A fresh LiveData is made per request, and it is observed on the dialog's lifecycle.
        // Error code 0 is success, and 5 shows the no-network toast. Any other
        // code leaves the page unchanged with no message.
        dataMutableLiveData.observe((LifecycleOwner) this, resultBean -> {
            if (resultBean == null) {
                return;
            }
            if (resultBean.getErrorCode() == 0) {
                DebugLog.d(TAG, "setBrushNickName() success");
                // The activity updates run only when the host is MainActivity. The field is still
                // cleared and the dialog closed on success either way.
                if (mActivity instanceof MainActivity) {
                    ((MainActivity) mActivity).replaceDeviceInfoFragment();
                    ((MainActivity) mActivity).updateNikeName(nickName);
                }
                this.getBinding().etNickName.setText("");
                dismiss();
            } else if (resultBean.getErrorCode() == 5) {
                ToastUtils.showLong(ResourceUtils.getString(R.string.network_no));
            }
        });
        DataServiceHelper.getInstance().updateDeviceName(dataMutableLiveData, bleAddress, nickName);
    }

    @Override
    public void initData() {
        // The dialog registers before the scan starts so the first results reach it.
        // ignoreCenterControl(true) is undone in onDestroy.
        BluetoothHelper.getInstance().registerCallback(this);
        BluetoothHelper.getInstance().ignoreCenterControl(true);
        BluetoothHelper.getInstance().startListScan();
        isScanning = true;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The scan animation follows the fragment lifecycle: onResume resumes it and onPause stops
        // it.
        this.getBinding().scanPagView.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        getBinding().scanPagView.stop();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Undoes initData: stops scanning, restores center control, resets ignoreLastDevice, and
        // unregisters so the helper no longer calls into this destroyed view.
        BluetoothHelper.getInstance().stopScan();
        BluetoothHelper.getInstance().ignoreCenterControl(false);
        BluetoothHelper.getInstance().ignoreLastDevice(false);
        BluetoothHelper.getInstance().unregisterCallback(this);
    }

    @Override
    public float getWidthPercent() {
        return 0.8f;
    }

    /**
     * Re-enables cancel, shows the scan panel and sets isScanning again, so list and scan results
     * are handled once more.
     */
    private void reScan() {
        setCancelable(true);
        showPage(TYPE_SCAN);
        BluetoothHelper.getInstance().startListScan();
        isScanning = true;
    }


    @Override
    public void onBtPbResult(BleData.DataPackage result) {
        // Only the user-info reply is handled. A nonzero device user id that differs from the
        // logged-in id closes the dialog: device 42 with logged-in "42" passes, while "7" closes.
        // Id 0 with no network keeps the current panel. Every other case shows the setting panel.
        if (result.getCommandId() == BleData.CommandId.GET_USER_INFO) {
            long userId = result.getGetUserInfo().getUserId();
            String strUserId = NetworkHelper.getInstance().getUserId();
            DebugLog.d(TAG, "onBtPbResult() strUserId = " + strUserId + ", userId = " + userId);
            if (userId != 0 && !String.valueOf(userId).equals(strUserId)) {
                dismiss();
                return;
            }
            if (userId == 0 && !NetWorkUtils.isNetwork(getContext())) {
                return;
            }
            connectSuccessName(BluetoothHelper.getInstance().getCurrentBleName());
        }
    }

    @Override
    public void onBtResult(int type, Object result) {
        switch (type) {
            // An Integer 0 counts as a connect success. Only when BrushUtils reports P3A or F1
            // does this jump straight to the setting panel; other models wait for the user-info
            // reply in onBtPbResult. Any other result shows the retry panel, but only when not
            // scanning.
            case Constants.BlueView.CONNECT_RESULT:
                DebugLog.d(TAG, "onBtResult() CONNECT_RESULT = " + type);
                if (result instanceof Integer && (Integer) result == 0) {
                    if (BrushUtils.isP3A() || BrushUtils.isF1()) {
                        String currentBleName = BluetoothHelper.getInstance().getCurrentBleName();
                        connectSuccessName(currentBleName);
                    }
                } else {
                    if (!isScanning) {
                        connectError();
                    }
                }
                break;
            // Both lists are rebuilt from scratch on each result. A List result shows the confirm
            // panel and refreshes the adapter. A non-list result shows the research panel only if
            // the adapter holds no rows yet.
            case Constants.BlueView.RESPONSE_LIST_RESULT:
                DebugLog.d(TAG, "onBtResult() RESPONSE_LIST_RESULT");
                if (!isScanning) {
                    return;
                }
                mBleDataList.clear();
                mDeviceInfoBeans.clear();
                if (result instanceof List) {
                    showPage(TYPE_CONFIRM);
                    // An unchecked cast: every element must be a BleInfoData, or the loop throws
                    // ClassCastException.
                    List<BleInfoData> resultList = (List<BleInfoData>) result;
                    for (BleInfoData bleInfoData : resultList) {
                        mBleDataList.add(bleInfoData);
                        mDeviceInfoBeans.add(MultipleItem.builder()
                                .name(bleInfoData.getName())
                                .build());
                    }
                    mBtDeviceAdapter.setNewData(mDeviceInfoBeans);
                    DebugLog.d(TAG, "onBtResult() mBleDataList size = " + mBleDataList.size());
                    DebugLog.d(TAG, "onBtResult() mDeviceInfoBeans size = " + mDeviceInfoBeans.size());
                } else {
                    if (mBtDeviceAdapter.getData().size() == 0) {
                        scanBleNone();
                    }
                }
                break;
            // A single found device replaces mBleData and fills the confirm panel with its image
            // and name. No connection starts here, and isScanning stays true.
            case Constants.BlueView.SCAN_RESULT:
                DebugLog.d(TAG, "onBtResult() SCAN_RESULT " + new Gson().toJson(result));
                if (!isScanning) {
                    return;
                }
                if (result instanceof BleInfoData) {
                    mBleData = (BleInfoData) result;
                    showBrush(mBleData);
                    showPage(TYPE_CONFIRM);
                    this.getBinding().tvBrushName.setText(mBleData.getName());
                } else {
                    if (mBtDeviceAdapter.getData().size() == 0) {
                        scanBleNone();
                    }
                }
                break;
            // A disconnect during a connection attempt shows retry, while one during scanning
            // shows the research panel.
            case Constants.BlueView.DISCONNECT_BLE_RESULT:
                DebugLog.d(TAG, "onBtResult() DISCONNECT_BLE_RESULT = " + type);
                if (!isScanning) {
                    connectError();
                } else {
                    scanBleNone();
                }
                break;
            default:
                DebugLog.d(TAG, "onBtResult() default type = " + type);
                break;
        }
    }

    /**
     * Picks the find and retry images from the device name. P3A is tested first, then F1 or F2,
     * then SDC01, then child or default. A null device leaves the images unchanged.
     */
    private void showBrush(BleInfoData mBleData) {
        DebugLog.d(TAG, "showBrush() start");
        if (mBleData == null) {
            return;
        }
        if (BrushUtils.isP3A(mBleData.getName())) {
            Glide.with(this.getBinding().imgFind).load(R.mipmap.ic_brush_p3a).into(this.getBinding().imgFind);
            Glide.with(this.getBinding().imgRetry).load(R.mipmap.ic_brush_p3a).into(this.getBinding().imgRetry);
        } else if (BrushUtils.isF1(mBleData.getName()) || BrushUtils.isF2(mBleData.getName())) {
            Glide.with(this.getBinding().imgFind).load(R.mipmap.ic_brush_f1).into(this.getBinding().imgFind);
            Glide.with(this.getBinding().imgRetry).load(R.mipmap.ic_brush_f1).into(this.getBinding().imgRetry);
        } else if (BrushUtils.isSDC01(mBleData.getName())) {
            Glide.with(this.getBinding().imgFind).load(R.mipmap.icon_cc_placeholder).into(this.getBinding().imgFind);
            Glide.with(this.getBinding().imgRetry).load(R.mipmap.icon_cc_placeholder).into(this.getBinding().imgRetry);
        } else {
            if (BrushUtils.isChild(mBleData.getName())) {
                Glide.with(this.getBinding().imgFind).load(R.mipmap.ic_brush_qf1).into(this.getBinding().imgFind);
                Glide.with(this.getBinding().imgRetry).load(R.mipmap.ic_brush_qf1).into(this.getBinding().imgRetry);
            } else {
                Glide.with(this.getBinding().imgFind).load(R.mipmap.ic_brush_f1).into(this.getBinding().imgFind);
                Glide.with(this.getBinding().imgRetry).load(R.mipmap.ic_brush_f1).into(this.getBinding().imgRetry);
            }
        }
    }

    /**
     * Uses a shorter chain than showBrush: any name that is neither P3A nor child gets the f1
     * image. It then shows the setting panel and re-enables cancel.
     */
    private void connectSuccessName(String name) {
        this.getBinding().tvBrushName.setText(name);
        int brushRes;
        if (BrushUtils.isP3A(name)) {
            brushRes = R.mipmap.ic_brush_p3a;
        } else if (BrushUtils.isChild(name)) {
            brushRes = R.mipmap.ic_brush_qf1;
        } else {
            brushRes = R.mipmap.ic_brush_f1;
        }
        Glide.with(this.getBinding().imgSuccess).load(brushRes).into(this.getBinding().imgSuccess);
        showPage(TYPE_SETTING);
        this.setCancelable(true);
    }

    private void scanBleNone() {
        this.setCancelable(true);
        showPage(TYPE_RESEARCH);
    }

    /**
     * Redraws the image for mBleData, since the retry panel shows the device that failed.
     */
    private void connectError() {
        this.setCancelable(true);
        showPage(TYPE_RETRY);
        showBrush(mBleData);
    }

    private void showPage(int type) {
        // Hiding every panel first leaves at most one visible. An unknown type leaves all five
        // hidden.
        hide();
        switch (type) {
            case TYPE_SCAN:
                getBinding().rlScan.setVisibility(View.VISIBLE);
                break;
            case TYPE_SETTING:
                getBinding().rlSetting.setVisibility(View.VISIBLE);
                break;
            case TYPE_RESEARCH:
                getBinding().rlResearch.setVisibility(View.VISIBLE);
                break;
            case TYPE_RETRY:
                getBinding().rlRetry.setVisibility(View.VISIBLE);
                break;
            case TYPE_CONFIRM:
                getBinding().rlConfirm.setVisibility(View.VISIBLE);
                break;
            default:
                break;
        }
    }

    private void hide() {
        getBinding().rlScan.setVisibility(View.GONE);
        getBinding().rlSetting.setVisibility(View.GONE);
        getBinding().rlConfirm.setVisibility(View.GONE);
        getBinding().rlRetry.setVisibility(View.GONE);
        getBinding().rlResearch.setVisibility(View.GONE);
    }

}
