/*
 * Shows the user's devices in a pull-to-refresh list and runs the device update flow. The view
 * model supplies device lists and update details through LiveData, which update the list or offer
 * an upgrade dialog. The Bluetooth callbacks then step the transfer package by package and report
 * progress in one shared dialog. The observer writes mMetaDataBeans and mDfuAddress, and the
 * callbacks read them later. The callback is registered in onResume and removed in onPause, so
 * Bluetooth results only arrive while the fragment is resumed.
 */
package com.galvirex.health.main.view.fragment;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.galvirex.health.BleData;
import com.galvirex.health.base.bean.CommonBackBean;
import com.galvirex.health.base.bean.ble.FirmwareInfo;
import com.galvirex.health.base.bean.netResponse.MetaDataBean;
import com.galvirex.health.base.util.Constants;
import com.galvirex.health.base.util.DebugLog;
import com.galvirex.health.base.util.GsonUtil;
import com.galvirex.health.base.util.ResourceUtils;
import com.galvirex.health.base.util.SPUtils;
import com.galvirex.health.base.view.BaseMvvmFragment;
import com.galvirex.health.base.view.ProgressBarDialog;
import com.galvirex.health.main.R;
import com.galvirex.health.main.databinding.FragmentMineDeviceBinding;
import com.galvirex.health.main.model.data.MainSpUtil;
import com.galvirex.health.main.view.adapter.DeviceListAdapter;
import com.galvirex.health.main.view.dialog.FirmwareUpgradeDialog;
import com.galvirex.health.main.vm.DeviceListViewModel;
import com.galvirex.health.router.common.IBtResultCallback;
import com.galvirex.health.router.model.BluetoothHelper;
import com.galvirex.health.router.model.DataServiceHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * <p>设备列表界面</p>
 */
public class DeviceListFragment extends BaseMvvmFragment<DeviceListViewModel, FragmentMineDeviceBinding>
        implements IBtResultCallback, OnRefreshListener {

    /**
     * Inflated once in initView and attached to the adapter only when a fetch returns an empty
     * list; its connect link asks the view model to start a scan.
     */
    private View mEmptyView;
    /**
     * Overwritten by every non-null update event and read later, either when a download dialog is
     * confirmed or when a successful transfer result arrives in onBtPbResult.
     */
    private String mDfuAddress;
    /**
     * Starts empty, so the result loop in onBtPbResult finds nothing before metadata arrives. The
     * observer replaces it with the parsed list, which is also passed to downloadUIRes.
     */
    private List<MetaDataBean> mMetaDataBeans = new ArrayList<>();
    /**
     * One dialog reused across all update steps. It is handed to the view model for downloads and
     * closed on any failure or Bluetooth connect or disconnect event.
     */
    private ProgressBarDialog mProgressBarDialog;
    private DeviceListAdapter mAdapter;

    public static DeviceListFragment newInstance() {
        return new DeviceListFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_mine_device;
    }

    @Override
    protected void initView() {
        // Created once and made non-cancelable, so the user cannot close it while packages are
        // still being sent.
        mProgressBarDialog = ProgressBarDialog.newInstance(ResourceUtils.getString(R.string.dialog_update_start));
        mProgressBarDialog.setCancelable(false);
        mAdapter = new DeviceListAdapter(getViewModel());
        mAdapter.setHeaderAndEmpty(true);
        // Load-more is off because updateUI replaces the whole list from each response with
        // setNewData.
        mAdapter.setEnableLoadMore(false);
        // Inflated without a parent because the adapter adds it itself through setEmptyView.
        mEmptyView = getLayoutInflater().inflate(R.layout.item_setting_little_u_empty_layout, null);
        TextView toConnectTextView = mEmptyView.findViewById(R.id.tv_connect);
        toConnectTextView.setOnClickListener(v -> getViewModel().toScanBrush(v));
        // A grid with a span count of 1 lays the devices out as a single column.
        getBinding().recyclerview.setLayoutManager(new GridLayoutManager(mActivity, 1));
        getBinding().recyclerview.setAdapter(mAdapter);
        getBinding().recyclerview.setBackgroundColor(Color.TRANSPARENT);

        getBinding().recyclerview.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // 当不滚动时
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    Glide.with(DeviceListFragment.this).resumeRequests();
                } else if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    Glide.with(DeviceListFragment.this).pauseRequests();
                } else if (newState == RecyclerView.SCROLL_STATE_SETTLING) {
                    Glide.with(DeviceListFragment.this).pauseRequests();
                }
            }
        });
        ClassicsHeader classicsHeader = new ClassicsHeader(mActivity);
        // The header text colour follows the theme: white for the adult theme, black otherwise.
        classicsHeader.setAccentColorId(SPUtils.isAdultTheme() ? R.color.white : R.color.black);
        getBinding().swipeContainer.setRefreshHeader(classicsHeader);
        getBinding().swipeContainer.setOnRefreshListener(this);
        getBinding().swipeContainer.setEnableRefresh(true);
        // Only pull-down refresh is enabled, and it calls this fragment's onRefresh.
        getBinding().swipeContainer.setEnableLoadmore(false);
        // A null event only shows a version tip. An event with a URL offers that download
        // directly, with its MD5 and DFU address. Otherwise the metadata JSON is parsed to choose
        // between the two kinds of entry.
        getViewModel().mFirmwareUpdateLiveData.observe(this, data -> {
            if (data != null) {
                mDfuAddress = data.getDfuAddress();
                if (!TextUtils.isEmpty(data.getUrl())) {
                    FirmwareUpgradeDialog.newInstance().setCallBack(() ->
                            getViewModel().downFarm(getActivity(), data.getUrl(), data.getMd5(), mDfuAddress)
                    ).show(mActivity.getSupportFragmentManager(), "FirmwareUpgradeDialog");
                } else if (!TextUtils.isEmpty(data.getMetaData())) {
                    String metaData = data.getMetaData();
                    DebugLog.d(TAG, "initView() mFirmwareUpdateLiveData metaData = " + metaData);
                    mMetaDataBeans = GsonUtil.fromJsonToList(metaData, MetaDataBean.class);
                    if (mMetaDataBeans != null) {
                        DebugLog.d(TAG, "initView() mFirmwareUpdateLiveData mMetaDataBeans size = " + mMetaDataBeans.size());
                        MetaDataBean uiResBean = null;
                        MetaDataBean firmwareMetaDataBean = null;
                        // If several entries share a type, the last one in the list wins for both
                        // type 201 and type 202.
                        for (MetaDataBean bean : mMetaDataBeans) {
                            if (bean.getVersionType() == 201) {
                                firmwareMetaDataBean = bean;
                            } else {
                                if (bean.getVersionType() == 202) {
                                    uiResBean = bean;
                                }
                            }
                        }
                        // The type 202 entry takes precedence. It is offered only when its version
                        // code differs from the stored UI resource id, for example stored 3 and
                        // entry 4. If they match, for example both 3, the type 201 entry is
                        // offered instead, if one exists.
                        int iUIRes = MainSpUtil.getBrushFirmwareInfo().getUiResId();
                        if (uiResBean != null && uiResBean.getVersionCode() != iUIRes) {
                            DebugLog.d(TAG, "initView() uiRes versionCode = " + uiResBean.getVersionCode() +
                                    ", iUIRes = " + iUIRes);
                            String url = uiResBean.getUrl();
                            FirmwareUpgradeDialog.newInstance().setCallBack(() -> {
                                BluetoothHelper.getInstance().setOTANotifySwitch(true);
                                getViewModel().downloadUIRes(getActivity(), url,
                                        mMetaDataBeans, mProgressBarDialog);
                            }).show(mActivity.getSupportFragmentManager(), "FirmwareUIResUpgradeDialog");
                        } else if (firmwareMetaDataBean != null) {
                            DebugLog.d(TAG, "initView() firmware versionCode = " + firmwareMetaDataBean.getVersionCode() +
                                    ", iUIRes = " + iUIRes);
                            String url = firmwareMetaDataBean.getUrl();
                            String md5 = firmwareMetaDataBean.getMd5();
                            FirmwareUpgradeDialog.newInstance().setCallBack(() ->
                                    getViewModel().downFarm(getActivity(), url, md5, mDfuAddress)
                            ).show(mActivity.getSupportFragmentManager(), "FirmwareUpgradeDialog");
                        }
                    }
                }
            } else {
                ToastUtils.showLong(R.string.toast_version_tip);
            }
        });
        // Every device-list response is routed to updateUI.
        getViewModel().mReadDeviceLiveData.observe(this, this::updateUI);
    }

    @Override
    protected void initData() {
        // 主动同步云存储数据
        DataServiceHelper.getInstance().syncCloud();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refetching on every resume keeps the list current, and registering here pairs with the
        // unregister in onPause.
        getViewModel().fetchDeviceList();
        BluetoothHelper.getInstance().registerCallback(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        BluetoothHelper.getInstance().unregisterCallback(this);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // 主动同步云存储数据
        DataServiceHelper.getInstance().syncCloud();
        getViewModel().fetchDeviceList();
    }

    @Override
    public void onBtPbResult(BleData.DataPackage dataPackage) {
        BleData.CommandId commandId = dataPackage.getCommandId();
        DebugLog.d(TAG, "onBtPbResult() commandId = " + commandId);
        switch (commandId) {
            case ROTAS_RESULT_REQ:
                BleData.RotasResultReq resultReq = dataPackage.getRotaResultReq();
                DebugLog.d(TAG, "parseOTAResultReq() getFileType = " + resultReq.getFileType() +
                        ", getFileVersion = " + resultReq.getFileVersion() +
                        ",getRotaResult = " + resultReq.getRotaResult());
                // A zero result starts the download of the first type 201 entry. It passes 50, the
                // value where the halved data-transfer progress ends. Any other result closes the
                // dialog and clears the pending packages.
                if (resultReq.getRotaResult() == 0) {
                    for (MetaDataBean bean : mMetaDataBeans) {
                        if (bean.getVersionType() == 201) {
                            String currentVersionCode = MainSpUtil.getBrushFirmwareVersion().substring(1, 4);
                            DebugLog.d(TAG, "parseOTAResultReq() bean version = " + bean.getVersionCode() +
                                    ", current version = " + currentVersionCode);
                            getViewModel().downFarm(mActivity, bean.getUrl(), bean.getMd5(), mDfuAddress, 50, mProgressBarDialog);
                            break;
                        }
                    }
                } else {
                    mProgressBarDialog.dismissAllowingStateLoss();
                    ToastUtils.showLong(ResourceUtils.getString(R.string.toast_ota_fail));
                    getViewModel().getSendDataMap().clear();
                }
                break;
            case ROTAS_FILE_STATUS_RSP:
                BleData.RotasFileStatusRsp statusRsp = dataPackage.getRotaFileStatusRsp();
                DebugLog.d(TAG, "onBtPbResult() getFileType = " + statusRsp.getFileType()
                        + ", getResult = " + statusRsp.getResult());
                // Result 0 begins the transfer at package 0 and shows 0 percent. Result 2 stops
                // with the battery message, and any other value shows the generic failure.
                if (statusRsp.getResult() == 0) {
                    getViewModel().sendSinglePackageData(0);
                    mProgressBarDialog.setTitleText(ResourceUtils.getString(R.string.toast_ota_updating, 0));
                } else if (statusRsp.getResult() == 2) {
                    mProgressBarDialog.dismissAllowingStateLoss();
                    ToastUtils.showLong(ResourceUtils.getString(R.string.toast_ota_stop_battery));
                } else {
                    mProgressBarDialog.dismissAllowingStateLoss();
                    ToastUtils.showLong(ResourceUtils.getString(R.string.toast_ota_fail));
                }
                break;
            case ROTAS_DATA_RSP: // on success send the next package, otherwise abort the update
                BleData.RotasDataRsp rotasDataRsp = dataPackage.getRotaDataRsp();
                DebugLog.d(TAG, "onBtPbResult() ROTAS_DATA_RSP getIndex = " + rotasDataRsp.getIndex() +
                        ", ROTAS_DATA_RSP getResult = " + rotasDataRsp.getResult());
                if (rotasDataRsp.getResult() == 0) {
                    // Progress is the acknowledged index over the last index, halved so this
                    // transfer fills 0 to 50 percent. With 11 packages (indices 0 to 10), index 5
                    // gives 5*100/10 = 50, shown as 25; index 10 shows 50. A single package shows 50.
                    int lastIndex = getViewModel().getSendDataMap().size() - 1;
                    int temp = lastIndex > 0 ? rotasDataRsp.getIndex() * 100 / lastIndex : 100;
                    mProgressBarDialog.setTitleText(ResourceUtils.getString(R.string.toast_ota_updating, temp / 2));
                    // Each acknowledgement triggers the next index, so packages go out strictly
                    // one at a time, in order.
                    getViewModel().sendSinglePackageData(rotasDataRsp.getIndex() + 1);
                } else {
                    mProgressBarDialog.dismissAllowingStateLoss();
                    ToastUtils.showLong(ResourceUtils.getString(R.string.toast_ota_fail));
                    getViewModel().getSendDataMap().clear();
                }
                break;
            case ROTAS_RESULT_RSP:
                BleData.RotasResultRsp rotaResultRsp = dataPackage.getRotaResultRsp();
                DebugLog.d(TAG, "onBtPbResult() ROTAS_RESULT_RSP getFileType = "
                        + rotaResultRsp.getFileType() + ", getResult = "
                        + rotaResultRsp.getResult());
                // This response is only logged; it changes no state.
                break;
            case SET_USER_INFO:
                // A user-info reply makes the Bluetooth helper run its clean step.
                BluetoothHelper.getInstance().clean();
                break;
            case SERVICE_PRO:
                // A SERVICE_PRO reply refetches the device list.
                getViewModel().fetchDeviceList();
                break;
            default:
                break;
        }
    }

    @Override
    public void onBtResult(int status, Object data) {
        switch (status) {
            // A connect event falls through to the disconnect handling. Both close a visible
            // progress dialog, but only a disconnect refetches the list.
            case Constants.BlueView.CONNECT_RESULT:
            case Constants.BlueView.DISCONNECT_BLE_RESULT:
                DebugLog.d(TAG, "onBtResult() DISCONNECT_BLE_RESULT = " + status);
                if (mProgressBarDialog != null && mProgressBarDialog.isVisible()) {
                    mProgressBarDialog.dismissAllowingStateLoss();
                }
                if (status == Constants.BlueView.DISCONNECT_BLE_RESULT) {
                    getViewModel().fetchDeviceList();
                }
                break;
            case Constants.BlueView.FIRMWARE_INFO_RESULT: // 固件信息
                DebugLog.d(TAG, "onBtResult() FIRMWARE_INFO_RESULT = " + status);
                // Only a FirmwareInfo payload is stored. Its firmware id becomes the saved brush
                // firmware version, which onBtPbResult later reads with substring(1, 4).
                if (data instanceof FirmwareInfo) {
                    FirmwareInfo firmwareInfo = (FirmwareInfo) data;
                    MainSpUtil.saveBrushFirmwareVersion(firmwareInfo.getFirmwareId());
                    getViewModel().fetchDeviceList();
                }
                break;
            default:
                break;
        }
    }

    private void updateUI(CommonBackBean value) {
        // The list and refresh state change only for a response with error code 0 whose object is
        // a List; any other value is ignored.
        if (value != null && value.getErrorCode() == 0 && value.getObj() instanceof List) {
            List list = getViewModel().getDeviceList(value);
            // A non-empty list replaces the adapter data. An empty one clears the data and shows
            // the connect prompt as the empty view.
            if (list.size() > 0) {
                DebugLog.d(TAG, "updateUI() list size = " + list.size());
                mAdapter.setNewData(list);
            } else {
                DebugLog.d(TAG, "updateUI() list size = 0");
                mAdapter.setNewData(new ArrayList<>());
                mAdapter.setEmptyView(mEmptyView);
            }
            // Ends the pull-to-refresh animation after each accepted response, whether it came
            // from a pull or from a refetch.
            getBinding().swipeContainer.finishRefresh();
        }
    }
}
