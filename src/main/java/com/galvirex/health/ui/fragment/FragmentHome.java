/*
 * Drives the home screen: four lists (a horizontally paged device card carousel, a four-column
 * plan grid, a latest-brushing-record list and a task list) plus a pull-to-refresh header.
 * initData registers for EventBus events, creates the shared mFragmentOneVO and tries an automatic
 * Bluetooth connection. onEvent then rebuilds or patches the device cards, history and plan
 * selection from events delivered on the main thread. mAdapterBle's list is the shared state most
 * handlers walk: items of type 634 carry a CenterDeviceDTO and are skipped, while the others carry
 * a MainBleData matched by address. Because onEvent code 11 uses mFragmentOneVO, it relies on
 * initData having run first.
 */
package com.galvirex.health.ui.fragment;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import android.os.Handler;
import android.os.Looper;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.luck.picture.lib.permissions.RxPermissions;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.galvirex.health.R;
import com.galvirex.health.app.AppLogic;
import com.galvirex.health.app.AppSpUtil;
import com.galvirex.health.base.bean.BrushRecord;
import com.galvirex.health.base.bean.DeviceInfo;
import com.galvirex.health.base.bean.Event;
import com.galvirex.health.base.bean.MainPlanData;
import com.galvirex.health.base.bean.MultipleItem;
import com.galvirex.health.base.bean.vo.FragmentOneVO;
import com.galvirex.health.base.bean.vo.ToIndexVO;
import com.galvirex.health.base.util.AntiShakeUtils;
import com.galvirex.health.base.util.CalendarUtils;
import com.galvirex.health.base.util.DebugLog;
import com.galvirex.health.base.util.EventRouter;
import com.galvirex.health.base.util.GsonUtil;
import com.galvirex.health.base.util.ResourceUtils;
import com.galvirex.health.base.view.BaseMvvmFragment;
import com.galvirex.health.blelibrary.callback.ICommonSetCallback;
import com.galvirex.health.blelibrary.protocol.UsmBLE;
import com.galvirex.health.blelibrary.protocol.base.UsmError;
import com.galvirex.health.blelibrary.utils.BleDevice;
import com.galvirex.health.databinding.FragmentHomeBinding;
import com.galvirex.health.network.bean.CenterDeviceDTO;
import com.galvirex.health.network.bean.DeviceInfoDTO;
import com.galvirex.health.network.bean.HistoryData;
import com.galvirex.health.network.bean.MainBleData;
import com.galvirex.health.network.bean.ToIndexDTO;
import com.galvirex.health.router.IntentRouter;
import com.galvirex.health.router.model.LoginHelper;
import com.galvirex.health.router.model.NetworkHelper;
import com.galvirex.health.ui.adapter.MainBleAdapter;
import com.galvirex.health.ui.adapter.MainHistoryAdapter;
import com.galvirex.health.ui.adapter.MainPlanAdapter;
import com.galvirex.health.ui.adapter.NormalCommonAdapter;
import com.galvirex.health.utils.BrushUtils;
import com.galvirex.health.utils.BrushVersionUtils;
import com.galvirex.health.utils.LocationUtils;
import com.galvirex.health.utils.RecyclerViewListenerHelper;
import com.galvirex.health.vm.HomeViewModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * <p>
 *     描述：首页
 */
public class FragmentHome extends BaseMvvmFragment<HomeViewModel, FragmentHomeBinding> implements OnRefreshListener {
    /**
     * Holds the history rows, filled either with only the newest record by the
     * mBrushRecordLiveData observer or with a whole list by event code 21.
     */
    private MainHistoryAdapter mAdapterHistory;
    /**
     * Device carousel adapter; its data list is read and rewritten by refreshBle, refreshBleName,
     * refreshBleRemainDays, initAdapter and bindData.
     */
    private MainBleAdapter mAdapterBle;
    private MainPlanAdapter mAdapterPlan;
    private NormalCommonAdapter mAdapterTask;
    /**
     * View object built in initData and passed to the view model by refreshBle; event handlers
     * change its motor flag and type.
     */
    private FragmentOneVO mFragmentOneVO;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_home;
    }

    @Override
    public void initView() {
        // Builds the refresh header and every RecyclerView with its adapter before the view model
        // is bound to the layout, so the observers added later find their adapters.
        initRefresh();
        initRvBle();
        initRvPlan();
        initRvHistory();
        initRvTask();
        getBinding().setLayoutViewModel(getViewModel());
    }

    @Override
    public void initData() {
        // Eventbus 注册
        EventBus.getDefault().register(this);
        // The formatted time is only logged here.
        String currentTime = CalendarUtils.getCurrentTime("yy/MM/dd HH:mm a");
        DebugLog.d(TAG, "initData() currentTime = " + currentTime);
        // Created before autoScan and the observers, because event handlers and refreshBle use
        // this object.
        mFragmentOneVO = FragmentOneVO.builder().build();
        // Returns early unless the user is logged in, Bluetooth is on and a recent device is
        // known; see autoScan.
        autoScan();

        // 开始task
        getViewModel().mBeginTask.observe(this, o -> {
            // A Boolean true from beginTask shows a success toast and requests a task list reload;
            // any other value is ignored.
            if (o instanceof Boolean && (boolean) o) {
                ToastUtils.showLong(ResourceUtils.getString(R.string.task_attend_success));
                // 刷新任务列表
                EventRouter.postTaskList();
            }
        });
        // 保存数据(刷牙数据保存到云端)
        getViewModel().mSaveHistory.observe(this, o -> {
            // Only a Boolean true posts a request for the full history; failures and other values
            // do nothing here.
            if (o instanceof Boolean && (Boolean) o) {
                EventRouter.postAllHistory();
            }
        });
        // 获取刷牙记录
        getViewModel().fetchBrushRecordList();
    }

    @Override
    public void onDestroy() {
        // EventBus registration from initData is undone here, so events stop reaching this
        // fragment once it is destroyed.
        super.onDestroy();
        // Eventbus 反注册
        EventBus.getDefault().unregister(this);
    }

    private void initRefresh() {
        ClassicsHeader classicsHeader = new ClassicsHeader(mActivity);
        // A drag rate of 0.6 moves the header at 60% of the finger distance; load-more is turned
        // off, so only the refresh gesture is active.
        getBinding().refreshLayout.setDragRate(0.6f);
        getBinding().refreshLayout.setRefreshHeader(classicsHeader);
        getBinding().refreshLayout.setOnRefreshListener(this);
        getBinding().refreshLayout.setEnableLoadmore(false);
    }

    /**
     * Shows brushing history in a vertical list; the rows come from mBrushRecordLiveData, which
     * fetchBrushRecordList fills.
     */
    private void initRvHistory() {
        mAdapterHistory = new MainHistoryAdapter();
        // item加载更多设置
        mAdapterHistory.setEnableLoadMore(false);

        getBinding().rvHistory.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        getBinding().rvHistory.setAdapter(mAdapterHistory);

        // 刷牙记录数据列表
        getViewModel().mBrushRecordLiveData.observe(this, brushRecordListRespBody -> {
            // A null body or a non-zero error code leaves the current rows on screen.
            if (null == brushRecordListRespBody) {
                return;
            }
            if (brushRecordListRespBody.getErrorCode() != 0) {
                return;
            }
            Object obj = brushRecordListRespBody.getObj();
            // Only a List payload is handled; any other object type leaves the adapter untouched.
            if (obj instanceof List) {
                List<HistoryData> dataList = new ArrayList<>();
                // Unchecked cast: the list elements are assumed to be BrushRecord.
                List<BrushRecord> list = (List<BrushRecord>) brushRecordListRespBody.getObj();
                // 只取第一条记录
                for (BrushRecord brushRecord : list) {
                    // The unconditional break below ends the loop after the first element, so a
                    // list of five records yields one HistoryData of item type 0.
                    HistoryData tempData = AppLogic.castDBFormatToUI(brushRecord);
                    tempData.setItemType(0);
                    dataList.add(tempData);
                    break;
                }
                DebugLog.d(TAG, "initRvHistory() dataList = " + new Gson().toJson(dataList));
                // An empty record list falls back to the adapter's default rows, so the section
                // never stays blank after a successful reply.
                if (dataList.size() > 0) {
                    mAdapterHistory.setNewData(dataList);
                }else {
                    mAdapterHistory.setDefaultNewData();
                }
            }
        });
    }

    /**
     * Task list starts empty; getMyTask and bindData can fill it later.
     */
    private void initRvTask() {
        List<MultipleItem> beans = new ArrayList<>();
        mAdapterTask = new NormalCommonAdapter(beans);
        // item加载更多设置
        mAdapterTask.setEnableLoadMore(false);

        mAdapterTask.setOnItemChildClickListener((adapter, view, position) -> {
            // Only the tv_state_none child starts a task; the outcome comes back through
            // mBeginTask, observed in initData.
            if (view.getId() == R.id.tv_state_none) {
                // Logged-out users get a login toast and no request is sent.
                if (LoginHelper.getInstance().isLogin()) {
                    getViewModel().beginTask(mAdapterTask.getItem(position).getChallengeVO());
                } else {
                    ToastUtils.showLong(ResourceUtils.getString(R.string.toast_please_login));
                }
            }
        });

        getBinding().rvTask.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        getBinding().rvTask.setAdapter(mAdapterTask);
    }

    /**
     * Device card carousel: horizontal list, one card per swipe thanks to PagerSnapHelper, with a
     * dot indicator below.
     */
    private void initRvBle() {
        mAdapterBle = new MainBleAdapter();
        // item加载更多设置
        mAdapterBle.setEnableLoadMore(false);

        // 当切换item时，切换底部的指示器
        PagerSnapHelper snapHelper = new PagerSnapHelper();
        // The snap helper is handed to the scroll listener helper so it can report which card has
        // snapped into place.
        snapHelper.attachToRecyclerView(getBinding().rvBle);
        getBinding().rvBle.addOnScrollListener(new RecyclerViewListenerHelper(snapHelper
                , position -> {
            DebugLog.i(TAG, "onPageSelected() position = " + position);
            // The dot count is reset on each page change, so it follows the current card count
            // even after the list is rebuilt.
            getBinding().customIndicator.setnum(mAdapterBle.getData().size());
            getBinding().customIndicator.setPositon(position);
        }));

        // 具体item操作
        mAdapterBle.setOnItemChildClickListener((adapter, view, position) -> {
            // Repeated taps within the debounce window are ignored.
            if (AntiShakeUtils.isInvalidClick(view)) {
                return;
            }
            if (R.id.tv_status == view.getId()) {
                // The status button's action is chosen by its current text: if it equals the "to
                // connect" string the connect dialog opens, and any other text leads to the brush
                // settings.
                TextView textView = (TextView) view;
                String getString = textView.getText().toString();
                if (ResourceUtils.getString(R.string.home_main_to_connect).equals(getString)) {
                    // 去连接，未成功
                    ((HomeViewModel) getViewModel()).showBleConnect(mActivity);
                } else {
                    // 和 Go to 【相同】的跳转
                    ((HomeViewModel) getViewModel()).toBrushSetting(mActivity);
                }
            }
            else if (R.id.tv_setting == view.getId()) {
                // Opens center control for the device id held by the tapped item's
                // CenterDeviceDTO; a null item is ignored.
                MultipleItem multipleItem = mAdapterBle.getItem(position);
                if (multipleItem != null) {
                    CenterDeviceDTO centerDeviceDTO = multipleItem.getCenterDeviceDTO();
                    IntentRouter.toCenterControl(mActivity, centerDeviceDTO.getDeviceId());
                }
            }
        });
        getBinding().rvBle.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        getBinding().rvBle.setAdapter(mAdapterBle);
    }

    /**
     * Replaces the carousel with the single placeholder card from getInitList.
     */
    private void initBleAdapter() {
        List<MultipleItem> dataList = getInitList();
        mAdapterBle.setNewData(dataList);
    }

    private void initHistoryAdapter() {
        // Hands the view lifecycle owner and history adapter to the view model, which fills the
        // list.
        getViewModel().initHistoryList(getViewLifecycleOwner(), mAdapterHistory);
    }

    /**
     * 获取初始数据（占位图）
     *
     * @return 占位的设备列表
     */
    private List<MultipleItem> getInitList() {
        // One placeholder card of type 633 with empty name and address and dash strings in each
        // visible field.
        List<MultipleItem> initBleList = new ArrayList<>();
        MainBleData mainBleData = MainBleData.builder()
                .name("").address("").brushAmount("- - / - -").mode("- -").batteryLeft("- -").brushEfforts("- -").build();
        // 初始化显示，其余显示为空
        initBleList.add(MultipleItem.builder()
                .itemType(633)
                .mainBleData(mainBleData)
                .build());
        return initBleList;
    }

    private void showDiyPlan() {
        // The plan section is hidden when BrushUtils.isF1() is true and shown otherwise;
        // refreshBle applies the same rule.
        getBinding().llPlan.setVisibility(BrushUtils.isF1() ? View.GONE : View.VISIBLE);
    }

    private void initRvPlan() {
        mAdapterPlan = new MainPlanAdapter();
        // Four columns, so eight plans fill two rows.
        getBinding().rvPlan.setLayoutManager(new GridLayoutManager(getActivity(), 4, LinearLayoutManager.VERTICAL, false));
        getBinding().rvPlan.setAdapter(mAdapterPlan);

        //禁止 item加载更多设置
        mAdapterPlan.setEnableLoadMore(false);
        mAdapterPlan.setOnItemClickListener((adapter, view, position) -> {
            // 防止点击过快
            if (AntiShakeUtils.isInvalidClick(view)) {
                return;
            }
            // The clicked position indexes the adapter's data, which is assumed to hold
            // MainPlanData.
            MainPlanData bean = (MainPlanData) adapter.getData().get(position);
            ((HomeViewModel) getViewModel()).onSelectPlanItem(mActivity, bean);
        });
    }

    /**
     * Runs on the main thread, so every branch may touch views and adapters directly. Each case
     * casts event.getData() to the type that code is expected to carry; a different payload type
     * would throw ClassCastException.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(Event<?> event) {
        switch (event.getCode()) {

            case 11:
                // True rebuilds the cards from the connected devices; false restores the default
                // cards and clears the motor flag. Either way, a UI reset and a brushing info
                // refresh are posted afterwards.
                boolean flag = (boolean) event.getData();
                DebugLog.i(TAG, "onEvent() flag = " + flag);
                if (flag) {
                    // notify adapter  and  mFragmentOneVO
                    refreshBle();
                } else {
                    mAdapterBle.setDefaultNewData();
                    mFragmentOneVO.setMotorStart(false);
                }
                // 重置UI
                EventRouter.postTypeUI();
                // 请求刷牙信息
                EventRouter.postInfoRefresh();
                break;

            case 13:
                // A device report updates the matching card's battery, mode and effort and the
                // selected plan; see initAdapter.
                DeviceInfo eventBleInfo = (DeviceInfo) event.getData();
                // 底层直报回来的刷牙报告
                DebugLog.d(TAG, "onEvent() eventBleInfo = " + GsonUtil.getGson().toJson(eventBleInfo));
                initAdapter(eventBleInfo);
                break;

            case 22:
                // Re-fetches records; the result arrives through the mBrushRecordLiveData observer
                // in initRvHistory.
                getViewModel().fetchBrushRecordList();
                break;

            case 21:
                DebugLog.i(TAG, "onEvent() EVENT_REFRESH_HISTORY_BLE_DATA = ");
                // Unlike the record observer, this replaces the history with the whole list
                // carried by the event.
                List<HistoryData> dataListAll = (List<HistoryData>) event.getData();
                mAdapterHistory.setNewData(dataListAll);
                break;

            case 33:
                // 刷新剩余天数
                String addressMac = (String) event.getData();
                refreshBleRemainDays(addressMac);
                break;

            case 29:
                // toString() is used instead of a cast, so any payload type is turned into the
                // address string passed to appointScan.
                String strAddress = event.getData().toString();
                DebugLog.i(TAG, "onEvent() EVENT_BLE_CONNECT_POINT, strAddress = " + strAddress);
                getViewModel().appointScan(mActivity, strAddress);
                break;

            case 24:
                DeviceInfoDTO deviceInfoDTO = (DeviceInfoDTO) event.getData();
                refreshBleName(deviceInfoDTO);
                break;

            case 27:
                // Only mFragmentOneVO changes here; no adapter is notified.
                mFragmentOneVO.refreshType();
                break;

            default:
                break;
        }
    }

    /**
     * Renames the card whose address matches the DTO's did, ignoring case, and resets its amount
     * text. Type 634 items are skipped because they carry a CenterDeviceDTO, not a MainBleData.
     * For example, if AppSpUtil.getRemindDay() returns 30, the amount becomes "30 / 90". The whole
     * list is redrawn for each match.
     */
    private void refreshBleName(DeviceInfoDTO data) {
        DebugLog.d(TAG, "refreshBleName() data = " + new Gson().toJson(data));
        for (int i = 0; i < mAdapterBle.getData().size(); i++) {
            if (mAdapterBle.getData().get(i).getItemType() == 634) {
                continue;
            }
            MainBleData mainBleData = mAdapterBle.getData().get(i).getMainBleData();
            DebugLog.d(TAG, "refreshBleName() data.getDid() = " + data.getDid());
            if (mainBleData.getAddress().equalsIgnoreCase(data.getDid())) {
                DebugLog.d(TAG, "refreshBleName() mainBleData address equal data get did");
                mainBleData.setName(data.getName());
                String string = AppSpUtil.getRemindDay() + " / " + 90;
                mainBleData.setBrushAmount(string);
                mAdapterBle.notifyDataSetChanged();
            }
        }
    }

    /**
     * 刷新剩余天数
     * @param addressMac 设备地址
     */
    private void refreshBleRemainDays(String addressMac) {
        // Same scan as refreshBleName, but only the amount text is rewritten for the card whose
        // address matches addressMac, ignoring case.
        DebugLog.d(TAG, "refreshBleRemainDays() address = " + addressMac);
        for (int i = 0; i < mAdapterBle.getData().size(); i++) {
            if (mAdapterBle.getData().get(i).getItemType() == 634) {
                continue;
            }
            MainBleData mainBleData = mAdapterBle.getData().get(i).getMainBleData();
            DebugLog.d(TAG, "refreshBleRemainDays() data.getDid() = " + addressMac);
            if (mainBleData.getAddress().equalsIgnoreCase(addressMac)) {
                DebugLog.d(TAG, "refreshBleRemainDays() mainBleData address equal address");
                String string = AppSpUtil.getRemindDay() + " / " + 90;
                mainBleData.setBrushAmount(string);
                mAdapterBle.notifyDataSetChanged();
            }
        }
    }

    private void refreshBle() {
        DebugLog.d(TAG, "refreshBle() enter");
        // 根据已连接的蓝牙设备重建列表，并通知更新数据
        HashMap<String, BleDevice> hashMap = UsmBLE.getBLEClient().getBleDevices();
        if (hashMap.size() > 0) {
            getBinding().llPlan.setVisibility(BrushUtils.isF1() ? View.GONE : View.VISIBLE);
            List<MultipleItem> dataList = new ArrayList<>();
            // The saved device info gives a card its name only when its did equals that device's
            // address, ignoring case; other devices keep their Bluetooth name.
            DeviceInfoDTO deviceInfoDTO = AppSpUtil.getObject("key_device_info", DeviceInfoDTO.class);
            // The time field is built from the current month and day-of-month values.
            String moth = CalendarUtils.getCurrentMonth() + CalendarUtils.getCurrentDayOfMonth();
            for (Map.Entry<String, BleDevice> bleDeviceEntry : hashMap.entrySet()) {
                BleDevice bleDevice = bleDeviceEntry.getValue();
                String bleName;
                if (deviceInfoDTO != null && bleDevice.getAddress().equalsIgnoreCase(deviceInfoDTO.getDid())) {
                    bleName = deviceInfoDTO.getName();
                } else {
                    bleName = bleDevice.getName();
                }
                String address = bleDevice.getAddress();
                // Each new card starts with battery "0" and an empty mode, so initAdapter treats a
                // later report with a different battery value as a change and fills the other
                // fields.
                String brushAmount = AppSpUtil.getRemindDay() + " / " + 90;
                MainBleData mainBleData = MainBleData.builder()
                        .name(bleName)
                        .address(address)
                        .brushAmount(brushAmount)
                        .batteryLeft("0")
                        .time(moth)
                        .mode("")
                        .build();
                MultipleItem mMultipleItem = MultipleItem.builder()
                        .itemType(633)
                        .mainBleData(mainBleData)
                        .build();
                dataList.add(mMultipleItem);
            }
            mAdapterBle.setNewData(dataList);
            // Called after the new cards are set, so the view model sees the rebuilt list state
            // along with mFragmentOneVO.
            getViewModel().notifyMainBle(mActivity, mFragmentOneVO);
        } else {
            // An empty device map shows the adapter's default cards instead of an empty carousel.
            mAdapterBle.setDefaultNewData();
        }
    }

    /**
     * 更新数据
     *
     * @param eventBluetoothBleData 设备上报的信息
     */
    private void initAdapter(DeviceInfo eventBluetoothBleData) {
        // Updates the card whose address equals the report's address exactly; equals is
        // case-sensitive, unlike the other address lookups here. A battery change also copies
        // effort and mode, so the mode and effort checks that follow then see equal values. For
        // example, battery "0" to "80" sets all three fields and only isBatteryChanged is true.
        for (int i = 0; i < mAdapterBle.getData().size(); i++) {
            MultipleItem multipleItem = mAdapterBle.getData().get(i);
            if (multipleItem.getItemType() == 634) {
                continue;
            }
            MainBleData mainBleData = multipleItem.getMainBleData();
            if (mainBleData.getAddress().equals(eventBluetoothBleData.getAddress())) {
                boolean isBatteryChanged = !mainBleData.getBatteryLeft().equals(eventBluetoothBleData.getBatteryLeft());
                if (isBatteryChanged) {
                    String effectString = BrushUtils.getPowerName(eventBluetoothBleData.getBrushEfforts());
                    // 设置刷牙效果显示
                    mainBleData.setBrushEfforts(effectString);
                    // 设置刷牙模式
                    mainBleData.setMode(eventBluetoothBleData.getBrushingMode());
                    // 设置电池电量
                    mainBleData.setBatteryLeft(eventBluetoothBleData.getBatteryLeft());
                }
                boolean isModeChanged = !mainBleData.getMode().equals(eventBluetoothBleData.getBrushingMode());
                if (isModeChanged) {
                    mainBleData.setMode(eventBluetoothBleData.getBrushingMode());
                }
                boolean isBrushEffortsChanged = !mainBleData.getBrushEfforts().equals(BrushUtils.getPowerName(eventBluetoothBleData.getBrushEfforts()));
                if (isBrushEffortsChanged) {
                    mainBleData.setBrushEfforts(BrushUtils.getPowerName(eventBluetoothBleData.getBrushEfforts()));
                }
                // The list is redrawn only when at least one of the three fields changed.
                if (isBatteryChanged || isModeChanged || isBrushEffortsChanged) {
                    DebugLog.d(TAG, "initAdapter() isBatteryChanged = " + isBatteryChanged
                            + "  isModeChanged = " + isModeChanged + "  isBrushEffortsChanged = " + isBrushEffortsChanged);
                    mAdapterBle.notifyDataSetChanged();
                }
            }
        }
        String curModeTX = eventBluetoothBleData.getBrushingMode();
        DebugLog.d(TAG, "initAdapter() brushingMode = " + curModeTX);
        // The plan grid selection follows the reported mode even when no card matched the address.
        mAdapterPlan.setSelectPosition(curModeTX);
    }

    private void getMyTask() {
        // Runs only when the user is logged in and BrushUtils.isF1() is true; otherwise nothing is
        // requested.
        if (!LoginHelper.getInstance().isLogin()) {
            return;
        }
        if (!BrushUtils.isF1()) {
            return;
        }

        Observer<Object> observer = new Observer<Object>() {
            @Override
            public void onChanged(Object date) {

                // Any value that is not a ToIndexDTO is ignored. Tasks become type 632 items and
                // center devices become type 634 items, then both lists go to bindData.
                if (date instanceof ToIndexDTO) {
                    ToIndexDTO indexDTO = (ToIndexDTO) date;
                    // 初始化任务数据
                    int size = indexDTO.getTask().size();
                    List<MultipleItem> taskList = new ArrayList<>();
                    MultipleItem multipleItem;
                    for (int i = 0; i < size; i++) {
                        multipleItem = MultipleItem.builder()
                                .itemType(632)
                                .challengeVO(indexDTO.getTask().get(i))
                                .build();
                        taskList.add(multipleItem);
                    }
                    // 初始化设备数据
                    List<MultipleItem> bleList = new ArrayList<>();
                    MultipleItem multipleItemBle;
                    // 中心路由的设备
                    int bleSize = indexDTO.getDevices().size();
                    for (int i = 0; i < bleSize; i++) {
                        multipleItemBle = MultipleItem.builder()
                                .itemType(634)
                                .centerDeviceDTO(indexDTO.getDevices().get(i))
                                .build();
                        bleList.add(multipleItemBle);
                    }
                    ToIndexVO vo = ToIndexVO.builder()
                            .task(taskList)
                            .devices(bleList)
                            .build();
                    // 绑定数据
                    bindData(vo);
                }
            }
        };
        MutableLiveData<Object> objectMutableLiveData = new MutableLiveData<>();
        // The context is cast to LifecycleOwner, so the hosting activity's lifecycle controls when
        // this observer stops.
        objectMutableLiveData.observe((LifecycleOwner) getContext(), observer);

        // toIndex delivers its reply through this LiveData, which triggers the observer above.
        NetworkHelper.getInstance().toIndex(objectMutableLiveData);
    }

    /**
     * 绑定任务挑战、中心设备数据
     *
     * @param indexDTO 任务与设备数据
     */
    private void bindData(ToIndexVO indexDTO) {
        // 任务
        mAdapterTask.setNewData(indexDTO.getTask());
        // 设备
        if (LoginHelper.getInstance().isLogin()) {
            List<MultipleItem> devices = indexDTO.getDevices();
            if (devices.isEmpty()) {
                return;
            }
            // 获取主设备
            List<MultipleItem> tempItems = new ArrayList<>();
            // The carousel's first card is kept as the main device and the center devices are
            // appended after it, so a two-device reply gives three cards.
            MultipleItem multipleItem = mAdapterBle.getData().get(0);
            tempItems.add(multipleItem);
            // 添加其余设备
            tempItems.addAll(devices);
            mAdapterBle.setNewData(tempItems);
        }
    }

    private void autoScan() {
        // Each guard ends the attempt: no login, Bluetooth off (enabling is requested, but no scan
        // follows here) or no recent device.
        if (!LoginHelper.getInstance().isLogin()) {
            return;
        }
        if (!UsmBLE.getBLEClient().isBluetoothEnabled()) {
            UsmBLE.getBLEClient().setBluetoothEnable(mActivity);
            return;
        }
        if (!UsmBLE.getBLEClient().isLatelyDevice()) {
            return;
        }
        RxPermissions rxPermission = new RxPermissions(mActivity);
        // Needs fine location permission and GPS enabled before connecting; if either is missing,
        // the attempt stops without a message.
        rxPermission.requestEach("android.permission.ACCESS_FINE_LOCATION").subscribe(permission -> {
            if (permission.granted) {
                if (!LocationUtils.isGpsEnabled()) {
                    return;
                }
                ToastUtils.showLong("正在尝试连接设备");
                // 基于默认约定（默认拿列表第一个连接）的连接
                ICommonSetCallback<Object> objectCallback = new ICommonSetCallback<Object>() {
                    @Override
                    public void onSuccess(Object aObject) {
                        ICommonSetCallback<Boolean> booleanCallback = new ICommonSetCallback<Boolean>() {
                            @Override
                            public void onSuccess(Boolean aBoolean) {
                                // 这里需要延时处理
                                Handler handler = new Handler(Looper.getMainLooper());
                                // Posted to the main looper, so the version read and the event
                                // posts after it start on the main thread.
                                handler.postDelayed(() -> {
                                    BrushVersionUtils.getBrushVersion(new ICommonSetCallback<String>() {
                                        @Override
                                        public void onSuccess(String aObject) {
                                            DebugLog.d(TAG, "onSuccess(2) aBoolean = " + String.valueOf(aBoolean));
                                            // 1.刷新蓝牙 2.获取刷牙历史情况
                                            EventRouter.postRefreshBle(true);
                                            EventRouter.postAllHistory();
                                            // 请求刷牙信息
                                            EventRouter.postInfoRefresh();

                                        }

                                        @Override
                                        public void onFail(String aObject, UsmError failureError) {
                                        }
                                    });
                                }, 500);
                            }

                            @Override
                            public void onFail(Boolean abBoolean, UsmError failureError) {
                                DebugLog.d(TAG, "onFail() startNotify failed!");
                            }
                        };
                        // startNotify success leads to the delayed version read; failure is only
                        // logged.
                        UsmBLE.getBLEClient().startNotify(true, booleanCallback);
                    }

                    @Override
                    public void onFail(Object aObject, UsmError failureError) {
                        DebugLog.d(TAG, "onFail() connectNew failed!");
                    }
                };
                // The default rule connects to the first device in the list.
                UsmBLE.getBLEClient().connectNew(objectCallback);
            }
        });
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // The header is closed after 2000 ms whether or not the sync has finished.
        refreshLayout.finishRefresh(2000);
        // 刷新数据
        getViewModel().startSyncCloud();
    }
}
