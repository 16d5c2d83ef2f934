/*
 * Lets the user edit a connected device's brushing settings over BLE: a mode list, a time list,
 * five power seek bars and three switches. loadSettingF chains a group query, two generic item
 * queries and a network switch lookup, then bindData fills the UI and copies every value into the
 * mDefault snapshot fields. Scroll and seek-bar callbacks update the current fields, and the
 * confirm button compares them with the snapshot so only changed groups are sent. The snapshot is
 * retaken after each confirm, and an EventBus event with code 28 closes the screen.
 */
package com.galvirex.health.view;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.MutableLiveData;
import android.graphics.Color;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import android.text.TextUtils;
import android.view.View;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.blankj.utilcode.util.ToastUtils;
import com.jaygoo.widget.OnRangeChangedListener;
import com.jaygoo.widget.RangeSeekBar;
import com.galvirex.health.R;
import com.galvirex.health.app.AppSpUtil;
import com.galvirex.health.base.bean.Event;
import com.galvirex.health.base.bean.MultipleItem;
import com.galvirex.health.base.bean.vo.BrushModeVO;
import com.galvirex.health.base.bean.vo.SettingVO;
import com.galvirex.health.base.util.DebugLog;
import com.galvirex.health.base.util.GsonUtil;
import com.galvirex.health.base.util.ResourceUtils;
import com.galvirex.health.base.view.BaseMvvmActivity;
import com.galvirex.health.blelibrary.bean.SetGroupData;
import com.galvirex.health.blelibrary.callback.ICommonSetCallback;
import com.galvirex.health.blelibrary.callback.IDeviceSetGroupCallback;
import com.galvirex.health.blelibrary.protocol.UsmBLE;
import com.galvirex.health.blelibrary.protocol.base.UsmError;
import com.galvirex.health.databinding.ActivitySettingfBinding;
import com.galvirex.health.network.NetSpUtils;
import com.galvirex.health.network.bean.DeviceInfoDTO;
import com.galvirex.health.network.bean.SwitchConfigDTO;
import com.galvirex.health.router.model.NetworkHelper;
import com.galvirex.health.ui.adapter.NormalCommonAdapter;
import com.galvirex.health.utils.BrushUtils;
import com.galvirex.health.utils.RecyclerViewListenerHelper;
import com.galvirex.health.vm.SettingFViewModel;
import com.galvirex.health.widget.custom.CommonToolBar;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * F1 设置单项
 */
public class SettingFActivity extends BaseMvvmActivity<SettingFViewModel, ActivitySettingfBinding> implements OnRangeChangedListener {

    private static final String TAG = "SettingFActivity";
    /**
     * Values being edited: time, mode and power belong to the custom group, and the four others
     * are per-group powers. A zero in time, mode or custom power blocks the confirm button.
     */
    private int mCurrentTime;
    private int mCurrentMode;
    private int mCurrentPower;
    private int mCleanPower;
    private int mMassagePower;
    private int mWhitePower;
    private int mCarePower;
    /**
     * Snapshot of the values last loaded or sent. Confirm sends a group only when its current
     * value differs from this snapshot.
     */
    private int mDefaultCurrentTime;
    private int mDefaultCurrentMode;
    private int mDefaultCurrentPower;
    private int mDefaultCleanPower;
    private int mDefaultMassagePower;
    private int mDefaultWhitePower;
    private int mDefaultCarePower;

    @Override
    public int getLayoutId() {
        return R.layout.activity_settingf;
    }

    @Override
    public void initView() {
        getBinding().commonToolbar.setTitle(ResourceUtils.getString(R.string.nav_title_brush_set));
        getBinding().commonToolbar.setRightTitleColor(Color.parseColor("#9B9B9B"));
        getBinding().commonToolbar.setRightTitleSize(14);
        getBinding().commonToolbar.setTitleSize(18);
        getBinding().tvConfirm.setOnClickListener(v -> {
            // A zero here covers two cases: bindData has not run yet, since int fields start at 0,
            // or the custom power bar was slid to 0. Either way nothing is sent.
            if ((mCurrentMode == 0 || mCurrentTime == 0 || mCurrentPower == 0)) {
                ToastUtils.showLong(ResourceUtils.getString(R.string.brush_set_wait_tip));
                return;
            }
            // The dialog cannot be dismissed by the user. It is cancelled below only when no
            // group changed; otherwise it is handed to the last group sent.
            SweetAlertDialog pDialog = new SweetAlertDialog(this, SweetAlertDialog.PROGRESS_TYPE);
            pDialog.getProgressHelper().setBarColor(ContextCompat.getColor(this, R.color.card_bg));
            pDialog.setTitleText(ResourceUtils.getString(R.string.brush_set_setting_tip));
            pDialog.setCancelable(false);
            pDialog.show();
            // Switch states become 1 or 0, and the two reminder items are sent inverted with ^ 1,
            // so a checked switch (1) sends 0. The switch and both items are written on every
            // confirm, changed or not.
            int pressure = getBinding().csbForce.isChecked() ? 1 : 0;
            int area = getBinding().csbArea.isChecked() ? 1 : 0;
            boolean equipment = getBinding().csbPower.isChecked();
            //设备是否开启低电量提醒
            getViewModel().setSwitch("11002", equipment);
            getViewModel().setGenericItem((byte) 14, pressure ^ 1);
            getViewModel().setGenericItem((byte) 12, area ^ 1);
            // The custom group counts as changed if its time, mode or power differs from the
            // snapshot; the other four compare only power. Every group is sent with mCurrentTime,
            // but a time-only change marks just the custom group.
            boolean custom = mDefaultCurrentTime != mCurrentTime || mDefaultCurrentMode != mCurrentMode || mDefaultCurrentPower != mCurrentPower;
            boolean clean = mDefaultCleanPower != mCleanPower;
            boolean white = mDefaultWhitePower != mWhitePower;
            boolean massage = mDefaultMassagePower != mMassagePower;
            boolean care = mDefaultCarePower != mCarePower;
            // Groups go out in the fixed order custom, clean (1), white (2), massage (4), care
            // (3). Each gets pDialog only when no later group in that order will be sent. Example:
            // if only custom and white changed, custom gets null and white gets pDialog.
            if (custom) {
                getViewModel().setSettGroup(mCurrentMode, mCurrentPower, mCurrentTime, (clean || white || massage || care) ? null : pDialog);
            }
            if (clean) {
                getViewModel().setSettGroup(1, mCleanPower, mCurrentTime, (white || massage || care) ? null : pDialog);
            }
            if (white) {
                getViewModel().setSettGroup(2, mWhitePower, mCurrentTime, (massage || care) ? null : pDialog);
            }
            if (massage) {
                getViewModel().setSettGroup(4, mMassagePower, mCurrentTime, care ? null : pDialog);
            }
            if (care) {
                getViewModel().setSettGroup(3, mCarePower, mCurrentTime, pDialog);
            } else if (!custom && !clean && !white && !massage) {
                pDialog.cancel();
                ToastUtils.showLong(ResourceUtils.getString(R.string.common_set_success));
            }
            // The snapshot is retaken as soon as the sends are issued, without waiting for
            // replies. A second confirm with no new edits therefore writes only the switch and the
            // two reminder items.
            resetDefaultInfo();
            // The time is stored locally as its decimal string, e.g. 150 becomes "150".
            AppSpUtil.saveBrushTime(String.valueOf(mCurrentTime));
        });
        // The right title acts as a reset that moves sbOne to sbFour to 0.
        getBinding().commonToolbar.setCommonOnclick(new CommonToolBar.Onclick() {
            @Override
            public void onRightTextOnclick(View view, String s) {
                reset();
            }

            @Override
            public void onLeftIconOnclick(View view) {
                onBackPressedSupport();
            }
        });
        // These set up listeners and empty pickers; loadSettingF, called from initData, later
        // fills them. The EventBus registration pairs with the unregister in onDestroy.
        initSeekbar();
        initTimeRv();
        initRvMode();
        initCustomSwitch();
        EventBus.getDefault().register(this);
    }

    /**
     * Copies every current value into its mDefault twin. Called after bindData loads device values
     * and after each confirm.
     */
    private void resetDefaultInfo() {
        mDefaultCurrentMode = mCurrentMode;
        mDefaultCurrentTime = mCurrentTime;
        mDefaultCurrentPower = mCurrentPower;
        mDefaultCleanPower = mCleanPower;
        mDefaultWhitePower = mWhitePower;
        mDefaultCarePower = mCarePower;
        mDefaultMassagePower = mMassagePower;
    }

    @Override
    public void initData() {
        loadSettingF();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // After this, onEvent is no longer delivered to the destroyed activity.
        EventBus.getDefault().unregister(this);
    }

    /**
     * These listeners only log; the switch states are read directly when confirm is pressed.
     */
    private void initCustomSwitch() {
        getBinding().csbArea.setOnCheckedChangeListener((view, isChecked) -> {
            DebugLog.d(TAG, "onCheckedChanged() csb_area isChecked = " + isChecked);
        });
        getBinding().csbForce.setOnCheckedChangeListener((view, isChecked) -> {
            DebugLog.d(TAG, "onCheckedChanged() csb_force isChecked = " + isChecked);
        });
        getBinding().csbPower.setOnCheckedChangeListener((view, isChecked) -> {
            DebugLog.d(TAG, "onCheckedChanged() csb_power isChecked = " + isChecked);
        });

    }

    /**
     * Builds a vertical list that snaps one item per page, from BrushUtils.getDiyModeList(false).
     * When the snapped page changes, mCurrentMode becomes that item's mode value.
     */
    private void initRvMode() {
        List<MultipleItem> data = new ArrayList<>();
        List<BrushModeVO> modeList = BrushUtils.getDiyModeList(false);

        for (int i = 0; i < modeList.size(); i++) {
            data.add(MultipleItem.builder()
                    .itemType(625)
                    .brushModeVO(modeList.get(i))
                    .build());
        }

        NormalCommonAdapter modeAdapter = new NormalCommonAdapter(data);
        PagerSnapHelper snapHelper = new PagerSnapHelper();
        snapHelper.attachToRecyclerView(getBinding().rvMode);
        getBinding().rvMode.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        getBinding().rvMode.setAdapter(modeAdapter);
        modeAdapter.setEnableLoadMore(false);
        // The reported position indexes the adapter data directly, so it must fall within the list
        // built above.
        getBinding().rvMode.addOnScrollListener(new RecyclerViewListenerHelper(snapHelper, position -> {
            DebugLog.d(TAG, "onPageSelected() position = " + position);
            DebugLog.d(TAG, "onPageSelected() content = " + ((MultipleItem) modeAdapter.getData().get(position)).getBrushModeVO().getName());
            mCurrentMode = ((MultipleItem) modeAdapter.getData().get(position)).getBrushModeVO().getModeValue();
        }));
    }

    /**
     * Receives the switch-config response from NetworkHelper. loadSettingF observes it against
     * this activity's lifecycle and treats any non-List value as a network error.
     */
    public MutableLiveData<Object> mSwitchConfigList = new MutableLiveData<>();

    /**
     * Same paging setup as initRvMode, built over BrushUtils.getFOneTimeList(). The snapped item
     * sets mCurrentTime from its time value.
     */
    private void initTimeRv() {
        List<MultipleItem> data = new ArrayList<>();
        List<BrushModeVO> timeList = BrushUtils.getFOneTimeList();

        for (int i = 0; i < timeList.size(); i++) {
            data.add(MultipleItem.builder()
                    .itemType(637)
                    .brushModeVO(timeList.get(i))
                    .build());
        }

        NormalCommonAdapter timeAdapter = new NormalCommonAdapter(data);
        PagerSnapHelper snapHelper = new PagerSnapHelper();
        snapHelper.attachToRecyclerView(getBinding().rvTime);
        getBinding().rvTime.setLayoutManager(new LinearLayoutManager(SettingFActivity.this, LinearLayoutManager.VERTICAL, false));
        getBinding().rvTime.setAdapter(timeAdapter);
        timeAdapter.setEnableLoadMore(false);
        getBinding().rvTime.addOnScrollListener(new RecyclerViewListenerHelper(snapHelper, position -> {
            DebugLog.d(TAG, "onPageSelected() position = " + position);
            DebugLog.d(TAG, "onPageSelected() content = " + ((MultipleItem) timeAdapter.getData().get(position)).getBrushModeVO().getName());
            mCurrentTime = ((MultipleItem) timeAdapter.getData().get(position)).getBrushModeVO().getTimeValue();
            DebugLog.d(TAG, "onPageSelected() mCurrentTime = " + mCurrentTime);
        }));
    }

    private void reset() {
        getBinding().sbOne.setProgress(0);
        getBinding().sbTwo.setProgress(0);
        getBinding().sbThree.setProgress(0);
        getBinding().sbFour.setProgress(0);
    }

    /**
     * All five bars report to onRangeChanged, which tells them apart by identity.
     */
    private void initSeekbar() {
        getBinding().sbOne.setOnRangeChangedListener(this);
        getBinding().sbTwo.setOnRangeChangedListener(this);
        getBinding().sbThree.setOnRangeChangedListener(this);
        getBinding().sbFour.setOnRangeChangedListener(this);
        getBinding().sbFive.setOnRangeChangedListener(this);
    }

    @Override
    public void onRangeChanged(RangeSeekBar view, float leftValue, float rightValue, boolean isFromUser) {
        // Only the left thumb is read, and its float progress is truncated toward zero, e.g. 2.9
        // becomes 2.
        int power = (int) view.getLeftSeekBar().getProgress();
        if (view == getBinding().sbOne) {
            DebugLog.d(TAG, "onRangeChanged() sbOne powerInt = " + power);
            mCleanPower = power;
        } else if (view == getBinding().sbTwo) {
            DebugLog.d(TAG, "onRangeChanged() sbTwo powerInt = " + power);
            mWhitePower = power;
        } else if (view == getBinding().sbThree) {
            DebugLog.d(TAG, "onRangeChanged() sbThree powerInt = " + power);
            mCarePower = power;
        } else if (view == getBinding().sbFour) {
            DebugLog.d(TAG, "onRangeChanged() sbFour powerInt = " + power);
            // sbFour feeds the custom group's power, which is part of the custom check on confirm.
            mCurrentPower = power;
        } else if (view == getBinding().sbFive) {
            DebugLog.d(TAG, "onRangeChanged() sbFive powerInt = " + power);
            mMassagePower = power;
        }
    }


    @Override
    public void onStartTrackingTouch(RangeSeekBar view, boolean isLeft) {

    }

    @Override
    public void onStopTrackingTouch(RangeSeekBar view, boolean isLeft) {

    }

    /**
     * Parses each group's power and the custom mode and time from item, snapshots them, then moves
     * the bars, switches and lists to match. A null item skips all of this and only binds
     * settingVO, leaving the fields unchanged. parseInt throws NumberFormatException on a
     * non-integer power string.
     */
    private void bindData(SetGroupData item, SettingVO settingVO) {
        if (item != null) {
            mCleanPower = Integer.parseInt(item.getCleanItem().getPower());
            mWhitePower = Integer.parseInt(item.getWhiteItem().getPower());
            mCarePower = Integer.parseInt(item.getCareItem().getPower());
            mMassagePower = Integer.parseInt(item.getMassageItem().getPower());
            // Mode and time arrive as order values and are converted by BrushUtils into the values
            // compared and sent on confirm. The list positions below are computed from the raw
            // strings instead.
            mCurrentMode = BrushUtils.getModeFromOrder(item.getDiyItem().getMode());
            mCurrentTime = BrushUtils.getTimeFromOrder(item.getDiyItem().getTime());
            mCurrentPower = Integer.parseInt(item.getDiyItem().getPower());
            resetDefaultInfo();
            DebugLog.d(TAG, "bindData() powerToInt = " + getPowerToInt(item.getCleanItem().getPower()));
            getBinding().sbOne.setProgress(getPowerToInt(item.getCleanItem().getPower()));
            getBinding().sbTwo.setProgress(getPowerToInt(item.getWhiteItem().getPower()));
            getBinding().sbThree.setProgress(getPowerToInt(item.getCareItem().getPower()));
            getBinding().sbFour.setProgress(getPowerToInt(item.getDiyItem().getPower()));
            getBinding().sbFive.setProgress(getPowerToInt(item.getMassageItem().getPower()));
            //开启按钮状态
            getBinding().csbPower.setChecked(settingVO.isPowerMind());
            getBinding().csbArea.setChecked(settingVO.isAreaMind());
            getBinding().csbForce.setChecked(settingVO.isPressureMind());
            //开启滑动位置
            getBinding().rvTime.scrollToPosition(getTimeIndex(item.getDiyItem().getTime()));
            getBinding().rvMode.scrollToPosition(getModeIndex(item.getDiyItem().getMode()));
        }
        // Reached for a null item as well, so the switch and name data still bind.
        getBinding().setItem(settingVO);
        getBinding().setLayoutViewModel(getViewModel());
        getBinding().executePendingBindings();
    }

    /**
     * Returns a float, as setProgress needs, e.g. "3" becomes 3.0.
     */
    private float getPowerToInt(String power) {
        return Float.parseFloat(power);
    }

    /**
     * Turns the mode string into a list position by subtracting 5, e.g. "7" gives position 2.
     */
    private int getModeIndex(String mode) {
        return Integer.parseInt(mode) - 5;
    }

    /**
     * Finds j in 0..8 where 120 + 30j equals time, so times 120 to 360 in steps of 30 map to
     * positions 0–8. For example, "180" gives 2. Any other string gives 0.
     */
    private int getTimeIndex(String time) {
        int index = 0;
        for (int j = 0; j <= 8; j++) {
            if (time.equals(String.valueOf((j * 30) + 120))) {
                index = j;
                break;
            }
        }
        return index;
    }

    /**
     * The nested callbacks run in strict order: group query, item 14, item 12, network switch
     * lookup, then bindData. A BLE failure at any stage only logs, so bindData never runs and
     * confirm stays blocked by zero values. One builder collects fields across all stages.
     */
    private void loadSettingF() {
        String name = UsmBLE.getCurrentBleName();
        String address = UsmBLE.getCurrentBleAddress();
        // A saved device name takes precedence over the BLE name, and if neither is present
        // nothing is queried. The device id always comes from the BLE address.
        DeviceInfoDTO mDefaultInfo = AppSpUtil.getObject("key_device_info", DeviceInfoDTO.class);
        if (mDefaultInfo != null) {
            name = mDefaultInfo.getName();
        }
        if (TextUtils.isEmpty(name)) {
            DebugLog.d(TAG, "loadSettingF() name is null");
            return;
        }
        SettingVO.SettingVOBuilder builder = SettingVO.builder();
        builder.deviceId(address);
        final String finalName = name;
        UsmBLE.getBLEClient().getQuerySetGroup(new IDeviceSetGroupCallback() {
            @Override
            public void onSuccess(SetGroupData item) {
                DebugLog.d(TAG, "loadSettingF() item = " + GsonUtil.getInstance().toJson(item));
                //加压提醒
                UsmBLE.getBLEClient().getGenericQueryItem((byte) 14, new ICommonSetCallback<Boolean>() {
                    @Override
                    public void onSuccess(Boolean ret) {
                        DebugLog.d(TAG, "loadSettingF() PRESSURE_ON_OFF, ret" + ret);
                        builder.pressureMind(ret);
                        //换區提醒
                        UsmBLE.getBLEClient().getGenericQueryItem((byte) 12, new ICommonSetCallback<Boolean>() {
                            @Override
                            public void onSuccess(Boolean ret) {
                                builder.areaMind(ret);
                                DebugLog.d(TAG, "loadSettingF() CHANGE_AREA_ON_OFF, ret" + ret);
                                String deviceId = UsmBLE.getCurrentBleAddress();
                                String mebId = NetSpUtils.getInstance().getUser().getUserInfo().getId();
                                Map<String, String> params = new HashMap<>();
                                params.put("mebId", mebId);
                                params.put("deviceId", deviceId);
                                //查询开关
                                NetworkHelper.getInstance().getSwitchConfig(mSwitchConfigList, params);
                                // bindData runs on every emission of the LiveData, so a later
                                // response rebinds the screen and retakes the snapshot.
                                mSwitchConfigList.observe(SettingFActivity.this, response -> {
                                    DebugLog.d(TAG, "loadSettingF() get response = " + GsonUtil.getInstance().toJson(response));
                                    if (response instanceof List) {
                                        @SuppressWarnings("unchecked")
                                        List<SwitchConfigDTO> result = (List<SwitchConfigDTO>) response;
                                        for (SwitchConfigDTO dto : result) {
                                            // Only the entry with id "11002" sets powerMind, true
                                            // when its status is "1". If no entry matches,
                                            // powerMind is left unset in the builder.
                                            if ("11002".equals(dto.getId())) {
                                                builder.powerMind(dto.getStatus().equals("1"));
                                            }
                                        }
                                        builder.netError(false);
                                    } else {
                                        // On a non-list response, bindData still runs with the BLE
                                        // data, but powerMind is forced off and netError is
                                        // flagged.
                                        builder.powerMind(false);
                                        builder.netError(true);
                                    }
                                    bindData(item, builder.name(finalName).build());
                                });
                            }

                            @Override
                            public void onFail(Boolean ret, UsmError e) {
                                DebugLog.d(TAG, "onFail(1) b = " + ret);
                            }
                        });
                    }

                    @Override
                    public void onFail(Boolean ret, UsmError e) {
                        DebugLog.d(TAG, "onFail(2) b = " + ret);
                    }

                });
            }

            @Override
            public void onFail(UsmError e) {
                DebugLog.d(TAG, "onFail(3)");
            }
        });
    }

    /**
     * Delivered on the main thread. Code 28 closes this screen; other codes are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(Event<Object> event) {
        if (event.getCode() == 28) {
            finish();
        }
    }
}
