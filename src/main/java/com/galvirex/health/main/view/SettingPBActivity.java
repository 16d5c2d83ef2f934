/*
 * Settings screen for a Bluetooth toothbrush: it adapts its layout to the device type, shows
 * brushing time, handedness, mode, per-mode power sliders and three reminder switches, and sends
 * each user change to the device as a BleData.DeviceInfoValue through BleCommandUtil. Device
 * replies arrive through the IBtResultCallback methods, and parseDeviceInfo writes them back into
 * the sliders, labels and the bound SettingVO. The state shared by these paths is mCurrentTime,
 * mCurrentHand, mCurrentMode and mIsAdultDevice, which outgoing messages read and incoming replies
 * overwrite. initData creates mSettingVO and registers for replies before requesting all device
 * info, onResume asks the view model to read device info again, and onDestroy unregisters the
 * callback.
 */
package com.galvirex.health.main.view;

import android.view.Gravity;
import android.view.View;

import androidx.appcompat.widget.ThemeUtils;

import com.jaygoo.widget.OnRangeChangedListener;
import com.jaygoo.widget.RangeSeekBar;
import com.galvirex.health.BleData;
import com.galvirex.health.base.util.Constants;
import com.galvirex.health.base.util.DebugLog;
import com.galvirex.health.base.util.ResourceUtils;
import com.galvirex.health.main.R;
import com.galvirex.health.main.databinding.ActivitySettingBinding;
import com.galvirex.health.main.model.IntentRouter;
import com.galvirex.health.main.model.bean.FlutterParams;
import com.galvirex.health.base.bean.vo.SettingVO;
import com.galvirex.health.main.model.data.MainSpUtil;
import com.galvirex.health.main.util.BleCommandUtil;
import com.galvirex.health.main.util.BrushUtils;
import com.galvirex.health.main.view.base.CommonBaseActivity;
import com.galvirex.health.main.view.pop.ModeSelectBlePop;
import com.galvirex.health.main.view.pop.TimeSelectBlePop;
import com.galvirex.health.main.vm.SettingViewModel;
import com.galvirex.health.router.common.IBtResultCallback;
import com.galvirex.health.router.model.BluetoothHelper;

import java.util.List;

/**
 * 清洁设置
 */

public class SettingPBActivity extends CommonBaseActivity<SettingViewModel, ActivitySettingBinding> implements IBtResultCallback, OnRangeChangedListener {

    private static final String TAG = "SettingPBActivity";

    /**
     * Data-binding model for the layout, created in initData; the reminder switches and device
     * replies both update it, so the switch listeners and onBtPbResult rely on initData having run
     * first.
     */
    private SettingVO mSettingVO;

    /**
     * 记录当前刷牙时间
     */
    private int mCurrentTime;

    /**
     * 记录当前惯用手
     */
    private int mCurrentHand;

    /**
     * 记录当前模式
     */
    private int mCurrentMode;

    /**
     * 是否成人设备
     */
    private boolean mIsAdultDevice;

    @Override
    public int getLayoutId() {
        return R.layout.activity_setting;
    }

    /**
     * Builds the layout in one of three variants before any device data arrives: adult (the intent
     * extra matches exactly), Q10P child, or other child. It then attaches every listener; each
     * listener sends its change to the device at once rather than on a save step.
     */
    @Override
    public void initView() {
        getBinding().commonToolbar.setTitleColor(ThemeUtils.getThemeAttrColor(this, R.attr.home_text_color));
        getBinding().commonToolbar.setTitle(ResourceUtils.getString(R.string.nav_title_brush_set));
        getBinding().commonToolbar.setCommonOnclick(v -> onBackPressed());

        // The handedness card is shown only when BrushUtils.isF2() is true, a check independent of
        // mIsAdultDevice below.
        getBinding().cvSetHand.setVisibility(BrushUtils.isF2() ? View.VISIBLE : View.GONE);
        // 设备外观
        getBinding().cvDeviceUiColor.setVisibility(BrushUtils.isQF1() ? View.VISIBLE : View.GONE);
        getBinding().tvForce.setText(ResourceUtils.getString(R.string.brush_set_pressure_new));
        getBinding().tvForceDesc.setText(ResourceUtils.getString(R.string.brush_set_pressure_desc_new));
        // Adult mode depends only on the launching intent's "extra_content" string; a missing
        // extra gives null, and the comparison is written on the literal side so null safely
        // yields false and selects a child layout.
        mIsAdultDevice = "galvirex-F2-".equals(getIntent().getStringExtra("extra_content"));
        if (mIsAdultDevice) {
            getBinding().llCleanProgress.setVisibility(View.VISIBLE);
            getBinding().llSmartProgress.setVisibility(View.VISIBLE);
            getBinding().cardWarningRemind.setVisibility(View.VISIBLE);
            getBinding().cardZoneRemind.setVisibility(View.VISIBLE);

            getBinding().ivDeviceIcon.setImageResource(R.mipmap.ic_brush_f1);
            // Adult sliders give a continuous 10–100 power scale; parseDeviceInfo converts
            // received percentages with the adult flag so they land inside this range.
            getBinding().sbOne.setRange(10, 100);
            getBinding().sbTwo.setRange(10, 100);
            getBinding().sbThree.setRange(10, 100);
            getBinding().sbFour.setRange(10, 100);
            getBinding().sbFive.setRange(10, 100);

            getBinding().tvWhiteName.setText(R.string.brush_mode_white);
            getBinding().tvSoftName.setText(R.string.brush_mode_soft);
            getBinding().tvMassageName.setText(R.string.brush_mode_massage);

            // 异常提醒
            getBinding().tvWarningRemind.setText(R.string.brush_remind_exception);
            getBinding().tvWarningRemindDesc.setText(R.string.brush_remind_exception_desc);
        } else {
            // Child devices hide the smart-mode row (sbFour's row) and the pressure card, so
            // sbFour and the mode picker are effectively adult-only.
            getBinding().llSmartProgress.setVisibility(View.GONE);
            getBinding().cardForce.setVisibility(View.GONE);

            if (BrushUtils.isQ10P()) {
                // 清洁档
                getBinding().llCleanProgress.setVisibility(View.VISIBLE);
                getBinding().llWhiteProgress.setVisibility(View.GONE);
                getBinding().llMassageProgress.setVisibility(View.GONE);
                // 区域提醒
                getBinding().cardZoneRemind.setVisibility(View.GONE);

                // 档位
                getBinding().sbOne.setSteps(2);
                // Child sliders span 1 to 3 instead of 10 to 100, so a finished drag sends a power
                // value of 1, 2 or 3, e.g. releasing at the middle mark sends 2.
                getBinding().sbOne.setRange(1, 3);
                getBinding().sbThree.setSteps(2);
                getBinding().sbThree.setRange(1, 3);
                // 档位行
                getBinding().tvClean.setText(R.string.child_brush_mode_clean);
                getBinding().tvCleanName.setVisibility(View.GONE);
                getBinding().llCleanMark.setVisibility(View.VISIBLE);
                getBinding().tvSoft.setText(R.string.child_brush_mode_soft);
                getBinding().tvSoftName.setVisibility(View.GONE);
                getBinding().llSoftMark.setVisibility(View.VISIBLE);

                // 设备icon
                getBinding().ivDeviceIcon.setImageResource(R.mipmap.ic_brush_q10p);
            } else {
                // 设备icon
                getBinding().ivDeviceIcon.setImageResource(R.mipmap.ic_brush_qf1_blue);
                // 清洁档
                getBinding().llCleanProgress.setVisibility(View.GONE);
                getBinding().llWhiteProgress.setVisibility(View.VISIBLE);
                getBinding().llMassageProgress.setVisibility(View.VISIBLE);
                // 区域提醒
                getBinding().cardZoneRemind.setVisibility(View.VISIBLE);

                // 档位
                getBinding().sbTwo.setSteps(2);
                // This child variant uses white, soft and massage sliders (sbTwo, sbThree,
                // sbFive), whereas the Q10P variant uses clean and soft (sbOne, sbThree); the
                // slider left unconfigured keeps its layout defaults and stays hidden.
                getBinding().sbTwo.setRange(1, 3);
                getBinding().sbThree.setSteps(2);
                getBinding().sbThree.setRange(1, 3);
                getBinding().sbFive.setSteps(2);
                getBinding().sbFive.setRange(1, 3);
                // 档位行
                getBinding().tvWhite.setText(R.string.child_brush_mode_white);
                getBinding().tvWhiteName.setVisibility(View.GONE);
                getBinding().llWhiteMark.setVisibility(View.VISIBLE);
                getBinding().tvSoft.setText(R.string.child_brush_mode_soft);
                getBinding().tvSoftName.setVisibility(View.GONE);
                getBinding().llSoftMark.setVisibility(View.VISIBLE);
                getBinding().tvMassage.setText(R.string.child_brush_mode_massage);
                getBinding().tvMassageName.setVisibility(View.GONE);
                getBinding().llMassageMark.setVisibility(View.VISIBLE);
            }

            // 过压提醒
            getBinding().tvWarningRemind.setText(R.string.brush_set_over_pressure_remind);
            getBinding().tvWarningRemindDesc.setText(R.string.brush_set_over_pressure_remind_desc);
        }

        // All five sliders share this activity as listener; onStopTrackingTouch tells them apart
        // by identity, so a new slider must also be added there.
        getBinding().sbOne.setOnRangeChangedListener(this);
        getBinding().sbTwo.setOnRangeChangedListener(this);
        getBinding().sbThree.setOnRangeChangedListener(this);
        getBinding().sbFour.setOnRangeChangedListener(this);
        getBinding().sbFive.setOnRangeChangedListener(this);

        // 刷牙时间
        mCurrentTime = MainSpUtil.getBrushTime();
        // The time is seeded from local preferences so the label is filled before the device
        // answers; parseDeviceInfo replaces it once BRUSHING_CURRENT_TIME arrives.
        DebugLog.d(TAG, "initView() mCurrentTime = " + mCurrentTime);
        getBinding().tvTime.setText(BrushUtils.getTimeString(mCurrentTime));
        // The picker opens on the index of the current time in BrushUtils' time list. Choosing an
        // item updates mCurrentTime and the label, then sends BRUSHING_CURRENT_TIME; the time is
        // written to preferences only when a SET_DEVICE_INFO reply comes back.
        getBinding().llTime.setOnClickListener(view -> TimeSelectBlePop.newInstance(this)
                .setCurrentPosition(BrushUtils.getTimeIndexOfList(mCurrentTime))
                .setData(BrushUtils.getTimeList())
                .setCallback(item -> {
                    mCurrentTime = item.getTimeValue();
                    DebugLog.d(TAG, "onPageSelected() mCurrentTime = " + mCurrentTime);
                    getBinding().tvTime.setText(item.getName());
                    BleData.DeviceInfoValue infoValue = BleData.DeviceInfoValue.newBuilder()
                            .setInfoItem(BleData.DeviceInfoItem.BRUSHING_CURRENT_TIME)
                            .setBrushingCurrentTimeValue(item.getTimeValue()).build();
                    BleCommandUtil.sendDeviceInfoMessage(infoValue);
                }).showAtLocation(view, Gravity.BOTTOM, 0, 0));

        // 惯用手
        getBinding().llHand.setOnClickListener(view -> {
            // mCurrentHand starts at 0 until an ALGORITHM_PRO reply sets it, so before that the
            // picker opens at whatever index BrushUtils maps 0 to.
            TimeSelectBlePop.newInstance(this)
                    .setCurrentPosition(BrushUtils.getHandIndexOfList(mCurrentHand))
                    .setData(BrushUtils.getHandList())
                    .setTitle(ResourceUtils.getString(R.string.pop_hand_title))
                    .setCallback(item -> {
                        mCurrentHand = item.getHandValue();
                        DebugLog.d(TAG, "onPageSelected() llHand item.getHandValue() = " + item.getHandValue());
                        getBinding().tvHand.setText(item.getName());
                        BleCommandUtil.setBrushHandHabit(item.getHandValue());
                    }).showAtLocation(view, Gravity.BOTTOM, 0, 0);
        });

        // 设备外观
        getBinding().cvDeviceUiColor.setOnClickListener(view -> {
            // ui设置flutter界面
            FlutterParams flutterParams = new FlutterParams();
            // Opens a Flutter page of type "exp_update" for device appearance; the card is visible
            // only on QF1 devices per the earlier visibility check.
            flutterParams.setFlutterType("exp_update");
            IntentRouter.toFlutterActivity(this, flutterParams);
        });

        // The mode list is built with the same false flag used for getModeIndexOfList and
        // getModeString, so indices and labels stay consistent between picker and parseDeviceInfo.
        getBinding().llMode.setOnClickListener(view -> {
            ModeSelectBlePop.newInstance(this)
                    .setCurrentPosition(BrushUtils.getModeIndexOfList(mCurrentMode, false))
                    .setData(BrushUtils.getDiyModeList(false))
                    .setCallback(item -> {
                        mCurrentMode = item.getModeValue();
                        DebugLog.d(TAG, "onPageSelected() llMode mCurrentMode = " + mCurrentMode);
                        // Switching mode resends sbFour's current power under the new mode's item,
                        // so the slider value carries over, e.g. 60 on gum becomes 60 on stain
                        // after choosing stain.
                        int powerInt = (int) getBinding().sbFour.getLeftSeekBar().getProgress();
                        BleData.DeviceInfoValue.Builder infoValueBuilder = BleData.DeviceInfoValue.newBuilder();
                        // Only modes 5 to 8 choose an info item here (5 gum, 6 stain, 7 tongue, 8
                        // polishing), the same mapping used in onStopTrackingTouch and
                        // parseDeviceInfo.
                        if (mCurrentMode == 5) {
                            infoValueBuilder.setInfoItem(BleData.DeviceInfoItem.GUM_MODEL_INFO);
                            infoValueBuilder.setGumModelInfo(getModelInfo(powerInt));
                        } else if (mCurrentMode == 6) {
                            infoValueBuilder.setInfoItem(BleData.DeviceInfoItem.STAIN_MODEL_INFO);
                            infoValueBuilder.setStainModelInfo(getModelInfo(powerInt));
                        } else if (mCurrentMode == 7) {
                            infoValueBuilder.setInfoItem(BleData.DeviceInfoItem.TONGUE_MODEL_INFO);
                            infoValueBuilder.setTongueModelInfo(getModelInfo(powerInt));
                        } else if (mCurrentMode == 8) {
                            infoValueBuilder.setInfoItem(BleData.DeviceInfoItem.POLISHING_MODEL_INFO);
                            infoValueBuilder.setPolishingModelInfo(getModelInfo(powerInt));
                        }
                        BleCommandUtil.sendDeviceInfoMessage(infoValueBuilder.build());
                        // 更新UI
                        getBinding().tvMode.setText(item.getName());
                    }).showAtLocation(view, Gravity.BOTTOM, 0, 0);
        });

        // isPressed() is true only during a real touch, so state changed from code, such as values
        // read back from the device, is not echoed to the device; only user taps update mSettingVO
        // and send IS_PRESSURE_SENSOR.
        getBinding().csbForce.setOnCheckedChangeListener((view, isChecked) -> {
            DebugLog.d(TAG, "setOnCheckedChangeListener() csbForce isChecked = " + isChecked + ", isPressed = " + view.isPressed());
            if (view.isPressed()) {
                mSettingVO.setPressureMind(isChecked);
                BleData.DeviceInfoValue infoValue = BleData.DeviceInfoValue.newBuilder()
                        .setInfoItem(BleData.DeviceInfoItem.IS_PRESSURE_SENSOR)
                        .setIsPressureSensor(isChecked ? BleData.SwitchState.OPEN : BleData.SwitchState.CLOSE).build();
                BleCommandUtil.sendDeviceInfoMessage(infoValue);
            }
        });

        // Same touch-only guard as the pressure switch; a user tap sends IS_UPDATE_AREA as OPEN or
        // CLOSE.
        getBinding().csbArea.setOnCheckedChangeListener((view, isChecked) -> {
            DebugLog.d(TAG, "setOnCheckedChangeListener() csbArea isChecked = " + isChecked + ", isPressed = " + view.isPressed());
            if (view.isPressed()) {
                mSettingVO.setAreaMind(isChecked);
                BleData.DeviceInfoValue infoValue = BleData.DeviceInfoValue.newBuilder()
                        .setInfoItem(BleData.DeviceInfoItem.IS_UPDATE_AREA)
                        .setIsUpdateArea(isChecked ? BleData.SwitchState.OPEN : BleData.SwitchState.CLOSE).build();
                BleCommandUtil.sendDeviceInfoMessage(infoValue);
            }
        });

        // 异常提醒
        getBinding().csbBootMicro.setOnCheckedChangeListener((view, isChecked) -> {
            DebugLog.d(TAG, "setOnCheckedChangeListener() csbBootMicro isChecked = " + isChecked + ", isPressed = " + view.isPressed());
            // Same touch-only guard; this switch sends IS_REMIND_EXCEPTION, labelled as exception
            // reminder on adult devices and as over-pressure reminder on child devices.
            if (view.isPressed()) {
                mSettingVO.setExceptionRemind(isChecked);
                BleData.DeviceInfoValue infoValue = BleData.DeviceInfoValue.newBuilder()
                        .setInfoItem(BleData.DeviceInfoItem.IS_REMIND_EXCEPTION)
                        .setIsRemindException(isChecked ? BleData.SwitchState.OPEN : BleData.SwitchState.CLOSE).build();
                BleCommandUtil.sendDeviceInfoMessage(infoValue);
            }
        });
    }

    /**
     * The bound model must exist before listeners or replies touch it, and the callback is
     * registered before any request so no reply is missed; getAllInfo then triggers the
     * GET_DEVICE_INFO reply handled in parseDeviceInfo.
     */
    @Override
    public void initData() {
        mSettingVO = SettingVO.builder().build();
        getBinding().setItem(mSettingVO);
        getBinding().setLayoutViewModel(getViewModel());
        getBinding().executePendingBindings();

        BluetoothHelper.getInstance().registerCallback(this);

        if (BrushUtils.isF2()) {
            // F2 devices get one extra Bluetooth message before the full info request.
            BluetoothHelper.getInstance().sendBtMessage(49);
        }
        BleCommandUtil.getAllInfo();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The device info is re-read on every return to the screen, e.g. after the Flutter
        // appearance page, so changes made there show up here.
        getViewModel().readDeviceInfo(mSettingVO);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering stops the shared BluetoothHelper from calling back into a destroyed
        // activity.
        BluetoothHelper.getInstance().unregisterCallback(this);
    }

    /**
     * Left empty so that dragging sends nothing; the value goes out once, on release, in
     * onStopTrackingTouch.
     */
    @Override
    public void onRangeChanged(RangeSeekBar view, float leftValue, float rightValue, boolean isFromUser) {

    }

    @Override
    public void onStartTrackingTouch(RangeSeekBar view, boolean isLeft) {

    }

    /**
     * Sends one message per finished drag. The float progress is truncated to int, e.g. 57.8
     * becomes 57, and wrapped by getModelInfo with the current brushing time. sbFour reuses the
     * 5–8 mode mapping; if mCurrentMode is outside that range, no info item is set before sending.
     */
    @Override
    public void onStopTrackingTouch(RangeSeekBar view, boolean isLeft) {
        int powerInt = (int) view.getLeftSeekBar().getProgress();
        BleData.DeviceInfoValue.Builder infoValueBuilder = BleData.DeviceInfoValue.newBuilder();
        if (view == getBinding().sbOne) {
            DebugLog.d(TAG, "onStopTrackingTouch() sbOne powerInt = " + powerInt);
            infoValueBuilder.setInfoItem(BleData.DeviceInfoItem.CLEAN_MODEL_INFO);
            infoValueBuilder.setCleanModelInfo(getModelInfo(powerInt));
        } else if (view == getBinding().sbTwo) {
            DebugLog.d(TAG, "onStopTrackingTouch() sbTwo powerInt = " + powerInt);
            infoValueBuilder.setInfoItem(BleData.DeviceInfoItem.WHITE_MODEL_INFO);
            infoValueBuilder.setWhiteModelInfo(getModelInfo(powerInt));
        } else if (view == getBinding().sbThree) {
            DebugLog.d(TAG, "onStopTrackingTouch() sbThree powerInt = " + powerInt);
            infoValueBuilder.setInfoItem(BleData.DeviceInfoItem.SOFT_MODEL_INFO);
            infoValueBuilder.setSoftModelInfo(getModelInfo(powerInt));
        } else if (view == getBinding().sbFour) {
            DebugLog.d(TAG, "onStopTrackingTouch() sbFour powerInt = " + powerInt + ", mCurrentMode = " + mCurrentMode);
            if (mCurrentMode == 5) {
                infoValueBuilder.setInfoItem(BleData.DeviceInfoItem.GUM_MODEL_INFO);
                infoValueBuilder.setGumModelInfo(getModelInfo(powerInt));
            } else if (mCurrentMode == 6) {
                infoValueBuilder.setInfoItem(BleData.DeviceInfoItem.STAIN_MODEL_INFO);
                infoValueBuilder.setStainModelInfo(getModelInfo(powerInt));
            } else if (mCurrentMode == 7) {
                infoValueBuilder.setInfoItem(BleData.DeviceInfoItem.TONGUE_MODEL_INFO);
                infoValueBuilder.setTongueModelInfo(getModelInfo(powerInt));
            } else if (mCurrentMode == 8) {
                infoValueBuilder.setInfoItem(BleData.DeviceInfoItem.POLISHING_MODEL_INFO);
                infoValueBuilder.setPolishingModelInfo(getModelInfo(powerInt));
            }
        } else if (view == getBinding().sbFive) {
            DebugLog.d(TAG, "onStopTrackingTouch() sbFive powerInt = " + powerInt);
            infoValueBuilder.setInfoItem(BleData.DeviceInfoItem.MASSAGE_MODEL_INFO);
            infoValueBuilder.setMassageModelInfo(getModelInfo(powerInt));
        }

        BleCommandUtil.sendDeviceInfoMessage(infoValueBuilder.build());
    }

    /**
     * Every power message also carries the brushing time, so mCurrentTime must be a number defined
     * in BleData.BrushingTime, because forNumber returns null for numbers it does not know.
     */
    private BleData.ModelInfo getModelInfo(int powerInt) {
        BleData.ModelInfo.Builder builder = BleData.ModelInfo.newBuilder();
        builder.setBrushingTime(BleData.BrushingTime.forNumber(mCurrentTime));
        builder.setBrushingPowerPercent(powerInt);
        return builder.build();
    }

    /**
     * Dispatches device replies by command id. ALGORITHM_PRO refreshes handedness, GET_DEVICE_INFO
     * refreshes the screen, and SET_DEVICE_INFO acts as the acknowledgement after which the chosen
     * time is persisted; other commands are ignored.
     */
    @Override
    public void onBtPbResult(BleData.DataPackage dataPackage) {
        switch (dataPackage.getCommandId()) {
            case ALGORITHM_PRO:
                DebugLog.d(TAG, "onBtPbResult() ALGORITHM_PRO ");
                BleData.AlgorithmPro vo = dataPackage.getAlgorithmPro();
                DebugLog.d(TAG, "onBtPbResult() Hand = " + vo.getBrushHandHabit());
                // The raw numeric enum value is stored, the same form the hand picker's index
                // lookup and setBrushHandHabit use.
                mCurrentHand = vo.getBrushHandHabitValue();
                mSettingVO.setHandName(BrushUtils.getHandName(mCurrentHand));
                break;
            case ALGORITHM_SETTING:
                DebugLog.d(TAG, "onBtPbResult() ALGORITHM_SETTING ");
                break;
            case GET_DEVICE_INFO:
                DebugLog.d(TAG, "onBtPbResult() GET_DEVICE_INFO ");
                BleData.DeviceInfo deviceInfo = dataPackage.getGetDeviceInfo();
                parseDeviceInfo(deviceInfo);
                break;
            case SET_DEVICE_INFO:
                DebugLog.d(TAG, "onBtPbResult() SET_DEVICE_INFO ");
                // Any SET_DEVICE_INFO reply saves mCurrentTime, including replies to power or
                // switch messages; the saved value is still the current time.
                MainSpUtil.saveBrushTime(mCurrentTime);
                break;
            default:
                break;
        }
    }

    /**
     * A Bluetooth disconnect closes the screen, since every control here needs a live connection
     * to send its change.
     */
    @Override
    public void onBtResult(int action, Object bluetoothDevice) {
        // 603: 蓝牙断开
        if (action == Constants.BlueView.DISCONNECT_BLE_RESULT) {
            DebugLog.d(TAG, "onBtResult() DISCONNECT_BLE_RESULT");
            finish();
        }
    }

    /**
     * Walks every DeviceInfoValue in the reply in order, so when an item repeats, the later one
     * wins. Switch states count as on only when the value equals 1. Slider powers go through
     * getPowerToInt with the child flag, matching the ranges set in initView. Model, power, area,
     * order, report and battery items are only logged.
     */
    private void parseDeviceInfo(BleData.DeviceInfo deviceInfo) {
        List<BleData.DeviceInfoValue> infoValues = deviceInfo.getInfoValueList();
        DebugLog.d(TAG, "parseDeviceInfo() infoValues.size() = " + infoValues.size());
        for (BleData.DeviceInfoValue infoValue : infoValues) {
            BleData.DeviceInfoItem item = infoValue.getInfoItem();
            DebugLog.d(TAG, "parseDeviceInfo() infoItem = " + item);
            if (item == BleData.DeviceInfoItem.BRUSHING_CURRENT_TIME) {
                int currentTime = infoValue.getBrushingCurrentTimeValue();
                mCurrentTime = currentTime;
                DebugLog.d(TAG, "parseDeviceInfo() currentTime = " + currentTime);
                getBinding().tvTime.setText(BrushUtils.getTimeString(currentTime));
                MainSpUtil.saveBrushTime(mCurrentTime);
            } else if (item == BleData.DeviceInfoItem.BRUSHING_CURRENT_MODEL) {
                int currentModel = infoValue.getBrushingCurrentModelValue();
                DebugLog.d(TAG, "parseDeviceInfo() currentModel = " + currentModel);
            } else if (item == BleData.DeviceInfoItem.BRUSHING_CURRENT_POWER) {
                int currentPower = infoValue.getBrushingCurrentPowerValue();
                DebugLog.d(TAG, "parseDeviceInfo() currentPower = " + currentPower);
            } else if (item == BleData.DeviceInfoItem.START_AREA) {
                int startValue = infoValue.getStartAreaValue();
                DebugLog.d(TAG, "parseDeviceInfo() startValue = " + startValue);
            } else if (item == BleData.DeviceInfoItem.BRUSH_ORDER) {
                int brushOrder = infoValue.getBrushOrderValue();
                DebugLog.d(TAG, "parseDeviceInfo() brushOrder = " + brushOrder);
            } else if (item == BleData.DeviceInfoItem.DEL_REPORT_COUNT) {
                int isDelReport = infoValue.getDelReportCount();
                DebugLog.d(TAG, "parseDeviceInfo() isDelReport = " + isDelReport);
            } else if (item == BleData.DeviceInfoItem.IS_UPDATE_AREA) {
                int isUpdateArea = infoValue.getIsUpdateAreaValue();
                DebugLog.d(TAG, "parseDeviceInfo() isUpdateArea = " + isUpdateArea);
                // Updating mSettingVO rather than the switch directly keeps the bound switch in
                // step without tripping the isPressed guard in its listener.
                mSettingVO.setAreaMind(isUpdateArea == 1);
            } else if (item == BleData.DeviceInfoItem.IS_PRESSURE_SENSOR) {
                int pressureSensor = infoValue.getIsPressureSensorValue();
                DebugLog.d(TAG, "parseDeviceInfo() isPressureSensor = " + pressureSensor);
                mSettingVO.setPressureMind(pressureSensor == 1);
            } else if (item == BleData.DeviceInfoItem.IS_REMIND_EXCEPTION) {
                int exception = infoValue.getIsRemindExceptionValue();
                DebugLog.d(TAG, "parseDeviceInfo() isRemindException = " + exception);
                mSettingVO.setExceptionRemind(exception == 1);
            } else if (item == BleData.DeviceInfoItem.CLEAN_MODEL_INFO) {
                BleData.ModelInfo modelInfo = infoValue.getCleanModelInfo();
                int powerPercent = modelInfo.getBrushingPowerPercent();
                DebugLog.d(TAG, "parseDeviceInfo() Clean power = " + powerPercent);
                getBinding().sbOne.setProgress(BrushUtils.getPowerToInt(powerPercent, !mIsAdultDevice));
            } else if (item == BleData.DeviceInfoItem.WHITE_MODEL_INFO) {
                BleData.ModelInfo modelInfo = infoValue.getWhiteModelInfo();
                int powerPercent = modelInfo.getBrushingPowerPercent();
                DebugLog.d(TAG, "parseDeviceInfo() White power = " + powerPercent);
                getBinding().sbTwo.setProgress(BrushUtils.getPowerToInt(powerPercent, !mIsAdultDevice));
            } else if (item == BleData.DeviceInfoItem.SOFT_MODEL_INFO) {
                BleData.ModelInfo modelInfo = infoValue.getSoftModelInfo();
                int powerPercent = modelInfo.getBrushingPowerPercent();
                DebugLog.d(TAG, "parseDeviceInfo() Soft power = " + powerPercent);
                getBinding().sbThree.setProgress(BrushUtils.getPowerToInt(powerPercent, !mIsAdultDevice));
            } else if (item == BleData.DeviceInfoItem.MASSAGE_MODEL_INFO) {
                BleData.ModelInfo modelInfo = infoValue.getMassageModelInfo();
                int powerPercent = modelInfo.getBrushingPowerPercent();
                DebugLog.d(TAG, "parseDeviceInfo() Massage power = " + powerPercent);
                getBinding().sbFive.setProgress(BrushUtils.getPowerToInt(powerPercent, !mIsAdultDevice));
            } else if (item == BleData.DeviceInfoItem.BATTERY_PERCENT) {
                int batteryPercent = infoValue.getBatteryPercent();
                DebugLog.d(TAG, "parseDeviceInfo() batteryPercent = " + batteryPercent);
            } else if (item == BleData.DeviceInfoItem.DEVICE_COLOR_STYLE) {
                int colorStyleValue = infoValue.getColorStyleValue();
                DebugLog.d(TAG, "parseDeviceInfo() colorStyleValue = " + colorStyleValue);
                setDeviceColorUi(colorStyleValue);
            } else {
                // The four smart modes share sbFour and tvMode, so whichever of them appears last
                // sets mCurrentMode. Items not matched anywhere reach the continue and leave the
                // UI untouched.
                int powerPercent;
                if (item == BleData.DeviceInfoItem.GUM_MODEL_INFO) {
                    BleData.ModelInfo modelInfo = infoValue.getGumModelInfo();
                    powerPercent = modelInfo.getBrushingPowerPercent();
                    DebugLog.d(TAG, "parseDeviceInfo() Gum power = " + powerPercent);
                    mCurrentMode = 5;
                } else if (item == BleData.DeviceInfoItem.STAIN_MODEL_INFO) {
                    BleData.ModelInfo modelInfo = infoValue.getStainModelInfo();
                    powerPercent = modelInfo.getBrushingPowerPercent();
                    DebugLog.d(TAG, "parseDeviceInfo() Stain power = " + powerPercent);
                    mCurrentMode = 6;
                } else if (item == BleData.DeviceInfoItem.TONGUE_MODEL_INFO) {
                    BleData.ModelInfo modelInfo = infoValue.getTongueModelInfo();
                    powerPercent = modelInfo.getBrushingPowerPercent();
                    DebugLog.d(TAG, "parseDeviceInfo() Tongue power = " + powerPercent);
                    mCurrentMode = 7;
                } else if (item == BleData.DeviceInfoItem.POLISHING_MODEL_INFO) {
                    BleData.ModelInfo modelInfo = infoValue.getPolishingModelInfo();
                    powerPercent = modelInfo.getBrushingPowerPercent();
                    DebugLog.d(TAG, "parseDeviceInfo() Polishing power = " + powerPercent);
                    mCurrentMode = 8;
                } else {
                    continue;
                }
                getBinding().tvMode.setText(BrushUtils.getModeString(mCurrentMode, false));
                // sbFour is always converted with the adult flag false, the same flag as the mode
                // list, regardless of mIsAdultDevice.
                getBinding().sbFour.setProgress(BrushUtils.getPowerToInt(powerPercent, false));
            }
        }
    }

    /**
     * 设置设备颜色部分ui
     *
     * @param colorStyleValue 设备颜色样式
     */
    private void setDeviceColorUi(int colorStyleValue) {
        // The icon depends on both the stored firmware UI id and the reported color style: a style
        // of 1 picks blue for ids 114 and 115, and any other style picks the pink or rabbit
        // variant. Id 200 always shows the Q10P icon and returns before the color text is set. Any
        // other id keeps the icon from initView but still updates the color text.
        int currentResId = MainSpUtil.getBrushFirmwareInfo().getUiResId();
        DebugLog.d(TAG, "setDeviceColorUi() currentResId = " + currentResId);
        if (currentResId == 114) {
            getBinding().ivDeviceIcon.setImageResource(colorStyleValue == 1 ? R.mipmap.ic_brush_qf1_blue : R.mipmap.ic_brush_qf1_pink);
        } else if (currentResId == 115) {
            getBinding().ivDeviceIcon.setImageResource(colorStyleValue == 1 ? R.mipmap.ic_brush_qf1_blue : R.mipmap.ic_brush_qf1_rabbit);
        } else if (currentResId == 200) {
            getBinding().ivDeviceIcon.setImageResource(R.mipmap.ic_brush_q10p);
            return;
        }
        getBinding().tvDeviceUiColor.setText(BrushUtils.getDeviceUIColor(colorStyleValue));

    }
}
