/*
 * Drives the home screen card that shows the toothbrush's Bluetooth connection, battery, brushing
 * mode and latest brushing result, plus a week calendar for the non-adult theme. The screen is
 * split by SPUtils.isAdultTheme(): both layouts share the same card TextViews, so one view can
 * show different data depending on theme and on SPUtils.getShowDeviceModelId(). The hosting
 * activity pushes device updates through the public update methods, servicePro and fetchData. The
 * view model answers through LiveData that initObserve maps onto the views. Connection views move
 * between a "to reconnect" prompt, a playing reconnect animation and a connected block. After
 * services are ready, a one-time guide overlay can walk the user from the device-list button to
 * the settings button.
 */
package com.galvirex.health.main.view.fragment;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.CalendarView;
import com.galvirex.health.base.application.AppHolder;
import com.galvirex.health.base.bean.BleInfoData;
import com.galvirex.health.base.bean.BrushRecord;
import com.galvirex.health.base.bean.network.HistoryData;
import com.galvirex.health.base.util.CalendarUtils;
import com.galvirex.health.base.util.DebugLog;
import com.galvirex.health.base.util.DensityUtils;
import com.galvirex.health.base.util.GsonUtil;
import com.galvirex.health.base.util.ResourceUtils;
import com.galvirex.health.base.util.SPUtils;
import com.galvirex.health.base.view.BaseMvvmFragment;
import com.galvirex.health.main.R;
import com.galvirex.health.main.databinding.FragmentBleInfoBinding;
import com.galvirex.health.main.model.IntentRouter;
import com.galvirex.health.main.model.bean.FlutterParams;
import com.galvirex.health.main.model.data.AppLogic;
import com.galvirex.health.main.model.data.MainSpUtil;
import com.galvirex.health.main.util.BrushUtils;
import com.galvirex.health.main.util.ResUtils;
import com.galvirex.health.main.view.BrushGuideF2Activity;
import com.galvirex.health.main.view.BrushGuideQf1Activity;
import com.galvirex.health.main.view.MainActivity;
import com.galvirex.health.main.view.component.DeviceInfoToListComponent;
import com.galvirex.health.main.view.component.DeviceInfoToSettingComponent;
import com.galvirex.health.main.view.dialog.CommonDialogFragment;
import com.galvirex.health.main.view.widget.custom.WeekCalendarWeekBar;
import com.galvirex.health.main.view.widget.guideview.Guide;
import com.galvirex.health.main.view.widget.guideview.GuideBuilder;
import com.galvirex.health.main.vm.BleInfoViewModel;
import com.galvirex.health.router.model.BluetoothHelper;
import com.galvirex.health.router.model.NetworkHelper;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import org.libpag.PAGFile;

/**
 * 首页展示蓝牙信息
 */
public class FragmentBleInfo extends BaseMvvmFragment<BleInfoViewModel, FragmentBleInfoBinding> {
    /**
     * The guide overlay currently or last shown; once set it is never cleared here, so
     * showToListGuideView runs at most once per fragment instance.
     */
    private Guide mGuide;
    /**
     * Created on the first tap on an empty calendar day and reused after that, so repeated taps
     * don't stack dialogs.
     */
    private CommonDialogFragment mEmptyDataDialog;

    /**
     * Brushing records for each day of the current week, keyed by the calendar library's
     * Calendar.toString() so that onCalendarSelect can look up the tapped day with the same key;
     * rebuilt from scratch on every updateUI call.
     */
    private final HashMap<String, List<BrushRecord>> mDayBrushRecordsMap = new HashMap<>();
    /**
     * Set in initData and used as the per-user key when reading and writing the "guide already
     * shown" flags.
     */
    private String mUserId;

    public static FragmentBleInfo newInstance() {
        return new FragmentBleInfo();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_ble_info;
    }

    @Override
    protected void initView() {
        // The blur refresh is posted 100 ms ahead, so it runs after the theme-specific image set
        // on imgBrush below has been applied.
        getBinding().imgVague.postDelayed(() -> getBinding().imgVague.refreshBG(getBinding().imgBrush),100);

        //适成人和儿童进行部分UI刷新
        getBinding().clCalendar.setVisibility(SPUtils.isAdultTheme() ? View.GONE : View.VISIBLE);
        getBinding().ivBleBg.setVisibility(SPUtils.isAdultTheme() ? View.GONE : View.VISIBLE);
        getBinding().ivInfoCardLine.setVisibility(SPUtils.isAdultTheme() ? View.VISIBLE : View.GONE);
        getBinding().rlCard.setVisibility(SPUtils.isAdultTheme() ? View.VISIBLE : View.GONE);

        DebugLog.d(TAG,"initView() SPUtils.isAdultTheme() = " + SPUtils.isAdultTheme());
        // The adult theme shows the larger brush image with a smaller first-card number; other
        // themes get the calendar with a custom week bar and a larger number.
        if(SPUtils.isAdultTheme()){
            getBinding().imgBrush.setImageResource(BrushUtils.isP3A() ? R.mipmap.icon_toothbrush : R.mipmap.icon_toothbrush_fone);
            getBinding().tvCard1Data.setTextSize(23);
        }else{
            getBinding().imgBrush.setImageResource(BrushUtils.isQ10P() ? R.mipmap.icon_toothbrush_q10p: R.mipmap.icon_toothbrush_qf1_blue);
            getBinding().calendarView.setWeekBar(WeekCalendarWeekBar.class);
            getBinding().tvCard1Data.setTextSize(32);
        }

        // 设置默认数据
        setDefaultNewData();
        //设置开始刷牙提示
        getBinding().tvBrushTip.setText(ResourceUtils.getString(R.string.common_begin_brush));
        //成人版、儿童版重连动画有两套，进行相应处理
        PAGFile File = PAGFile.Load(getResources().getAssets(), SPUtils.isAdultTheme() ? "ble_reconnecting.pag" : "ble_reconnecting_qf1.pag");
        // The adult and non-adult themes load different animation assets into the same reconnect
        // view; it is only visible while reconnecting() shows it.
        getBinding().pagReconnecting.setComposition(File);
        getBinding().pagReconnecting.setRepeatCount(0);
        getBinding().pagReconnecting.play();

        //点击设置按钮
        getBinding().ivSetting.setOnClickListener(v -> getViewModel().toBrushSetting(mActivity));

        // 重新连接
        getBinding().tvReconnecting.setOnClickListener(v -> {
            DebugLog.d(TAG,"onClick() tv_reconnect");
            // The button text doubles as the state flag: only the "to reconnect" text acts, so
            // taps while it reads "reconnecting" or similar do nothing.
            String text = ((TextView) v).getText().toString();
            if (ResourceUtils.getString(R.string.home_main_to_reconnect).equals(text)) {
                // With Bluetooth off, the handler only asks to enable it and returns without
                // changing the UI; the user has to tap again afterwards.
                if (!BluetoothHelper.getInstance().isEnabledBluetooth()) {
                    BluetoothHelper.getInstance().enableBluetooth(mActivity);
                    return;
                }
                reconnecting();
                BleInfoData lastDevice = BluetoothHelper.getInstance().getLastBluetoothDevice();
                // Without a remembered device address it falls back to a general auto-connect;
                // with one it targets that address and then calls connect(), which only changes
                // the views if a link already exists.
                if (lastDevice == null || TextUtils.isEmpty(lastDevice.getAddress())) {
                    BluetoothHelper.getInstance().autoConnect();
                }else{
                    DebugLog.d(TAG,"onClick() lastDevice.getName() = " + lastDevice.getName());
                    BluetoothHelper.getInstance().autoConnect(lastDevice.getAddress());
                    connect();
                }
            }
        });

        // 点击设备列表
        getBinding().ivDevice.setOnClickListener(v -> {
            if (mActivity instanceof MainActivity) {
                ((MainActivity) mActivity).replaceDeviceListFragment();
            }
        });

        //点击日历
        getBinding().clCalendar.setOnClickListener(v -> {
            if(mActivity instanceof MainActivity){
                ((MainActivity)mActivity).updateTabToReport();
            }
        });

        //日历点击
        getBinding().calendarView.setOnCalendarSelectListener(new CalendarView.OnCalendarSelectListener() {
            @Override
            public void onCalendarOutOfRange(Calendar calendar) {
            }

            @Override
            public void onCalendarSelect(Calendar calendar, boolean isClick) {
                long timeInMillis = calendar.getTimeInMillis();
                DebugLog.d(TAG,"onCalendarSelect() timeInMillis = " + timeInMillis + ", isClick = " + isClick);
                // Only user taps on days of the displayed month act; programmatic selections such
                // as scrollToCurrent() and taps on neighbouring-month days are ignored.
                if (isClick && calendar.isCurrentMonth()) {
                    // The key comes from calendar.toString(), matching the key used when updateUI
                    // filled the map; days without marks give null and show the empty-data dialog.
                    List<BrushRecord> dayBrushRecords = mDayBrushRecordsMap.get(calendar.toString());
                    if(dayBrushRecords == null || dayBrushRecords.size() == 0){
                        //无数据，弹出提示
                        if (mEmptyDataDialog == null) {
                            mEmptyDataDialog = CommonDialogFragment.newInstance();
                        }
                        // Skips re-showing while the dialog is already on screen; its only button
                        // dismisses it.
                        if (!mEmptyDataDialog.isVisible()) {
                            mEmptyDataDialog.setTipContent(ResourceUtils.getString(R.string.report_calendar_day_empty_data_toast_content))
                                    .setConfirm(ResourceUtils.getString(R.string.dialog_user_error_cancel))
                                    .setShowDivider(true)
                                    .setCallBack(mEmptyDataDialog::dismiss)
                                    .setTouchCancelable(true)
                                    .show(getChildFragmentManager(),"CalendarReportFragment");
                        }
                    }else {
                        // One record for the day opens that record's detail, several open the
                        // day's history list; model id 34 opens the same Flutter page with the
                        // date as "yyyy-MM-dd" in both cases.
                        if(dayBrushRecords.size() == 1){
                            if(SPUtils.getShowDeviceModelId() == 34){
                                //q10p
                                FlutterParams flutterParams = new FlutterParams();
                                flutterParams.setFlutterType("page_brush_record");
                                String currentTime = CalendarUtils.getCurrentTime(timeInMillis, "yyyy-MM-dd");
                                flutterParams.setData(currentTime);
                                IntentRouter.toFlutterActivity(getContext(),flutterParams);
                            }else{
                                //有一条数据跳转至详情
                                HistoryData data = AppLogic.castDBFormatToUI(dayBrushRecords.get(0));
                                IntentRouter.toReportDetail(getContext(),data);
                            }
                        }else{
                            //点击日历，更多历史记录
                            if(SPUtils.getShowDeviceModelId() == 34){
                                //q10p
                                FlutterParams flutterParams = new FlutterParams();
                                flutterParams.setFlutterType("page_brush_record");
                                String currentTime = CalendarUtils.getCurrentTime(timeInMillis, "yyyy-MM-dd");
                                flutterParams.setData(currentTime);
                                IntentRouter.toFlutterActivity(getContext(),flutterParams);
                            }else {
                                // The history screen takes seconds as an int, e.g. 1700000000000
                                // ms becomes 1700000000.
                                int todayTime = (int) (timeInMillis / 1000);
                                IntentRouter.toMoreHistory(getContext(), todayTime);
                            }
                        }
                    }
                }
            }
        });
    }

    @Override
    protected void initData() {
        // Must be read before any guide flag is checked, since toBrushGuide and
        // showToSettingGuideView key their flags on it.
        mUserId = NetworkHelper.getInstance().getUserId();

        BleInfoData lastDevice = BluetoothHelper.getInstance().getLastBluetoothDevice();
        // Bluetooth off or no remembered address shows the disconnected prompt; otherwise
        // connect() only switches to the connected layout if a BLE link already exists, leaving
        // the earlier state otherwise.
        if (!BluetoothHelper.getInstance().isEnabledBluetooth() || lastDevice == null || TextUtils.isEmpty(lastDevice.getAddress())) {
            disconnect();
        } else {
            DebugLog.d(TAG,"initData() lastDevice.getName() = " + lastDevice.getName());
            connect();
        }
        initObserve();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshed on every resume so the date label and day/night icon follow the clock while
        // the fragment stays alive.
        getBinding().tvDayLabel.setText(CalendarUtils.getCurrentTimeZH());
        getBinding().imgDay.setImageResource(CalendarUtils.isDay() ? R.drawable.ic_day : R.drawable.ic_night);
        getBinding().pagReconnecting.onResume();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        getBinding().pagReconnecting.stop();
    }

    /**
     * Picks at most one guide: the model-specific brushing guide activity if its flag for this
     * user is unset, else the device-info overlay chain if its flag is unset, else nothing.
     */
    private void toBrushGuide(int modelId){
        DebugLog.d(TAG,"toBrushGuide() modelId = " + modelId);
        if(BrushUtils.isF2(modelId) && !SPUtils.isShowedGuide("key_showed_brush_guide_f2",mUserId)){
            Intent intent = new Intent(mActivity, BrushGuideF2Activity.class);
            startActivity(intent);
        }else if(BrushUtils.isQF1(modelId) && !SPUtils.isShowedGuide("key_showed_brush_guide_qf1",mUserId)){
            Intent intent = new Intent(mActivity, BrushGuideQf1Activity.class);
            startActivity(intent);
        }else if(!SPUtils.isShowedGuide("key_showed_device_info_guide",mUserId)){
            View ivDevice = getBinding().ivDevice;
            // Posted to the view's queue so the overlay is built after the button has been laid
            // out and its position is known.
            ivDevice.post(() -> showToListGuideView(ivDevice,ResourceUtils.getString(R.string.home_guide_to_device_list)));
        }
    }

    private void showToListGuideView(View targetView, String tipText) {
        DebugLog.d(TAG, "showToListGuideView() mGuide = " + mGuide);
        // Prevents a second overlay when servicePro fires again; because mGuide is never reset,
        // later calls in this fragment instance always return here.
        if (mGuide != null) {
            return;
        }
        GuideBuilder builder = new GuideBuilder();
        builder.setTargetView(targetView)
                .setAutoDismiss(false)
                .setAlpha(150)
                .setHighTargetCorner(DensityUtils.dip2px(AppHolder.getAppContext(), 10.25f));
        builder.setOnVisibilityChangedListener(new GuideBuilder.OnVisibilityChangedListener() {
            @Override
            public void onShown() {
                DebugLog.d(TAG, "showToListGuideView() onShown");
            }

            @Override
            public void onDismiss() {
                DebugLog.d(TAG, "showToListGuideView() onDismiss");
                // Dismissing the list guide chains into the settings guide, posted to the settings
                // button so it is shown after the first overlay has gone.
                View ivSetting = getBinding().ivSetting;
                ivSetting.post(() -> {
                    DebugLog.d(TAG, "showToListGuideView() onDismiss show ivDevice guide");
                    showToSettingGuideView(ivSetting,ResourceUtils.getString(R.string.home_guide_to_device_setting));
                });
            }
        });

        DeviceInfoToListComponent deviceInfoToListComponent = new DeviceInfoToListComponent();
        deviceInfoToListComponent.setClickListener(() -> {
            DebugLog.d(TAG, "showToListGuideView() onClick dismiss");
            // Reads mGuide when tapped, which at that moment is the list guide assigned at the end
            // of this method.
            mGuide.dismiss();
        });
        deviceInfoToListComponent.setTipText(tipText);
        builder.addComponent(deviceInfoToListComponent);

        Guide guide = builder.createGuide();
        // The view's context has to be a MainActivity or this cast throws; the overlay is attached
        // to that activity.
        guide.show(((MainActivity) targetView.getContext()));
        DebugLog.d(TAG, "showToListGuideView() guide = " + guide);
        mGuide = guide;
    }

    private void showToSettingGuideView(View targetView,String tipText) {
        DebugLog.d(TAG, "showToSettingGuideView()");
        GuideBuilder builder = new GuideBuilder();
        builder.setTargetView(targetView)
                .setAutoDismiss(false)
                .setAlpha(150)
                .setHighTargetCorner(DensityUtils.dip2px(AppHolder.getAppContext(), 10.25f));
        builder.setOnVisibilityChangedListener(new GuideBuilder.OnVisibilityChangedListener() {
            @Override
            public void onShown() {
                DebugLog.d(TAG, "showToSettingGuideView() onShown");
            }

            @Override
            public void onDismiss() {
                DebugLog.d(TAG, "showToSettingGuideView() onDismiss");
            }
        });

        // Same overlay setup as the list guide, but ends the chain: its dismiss listener only
        // logs.
        DeviceInfoToSettingComponent deviceInfoToListComponent = new DeviceInfoToSettingComponent();
        deviceInfoToListComponent.setClickListener(() -> {
            DebugLog.d(TAG, "showToSettingGuideView() onClick dismiss");
            // By the time this is tapped, mGuide has been replaced by the settings guide assigned
            // below, so this dismisses the settings overlay.
            mGuide.dismiss();
        });
        deviceInfoToListComponent.setTipText(tipText);
        builder.addComponent(deviceInfoToListComponent);

        Guide guide = builder.createGuide();
        guide.show(((MainActivity) targetView.getContext()));
        DebugLog.d(TAG, "showToSettingGuideView() guide = " + guide);
        mGuide = guide;
        // The flag is set only when this second step is shown, so closing the app during the first
        // step shows the whole chain again next time.
        SPUtils.setShowedGuide("key_showed_device_info_guide",mUserId,true);
    }

    /**
     * Only the latest record is requested for the adult theme; the other theme also requests week
     * records, days brushed this month, over-press records and yesterday's records, each answered
     * through a LiveData observed in initObserve.
     */
    public void fetchData() {
        DebugLog.d(TAG,"fetchData()");
        getViewModel().fetchLatestBrushRecord();

        if(!SPUtils.isAdultTheme()){
            getViewModel().queryWeekDataFromDB();
            getViewModel().getBrushDaysInMonth();
            getViewModel().fetchOverPressRecord();
            getViewModel().getYesterdayRecords();
        }
    }

    private void initObserve() {
        // Every observer below ignores null results and any non-zero error code, leaving the views
        // as they were; the unchecked casts assume getObj() holds the type each branch expects.
        getViewModel().mWeekBrushRecordLiveData.observe(getViewLifecycleOwner(), arrayListBaseBean -> {
            if (arrayListBaseBean != null && arrayListBaseBean.getErrorCode() == 0) {
                List<BrushRecord> brushRecord = new ArrayList<>();
                for (BrushRecord tableData : (List<BrushRecord>) arrayListBaseBean.getObj()) {
                    brushRecord.add(tableData);
                }
                DebugLog.d(TAG,"initObserve() brushRecord size = " + brushRecord.size());
                updateUI(brushRecord);
            }
        });

        // A BrushRecord result fills the latest-report views; any other success payload is treated
        // as "no record" and resets them to defaults.
        getViewModel().mLatestBrushRecordLiveData.observe(this, arrayListBaseBean -> {
            if (arrayListBaseBean != null && arrayListBaseBean.getErrorCode() == 0) {
                if (arrayListBaseBean.getObj() instanceof BrushRecord) {
                    updateInfo(AppLogic.castDBFormatToUI((BrushRecord) arrayListBaseBean.getObj()));
                } else {
                    updateInfo(null);
                }
            }
        });

        getViewModel().mBrushDaysInMonth.observe(getViewLifecycleOwner(), arrayListBaseBean -> {
            if (arrayListBaseBean != null && arrayListBaseBean.getErrorCode() == 0) {
                // The payload is unboxed to int, so a null object here would throw.
                int days = (Integer) arrayListBaseBean.getObj();
                DebugLog.d(TAG,"initObserve() days = " + days);
                updateCalendarHeader(days);
            }
        });

        getViewModel().mAllBrushRecordLiveData.observe(getViewLifecycleOwner(), listBaseBean -> {
            if (listBaseBean != null && listBaseBean.getErrorCode() == 0) {
                List<BrushRecord> brushRecords = new ArrayList<>();
                for (BrushRecord brushRecord : (List<BrushRecord>) listBaseBean.getObj()) {
                    brushRecords.add(brushRecord);
                }
                // The records go to updateOverPressAndProtectDays, which only shows them for model
                // id 34 and returns for any other model id.
                updateOverPressAndProtectDays(brushRecords);
            }
        });

        getViewModel().mYesterdayBrushRecordLiveData.observe(getViewLifecycleOwner(), listBaseBean -> {
            if (listBaseBean != null && listBaseBean.getErrorCode() == 0) {
                List<BrushRecord> brushRecords = new ArrayList<>();
                for (BrushRecord brushRecord : (List<BrushRecord>) listBaseBean.getObj()) {
                    brushRecords.add(brushRecord);
                }
                // Only the number of yesterday's records is shown, and only on tvCard1Data for
                // model id 34, e.g. three records display "3".
                String times = String.valueOf(brushRecords.size());
                DebugLog.d(TAG,"initObserve() mYesterdayBrushRecordLiveData times = " + times);
                if(SPUtils.getShowDeviceModelId() == 34) {
                    getBinding().tvCard1Data.setText(times);
                }
            }
        });
    };

    //刚进入界面，设置默认配置
    public void setDefaultNewData() {
        DebugLog.d(TAG,"setDefaultNewData() enter");
        // Both branches leave the "to reconnect" prompt visible with the animation hidden; the
        // connected layout only appears later through connect().
        BleInfoData lastDevice = BluetoothHelper.getInstance().getLastBluetoothDevice();
        if (lastDevice == null || TextUtils.isEmpty(lastDevice.getAddress())) {
            disconnect();
        } else {
            DebugLog.d(TAG,"setDefaultNewData() lastDevice.getName() = " + lastDevice.getName());
            reconnect();
        }
        updateModelCard();
        updateBatteryCard();
        // Shows the battery as "0%" until a real level arrives.
        updateBattery(0);
        updateInfoCard();
    }

    private void updateModelCard() {
        // tvCard1Data is shared: later it can hold the brush amount, the over-press count or
        // yesterday's count depending on theme and model.
        getBinding().tvCard1Data.setText(SPUtils.isAdultTheme() ? "- - / - -" : "0");
    }

    private void updateBatteryCard(){
        //成人展示电量，儿童按型号展示上次刷牙时长或护齿信息
        if(SPUtils.isAdultTheme()){
            getBinding().rlBattery.setVisibility(View.VISIBLE);
            getBinding().rlProtectTeeth.setVisibility(View.GONE);
            getBinding().tvLastBrushDuration.setVisibility(View.GONE);
        }else{
            getBinding().rlBattery.setVisibility(View.GONE);
            if(34 == SPUtils.getShowDeviceModelId()){
                getBinding().rlProtectTeeth.setVisibility(View.GONE);
                getBinding().tvLastBrushDuration.setVisibility(View.VISIBLE);
            }else{
                getBinding().tvLastBrushDuration.setVisibility(View.GONE);
                getBinding().rlProtectTeeth.setVisibility(View.VISIBLE);
            }
        }
    }

    private void updateInfoCard() {
        // Placeholder texts per theme; the adult layout later fills these with power, mode and
        // total time, the other layout with battery, brush amount and mode.
        getBinding().tvCard3Data1.setText(SPUtils.isAdultTheme() ? "- -" : "- -%");
        getBinding().tvCard3Data2.setText("- -");
        getBinding().tvCard3Data3.setText("- -");
    }

    public void updateBrushTotalTime(int totalTime) {
        if(SPUtils.isAdultTheme()){
            DebugLog.d(TAG,"updateBrushTotalTime() time = " + totalTime);
            String time = BrushUtils.getTimeString(totalTime);
            // The binding is checked only here, so this method may run when the view is not
            // available.
            if(getBinding() != null){
                getBinding().tvCard3Data3.setText(time);
            }
        }
    }

    public void updateQf1ColorStyle(int colorStyle) {
        if(BrushUtils.isQF1()){
            int currentUiResId = MainSpUtil.getBrushFirmwareInfo().getUiResId();
            DebugLog.d(TAG,"updateQf1ColorStyle() colorStyle = " + colorStyle +", currentUiResId = " + currentUiResId);
            // Colour style 0x01 always shows the blue image; otherwise firmware UI resource id 114
            // picks the pink image and any other id the rabbit image.
            if(colorStyle == 0x01){
                getBinding().imgBrush.setImageResource(R.mipmap.icon_toothbrush_qf1_blue);
            }else if(currentUiResId == 114){
                getBinding().imgBrush.setImageResource(R.mipmap.icon_toothbrush_qf1_pink);
            }else{
                getBinding().imgBrush.setImageResource(R.mipmap.icon_toothbrush_qf1_rabbit);
            }
        }
    }

    public void servicePro() {
        //services ready
        DebugLog.d(TAG,"servicePro() isResumed = " + isResumed());
        // The guide is started only while the fragment is resumed, so it is not opened over
        // another screen; the card updates below run either way.
        if(isResumed()){
            toBrushGuide(SPUtils.getShowDeviceModelId());
        }
        updateCardTitle(SPUtils.getShowDeviceModelId());
        updateBrushImage(SPUtils.getShowDeviceModelId());
        updateBatteryCard();
        fetchData();
    }

    /**
     * 更新模式
     *
     * @param model 模式
     */
    public void updateModel(String model) {
        // BrushUtils.isChild() chooses which name table resolves the mode; the target view then
        // depends on the theme, not on the device kind.
        String modelName = BrushUtils.isChild() ? ResourceUtils.getChildModeName(model): ResourceUtils.getModelNameNoModel(model);
        DebugLog.d(TAG,"updateModel() model = " + model + ", modelName = " + modelName);
        if(SPUtils.isAdultTheme()){
            getBinding().tvCard3Data2.setText(modelName);
        }else{
            getBinding().tvCard3Data3.setText(modelName);
        }
    }

    /**
     * 刷牙力度
     *
     * @param efforts 刷牙力度
     */
    public void updatePower(String efforts) {
        if(SPUtils.isAdultTheme()){
            // Only the adult layout shows power; for the other theme the call is ignored since
            // tvCard3Data1 shows the battery there.
            String effortsName = BrushUtils.isChild() ? ResourceUtils.getChildPowerName(efforts) : ResourceUtils.getPowerName(BrushUtils.isP3A(),efforts);;
            DebugLog.d(TAG,"updatePower() efforts = " + efforts + ", effortsName = " + effortsName);
            getBinding().tvCard3Data1.setText(effortsName);
        }
    }

    /**
     * 更新电池状态
     *
     * @param chargedStatus 电池状态
     * @param batteryLevel 电池电量
     */
    public void updateBatteryStatus(String chargedStatus, int batteryLevel) {
        // While charging, the level is not shown: child devices put the charge tip in
        // tvCard3Data1, others switch the battery icon and text; otherwise the level goes through
        // updateBattery.
        if(BrushUtils.isCharging(chargedStatus)){
            DebugLog.d(TAG,"updateBatteryStatus() chargedStatus = " + chargedStatus);
            if(BrushUtils.isChild()){
                getBinding().tvCard3Data1.setText(ResourceUtils.getString(R.string.home_main_charge_tip));
            }else{
                getBinding().imgBattery.setImageResource(R.mipmap.ic_battery_charge);
                getBinding().tvBattery.setText(ResourceUtils.getString(R.string.home_main_charge_tip));
            }
        }else{
            updateBattery(batteryLevel);
        }
    }

    /**
     * 更新电量
     *
     * @param batteryLevel 电量
     */
    public void updateBattery(int batteryLevel) {
        DebugLog.d(TAG,"updateBattery() enter, batteryLevel = " + batteryLevel);
        // "%%" is a literal percent sign, so a level of 45 becomes "45%".
        String text = String.format("%s%%", batteryLevel);
        if(SPUtils.isAdultTheme()){
            // Adult layout shows an icon picked from the level plus the text; the other layout
            // only writes the text into the shared tvCard3Data1.
            getBinding().imgBattery.setImageResource(ResUtils.getBatteryImg(batteryLevel));
            getBinding().tvBattery.setText(text);
        }else{
            getBinding().tvCard3Data1.setText(text);
        }
    }

    /**
     * 更新连接状态(未连接)
     */
    private void disconnect() {
        DebugLog.d(TAG,"disconnect() enter");
        getBinding().tvConnectState.setText(R.string.common_unconnected);
        getBinding().llReconnecting.setVisibility(View.VISIBLE);
        getBinding().rlTextInfo.setVisibility(View.INVISIBLE);
        getBinding().pagReconnecting.setVisibility(View.GONE);
        // This exact text is what the reconnect click handler matches, so setting it re-enables
        // that button.
        getBinding().tvReconnecting.setText(R.string.home_main_to_reconnect);
    }

    /**
     * 蓝牙正在重连中
     */
    private void reconnecting() {
        DebugLog.d(TAG,"reconnecting() enter");
        getBinding().tvConnectState.setText(R.string.common_unconnected);
        getBinding().llReconnecting.setVisibility(View.VISIBLE);
        getBinding().rlTextInfo.setVisibility(View.INVISIBLE);
        // Shows the animation and changes the button text, which makes the click handler ignore
        // taps until disconnect() or reconnect() restores it.
        getBinding().pagReconnecting.setVisibility(View.VISIBLE);
        getBinding().tvReconnecting.setText(R.string.home_main_to_reconnecting);
    }

    /**
     * 初始化蓝牙数据
     */
    private void reconnect() {
        DebugLog.d(TAG, "reconnect() enter");
        getBinding().tvConnectState.setText(R.string.common_unconnected);
        getBinding().llReconnecting.setVisibility(View.VISIBLE);
        getBinding().rlTextInfo.setVisibility(View.INVISIBLE);
        // Sets the same views as disconnect(), leaving the screen ready for a tap on "to
        // reconnect".
        getBinding().pagReconnecting.setVisibility(View.GONE);
        getBinding().tvReconnecting.setText(R.string.home_main_to_reconnect);
    }

    /**
     * 更新连接状态(已连接)
     */
    public void connect() {
        boolean isConnectBt = BluetoothHelper.getInstance().isConnectedBle();
        DebugLog.d(TAG,"connect() isConnectBt = " +isConnectBt);
        // When no BLE link exists nothing changes, so whichever connection state was shown before
        // stays on screen.
        if (isConnectBt) {
            getBinding().pagReconnecting.setVisibility(View.GONE);
            getBinding().llReconnecting.setVisibility(View.GONE);
            getBinding().tvConnectState.setText(R.string.common_connected);
            getBinding().rlTextInfo.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 更新设备昵称
     *
     * @param bleName 设备昵称
     */
    public void updateNikeName(String bleName) {
        DebugLog.d(TAG,"updateNikeName() name = "+ bleName);
        // Null or empty names are ignored, so the previously shown name stays.
        if (!TextUtils.isEmpty(bleName)) {
            getBinding().tvDeviceName.setText(bleName);
        }
    }

    public void updateBrushImage(int modelId){
        DebugLog.d(TAG,"updateBrushImage() model = " + modelId);
        if(BrushUtils.isChild(modelId)){
            getBinding().imgBrush.setImageResource(BrushUtils.isQ10P(modelId) ? R.mipmap.icon_toothbrush_q10p: R.mipmap.icon_toothbrush_qf1_blue);
        }else{
            getBinding().imgBrush.setImageResource(BrushUtils.isP3A(modelId) ? R.mipmap.icon_toothbrush : R.mipmap.icon_toothbrush_fone);
            // Only the non-child image refreshes the blur background, again 100 ms later so it
            // sees the new image.
            getBinding().imgVague.postDelayed(() -> getBinding().imgVague.refreshBG(getBinding().imgBrush),100);
        }
    }

    public void updateBrushAmount(int deviceLife) {
        DebugLog.d(TAG,"updateBrushAmount() remainDays = " + deviceLife);
        // The remaining days are clamped to 0..89, e.g. 120 shows "89 / 90" in the adult layout
        // and -5 shows "0 / 90".
        int remainDays = Math.min(Math.max(deviceLife,0),89);
        if(SPUtils.isAdultTheme()){
            String number = remainDays + " / " + 90;
            getBinding().tvCard1Data.setText(number);
        }else{
            String number = remainDays + ResourceUtils.getString(R.string.common_day);
            getBinding().tvCard3Data2.setText(number);
        }
    }

    public void updateBleInfo(String strName, int mModel) {
        DebugLog.d(TAG,"updateBleInfo() strName = " + strName);
        // Shows the reconnecting state first; connect() then switches to connected only if the BLE
        // link is already up, otherwise the animation keeps running.
        reconnecting();              //刚连接时的重连状态
        updateNikeName(strName);    //更新名称
        connect();                  //更新连接状态
        updateBrushImage(mModel);  //更新刷牙图片
        updateCardTitle(mModel);   //更新刷牙头title
        fetchData();              //获取刷牙信息
    }

    private void setDefaultReportData() {
        DebugLog.d(TAG,"setDefaultReportData() enter");
        getBinding().tvDay.setText(R.string.report_history_tip);
        getBinding().tvTime.setText(R.string.report_history_duration_default);
        getBinding().tvMode.setText(R.string.report_history_mode_default);
        getBinding().imgType.setVisibility(View.GONE);
        getBinding().tvReportPower.setText(R.string.report_history_gear_default);
        // Resets the score ring to zero; the second argument of setProgress is passed through
        // without change.
        getBinding().circleScore.setProgress(0, 0);
    }

    //更新刷牙信息
    private void updateInfo(HistoryData data) {
        // A null record or a non-positive time counts as "no brushing yet": adult gets placeholder
        // texts, the other theme a zero duration.
        if (data == null || data.getTime() <= 0) {
            if(SPUtils.isAdultTheme()){
                setDefaultReportData();
            }else{
                getViewModel().updateLastBrushDuration(getBinding().tvLastBrushDuration,0);
            }
        } else {
            DebugLog.d(TAG,"updateInfo() data = " + GsonUtil.getGson().toJson(data));
            if(SPUtils.isAdultTheme()){
                getBinding().tvDay.setText(CalendarUtils.getDateToStr(data.getDayTime(), "yyyy-MM-dd HH:mm"));
                getBinding().tvTime.setText(CalendarUtils.getFormatTime(data.getBrushCurrentDuration()));
                getBinding().tvMode.setText(ResourceUtils.getModelName(data.getBrushPattern()));
                // The card's click listener is replaced on every update so it always opens history
                // for the latest record's day.
                getBinding().rlCard.setOnClickListener(view -> getViewModel().moreHistory(view, data.getDayTime()));
                // The first argument is true only when the record is neither an F2 record nor an
                // F1 record, which selects the power-name table.
                getBinding().tvReportPower.setText(ResourceUtils.getPowerName(!BrushUtils.isF2Record(data.getModelId()) && !data.isF1Record(),data.getBrushEfforts()));
                getBinding().imgType.setVisibility(View.VISIBLE);
                // A time type of "1" shows the day icon; any other value, including null, shows
                // the night icon.
                getBinding().imgType.setImageResource("1".equals(data.getTimeType()) ? R.drawable.ic_day : R.drawable.ic_night);
                getBinding().circleScore.setProgress(data.getBrushCurrentScore(), 2000);
            }else{
                getViewModel().updateLastBrushDuration(getBinding().tvLastBrushDuration,data.getBrushCurrentDuration());
            }
        }
    }

    private void updateUI(List<BrushRecord> brushRecordTables) {
        //展示本周刷牙记录
        mDayBrushRecordsMap.clear();
        HashMap<String, Calendar> calendarHashMap = new HashMap<>();
        Date beginDate = new Date(CalendarUtils.getBeginDayOfWeekDefault());
        // Walks the seven days from the start of the current week and buckets the records whose
        // createTime falls on each day as a "yyyy-MM-dd" string.
        for (int i = 0; i < 7; i++) {
            String day = CalendarUtils.getNextDay(beginDate, i);
            int amTimes = 0;
            int pmTimes = 0;
            int amScore = 0;
            int pmScore = 0;
            List<BrushRecord> dayBrushRecords = new ArrayList<>();
            for (BrushRecord record : brushRecordTables) {
                String dateToStr = CalendarUtils.getDateToStr(record.getCreateTime(), "yyyy-MM-dd");
                if (day.equals(dateToStr)) {
                    //把 6 到 18 点定为上午时间
                    int hour = CalendarUtils.getHour(record.getCreateTime());
                    // Hours 6 to 17 count as morning, the rest as evening, e.g. 05:30 and 18:00
                    // both count as evening; each score keeps the last matching record's score in
                    // list order.
                    if (hour >= 6 && hour < 18) {
                        amTimes++;
                        amScore = record.getScore();
                    } else {
                        pmTimes++;
                        pmScore = record.getScore();
                    }
                    dayBrushRecords.add(record);
                }
            }
            // Days without records get no calendar mark and no map entry, so tapping them opens
            // the empty-data dialog.
            if (amTimes == 0 && pmTimes == 0) {
                continue;
            }
            try {
                Date date = CalendarUtils.getDateFromStr(day);
                // Days whose parsed time is not earlier than now are skipped, so future days of
                // the week never get marks.
                if (date.getTime() >= System.currentTimeMillis()) {
                    //不能添加到日历上
                    DebugLog.d(TAG,"updateUI() continue");
                    continue;
                }
                Calendar schemeCalendar = getSchemeCalendar(date.getTime(), amScore, pmScore);
                // The scheme calendar's toString() is the shared key for both maps, matching the
                // key used on tap.
                calendarHashMap.put(schemeCalendar.toString(), schemeCalendar);
                mDayBrushRecordsMap.put(schemeCalendar.toString(), dayBrushRecords);
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        DebugLog.d(TAG,"updateUI() map size = " + calendarHashMap.size());
        // Replaces all marks at once, then returns the view to the current date.
        getBinding().calendarView.setSchemeDate(calendarHashMap);
        getBinding().calendarView.updateCurrentDate();
        getBinding().calendarView.scrollToCurrent();
    }

    private Calendar getSchemeCalendar(long millis, int amAvgScore, int pmAvgScore) {
        Calendar calendar = new Calendar();
        calendar.setYear(CalendarUtils.getYear(millis));
        calendar.setMonth(CalendarUtils.getMonth(millis));
        calendar.setDay(CalendarUtils.getDay(millis));
        calendar.setSchemeColor(ContextCompat.getColor(AppHolder.getAppContext(), R.color.blue));
        // Each marked day has exactly three schemes: the first typed with the shown model id, the
        // next two with the morning and evening score types.
        List<Calendar.Scheme> schemes = new ArrayList<>();
        //有数据就标一个点
        Calendar.Scheme scheme0 = new Calendar.Scheme();
        scheme0.setType(SPUtils.getShowDeviceModelId());
        schemes.add(scheme0);
        //上下午根据对应时间的分数添加点
        Calendar.Scheme scheme1 = new Calendar.Scheme();
        scheme1.setType(BrushUtils.getScoreSchemeType(amAvgScore));
        schemes.add(scheme1);
        Calendar.Scheme scheme2 = new Calendar.Scheme();
        scheme2.setType(BrushUtils.getScoreSchemeType(pmAvgScore));
        schemes.add(scheme2);
        calendar.setSchemes(schemes);
        return calendar;
    }

    private void updateCalendarHeader(int days) {
        DebugLog.d(TAG,"updateCalendarHeader() days = " + days);
        // Days 1 to 9 are zero-padded, e.g. 5 becomes "05"; 0 stays "0" and 12 stays "12".
        String s = days < 10 && days != 0 ? "0" + days : String.valueOf(days);
        getBinding().tvDayNum.setText(s);
        // Header art by days brushed this month: 0, 1 to 10, 11 to 20, and above 20; 0 and 1 to 10
        // share a background but use different images.
        if(days == 0){
            getBinding().clCalendarTopBgChild.setBackgroundResource(R.drawable.report_calendar_card_top_bg_1);
            getBinding().ivCalendarHeader.setImageResource(R.drawable.report_calendar_fly_status_cloud);
        }else if(days <= 10){
            getBinding().clCalendarTopBgChild.setBackgroundResource(R.drawable.report_calendar_card_top_bg_1);
            getBinding().ivCalendarHeader.setImageResource(R.mipmap.report_calendar_fly_status_1);
        }else if(days <= 20){
            getBinding().clCalendarTopBgChild.setBackgroundResource(R.drawable.report_calendar_card_top_bg_2);
            getBinding().ivCalendarHeader.setImageResource(R.mipmap.report_calendar_fly_status_2);
        }else{
            getBinding().clCalendarTopBgChild.setBackgroundResource(R.drawable.report_calendar_card_top_bg_3);
            getBinding().ivCalendarHeader.setImageResource(R.mipmap.report_calendar_fly_status_3);
        }
    }

    //不同型号对应文本信息有变化，需要进行判断
    private void updateCardTitle(int modeId) {
        DebugLog.d(TAG,"updateCardTitle() modelId =  " + modeId);
        // Only model ids 34 and 33 change the card titles; any other id leaves the current titles
        // unchanged.
        if(34 == modeId){
            //上次刷牙时间需要显示
            getBinding().rlProtectTeeth.setVisibility(View.GONE);
            getBinding().tvLastBrushDuration.setVisibility(View.VISIBLE);
            getBinding().tvBrushHeadTitle.setText(getString(R.string.home_main_yesterday_brush));
            getBinding().tvCard2Title.setText(getString(R.string.home_main_last_brush));
        }else if(33 == modeId){
            getBinding().tvBrushHeadTitle.setText(getString(R.string.home_main_smart_guard_gum));
            getBinding().tvCard2Title.setText(getString(R.string.home_main_protect_teeth_times));
        }
    }

    private void updateOverPressAndProtectDays(List<BrushRecord> brushRecords){
        DebugLog.d(TAG,"updateOverPressAndProtectDays() list size: " + brushRecords.size());
        // Only model id 33 shows these counts; other model ids leave the views untouched.
        if(SPUtils.getShowDeviceModelId() != 33){
            return;
        }
        int size = brushRecords.size();
        if(size == 0){
            getBinding().tvCard1Data.setText(String.valueOf(0));
            getBinding().tvProtectData.setText(String.valueOf(0));
            return;
        }

        int ovePressSum = 0;
        int protectDaySum = 0;

        // createTime is in seconds, so it is scaled to milliseconds for getStartTime and back; the
        // window covers the first record's day, counted as one protect day.
        int firstTime = (int) (CalendarUtils.getStartTime(brushRecords.get(0).getCreateTime() * 1000L) / 1000);
        int secondTime = firstTime + 24 * 60 * 60;
        if(brushRecords.size() > 0){
            protectDaySum++;
        }
        // Over-press counts are summed over all records, while a new protect day is counted each
        // time a record falls outside the current day window, which then moves to that record's
        // day. Records at day1 09:00, day1 20:00 and day2 08:00 give 2 days; the count assumes
        // records of one day are adjacent in the list.
        for(BrushRecord d : brushRecords){
            ovePressSum += d.getOverpressCount();
            if(d.getCreateTime() >= firstTime && d.getCreateTime() < secondTime){
                continue;
            }
            protectDaySum++;
            firstTime = (int) (CalendarUtils.getStartTime(d.getCreateTime() * 1000L) / 1000);
            secondTime = firstTime + 24 * 60 * 60;
        }

        getBinding().tvCard1Data.setText(String.valueOf(ovePressSum));
        getBinding().tvProtectData.setText(String.valueOf(protectDaySum));
    }
}
