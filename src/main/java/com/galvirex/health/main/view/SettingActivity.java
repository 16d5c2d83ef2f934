/*
 * Lets the user edit a toothbrush's power per brushing group, its brushing time and its custom
 * mode over Bluetooth, and shows the values read back from the device. initView adapts the layout
 * and slider ranges to the device type passed in the intent. It also wires the sliders, switches
 * and time and mode popups so that each user change is written straight to the device through
 * BluetoothHelper. initData builds the SettingVO bound to the layout, registers this activity for
 * Bluetooth results and asks for the group settings, whose reply bindData copies into the fields
 * and sliders. For the F1 type, that reply then starts two item queries, tracked by mGeneralParam,
 * which load the pressure and area switch states.
 */
package com.galvirex.health.main.view;

import android.view.Gravity;
import android.view.View;

import com.jaygoo.widget.OnRangeChangedListener;
import com.jaygoo.widget.RangeSeekBar;
import com.galvirex.health.base.bean.SetGroupDataItem;
import com.galvirex.health.base.util.Constants;
import com.galvirex.health.base.util.DebugLog;
import com.galvirex.health.base.util.GsonUtil;
import com.galvirex.health.base.util.ResourceUtils;
import com.galvirex.health.main.R;
import com.galvirex.health.main.databinding.ActivitySettingBinding;
import com.galvirex.health.base.bean.vo.SettingVO;
import com.galvirex.health.main.model.data.MainSpUtil;
import com.galvirex.health.main.util.BrushUtils;
import com.galvirex.health.main.view.base.CommonBaseActivity;
import com.galvirex.health.main.view.pop.ModeSelectBlePop;
import com.galvirex.health.main.view.pop.TimeSelectBlePop;
import com.galvirex.health.main.vm.SettingViewModel;
import com.galvirex.health.router.common.IBtResultCallback;
import com.galvirex.health.router.model.BluetoothHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * 牙刷设置 view
 */
public class SettingActivity extends CommonBaseActivity<SettingViewModel, ActivitySettingBinding> implements IBtResultCallback, OnRangeChangedListener {
    private static final String TAG = "SettingActivity";
    /**
     * Bound to the layout as its item and created in initData; switch presses and item-query
     * replies set its pressure and area flags, and onResume passes it to readDeviceInfo.
     */
    private SettingVO mSettingVO;
    /**
     * Last known power per group, filled by bindData or by a slider release; the time popup
     * resends all of them, because each group write carries the time as well.
     */
    private int mCleanPower;
    private int mWhitePower;
    private int mSoftPower;
    private int mCustomPower;
    private int mMassagePower;

    /**
     * Starts from the locally saved brushing time; bindData replaces it with the device's value,
     * taken from group entry 3.
     */
    private int mCurrentTime;
    /**
     * Group number that the fourth slider's power is written to; it stays 0 until bindData or the
     * mode popup sets it.
     */
    private int mCurrentMode;
    private String mDeviceType;
    /**
     * Which generic item query is pending: -1 for none, 14 for pressure, 12 for area; onBtResult
     * uses it to decide which flag a Boolean reply belongs to.
     */
    private int mGeneralParam = -1;

    @Override
    public int getLayoutId() {
        return R.layout.activity_setting;
    }

    @Override
    public void initView() {
        getBinding().commonToolbar.setTitle(ResourceUtils.getString(R.string.nav_title_brush_set));
        getBinding().commonToolbar.setCommonOnclick(view -> onBackPressed());

        //region 如果是p3a，隐藏对应功能模块
        mDeviceType = getIntent().getStringExtra("extra_content");
        // P3A hides the hand, massage, zone-reminder, boot-check and pressure rows; F1 hides only
        // the boot-check row.
        if ("US-P3A".equals(mDeviceType)) {
            getBinding().ivDeviceIcon.setImageResource(R.mipmap.ic_brush_p3a);
            getBinding().cvSetHand.setVisibility(View.GONE);
            getBinding().llMassageProgress.setVisibility(View.GONE);
            getBinding().llZoneRemind.setVisibility(View.GONE);
            getBinding().llCheckBootMicro.setVisibility(View.GONE);
            getBinding().llSetPressure.setVisibility(View.GONE);
        } else if ("Galvirex-F1-".equals(mDeviceType)) {
            getBinding().ivDeviceIcon.setImageResource(R.mipmap.ic_brush_f1);
            getBinding().llCheckBootMicro.setVisibility(View.GONE);
        }
        //endregion

        //region 初始化改变监听
        getBinding().sbOne.setOnRangeChangedListener(this);
        getBinding().sbTwo.setOnRangeChangedListener(this);
        getBinding().sbThree.setOnRangeChangedListener(this);
        getBinding().sbFour.setOnRangeChangedListener(this);
        // P3A sliders use a 1 to 3 range with a step count of 2; other types use 10 to 100, and
        // only they get the fifth (massage) slider listener and the two switch listeners.
        if ("US-P3A".equals(mDeviceType)) {
            getBinding().sbOne.setSteps(2);
            getBinding().sbOne.setRange(1.0f, 3.0f);
            getBinding().sbTwo.setSteps(2);
            getBinding().sbTwo.setRange(1.0f, 3.0f);
            getBinding().sbThree.setSteps(2);
            getBinding().sbThree.setRange(1.0f, 3.0f);
            getBinding().sbFour.setSteps(2);
            getBinding().sbFour.setRange(1.0f, 3.0f);
        } else {
            getBinding().sbOne.setRange(10.0f, 100.0f);
            getBinding().sbTwo.setRange(10.0f, 100.0f);
            getBinding().sbThree.setRange(10.0f, 100.0f);
            getBinding().sbFour.setRange(10.0f, 100.0f);
            getBinding().sbFive.setOnRangeChangedListener(this);
            getBinding().sbFive.setRange(10.0f, 100.0f);

            //region 控制 “压感”、“区域提醒“开关的状态
            getBinding().csbForce.setOnCheckedChangeListener((buttonView, isChecked) -> {
                DebugLog.d(TAG, "onPageSelected() csbForce isChecked = " + isChecked);
                // Only a pressed button sends a write, so checked changes that don't come from a
                // touch are only logged and are not sent back to the device.
                if (buttonView.isPressed()) {
                    mSettingVO.setPressureMind(isChecked);
                    // 14: pressure switch
                    BluetoothHelper.getInstance().setGenericSettings((byte) 14, isChecked ? 0 : 1);
                }
            });
            getBinding().csbArea.setOnCheckedChangeListener((buttonView, isChecked) -> {
                DebugLog.d(TAG, "onPageSelected() csbArea isChecked = " + isChecked);
                if (buttonView.isPressed()) {
                    mSettingVO.setAreaMind(isChecked);
                    // 12: area change switch
                    BluetoothHelper.getInstance().setGenericSettings((byte) 12, isChecked ? 0 : 1);
                }
            });
            //endregion
        }
        //endregion

        //region 设置时间，模式
        mCurrentTime = MainSpUtil.getBrushTime();
        DebugLog.d(TAG, "initView() mCurrentTime = " + mCurrentTime);
        getBinding().tvTime.setText(BrushUtils.getTimeString(mCurrentTime));

        // The popup opens on the index of the current time; picking a time saves it and rewrites
        // groups 1, 2 and 3, the current custom mode, and group 4 unless the device is P3A, each
        // with its last known power.
        getBinding().llTime.setOnClickListener(view -> TimeSelectBlePop.newInstance(this)
                .setCurrentPosition(BrushUtils.getTimeIndexOfList(mCurrentTime))
                .setData(BrushUtils.getTimeList())
                .setCallback(brushTimeVO -> {
                    mCurrentTime = brushTimeVO.getTimeValue();
                    MainSpUtil.saveBrushTime(mCurrentTime);
                    DebugLog.d(TAG, "onPageSelected() mCurrentTime = " + mCurrentTime);
                    getBinding().tvTime.setText(brushTimeVO.getName());
                    BluetoothHelper.getInstance().setGenericSetGroup(mCurrentTime, 1, mCleanPower);
                    BluetoothHelper.getInstance().setGenericSetGroup(mCurrentTime, 2, mWhitePower);
                    BluetoothHelper.getInstance().setGenericSetGroup(mCurrentTime, 3, mSoftPower);
                    BluetoothHelper.getInstance().setGenericSetGroup(mCurrentTime, mCurrentMode, mCustomPower);
                    if (!"US-P3A".equals(mDeviceType)) {
                        BluetoothHelper.getInstance().setGenericSetGroup(mCurrentTime, 4, mMassagePower);
                    }
                })
                .showAtLocation(view, Gravity.BOTTOM, 0, 0));

        // The mode list and the preselected index depend on whether the device is P3A; a pick
        // rewrites only the custom group, under the new mode with the custom power.
        getBinding().llMode.setOnClickListener(view -> ModeSelectBlePop.newInstance(this)
                .setCurrentPosition(BrushUtils.getModeIndexOfList(mCurrentMode, "US-P3A".equals(mDeviceType)))
                .setData(BrushUtils.getDiyModeList("US-P3A".equals(mDeviceType)))
                .setCallback(brushTimeVO -> {
                    mCurrentMode = brushTimeVO.getModeValue();
                    DebugLog.d(TAG, "onPageSelected() mCurrentMode = " + mCurrentMode);
                    getBinding().tvMode.setText(brushTimeVO.getName());
                    BluetoothHelper.getInstance().setGenericSetGroup(mCurrentTime, mCurrentMode, mCustomPower);
                })
                .showAtLocation(view, Gravity.BOTTOM, 0, 0));
        //endregion
    }

    @Override
    public void initData() {
        // The switch listeners set in initView use this object, but only when a switch is pressed.
        mSettingVO = SettingVO.builder().build();
        getBinding().setItem(mSettingVO);
        getBinding().setLayoutViewModel(getViewModel());
        getBinding().executePendingBindings();
        // Registers before querying so that the QUERY_SET_GROUP_RESULT reply reaches onBtResult.
        BluetoothHelper.getInstance().registerCallback(this);
        //查询分组设定
        BluetoothHelper.getInstance().querySetGroup();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs again each time the screen returns to the front, filling the same SettingVO.
        getViewModel().readDeviceInfo(mSettingVO);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops Bluetooth results from reaching this activity after it is destroyed.
        BluetoothHelper.getInstance().unregisterCallback(this);
    }

    @Override
    public void onStartTrackingTouch(RangeSeekBar rangeSeekBar, boolean isLeft) {
    }

    @Override
    public void onStopTrackingTouch(RangeSeekBar rangeSeekBar, boolean isLeft) {
        // The left thumb's value is truncated to an int (55.7 becomes 55) and sent as the power of
        // the group that matches the released slider.
        int powerInt = (int) rangeSeekBar.getLeftSeekBar().getProgress();
        if (rangeSeekBar == getBinding().sbOne) {
            DebugLog.d(TAG, "onStopTrackingTouch() sbOne powerInt = " + powerInt);
            mCleanPower = powerInt;
            BluetoothHelper.getInstance().setGenericSetGroup(mCurrentTime, 1, powerInt);
        } else if (rangeSeekBar == getBinding().sbTwo) {
            DebugLog.d(TAG, "onStopTrackingTouch() sbTwo powerInt = " + powerInt);
            mWhitePower = powerInt;
            BluetoothHelper.getInstance().setGenericSetGroup(mCurrentTime, 2, powerInt);
        } else if (rangeSeekBar == getBinding().sbThree) {
            DebugLog.d(TAG, "onStopTrackingTouch() sbThree powerInt = " + powerInt);
            mSoftPower = powerInt;
            BluetoothHelper.getInstance().setGenericSetGroup(mCurrentTime, 3, powerInt);
        } else if (rangeSeekBar == getBinding().sbFour) {
            DebugLog.d(TAG, "onStopTrackingTouch() sbFour powerInt = " + powerInt);
            mCustomPower = powerInt;
            // The custom slider writes to whichever group number mCurrentMode holds.
            BluetoothHelper.getInstance().setGenericSetGroup(mCurrentTime, mCurrentMode, powerInt);
        } else if (rangeSeekBar == getBinding().sbFive) {
            DebugLog.d(TAG, "onStopTrackingTouch() sbFive powerInt = " + powerInt);
            mMassagePower = powerInt;
            BluetoothHelper.getInstance().setGenericSetGroup(mCurrentTime, 4, powerInt);
        }
    }

    /**
     * Left empty, so dragging sends nothing; a write happens once, on release, in
     * onStopTrackingTouch.
     */
    @Override
    public void onRangeChanged(RangeSeekBar view, float leftValue, float rightValue, boolean isFromUser) {
    }

    /**
     * 界面数据同步
     */
    private void bindData(List<SetGroupDataItem> data) {
        // Expects entries in the order clean, white, soft, custom, massage: index 3 also carries
        // the mode and time, and index 4 is read only for non-P3A devices. A list shorter than 4
        // entries (5 for non-P3A) makes get throw; null is ignored. Device powers go through
        // getPowerToInt before being shown on the sliders.
        if (data != null) {
            //region 数据赋值界面显示
            mCleanPower = data.get(0).getPower();
            mWhitePower = data.get(1).getPower();
            mSoftPower = data.get(2).getPower();
            boolean isP3A = "US-P3A".equals(mDeviceType);
            if (!isP3A) {
                mMassagePower = data.get(4).getPower();
                getBinding().sbFive.setProgress(BrushUtils.getPowerToInt(mMassagePower, false));
            }
            mCurrentMode = BrushUtils.getModeFromOrder(data.get(3).getMode());
            mCurrentTime = BrushUtils.getTimeFromOrder(data.get(3).getTime());
            mCustomPower = data.get(3).getPower();
            getBinding().sbOne.setProgress(BrushUtils.getPowerToInt(mCleanPower, isP3A));
            getBinding().sbTwo.setProgress(BrushUtils.getPowerToInt(mWhitePower, isP3A));
            getBinding().sbThree.setProgress(BrushUtils.getPowerToInt(mSoftPower, isP3A));
            getBinding().sbFour.setProgress(BrushUtils.getPowerToInt(mCustomPower, isP3A));
            getBinding().tvTime.setText(BrushUtils.getTimeString(mCurrentTime));
            // The label is built from the raw mode value of entry 3, not from the converted
            // mCurrentMode.
            getBinding().tvMode.setText(BrushUtils.getModeString(data.get(3).getMode(), isP3A));
            //endregion
        }
    }

    /**
     * 牙刷状态回调监听
     */
    @Override
    public void onBtResult(int type, Object object) {
        DebugLog.d(TAG, "onBtResult() type = " + type);
        // A disconnect closes the screen.
        if (type == Constants.BlueView.DISCONNECT_BLE_RESULT) {
            DebugLog.d(TAG, "onBtResult() DISCONNECT_BLE_RESULT = " + type);
            finish();
        } else {
            switch (type) {
                // Both write acknowledgements fall through to the same request for the toothbrush
                // state.
                case Constants.BlueView.GENERIC_SETTINGS_RESULT:
                case Constants.BlueView.GENERIC_SET_GROUP_RESULT:
                    DebugLog.d(TAG, "onBtResult() GENERIC_SET_GROUP_RESULT, data = " + object);
                    BluetoothHelper.getInstance().getToothbrushState();
                    break;
                case Constants.BlueView.QUERY_SET_GROUP_RESULT:
                    // The reply is copied into a new list through an unchecked cast before being
                    // logged and bound.
                    if (object instanceof List) {
                        List<SetGroupDataItem> subTimeData = new ArrayList<>();
                        for (SetGroupDataItem item : (List<SetGroupDataItem>) object) {
                            subTimeData.add(item);
                        }
                        DebugLog.d(TAG, "onBtResult() QUERY_SET_GROUP_RESULT, data = " + GsonUtil.getInstance().toJson(subTimeData));
                        bindData(subTimeData);
                        // For F1, the switch states are read one at a time: pressure (14) first,
                        // then area (12) from the handler below.
                        if ("Galvirex-F1-".equals(mDeviceType)) {
                            BluetoothHelper.getInstance().genericQueryItem((byte) 14);
                            mGeneralParam = 14;
                        }
                    }
                    break;
                case Constants.BlueView.GENERIC_QUERY_ITEM_RESULT:
                    if (object instanceof Boolean) {
                        // A pressure reply sets the flag and queries area next; mGeneralParam then
                        // stays 12, so any later Boolean reply is taken as the area state.
                        if (mGeneralParam == 14) {
                            DebugLog.d(TAG, "onBtResult() GENERIC_QUERY_ITEM_RESULT, PRESSURE_ON_OFF = " + object);
                            mSettingVO.setPressureMind((Boolean) object);
                            BluetoothHelper.getInstance().genericQueryItem((byte) 12);
                            mGeneralParam = 12;
                        } else if (mGeneralParam == 12) {
                            DebugLog.d(TAG, "onBtResult() GENERIC_QUERY_ITEM_RESULT, CHANGE_AREA_ON_OFF = " + object);
                            mSettingVO.setAreaMind((Boolean) object);
                        }
                    }
                    break;
            }
        }
    }
}
