/*
 * Shows one of several lists of full-width rows, chosen by the view type in the Crital passed to
 * newInstance. initView sets up a 12-column grid RecyclerView, the pull-to-refresh layout and
 * EventBus. First load, refresh and load-more then all go through loadData, which picks a loader
 * by view type. Each loader builds MultipleItem rows and hands them to bindData, which replaces
 * the adapter data or, for load code 2, appends it. The device list is filled from the local
 * database and from the server, and the server result is also written back to the database.
 */
package com.galvirex.health.ui.fragment;

import androidx.lifecycle.MutableLiveData;
import android.graphics.Color;
import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.tencent.bugly.beta.Beta;
import com.galvirex.health.R;
import com.galvirex.health.app.AppLogic;
import com.galvirex.health.app.AppSpUtil;
import com.galvirex.health.base.bean.CommonBackBean;
import com.galvirex.health.base.bean.Crital;
import com.galvirex.health.base.bean.DeviceInfoData;
import com.galvirex.health.base.bean.Event;
import com.galvirex.health.base.bean.MultipleItem;
import com.galvirex.health.base.bean.option.DataReadOption;
import com.galvirex.health.base.bean.vo.AboutUsVO;
import com.galvirex.health.base.bean.vo.ChildrenSetVO;
import com.galvirex.health.base.bean.vo.InstructVO;
import com.galvirex.health.base.bean.vo.LittleUVO;
import com.galvirex.health.base.bean.vo.NotifySetVO;
import com.galvirex.health.base.bean.vo.PersonSetVO;
import com.galvirex.health.base.bean.vo.SettingItemVO;
import com.galvirex.health.base.bean.vo.WifiSetVO;
import com.galvirex.health.base.util.DebugLog;
import com.galvirex.health.base.util.ResourceUtils;
import com.galvirex.health.base.view.BaseMvvmFragment;
import com.galvirex.health.blelibrary.protocol.UsmBLE;
import com.galvirex.health.database.entity.DevicesInfoTable;
import com.galvirex.health.databinding.FragmentCommonBinding;
import com.galvirex.health.network.NetSpUtils;
import com.galvirex.health.network.bean.AccountDevicesDTO;
import com.galvirex.health.network.bean.AllSwitchDTO;
import com.galvirex.health.network.bean.UserDTO;
import com.galvirex.health.network.bean.UserInfoBean;
import com.galvirex.health.router.model.DataHelper;
import com.galvirex.health.router.model.NetworkHelper;
import com.galvirex.health.ui.adapter.CommonAdapter;
import com.galvirex.health.vm.CommonViewModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Serves as the view of its view model and as the load-more and refresh listener. mCrital and
 * mAdapter are set in initView and used by every later callback.
 */
public class CommonFragment extends BaseMvvmFragment<CommonViewModel, FragmentCommonBinding> implements CommonViewModel.Views, BaseQuickAdapter.RequestLoadMoreListener, OnRefreshListener {
    /**
     * Comes from the fragment arguments. Its view type picks the loader in loadData, the refresh
     * settings, and whether code 16 events act.
     */
    private Crital mCrital = null;

    private CommonAdapter mAdapter;

    /**
     * Passes the Crital through the argument bundle under the key crital, which initView reads
     * back. A fragment built any other way has no view type to load.
     */
    public static CommonFragment newInstance(Crital param) {
        CommonFragment fragment = new CommonFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("crital", param);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_common;
    }

    @Override
    protected void initView() {
        // Registered here and unregistered in onDestroy, so onEvent receives events between those
        // two points.
        EventBus.getDefault().register(this);

        getViewModel().setView(this);
        // Starts empty; rows arrive only through bindData.
        mAdapter = new CommonAdapter(getViewModel(), new ArrayList<>());
        mAdapter.setHeaderAndEmpty(true);
        // A 12-column grid. Each row built in this class has span size 12, so every row fills a
        // whole line.
        getBinding().recyclerview.setLayoutManager(new GridLayoutManager(mActivity, 12));
        getBinding().recyclerview.setAdapter(mAdapter);
        // Colour value 0 makes the list background fully transparent.
        getBinding().recyclerview.setBackgroundColor(0);
        // Image loading pauses while the list is dragged or settling and resumes once it is idle,
        // so no images are fetched for rows that only scroll past.
        getBinding().recyclerview.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    Glide.with(CommonFragment.this).resumeRequests();
                } else if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    Glide.with(CommonFragment.this).pauseRequests();
                } else if (newState == RecyclerView.SCROLL_STATE_SETTLING) {
                    Glide.with(CommonFragment.this).pauseRequests();
                }
            }
        });

        getBinding().swipeContainer.setPrimaryColors(Color.rgb(47, 223, 189));
        getBinding().swipeContainer.setOnRefreshListener(this);

        Bundle bundle = getArguments();
        if (bundle != null) {
            if (bundle.containsKey("crital")) {
                mCrital = (Crital) bundle.getSerializable("crital");
                // A missing Crital or a view type of 0 or less leaves the layout's own refresh
                // settings unchanged.
                if (mCrital != null && mCrital.getViewType() > 0) {
                    int viewType = mCrital.getViewType();
                    switch (viewType) {
                        // Types 5, 10 and 6 allow pull-to-refresh but no load-more, and types 12,
                        // 16 and 13 allow neither. Types 14 and 15 keep the layout defaults.
                        case 5:
                        case 10:
                        case 6:
                            getBinding().swipeContainer.setEnableRefresh(true);
                            getBinding().swipeContainer.setEnableLoadmore(false);
                            mAdapter.setEnableLoadMore(false);
                            break;
                        case 12:
                        case 16:
                        case 13:
                            getBinding().swipeContainer.setEnableRefresh(false);
                            getBinding().swipeContainer.setEnableLoadmore(false);
                            mAdapter.setEnableLoadMore(false);
                            break;
                        default:
                            break;
                    }
                }
            }
        }
    }

    @Override
    protected void initData() {
        // The first load uses code 0, which bindData treats as a replace. mCrital must already
        // hold the Crital that initView read from the arguments, or this call throws.
        loadData(mCrital.getViewType(), 0);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Detaching the adapter and unregistering from EventBus undo the setup done in initView.
        getBinding().recyclerview.setAdapter(null);
        EventBus.getDefault().unregister(this);
    }

    /**
     * load is 0 for the first load, 1 for refresh and 2 for load-more; only 2 makes bindData
     * append instead of replace. A view type not listed here loads nothing, so the list stays
     * empty.
     */
    private void loadData(int viewType, int load) {
        DebugLog.d(TAG, "loadData() viewType = " + viewType + ", load = " + load);
        switch (viewType) {
            case 5:
                loadSetting(load);
                break;
            case 10:
                loadAboutUs(load);
                break;
            case 6:
                loadDeviceList(load);
                break;
            case 12:
                loadPersonSet(load);
                break;
            case 14:
                loadChildrenSet(load);
                break;
            case 13:
                loadNotifySet(load);
                break;
            case 15:
                loadWifiSet(mCrital, load);
                break;
            case 16:
                loadInstructList(load);
            default:
                break;
        }
    }

    private void loadSetting(int load) {
        List<MultipleItem> itemList = new ArrayList<>();
        UserDTO userDTO = NetSpUtils.getInstance().getUser();
        // Without a stored user, both fields are empty strings. With a stored user, its user info
        // must be non-null or this line throws.
        String nickName = userDTO != null ? userDTO.getUserInfo().getNickName() : "";
        String phone = userDTO != null ? userDTO.getUserInfo().getPhone() : "";
        // One full-width row of item type 614 holding the name and phone.
        itemList.add(MultipleItem.builder().itemType(614).settingItemVO(SettingItemVO.builder().name(nickName).phone(phone).build()).spanSize(12).build());
        bindData(itemList, load);
    }

    private void loadAboutUs(int load) {
        List<MultipleItem> itemList = new ArrayList<>();
        // The label depends only on whether Beta holds upgrade info: null gives the version tip
        // text, and anything else gives the update text.
        String newVersion = ResourceUtils.getString(Beta.getUpgradeInfo() == null ? R.string.toast_version_tip : R.string.mine_about_update_up);
        itemList.add(MultipleItem.builder().itemType(623).aboutUsVO(AboutUsVO.builder().newVersion(newVersion).version(AppUtils.getAppVersionName()).build()).spanSize(12).build());
        bindData(itemList, load);
    }

    private void loadPersonSet(int load) {
        List<MultipleItem> itemList = new ArrayList<>();
        // Two rows of type 626, told apart by type 1 and type 2.
        itemList.add(MultipleItem.builder().itemType(626).personSetVO(PersonSetVO.builder().name(ResourceUtils.getString(R.string.mine_person_set_account)).type(1).build()).spanSize(12).build());
        itemList.add(MultipleItem.builder().itemType(626).personSetVO(PersonSetVO.builder().name(ResourceUtils.getString(R.string.mine_person_set_notify)).type(2).build()).spanSize(12).build());
        bindData(itemList, load);
    }

    private void loadChildrenSet(int load) {
        List<MultipleItem> itemList = new ArrayList<>();
        UserDTO userDTO = NetSpUtils.getInstance().getUser();
        // Assumes a stored user with user info and a switch table. If any of them is null, this
        // method throws.
        UserInfoBean userInfoBean = userDTO.getUserInfo();
        DebugLog.d(TAG, "loadChildrenSet() userInfo = " + userInfoBean.getHasPwd());
        // Any value other than the exact string 0 counts as having a password, and that includes
        // null.
        boolean isHasPwd = !"0".equals(userInfoBean.getHasPwd());
        boolean check = userInfoBean.getSwitchTable().getChildrenOSwitch().isStatus();
        DebugLog.d(TAG, "loadChildrenSet() hasPwd = " + isHasPwd);
        itemList.add(MultipleItem.builder().itemType(628).childrenSetVO(ChildrenSetVO.builder().check(check).hasPwd(isHasPwd).build()).spanSize(12).build());
        bindData(itemList, load);
    }

    private void loadWifiSet(Crital crital, int load) {
        // The params map must hold a String under the key wifi. A missing entry gives a null name.
        String wifi = (String) crital.getParams().get("wifi");
        DebugLog.d(TAG, "loadWifiSet() wifi = " + wifi);
        List<MultipleItem> itemList = new ArrayList<>();
        itemList.add(MultipleItem.builder().itemType(629).wifiSetVO(WifiSetVO.builder().controlWifiPwd("1234567890").controlWifiName(wifi).build()).spanSize(12).build());
        bindData(itemList, load);
    }

    private void loadInstructList(int load) {
        List<MultipleItem> itemList = new ArrayList<>();
        // Two rows of type 636, each pairing a name string with an image address.
        itemList.add(MultipleItem.builder().itemType(636).instructVO(InstructVO.builder().name(ResourceUtils.getString(R.string.service_manual_p3a)).urlAddress("https://cdn.example/appImg/P3A-V1.0-instructions.jpg").build()).spanSize(12).build());
        itemList.add(MultipleItem.builder().itemType(636).instructVO(InstructVO.builder().name(ResourceUtils.getString(R.string.service_manual_f1)).urlAddress("https://cdn.example/appImg/F1-V1.0-instructions.jpg").build()).spanSize(12).build());
        bindData(itemList, load);
    }

    @Override
    public void onLoadMoreRequested() {
        DebugLog.d(TAG, "onLoadMoreRequested()");
        // Load-more passes code 2, so the loader's rows are appended to the current data.
        loadData(mCrital.getViewType(), 2);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        DebugLog.d(TAG, "onRefresh()");
        // Refresh passes code 1, which replaces the rows; bindData then ends the refresh
        // animation.
        loadData(mCrital.getViewType(), 1);
    }

    /**
     * Code 34 finishes the host activity. Code 16 reloads the device list, in the device-list
     * instance only (viewType 6).
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(Event<Object> event) {
        if (event != null) {
            switch (event.getCode()) {
                case 34:
                    close();
                    break;
                case 16:
                    // The reload uses code 1, so the fetched devices replace the rows on screen.
                    if (mCrital.getViewType() == 6) {
                        loadDeviceList(1);
                    }
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public void close() {
        DebugLog.d(TAG, "close()");
        // Called for event code 34 and from loadDeviceList when Bluetooth LE is unsupported. It
        // ends the host activity, not only this fragment.
        mActivity.finish();
    }

    private void bindData(List<MultipleItem> mData, int load) {
        DebugLog.d(TAG, "bindData() load = " + load);
        // For example, new rows [A] with load 2 give [old rows..., A]; with load 0 or 1, the
        // adapter shows only [A].
        if (load == 2) {
            mAdapter.addData(mData);
        } else {
            mAdapter.setNewData(mData);
        }
        // The lookup reads the span size of the row at each position in the adapter's current
        // data, so it stays correct after an append. Every row built here returns 12.
        mAdapter.setSpanSizeLookup((gridLayoutManager, i) -> {
            MultipleItem item = (MultipleItem) mAdapter.getData().get(i);
            return item.getSpanSize();
        });
        // Runs on every bind, including the first load and load-more, and ends any refresh
        // animation in progress.
        getBinding().swipeContainer.finishRefresh();
    }

    private void loadDeviceList(int load) {
        // Without BLE support the screen shows a toast and closes the activity, so neither the
        // database nor the server is queried.
        if (UsmBLE.isSupportBle()) {
            //first:fast local database
            queryDataFromDB();

            //second:correct data from the server
            final MutableLiveData<List<AccountDevicesDTO>> mutableLiveData = new MutableLiveData<>();
            // The server result is shown with the caller's load code and then written to the
            // database, so the next local read includes it.
            mutableLiveData.observe(this, data -> {
                // Only a list value is handled; a null value is ignored and the rows on screen
                // stay as they are.
                if (data instanceof List) {
                    List<AccountDevicesDTO> accountDevicesDTOS = (List<AccountDevicesDTO>) data;
                    updateUI(accountDevicesDTOS, load);
                    insertDeviceToDatabase(accountDevicesDTOS);
                }
            });
            // The database result always replaces the rows. The server result also replaces them,
            // except with load 2, when it is appended.
            NetworkHelper.getInstance().getAccountDevices(mutableLiveData);
        } else {
            ToastUtils.showLong(ResourceUtils.getString(R.string.toast_nonsupport_ble));
            close();
        }
    }

    /**
     * query BT device data from DB
     */
    private void queryDataFromDB() {
        DebugLog.d(TAG, "queryDataFromDB() ");
        DataReadOption dataReadOption = new DataReadOption();
        dataReadOption.setDataTable(1001);
        // The read is keyed to the stored user's id, so a stored user with user info must exist
        // here.
        dataReadOption.setUsmId(NetSpUtils.getInstance().getUser().getUserInfo().getId());

        final MutableLiveData<CommonBackBean> mutableLiveData = new MutableLiveData<>();
        mutableLiveData.observe(this, (CommonBackBean commonBackBean) -> {
            DebugLog.d(TAG, "commonBackBean = " + commonBackBean.toString());
            // A non-zero error code leaves the list unchanged. On success, the returned object is
            // taken as a list of device table rows.
            if (commonBackBean.getErrorCode() == 0) {
                List<DevicesInfoTable> list = (List<DevicesInfoTable>) commonBackBean.getObj();
                // Always uses load code 1, so the local rows replace the list whatever load the
                // caller asked for.
                updateUI(castDbDataToUI(list), 1);
            }
        });
        DataHelper.getInstance().readDeviceList(mutableLiveData, dataReadOption);
    }

    /**
     * update device data to UI
     *
     * @param accountDevicesDTO device list
     * @param load              load type
     */
    private void updateUI(List<AccountDevicesDTO> accountDevicesDTO, int load) {
        List<MultipleItem> itemList = new ArrayList<>();
        // A device counts as connected when its id matches this address, ignoring case.
        String address = UsmBLE.getCurrentBleAddress();
        DebugLog.d(TAG, "updateUI() address = " + address);

        if (accountDevicesDTO.size() != 0) {
            for (int i = 0; i < accountDevicesDTO.size(); i++) {
                AccountDevicesDTO dto = accountDevicesDTO.get(i);
                // Every device starts out marked offline; the two checks below can switch it to
                // online.
                LittleUVO littleUVO = LittleUVO.builder()
                        .name(dto.getDeviceName())
                        .status(ResourceUtils.getString(R.string.mine_devices_offline))
                        .model(dto.getModel())
                        .address(dto.getDeviceId())
                        .activeDay(dto.getRegistrationDays())
                        .lifeDay(dto.getBrushheadRemainingDays())
                        .build();
                // Only the connected device gets a firmware version shown.
                if (dto.getDeviceId().equalsIgnoreCase(address)) {
                    littleUVO.setStatus(ResourceUtils.getString(R.string.mine_devices_online));
                    String version = AppSpUtil.getBrushFirmwareVersion();
                    if (!TextUtils.isEmpty(version)) {
                        DebugLog.d(TAG, "loadLittleU() version = " + version);
                        char[] chars = version.toCharArray();
                        // A version is shown only when it has exactly four characters. For
                        // example, 1203 becomes 12.0.3: the first two characters are joined, and
                        // the last two are split off by dots.
                        if (chars.length == 4) {
                            littleUVO.setShowVersion(true);
                            littleUVO.setVersion(chars[0] + "" + chars[1] + "." + chars[2] + "." + chars[3]);
                        }
                    }
                }
                // A server online flag of 1 also marks the device online, even when it is not the
                // connected one.
                if ("1".equals(dto.getOnlineStatus())) {
                    littleUVO.setStatus(ResourceUtils.getString(R.string.mine_devices_online));
                }
                itemList.add(MultipleItem.builder().itemType(615).littleUVO(littleUVO).spanSize(12).build());
            }
            // The comparator looks only at the second item's status. It returns 1 when that item
            // shows the online text and -1 otherwise, so the second item goes ahead when it is
            // online and behind when it is not.
            Collections.sort(itemList, (item1, item2) -> {
                if (item2.getLittleUVO().getStatus().equals(ResourceUtils.getString(R.string.mine_devices_online))) {
                    return 1;
                } else {
                    return -1;
                }
            });
        } else {
            // With no devices, a single full-width row of type 622 without device data is shown
            // instead.
            itemList.add(MultipleItem.builder().itemType(622).spanSize(12).build());
        }
        bindData(itemList, load);
    }

    private List<AccountDevicesDTO> castDbDataToUI(List<DevicesInfoTable> list) {
        List<AccountDevicesDTO> accountDevicesDTOS = new ArrayList<>();
        for (DevicesInfoTable devicesInfoTable : list) {
            // Each table row is converted by AppLogic, and the result keeps the order of the
            // database list.
            AccountDevicesDTO accountDevicesDTO = AppLogic.castDBDevicesToUI(devicesInfoTable);
            accountDevicesDTOS.add(accountDevicesDTO);
        }
        DebugLog.d(TAG, "accountDevicesDTOS:" + new Gson().toJson(accountDevicesDTOS));
        return accountDevicesDTOS;
    }

    /**
     * Store the data obtained from the server into the database
     *
     * @param accountDevicesDTO device info list
     */
    private void insertDeviceToDatabase(List<AccountDevicesDTO> accountDevicesDTO) {
        // Nothing is written for a null or empty list.
        if (accountDevicesDTO == null || accountDevicesDTO.isEmpty()) {
            return;
        }
        UserDTO sp_userDto = NetSpUtils.getInstance().getUser();
        // When no user or user info is stored, the rows are still written, with an empty user id.
        String id = "";
        if (sp_userDto != null) {
            UserInfoBean userInfoDto = sp_userDto.getUserInfo();
            if (userInfoDto != null) {
                id = userInfoDto.getId();
            }
        }
        List<DeviceInfoData> deviceInfoDataList = new ArrayList<>();
        for (AccountDevicesDTO accountDevicesDTO1 : accountDevicesDTO) {
            DeviceInfoData deviceInfoData = castBTFormatToDB(id, accountDevicesDTO1);
            deviceInfoDataList.add(deviceInfoData);
        }
        final MutableLiveData<CommonBackBean> commonBackBeanLiveData = new MutableLiveData<>();
        // The insert result is observed for the activity's lifetime but not acted on.
        commonBackBeanLiveData.observe(getActivity(), (CommonBackBean commonBackBean) -> {
        });

        DataHelper.getInstance().insertDeviceList(commonBackBeanLiveData, deviceInfoDataList);
    }

    private DeviceInfoData castBTFormatToDB(String userId, AccountDevicesDTO accountDevicesDTO) {
        DeviceInfoData deviceInfoData = new DeviceInfoData();
        deviceInfoData.setUserId(userId);
        // Device ids are stored in lower case, while the connected-device check in updateUI
        // ignores case.
        deviceInfoData.setDeviceId(accountDevicesDTO.getDeviceId().toLowerCase());
        deviceInfoData.setNickName(accountDevicesDTO.getDeviceName());
        deviceInfoData.setBrushHeadRemainingDays(accountDevicesDTO.getBrushheadRemainingDays());
        deviceInfoData.setRegistrationDays(accountDevicesDTO.getRegistrationDays());
        deviceInfoData.setModelName(accountDevicesDTO.getModel());
        return deviceInfoData;
    }

    /**
     * Fetches switch states from the server and builds a single row, for switch 10001.
     */
    private void loadNotifySet(int load) {
        final MutableLiveData<List<AllSwitchDTO>> mutableLiveData = new MutableLiveData<>();
        NetworkHelper.getInstance().getAllSwitchs(mutableLiveData);
        // The request starts before the observer is added. LiveData delivers its current value
        // once the view is active, so an early result is not lost.
        mutableLiveData.observe(getViewLifecycleOwner(), data -> {
            if (data instanceof List) {
                List<AllSwitchDTO> allSwitchDTOS = (List<AllSwitchDTO>) data;
                AllSwitchDTO allSwitchDTO = null;
                AllSwitchDTO allSwitchDTO2 = null;
                for (int i = 0; i < allSwitchDTOS.size(); i++) {
                    AllSwitchDTO switchDTO = allSwitchDTOS.get(i);
                    // If the list holds the same switch id more than once, the last match is kept.
                    if ("10001".equals(switchDTO.getSwitchId())) {
                        allSwitchDTO = switchDTO;
                    }
                    if ("11000".equals(switchDTO.getSwitchId())) {
                        allSwitchDTO2 = switchDTO;
                    }
                }
                // A missing 10001 entry defaults to status 1, so its row shows as checked.
                if (allSwitchDTO == null) {
                    allSwitchDTO = AllSwitchDTO.builder().name(ResourceUtils.getString(R.string.brush_swith_head)).switchId("10001").status("1").build();
                }
                if (allSwitchDTO2 == null) {
                    AllSwitchDTO.builder().name(ResourceUtils.getString(R.string.brush_swith_low_power)).switchId("11000").status("1").build();
                }
                List<MultipleItem> itemList = new ArrayList<>();

                // The row is checked only when the status equals 1; for example, status 0 gives an
                // unchecked switch.
                itemList.add(MultipleItem.builder().itemType(627).notifySetVO(NotifySetVO.builder().check(allSwitchDTO.getStatus().equals("1")).switchType("10001").name(ResourceUtils.getString(R.string.brush_swith_head)).type(1).build()).spanSize(12).build());

                bindData(itemList, load);
            }
        });
    }
}
