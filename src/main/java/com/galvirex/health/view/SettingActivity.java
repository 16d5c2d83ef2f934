/*
 * Loads a brush device's stored setting groups over BLE, lets the user edit them, and writes back
 * only the groups that changed. initData calls loadSetting, whose query callback posts bindData to
 * the main thread; bindData converts the device values into the twelve int fields, snapshots them
 * as defaults and moves the widgets to match. Seek bar, list and wheel listeners then overwrite
 * the current fields, and the confirm button compares current against default to decide which
 * groups to send through the view model, then re-snapshots. Both the mode list and the mode wheel
 * write mCurrentMode, and both the time list and the time wheel write mCurrentTime, so whichever
 * fires last wins.
 */
package com.galvirex.health.view;

import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.PagerSnapHelper;
import android.text.TextUtils;
import android.view.View;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.jaygoo.widget.OnRangeChangedListener;
import com.jaygoo.widget.RangeSeekBar;
import com.galvirex.health.R;
import com.galvirex.health.app.AppSpUtil;
import com.galvirex.health.base.bean.MultipleItem;
import com.galvirex.health.base.bean.vo.BrushModeVO;
import com.galvirex.health.base.bean.vo.SettingVO;
import com.galvirex.health.base.util.DebugLog;
import com.galvirex.health.base.util.ResourceUtils;
import com.galvirex.health.base.view.BaseMvvmActivity;
import com.galvirex.health.blelibrary.bean.SetGroupData;
import com.galvirex.health.blelibrary.callback.IDeviceSetGroupCallback;
import com.galvirex.health.blelibrary.protocol.UsmBLE;
import com.galvirex.health.blelibrary.protocol.base.UsmError;
import com.galvirex.health.databinding.ActivitySettingBinding;
import com.galvirex.health.network.bean.DeviceInfoDTO;
import com.galvirex.health.ui.adapter.NormalCommonAdapter;
import com.galvirex.health.utils.BrushUtils;
import com.galvirex.health.utils.RecyclerViewListenerHelper;
import com.galvirex.health.vm.SettingViewModel;
import com.galvirex.health.widget.custom.CommonToolBar;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements OnRangeChangedListener so that all four seek bars report to the single onRangeChanged
 * below, which tells them apart by reference.
 */
public class SettingActivity extends BaseMvvmActivity<SettingViewModel, ActivitySettingBinding> implements OnRangeChangedListener {

    private static final String TAG = "SettingActivity";

    public int getLayoutId() {
        return R.layout.activity_setting;
    }

    /**
     * Values being edited, kept in device codes: the current trio is the custom group's power,
     * time in seconds (120 to 240) and mode code (4 to 8), while the other three are the powers
     * sent as groups 1, 2 and 3.
     */
    private int mCurrentPower, mCurrentTime, mCurrentMode;
    private int mCleanPower, mWhitePower, mCarePower;

    /**
     * Snapshot of the last loaded or sent values; confirm sends a group only when its current
     * value differs from this snapshot.
     */
    private int mDefaultCurrentPower, mDefaultCurrentTime, mDefaultCurrentMode;
    private int mDefaultCleanPower, mDefaultWhitePower, mDefaultCarePower;

    @Override
    public void initView() {
        getBinding().commonToolbar.setTitle(ResourceUtils.getString(R.string.nav_title_brush_set));
        getBinding().commonToolbar.setRightTitleColor(Color.parseColor("#9B9B9B"));
        getBinding().commonToolbar.setRightTitleSize(14);
        getBinding().commonToolbar.setTitleSize(18);

        getBinding().tvConfirm.setOnClickListener(view -> {
            SweetAlertDialog pDialog = new SweetAlertDialog(this, SweetAlertDialog.PROGRESS_TYPE);
            pDialog.getProgressHelper().setBarColor(ContextCompat.getColor(this, R.color.card_bg));
            pDialog.setTitleText(ResourceUtils.getString(R.string.brush_set_setting_tip));
            pDialog.setCancelable(false);
            pDialog.show();
            // The custom group counts as changed if any of time, mode or power moved; a time-only
            // change therefore sends just the custom group, even though mCurrentTime also goes out
            // with groups 1 to 3.
            boolean custom = mDefaultCurrentTime != mCurrentTime || mDefaultCurrentMode != mCurrentMode || mDefaultCurrentPower != mCurrentPower;
            boolean clean = mDefaultCleanPower != mCleanPower;
            boolean white = mDefaultWhitePower != mWhitePower;
            boolean care = mDefaultCarePower != mCarePower;
            // Only the last group sent is handed the dialog; the view model closes it, with the
            // success toast, when that write succeeds. With nothing sent it closes here.
            if (custom) {
                // The custom group is addressed by its mode code, while the other groups use fixed
                // selectors 1, 2 and 3. For example, with only clean and care changed, clean is
                // sent with null and care receives the dialog.
                getViewModel().setSettGroup(mCurrentMode, mCurrentPower, mCurrentTime, (clean || white || care) ? null : pDialog);
            }
            if (clean) {
                getViewModel().setSettGroup(1, mCleanPower, mCurrentTime, (white || care) ? null : pDialog);
            }
            if (white) {
                getViewModel().setSettGroup(2, mWhitePower, mCurrentTime, care ? null : pDialog);
            }
            if (care) {
                getViewModel().setSettGroup(3, mCarePower, mCurrentTime, pDialog);
            } else if (!custom && !clean && !white) {
                // Nothing differed, so no write is made and success is reported at once.
                pDialog.cancel();
                ToastUtils.showLong(ResourceUtils.getString(R.string.common_set_success));
            }
            // The snapshot is taken right after the writes are queued, whatever their outcome, so
            // the next confirm compares against the requested values.
            resetDefaultInfo();
        });

        getBinding().commonToolbar.setCommonOnclick(new CommonToolBar.Onclick() {
            @Override
            public void onRightTextOnclick(View mView, String rightTitleText) {
                // Only moves the widgets to their first positions; the fields change only if the
                // widgets' own listeners fire.
                reset();
            }

            @Override
            public void onLeftIconOnclick(View mView) {
                onBackPressedSupport();
            }
        });

        initWheelView();

        //初始化滑块
        initSeekbar();
        //初始化时间、模式列表
        initTimeRv();
        initRvMode();
    }

    /**
     * Called after bindData loads device values and after each confirm, so defaults always hold
     * the last values loaded or sent.
     */
    private void resetDefaultInfo() {
        mDefaultCurrentMode = mCurrentMode;
        mDefaultCurrentTime = mCurrentTime;
        mDefaultCurrentPower = mCurrentPower;

        mDefaultCleanPower = mCleanPower;
        mDefaultWhitePower = mWhitePower;
        mDefaultCarePower = mCarePower;
    }

    @Override
    public void initData() {
        loadSetting();
    }

    /**
     * Fills the mode list from BrushUtils.getDiyModeList(true). PagerSnapHelper settles one item
     * per gesture, and the scroll helper reports the snapped position, whose modeValue becomes
     * mCurrentMode.
     */
    private void initRvMode() {
        ArrayList<MultipleItem> data = new ArrayList<>();
        List<BrushModeVO> diyModeList = BrushUtils.getDiyModeList(true);
        for (int i = 0; i < diyModeList.size(); i++) {
            data.add(MultipleItem
                    .builder()
                    .itemType(625)
                    .brushModeVO(diyModeList.get(i))
                    .build());
        }

        PagerSnapHelper pagerSnapHelper = new PagerSnapHelper();
        pagerSnapHelper.attachToRecyclerView(getBinding().rvMode);

        getBinding().rvMode.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        NormalCommonAdapter mDevicesAdapter = new NormalCommonAdapter(data);
        getBinding().rvMode.setAdapter(mDevicesAdapter);

        mDevicesAdapter.setEnableLoadMore(false);
        getBinding().rvMode.addOnScrollListener(new RecyclerViewListenerHelper(pagerSnapHelper, position -> {
            DebugLog.d(TAG, "onPageSelected() position = " + position);
            DebugLog.d(TAG, mDevicesAdapter.getData().get(position).getBrushModeVO().getName());
            mCurrentMode = mDevicesAdapter.getData().get(position).getBrushModeVO().getModeValue();
        }));


    }

    /**
     * Same pattern as the mode list, but LinearSnapHelper lets a fling pass several items before
     * snapping; the snapped item's timeValue becomes mCurrentTime.
     */
    private void initTimeRv() {
        ArrayList<MultipleItem> data = new ArrayList<>();
        List<BrushModeVO> diyTimeList = BrushUtils.getDiyTimeList();
        for (int i = 0; i < diyTimeList.size(); i++) {
            data.add(MultipleItem
                    .builder()
                    .itemType(625)
                    .brushModeVO(diyTimeList.get(i))
                    .build());
        }

        NormalCommonAdapter mDevicesAdapter = new NormalCommonAdapter(data);

        LinearSnapHelper linearSnapHelper = new LinearSnapHelper();
        linearSnapHelper.attachToRecyclerView(getBinding().rvTime);

        getBinding().rvTime.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        getBinding().rvTime.setAdapter(mDevicesAdapter);

        mDevicesAdapter.setEnableLoadMore(false);
        getBinding().rvTime.addOnScrollListener(new RecyclerViewListenerHelper(linearSnapHelper, position -> {
            DebugLog.d(TAG, "onPageSelected() position = " + position);
            DebugLog.d(TAG, mDevicesAdapter.getData().get(position).getBrushModeVO().getName());
            mCurrentTime = mDevicesAdapter.getData().get(position).getBrushModeVO().getTimeValue();
            DebugLog.d(TAG, "获取的时间参数" + mCurrentTime);
        }
        ));
    }

    private void reset() {
        getBinding().sbOne.setProgress(0);
        getBinding().sbTwo.setProgress(0);
        getBinding().sbThree.setProgress(0);
        getBinding().sbFour.setProgress(0);

        getBinding().wvTime.setCurrentItem(0);
        getBinding().wvMode.setCurrentItem(0);
        getBinding().wvLevel.setCurrentItem(0);
    }

    private void initSeekbar() {
        getBinding().sbOne.setOnRangeChangedListener(this);
        getBinding().sbTwo.setOnRangeChangedListener(this);
        getBinding().sbThree.setOnRangeChangedListener(this);
        getBinding().sbFour.setOnRangeChangedListener(this);
    }

    @Override
    public void onRangeChanged(RangeSeekBar view, float leftValue, float rightValue, boolean isFromUser) {
        // The left thumb's progress is truncated to an int and converted through
        // BrushUtils.getPowerParam, not the private getPowerParam of this class, before being
        // stored in the field for the matching bar.
        int powerInt = (int) view.getLeftSeekBar().getProgress();
        int powerParam = BrushUtils.getPowerParam(powerInt);
        if (view == getBinding().sbOne) {
            DebugLog.d(TAG, "onRangeChanged() sbOne powerInt = " + powerInt);
            if (mCleanPower != powerParam)
                mCleanPower = powerParam;
        } else if (view == getBinding().sbTwo) {
            DebugLog.d(TAG, "onRangeChanged() sbTwo powerInt = " + powerInt);
            if (mWhitePower != powerParam)
                mWhitePower = powerParam;
        } else if (view == getBinding().sbThree) {
            DebugLog.d(TAG, "onRangeChanged() sbThree powerInt = " + powerInt);
            if (mCarePower != powerParam)
                mCarePower = powerParam;
        } else if (view == getBinding().sbFour) {
            DebugLog.d(TAG, "onRangeChanged() sbFour powerInt = " + powerInt);
            if (mCurrentPower != powerParam)
                mCurrentPower = powerParam;
        }
    }

    @Override
    public void onStartTrackingTouch(RangeSeekBar view, boolean isLeft) {

    }

    @Override
    public void onStopTrackingTouch(RangeSeekBar view, boolean isLeft) {

    }

    private void initWheelView() {
        //时间
        getBinding().wvTime.setCyclic(false);
        getBinding().wvTime.setTextColorCenter(Color.WHITE);
        getBinding().wvTime.setDividerColor(Color.parseColor("#383947"));
        List<String> timeList = new ArrayList<>();
        timeList.add("2分钟");
        timeList.add("2分半");
        timeList.add("3分钟");
        timeList.add("3分半");
        timeList.add("4分钟");
        getBinding().wvTime.setAdapter(new ArrayWheelAdapter(timeList));
        // Index 3 (third-and-a-half minutes entry) gives 210 seconds via getTimeParam.
        getBinding().wvTime.setOnItemSelectedListener(index -> {
            mCurrentTime = getTimeParam(index);
        });

        //模式
        getBinding().wvMode.setCyclic(false);
        getBinding().wvMode.setDividerColor(Color.parseColor("#383947"));
        getBinding().wvMode.setTextColorCenter(Color.WHITE);
        List<String> modeList = new ArrayList<>();
        modeList.add("按摩模式");
        modeList.add("护龈模式");
        modeList.add("去渍模式");
        modeList.add("舌苔模式");
        modeList.add("抛光模式");
        getBinding().wvMode.setAdapter(new ArrayWheelAdapter(modeList));
        // Index 2 maps to mode code 6 via getModeParam.
        getBinding().wvMode.setOnItemSelectedListener(index -> {
            DebugLog.d(TAG, "setOnItemSelectedListener() index = " + index);
            mCurrentMode = getModeParam(index);
            DebugLog.d(TAG, "setOnItemSelectedListener() current mode code = " + mCurrentMode);
        });

        //档次
        getBinding().wvLevel.setCyclic(false);
        getBinding().wvLevel.setDividerColor(Color.parseColor("#383947"));
        getBinding().wvLevel.setTextColorCenter(Color.WHITE);
        List<String> levelList = new ArrayList<>();
        levelList.add("低档");
        levelList.add("中档");
        levelList.add("高档");
        getBinding().wvLevel.setAdapter(new ArrayWheelAdapter(levelList));
        // Index 0, 1 or 2 becomes power code 1, 2 or 3.
        getBinding().wvLevel.setOnItemSelectedListener(index -> {
            mCurrentPower = getPowerParam(index);
        });
    }

    /**
     * With a null item only the SettingVO and view model are bound and the fields keep their
     * previous values. Otherwise the device order strings are converted into fields and
     * snapshotted before the seek bars and lists are moved to match.
     */
    private void bindData(SetGroupData item, SettingVO intent) {
        if (item != null) {

            mCleanPower = BrushUtils.getPowerFromOrder(item.getCleanItem().getPower());
            mWhitePower = BrushUtils.getPowerFromOrder(item.getWhiteItem().getPower());
            mCarePower = BrushUtils.getPowerFromOrder(item.getCareItem().getPower());

            mCurrentMode = BrushUtils.getModeFromOrder(item.getDiyItem().getMode());
            mCurrentTime = BrushUtils.getTimeFromOrder(item.getDiyItem().getTime());
            mCurrentPower = BrushUtils.getPowerFromOrder(item.getDiyItem().getPower());

            resetDefaultInfo();

            getBinding().sbOne.setProgress(getPowerToInt(item.getCleanItem().getPower()));
            getBinding().sbTwo.setProgress(getPowerToInt(item.getWhiteItem().getPower()));
            getBinding().sbThree.setProgress(getPowerToInt(item.getCareItem().getPower()));
            getBinding().sbFour.setProgress(getPowerToInt(item.getDiyItem().getPower()));
            // getTimeIndex falls back to 0 when the stored time is not one of the five listed
            // values.
            getBinding().rvTime.scrollToPosition(getTimeIndex(item.getDiyItem().getTime()));
            getBinding().rvMode.scrollToPosition(getModeIndex(item.getDiyItem().getMode()));
        }
        getBinding().setItem(intent);
        getBinding().setLayoutViewModel(getViewModel());
        getBinding().executePendingBindings();
    }

    /**
     * Power order minus one gives seek bar progress, for example "2" becomes 1.0; a non-numeric
     * string throws NumberFormatException.
     */
    private float getPowerToInt(String power) {
        return Float.parseFloat(power) - 1;
    }

    /**
     * Mode order "4" to "8" maps to list index 0 to 4, for example "6" gives 2, the inverse of
     * getModeParam.
     */
    private int getModeIndex(String modeOrder) {
        return Integer.parseInt(modeOrder) - 4;
    }

    /**
     * Compares against "120", "150", "180", "210" and "240" as exact strings, for example "180"
     * matches at i = 2; anything else yields the first item.
     */
    private int getTimeIndex(String timeOrder) {
        for (int i = 0; i <= 4; i++) {
            String s = String.valueOf(120 + 30 * i);
            if (timeOrder.equals(s))
                return i;
        }
        return 0;
    }

    /**
     * The device id always comes from the BLE address, while the name comes from the BLE
     * connection unless stored device info supplies one. An empty name stops here, leaving the
     * screen unbound.
     */
    private void loadSetting() {

        String name = UsmBLE.getCurrentBleName();
        String deviceId = UsmBLE.getCurrentBleAddress();

        DeviceInfoDTO deviceInfoDTO = AppSpUtil.getObject("key_device_info", DeviceInfoDTO.class);
        if (deviceInfoDTO != null) {
            name = deviceInfoDTO.getName();
        }

        if (TextUtils.isEmpty(name)) {
            DebugLog.d(TAG, "loadSetting() name is null");
            return;
        }

        SettingVO.SettingVOBuilder voBuilder = SettingVO.builder();
        voBuilder.deviceId(deviceId);

        String finalName = name;
        UsmBLE.getBLEClient().getQuerySetGroup(new IDeviceSetGroupCallback() {
            @Override
            public void onSuccess(SetGroupData item) {
                DebugLog.d(TAG, "onSuccess() item = " + new Gson().toJson(item));
                // bindData touches views, so it is posted to the main looper rather than run on
                // the callback's thread.
                new Handler(Looper.getMainLooper()).post(() -> bindData(item, voBuilder.name(finalName).build()));
            }

            @Override
            public void onFail(UsmError error) {
                // A failed query is only logged; the fields stay at zero and the screen is not
                // bound.
                DebugLog.d(TAG, "onFail() getQuerySetGroup");
            }
        });

    }

    /**
     * 滚轮下标转模式码：0x04 ~ 0x08
     */
    private int getModeParam(int index) {
        // Any index outside 0 to 4 falls back to code 4, the same as index 0.
        switch (index) {
            case 0:
                return 4;
            case 1:
                return 5;
            case 2:
                return 6;
            case 3:
                return 7;
            case 4:
                return 8;

            default:
                return 4;
        }
    }

    /**
     * 0x01：低档
     * 0x02：中档
     * 0x03：高档
     */
    private int getPowerParam(int index) {
        // Any index outside 0 to 2 falls back to code 1, the low level.
        switch (index) {
            case 0:
                return 1;
            case 1:
                return 2;
            case 2:
                return 3;

            default:
                return 1;
        }
    }

    /**
     * 0x78-120s
     * 0x96-150s
     * 0xB4-180s
     * 0xD2-210s
     * 0xF0-240s
     */
    private int getTimeParam(int index) {
        // Each step adds 30 seconds to 120, for example index 3 gives 210; out-of-range indexes
        // fall back to 120.
        switch (index) {
            case 0:
                return 120;
            case 1:
                return 150;
            case 2:
                return 180;
            case 3:
                return 210;
            case 4:
                return 240;

            default:
                return 120;
        }
    }

}
