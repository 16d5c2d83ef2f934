/*
 * Drives a live child toothbrushing screen from Bluetooth packets sent by the brush. onBtPbResult
 * sorts each packet by command id. Real-time algorithm packets go through brushing(), which
 * updates the elapsed time, mode, power, per-quadrant tooth shading and pressure colours, and
 * starts pause or finish countdowns when the motor is off. Remind packets adjust the mode, power
 * and over-pressure visuals. A brushing report becomes a BrushRecord that can open the report
 * detail page. brushing() dereferences mHandler, which only initData creates, and onDestroy
 * releases the screen-off receiver, handler, preference listener, Bluetooth callback and both
 * countdowns.
 */
package com.galvirex.health.main.view;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.ThemeUtils;

import com.blankj.utilcode.util.ToastUtils;
import com.galvirex.health.BleData;
import com.galvirex.health.base.application.AppHolder;
import com.galvirex.health.base.bean.BrushRecord;
import com.galvirex.health.base.bean.CommonBackBean;
import com.galvirex.health.base.bean.DeviceInfoData;
import com.galvirex.health.base.bean.Event;
import com.galvirex.health.base.bean.network.HistoryData;
import com.galvirex.health.base.bean.option.DataReadOption;
import com.galvirex.health.base.util.CalendarUtils;
import com.galvirex.health.base.util.Constants;
import com.galvirex.health.base.util.DebugLog;
import com.galvirex.health.base.util.GsonUtil;
import com.galvirex.health.base.util.ResourceUtils;
import com.galvirex.health.base.util.SPUtils;
import com.galvirex.health.main.R;
import com.galvirex.health.main.databinding.ActivityBrushingChildBinding;
import com.galvirex.health.main.model.IntentRouter;
import com.galvirex.health.main.model.bean.ChildBrushingBean;
import com.galvirex.health.main.model.bean.FlutterParams;
import com.galvirex.health.main.model.data.AppLogic;
import com.galvirex.health.main.model.data.MainSpUtil;
import com.galvirex.health.main.util.BleCommandUtil;
import com.galvirex.health.main.util.BrushUtils;
import com.galvirex.health.main.view.base.CommonBaseActivity;
import com.galvirex.health.main.view.dialog.CommonDialogFragment;
import com.galvirex.health.main.view.dialog.TipBrushStopDialog;
import com.galvirex.health.main.vm.BrushingNewViewModel;
import com.galvirex.health.router.common.IBtResultCallback;
import com.galvirex.health.router.model.BluetoothHelper;
import com.galvirex.health.router.model.DataServiceHelper;
import com.galvirex.health.router.model.NetworkHelper;

import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 儿童刷牙实时页面
 */
public class BrushingChildActivity extends CommonBaseActivity<BrushingNewViewModel, ActivityBrushingChildBinding> implements IBtResultCallback, Handler.Callback, SharedPreferences.OnSharedPreferenceChangeListener {
    /**
     * Watchdog delay in milliseconds. While the motor runs and elapsed time is nonzero, each
     * real-time packet schedules MSG_TIMEOUT this far ahead and the next packet removes it, so the
     * error dialog appears only after 5 s without a packet.
     */
    private static final int DELAYED_TIMEOUT = 5000;
    private static final int MSG_TIMEOUT = 1;
    /**
     * Length in milliseconds of both the pause countdown and the finish countdown for a normal
     * pause; a short pause uses SHORT_PAUSE_TIME instead.
     */
    private static final long FINISH_TIME = 20000;
    private static final long SHORT_PAUSE_TIME = 4000;
    /**
     * Per-quadrant threshold used on non-QF1 brushes. Alpha is 1 - downtime / 29, so a downtime of
     * 14.5 gives 0.5. restoreArcBg marks a quadrant blue once its stored time is at least 29.
     */
    private static final float BRUSH_CLEAN_TIME = 29; // 清洁时长
    /**
     * Last area downtime for each quadrant: 0 left-up, 1 right-up, 2 left-down, 3 right-down. It
     * is written by brushing() and read by restoreArcBg.
     */
    private final int[] mArrAreaTime = new int[4];
    /**
     * Target brushing duration, defaulting to 120 until initBrushTotalTime reads the stored value.
     * It is compared directly with the device-reported elapsed time and split into four equal
     * quadrant slices.
     */
    private int mBrushTotalTime = 120;
    private Handler mHandler;
    private TipBrushStopDialog mTipBrushStopDialog;
    private CountDownTimer mFinishTimer;
    private CountDownTimer mBrushPauseTimer;
    /**
     * Number of the last BrushingState received. onBackPressed refuses to leave while it is 1 or
     * 3, which includes the initial value.
     */
    private int mLastState = 1;
    /**
     * Motor state from the latest real-time packet, null before the first one. Report packets only
     * act on it when it is CLOSE.
     */
    private BleData.SwitchState mMotorState;
    // 刷牙数据
    private BrushRecord mBrushRecord;
    /**
     * Area from the last UPDATE_AREA remind. The normal-pressure branch uses it to choose which
     * quadrant's overlay to turn back to blue.
     */
    private BleData.BrushArea mBrushArea;
    /**
     * Last pressure level from an over-pressure remind. It is reset to NORMAL whenever a real-time
     * packet reports the motor not running, and updatePressImage chooses colours from it.
     */
    private BleData.RemindValue mPressValue;
    private ChildBrushingBean mBrushingBean;

    /**
     * When the screen turns off, clears the brushing flag and closes the page. onDestroy nulls
     * this field so it is unregistered only once.
     */
    private BroadcastReceiver mReceiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {
            DebugLog.d(TAG, "onReceive() enter");
            MainSpUtil.saveBrushing(false);
            finish();
        }
    };

    @Override
    protected int getLayoutId() {
        return R.layout.activity_brushing_child;
    }

    @Override
    protected void initView() {
        getBinding().toolbars.setTitleColor(ThemeUtils.getThemeAttrColor(this, R.attr.home_text_color));
        getBinding().toolbars.setTitle(ResourceUtils.getString(R.string.brushing_select_mode));
        getBinding().toolbars.setCommonOnclick(it -> {
            finish();
        });
        // Shows the start-countdown hint until the first motor-on packet hides it through
        // showBrushTitle(1).
        getBinding().tvPauseRemind.setVisibility(View.VISIBLE);
        getBinding().tvPauseRemind.setText(ResourceUtils.getString(R.string.brushing_start_count_down));
        // Keeps all four quadrant overlays hidden until a real-time packet names a side.
        hideShade();
        getBinding().tvBrushTime.setText(CalendarUtils.getMMSSFormat(0));
        // Paired with unregisterCallback in onDestroy; both onBtResult and onBtPbResult arrive
        // through this registration.
        BluetoothHelper.getInstance().registerCallback(this);
        BleCommandUtil.getChildRemind();
        // The bean is bound to the layout, so later setSmartModel calls reach the views through
        // data binding.
        mBrushingBean = ChildBrushingBean.builder().build();
        mBrushingBean.setQ10p(BrushUtils.isQ10P());
        getBinding().setBean(mBrushingBean);
        // 点击模式，智能模式时显示说明弹窗
        getBinding().tvModel.setOnClickListener(view -> {
            // The explanation dialog opens only in smart mode. That flag is set either by a
            // MODEL_TYPE remind with model 9 or by a real-time packet in SMART mode.
            if (mBrushingBean.isSmartModel()) {
                CommonDialogFragment dialogFragment = CommonDialogFragment.newInstance().setDialogHeight(135)
                        .setTitle(ResourceUtils.getString(R.string.child_brush_mode_smart))
                        .setTitleSize(17)
                        .setTipContent(ResourceUtils.getString(R.string.smart_model_prompt))
                        .setTipContentSize(13)
                        .setTitleColor(AppHolder.getAppContext().getColor(R.color.cl_4C92DD));
                getSupportFragmentManager().beginTransaction().add(dialogFragment,
                        "commonDialogFragment").commitAllowingStateLoss();
            }
        });
    }

    @Override
    protected void onResume() {
        // The keep-on flag lasts only while the page is in the foreground; onPause clears it.
        super.onResume();
        // 屏幕常亮
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    @Override
    protected void onPause() {
        super.onPause();
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    @Override
    protected void initData() {
        // Reads the target duration before the listener is registered, so the first value does not
        // depend on a preference change.
        initBrushTotalTime();
        // Listens on the "main_preference" store so that a change to key_brush_time updates the
        // target during the session.
        SPUtils.registerSp("main_preference", this);
        // 监听息屏
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(Intent.ACTION_SCREEN_OFF);
        registerReceiver(mReceiver, intentFilter);
        // The handler calls back into handleMessage, which only reacts to MSG_TIMEOUT.
        mHandler = new Handler(this);
        // toReportDetail reads the fetched device info later and falls back to Bluetooth values if
        // it is still null.
        getViewModel().fetchDeviceInfo(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the brushing flag on every exit path, not just the screen-off one.
        MainSpUtil.saveBrushing(false);
        SPUtils.unregisterSp("main_preference", this);
        BluetoothHelper.getInstance().unregisterCallback(this);
        if (mReceiver != null) {
            unregisterReceiver(mReceiver);
            mReceiver = null;
        }
        if (mHandler != null) {
            // Dropping pending messages stops the timeout dialog from being posted after
            // destruction.
            mHandler.removeCallbacksAndMessages(null);
            mHandler = null;
        }
        // Cancels both countdowns and dismisses the stop-tip dialog so no timer calls finish() on
        // a destroyed page.
        cancelDownTime();
    }

    @Override
    public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
        DebugLog.d(TAG, "onSharedPreferenceChanged() key = " + key);
        // Calling equals on the constant also covers a null key.
        if ("key_brush_time".equals(key)) {
            initBrushTotalTime();
        }
    }


    private void initBrushTotalTime() {
        mBrushTotalTime = MainSpUtil.getBrushTime();
        DebugLog.d(TAG, "initBrushTotalTime() mBrushTotalTime = " + mBrushTotalTime);
        // On Q10P, tvPower shows the target time. For a non-QF1 brush, updatePower writes the
        // power name to tvBrushTotalTime instead.
        if (BrushUtils.isQ10P()) {
            getBinding().tvPower.setText(BrushUtils.getTimeString(mBrushTotalTime));
        }
    }

    /**
     * 处理算法超时消息
     */
    @Override
    public boolean handleMessage(Message msg) {
        // Reached only when real-time packets stop for DELAYED_TIMEOUT while brushing. The dialog
        // cannot be dismissed by touch, and confirming it closes the page.
        if (msg.what == MSG_TIMEOUT) {
            DebugLog.d(TAG, "handleMessage() MSG_TIMEOUT");
            CommonDialogFragment dialogFragment = CommonDialogFragment.newInstance()
                    .setCallBack(this::finish)
                    .setTouchCancelable(false)
                    .setTipContent(ResourceUtils.getString(R.string.exception_dialog_content))
                    .setConfirm(ResourceUtils.getString(R.string.common_confirm));
            getSupportFragmentManager().beginTransaction().add(dialogFragment,
                    "commonDialogFragment").commitAllowingStateLoss();
        }
        return false;
    }

    @Override
    public void onBackPressed() {
        // Back works only when the last state is neither 1 nor 3; otherwise a toast explains that
        // leaving is not allowed.
        if (mLastState != 1 && mLastState != 3) {
            super.onBackPressed();
        } else {
            ToastUtils.showLong(R.string.brushing_exit);
        }
    }

    @Override
    public void onBtResult(int type, Object data) {
        // Disconnect is the only result type handled here; all other types are ignored.
        if (type == Constants.BlueView.DISCONNECT_BLE_RESULT) {
            DebugLog.d(TAG, "onBtResult() DISCONNECT_BLE_RESULT");
            // 蓝牙断开，刷牙页面关闭
            finish();
        }
    }

    @Override
    public void onBtPbResult(BleData.DataPackage dataPackage) {
        BleData.CommandId commandId = dataPackage.getCommandId();
        // The hand-habit and algorithm-setting replies are only logged.
        if (commandId == BleData.CommandId.ALGORITHM_PRO) {
            BleData.AlgorithmPro algorithmPro = dataPackage.getAlgorithmPro();
            int brushHand = algorithmPro.getBrushHandHabitValue();
            DebugLog.d(TAG, "onBtPbResult() brushHand = " + brushHand);
        } else if (commandId == BleData.CommandId.ALGORITHM_SETTING) {
            // 算法参数设置回调
            BleData.AlgorithmPro algorithmSetting = dataPackage.getAlgorithmSetting();
            int ret = algorithmSetting.getSettingResultValue();
            DebugLog.d(TAG, "onBtPbResult() ret = " + ret);
        } else if (commandId == BleData.CommandId.DEVICE_REMIND) {
            BleData.DeviceRemind remind = dataPackage.getDeviceRemind();
            BleData.RemindType remindType = remind.getRemindType();
            DebugLog.d(TAG, "onBtPbResult() remindType = " + remindType);
            if (remindType == BleData.RemindType.MODEL_TYPE) {
                int model = remind.getBrushingModelValue();
                DebugLog.d(TAG, "onBtPbResult() model = " + model);
                getBinding().tvModel.setText(ResourceUtils.getChildModeName(model));
                // Model value 9 is the one this page treats as smart mode, which enables the
                // explanation dialog on tvModel.
                mBrushingBean.setSmartModel(9 == model);
            } else if (remindType == BleData.RemindType.POWER_TYPE) {
                int power = remind.getBrushingPowerValue();
                updatePower(power);
            }
        } else if (commandId == BleData.CommandId.ALGORITHM_REMIND) {
            BleData.AlgorithmRemind algorithmRemind = dataPackage.getAlgorithmRemind();
            BleData.RemindType remindType = algorithmRemind.getRemindType();
            DebugLog.d(TAG, "onBtPbResult(1) remindType = " + remindType);
            BleData.BrushSide brushSide = algorithmRemind.getRemindSide();
            DebugLog.d(TAG, "onBtPbResult(1) remindSide = " + brushSide);
            // A new area or side clears all overlays. A new side also redraws every arc from the
            // stored quadrant times.
            if (remindType == BleData.RemindType.UPDATE_AREA) {
                mBrushArea = algorithmRemind.getAreaNum();
                DebugLog.d(TAG, "onBtPbResult() UPDATE_AREA, mBrushArea = " + mBrushArea);
                hideShade();
            } else if (remindType == BleData.RemindType.UPDATE_SIDE) {
                BleData.BrushSide side = algorithmRemind.getSideNum();
                DebugLog.d(TAG, "onBtPbResult() UPDATE_SIDE, brushSide = " + side);
                hideShade();
                restoreArcBg();
            } else if (remindType == BleData.RemindType.OVER_PRESSURE) {
                int count = algorithmRemind.getRemindValue();
                mPressValue = algorithmRemind.getPressValue();
                DebugLog.d(TAG, "onBtPbResult() count = " + count + ", mPressValue = " + mPressValue);
                // Normal pressure clears the red warning and returns one quadrant's overlay and
                // arc to blue and white. The quadrant is chosen by the stored area or, on non-QF1,
                // by the remind side; the first match wins.
                if (algorithmRemind.getPressValue() == BleData.RemindValue.NORMAL) {
                    // 不超压
                    getBinding().tvOverPressure.setVisibility(View.GONE);
                    getBinding().ivBrushTimeBg.setImageResource(R.mipmap.brush_time_bg);
                    getBinding().tvBrushTime.setTextColor(getColor(R.color.cl_659BEE));
                    if (BleData.BrushArea.LEFT_UP == mBrushArea || (BleData.BrushSide.LEFT_UP_OUT == brushSide && !BrushUtils.isQF1())) {
                        getBinding().ivShadeBg.setImageResource(R.drawable.ic_area_left_top_blue);
                        getBinding().ivArcBg.setImageResource(R.drawable.ic_white_bg_left_top);
                    } else if (BleData.BrushArea.RIGHT_UP == mBrushArea || (BleData.BrushSide.RIGHT_UP_OUT == brushSide && !BrushUtils.isQF1())) {
                        getBinding().ivShadeBg2.setImageResource(R.drawable.ic_area_left_top_blue);
                        getBinding().ivArcBg2.setImageResource(R.drawable.ic_white_bg_left_top);
                    } else if (BleData.BrushArea.LEFT_DOWN == mBrushArea || (BleData.BrushSide.LEFT_DOWN_OUT == brushSide && !BrushUtils.isQF1())) {
                        getBinding().ivShadeBg3.setImageResource(R.drawable.ic_area_left_top_blue);
                        getBinding().ivArcBg3.setImageResource(R.drawable.ic_white_bg_left_top);
                    } else if (BleData.BrushArea.RIGHT_DOWN == mBrushArea || (BleData.BrushSide.RIGHT_DOWN_OUT == brushSide && !BrushUtils.isQF1())) {
                        getBinding().ivShadeBg4.setImageResource(R.drawable.ic_area_left_top_blue);
                        getBinding().ivArcBg4.setImageResource(R.drawable.ic_white_bg_left_top);
                    }
                } else {
                    // REMIND_CLOSE leaves the visuals unchanged. On QF1 it only shows the total
                    // over-pressure count as hint text.
                    if (algorithmRemind.getPressValue() == BleData.RemindValue.REMIND_CLOSE) {
                        //不再显示超压时，hint文字变为超压总次数；
                        if (BrushUtils.isQF1()) {
                            getBinding().tvBrushTotalTime.setText(ResourceUtils.getString(R.string.report_remind_count, count));
                        }
                    } else {
                        // Any other pressure value shows the warning text and switches the timer
                        // background and text to red.
                        if (BrushUtils.isQF1()) {
                            getBinding().tvBrushTotalTime.setText(ResourceUtils.getString(R.string.report_remind_count, count));
                        }
                        getBinding().tvOverPressure.setVisibility(View.VISIBLE);
                        getBinding().ivBrushTimeBg.setImageResource(R.mipmap.brush_time_bg_red);
                        getBinding().tvBrushTime.setTextColor(getColor(R.color.cl_DE8896));
                    }
                }
            }
        } else if (commandId == BleData.CommandId.ALGORITHM_REAL_TIME) {
            // 实时刷牙算法回调
            BleData.AlgorithmRealTime realTime = dataPackage.getAlgorithmRealTime();
            brushing(realTime);
        } else if (commandId == BleData.CommandId.BRUSHING_REPORT) {
            DebugLog.d(TAG, "onBtPbResult() commandId = BRUSHING_REPORT");
            List<BleData.ReportData> dataList = dataPackage.getBrushingReport().getReportDataList();
            // Only the first report entry is used.
            if (dataList != null && dataList.size() > 0) {
                BleData.ReportData reportData = dataList.get(0);
                DebugLog.d(TAG, "onBtPbResult() timestamp = " + reportData.getTimestamp());
                int realTime = reportData.getBrushingRealTime();
                DebugLog.d(TAG, "onBtPbResult() realTime = " + realTime);
                // Sessions shorter than 30 are ignored and mBrushRecord keeps its previous value.
                if (realTime < 30) {
                    return;
                }
                mBrushRecord = AppLogic.castBTFormatToDB(reportData);
                // Acts only while the motor is off. With a target of 120, a report of 90 shows its
                // score in place, while a report of 120 opens the detail page and closes this one.
                if (mMotorState == BleData.SwitchState.CLOSE) {
                    if (realTime < mBrushTotalTime) {
                        DebugLog.d(TAG, "onBtPbResult() mBrushTotalTime = " + mBrushTotalTime);
                        getViewModel().updateBrushScore(getBinding().tvBrushTime, reportData.getBrushingScore());
                    } else {
                        // 跳转到报告详情页面
                        toReportDetail();
                        finish();
                    }
                }
            } else {
                DebugLog.d(TAG, "onBtPbResult() dataList is null");
            }
        }
    }

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(Event<Object> subscribe) {
        super.onEvent(subscribe);
        // Event code 22 is treated as the history-refresh signal.
        if (subscribe.getCode() == 22) {
            // 刷新历史数据
            DebugLog.d(TAG, "onEvent() EVENT_REFRESH_HISTORY");
            // On Q10P, fetches the saved record from the server by user id, lowercased device
            // address and the record's create time. On success (error code 0) it replaces
            // mBrushRecord, and errors are only logged.
            if (BrushUtils.isQ10P() && mBrushRecord != null) {
                int createTime = mBrushRecord.getCreateTime();
                String address = BluetoothHelper.getInstance().getCurrentBleAddress().toLowerCase();
                DataReadOption requestOption = new DataReadOption();
                requestOption.setUsmId(NetworkHelper.getInstance().getUserId());
                requestOption.setDeviceUniqueId(address);
                requestOption.setStartTime(createTime);
                DataServiceHelper.getInstance().readOneBrushRecord(requestOption).subscribeOn(Schedulers.io())
                        .subscribe(new DisposableObserver<CommonBackBean>() {
                            @Override
                            public void onNext(CommonBackBean commonBackBean) {
                                DebugLog.d(TAG, "onEvent() onNext commonBackBean = " + commonBackBean);
                                if (commonBackBean != null && commonBackBean.getErrorCode() == 0) {
                                    mBrushRecord = (BrushRecord) commonBackBean.getObj();
                                }
                            }

                            @Override
                            public void onError(Throwable e) {
                                DebugLog.d(TAG, "onEvent() onNext e = " + e.getMessage());
                            }

                            @Override
                            public void onComplete() {

                            }
                        });
            }
        }
    }

    /**
     * 刷牙实时数据回调
     *
     * @param realTime 实时数据
     */
    private void brushing(BleData.AlgorithmRealTime realTime) {
        DebugLog.d(TAG, "brushing() realTime = " + GsonUtil.getGson().toJson(realTime));
        // Any real-time packet proves the link is alive, so the pending watchdog is dropped before
        // it may be rescheduled below.
        if (mHandler.hasMessages(MSG_TIMEOUT)) {
            mHandler.removeMessages(MSG_TIMEOUT);
        }
        // This duration is used as the elapsed brushing time for the timer text and for every
        // comparison with the target.
        int brushRealTime = realTime.getBrushingTimeoutDuration();
        DebugLog.d(TAG, "brushing() brushRealTime = " + brushRealTime);
        getBinding().tvBrushTime.setText(CalendarUtils.getMMSSFormat(brushRealTime));
        if (getBinding().tvScoreUnit.getVisibility() != View.GONE) {
            getBinding().tvScoreUnit.setVisibility(View.GONE);
        }
        BleData.BrushingModel model = realTime.getBrushingMode();
        DebugLog.d(TAG, "brushing() brushingMode = " + model);
        getBinding().tvModel.setText(ResourceUtils.getChildModeName(model.getNumber()));
        mBrushingBean.setSmartModel(BleData.BrushingModel.SMART == model);
        int power = realTime.getBrushingPowerLevelValue();
        updatePower(power);
        BleData.BrushingState state = realTime.getBrushingState();
        // Stored for onBackPressed.
        mLastState = state.getNumber();
        BleData.BrushSide side = realTime.getBrushingSide();
        DebugLog.d(TAG, "brushing() side = " + side);
        mMotorState = realTime.getMotorState();
        // Motor running: switch to the brushing title and cancel any pause or finish countdown,
        // which also dismisses the stop-tip dialog.
        if (BleData.SwitchState.OPEN == mMotorState) {
            showBrushTitle(1);
            getBinding().tvSubBrushTime.setVisibility(View.GONE);
            cancelDownTime();
            // The watchdog is armed only once elapsed time is nonzero, so a session that has not
            // yet started cannot trigger the error dialog.
            if (brushRealTime != 0) {
                mHandler.sendEmptyMessageDelayed(MSG_TIMEOUT, DELAYED_TIMEOUT);
            }
            // Milliseconds allotted to each quadrant; a target of 120 gives 30000.
            float areaTime = mBrushTotalTime * 1000f / 4;
            int areaDownTime = realTime.getBrushingAreaDowntime();
            float alpha;
            // On QF1, alpha grows with downtime: 15 s of 30000 ms gives 0.5, capped at 1. On other
            // brushes it shrinks toward 0 as downtime approaches 29.
            if (BrushUtils.isQF1()) {
                alpha = Math.min(1, areaDownTime * 1000f / areaTime);
            } else {
                alpha = Math.max(0, 1 - areaDownTime / BRUSH_CLEAN_TIME);
            }
            DebugLog.d(TAG, "brushing() areaTime = " + areaDownTime + ", alpha = " + alpha + ", mPressValue = " + mPressValue);
            // Each branch stores the quadrant's downtime, updates its arc, shows only its own
            // seconds label, fades its yellow tooth layer by alpha and applies pressure colours.
            // On non-QF1, the arc turns blue when alpha has reached 0.
            if (BleData.BrushSide.LEFT_UP_IN == side || side == BleData.BrushSide.LEFT_UP_OUT) {
                // 左上区域正反面
                mArrAreaTime[0] = areaDownTime;
                if (BrushUtils.isQF1()) {
                    getBinding().ivArcBg3.setImageResource(R.drawable.ic_blue_bg_left_top);
                } else {
                    if (alpha == 0) {
                        getBinding().ivArcBg.setImageResource(R.drawable.ic_blue_bg_left_top);
                    }
                }
                hideAreaTime(getBinding().tvLeftTopTime, areaDownTime);
                getBinding().ivYellowToothBg.setAlpha(alpha);
                updatePressImage(getBinding().ivShadeBg, getBinding().ivArcBg);
            } else if (BleData.BrushSide.RIGHT_UP_IN == side || side == BleData.BrushSide.RIGHT_UP_OUT) {
                // 右上区域正反面
                mArrAreaTime[1] = areaDownTime;
                if (BrushUtils.isQF1()) {
                    getBinding().ivArcBg.setImageResource(R.drawable.ic_blue_bg_left_top);
                    getBinding().ivArcBg3.setImageResource(R.drawable.ic_blue_bg_left_top);
                } else {
                    if (alpha == 0) {
                        getBinding().ivArcBg2.setImageResource(R.drawable.ic_blue_bg_left_top);
                    }
                }
                hideAreaTime(getBinding().tvRightTopTime, areaDownTime);
                getBinding().ivYellowToothBg2.setAlpha(alpha);
                updatePressImage(getBinding().ivShadeBg2, getBinding().ivArcBg2);
            } else if (BleData.BrushSide.LEFT_DOWN_IN == side || side == BleData.BrushSide.LEFT_DOWN_OUT) {
                // 左下区域正反面
                mArrAreaTime[2] = areaDownTime;
                if (!BrushUtils.isQF1()) {
                    if (alpha == 0) {
                        getBinding().ivArcBg3.setImageResource(R.drawable.ic_blue_bg_left_top);
                    }
                }
                hideAreaTime(getBinding().tvLeftBottomTime, areaDownTime);
                getBinding().ivYellowToothBg3.setAlpha(alpha);
                updatePressImage(getBinding().ivShadeBg3, getBinding().ivArcBg3);
            } else if (BleData.BrushSide.RIGHT_DOWN_IN == side || side == BleData.BrushSide.RIGHT_DOWN_OUT) {
                // 右下区域正反面
                mArrAreaTime[3] = areaDownTime;
                if (BrushUtils.isQF1()) {
                    getBinding().ivArcBg.setImageResource(R.drawable.ic_blue_bg_left_top);
                    getBinding().ivArcBg2.setImageResource(R.drawable.ic_blue_bg_left_top);
                    getBinding().ivArcBg3.setImageResource(R.drawable.ic_blue_bg_left_top);
                    // On QF1, alpha below 0.05 means less than 5 percent of the slice, for example
                    // under 1.5 s with a target of 120.
                    if (alpha < 0.05F) {
                        getBinding().ivArcBg4.setImageResource(R.drawable.ic_blue_bg_left_top);
                    }
                } else {
                    if (alpha == 0) {
                        getBinding().ivArcBg4.setImageResource(R.drawable.ic_blue_bg_left_top);
                    }
                }
                hideAreaTime(getBinding().tvRightBottomTime, areaDownTime);
                getBinding().ivYellowToothBg4.setAlpha(alpha);
                updatePressImage(getBinding().ivShadeBg4, getBinding().ivArcBg4);
            }
        } else {
            // Motor not running: show the paused title and elapsed time, and clear the pressure
            // warning so it does not carry into the next run.
            showBrushTitle(2);
            getBinding().tvOverPressure.setVisibility(View.GONE);
            getBinding().tvBrushTime.setTextColor(getColor(R.color.cl_659BEE));
            getBinding().tvSubBrushTime.setVisibility(View.VISIBLE);
            getBinding().tvSubBrushTime.setText(CalendarUtils.getMMSSFormat(brushRealTime));
            mPressValue = BleData.RemindValue.NORMAL;
            // In a pause under 30, the finish countdown runs and then closes the page. Between 30
            // and the target, a pause countdown runs and a report is requested; at or beyond the
            // target nothing starts.
            if (state == BleData.BrushingState.PAUSE || state == BleData.BrushingState.SHORT_PAUSE) {
                // 暂停
                if (brushRealTime < 30) {
                    // 刷牙实时时长小于30s, 倒计时结束后关闭页面
                    startFinishTime(state == BleData.BrushingState.SHORT_PAUSE);
                } else if (brushRealTime < mBrushTotalTime) {
                    // 暂停时长
                    startPauseCountDown(state == BleData.BrushingState.SHORT_PAUSE);
                    getBinding().tvPauseRemind.setVisibility(View.VISIBLE);
                    getBinding().toolbars.setTitle(ResourceUtils.getString(R.string.brushing_pause));
                    getBinding().toolbars.setLeftIconVisibility(View.VISIBLE);
                    DebugLog.d(TAG, "brushing() enter BleData.BrushingState.PAUSE || BleData.BrushingState.SHORT_PAUSE");
                    BleCommandUtil.getReport(255);
                }
            } else if (state == BleData.BrushingState.STOP) {
                // 刷牙结束回调
                if (brushRealTime == mBrushTotalTime) {
                    // 请求刷牙报告
                    DebugLog.d(TAG, "brushing() enter BleData.BrushingState.STOP");
                    BleCommandUtil.getReport(255);
                } else {
                    DebugLog.d(TAG, "brushing() brushRealTime != mBrushTotalTime");
                    // 跳转到报告详情页面
                    toReportDetail();
                    finish();
                }
            }
        }
    }

    /**
     * Makes the overlay visible, then colours it: NORMAL is blue (on QF1 the arc also turns white)
     * and TOO_HIGH turns both red. Any other value, including null before any over-pressure
     * remind, leaves the images as they are.
     */
    private void updatePressImage(ImageView bg, ImageView bgArc) {
        bg.setVisibility(View.VISIBLE);
        if (mPressValue == BleData.RemindValue.NORMAL) {
            bg.setImageResource(R.drawable.ic_area_left_top_blue);
            if (BrushUtils.isQF1()) {
                bgArc.setImageResource(R.drawable.ic_white_bg_left_top);
            }
        } else if (mPressValue == BleData.RemindValue.TOO_HIGH) {
            bg.setImageResource(R.drawable.ic_area_left_top_red);
            bgArc.setImageResource(R.drawable.ic_red_bg_left_top);
        }
    }

    /**
     * 刷牙暂停倒计时
     *
     * @param isShortPause true:短暂暂停
     */
    private void startPauseCountDown(boolean isShortPause) {
        // The timer is created once and restarted on later calls. Its duration comes from the
        // first call, until cancelDownTime nulls it.
        if (mBrushPauseTimer == null) {
            DebugLog.d(TAG, "startPauseCountDown() mBrushPauseTimer new");
            mBrushPauseTimer = new CountDownTimer(isShortPause ? SHORT_PAUSE_TIME : FINISH_TIME, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    // Integer division rounds down, so 3999 ms remaining shows as 3.
                    long second = millisUntilFinished / 1000;
                    DebugLog.d(TAG, "startPauseCountDown() time: " + second);
                    getBinding().tvPauseRemind.setText(ResourceUtils.getString(R.string.brushing_pause_child_remind, (int) second));
                }

                @Override
                public void onFinish() {
                    DebugLog.d(TAG, "startPauseCountDown() onFinish");
                }
            };
        }
        DebugLog.d(TAG, "startPauseCountDown() mBrushPauseTimer start");
        mBrushPauseTimer.start();
    }

    /**
     * Nothing happens without a record. Q10P opens the record-details page with device nickname
     * and model, falling back to the connected BLE name and model id 34. Other brushes convert the
     * record to HistoryData, fill empty nickname and model fields from device info and open the
     * native report with jump source 1.
     */
    private void toReportDetail() {
        DebugLog.d(TAG, "toReportDetail() enter");
        if (mBrushRecord != null) {
            DebugLog.d(TAG, "toReportDetail() mBrushRecord = " + GsonUtil.getInstance().toJson(mBrushRecord));
            DeviceInfoData deviceInfo = getViewModel().getDeviceInfo();
            if (BrushUtils.isQ10P()) {
                FlutterParams params = new FlutterParams();
                params.setFlutterType("page_brush_record_details");
                if (deviceInfo != null) {
                    mBrushRecord.setNickName(deviceInfo.getNickName());
                    mBrushRecord.setModelId(String.valueOf(deviceInfo.getModelIdNew()));
                } else {
                    mBrushRecord.setNickName(BluetoothHelper.getInstance().getCurrentBleName());
                    mBrushRecord.setModelId(String.valueOf(34));
                }
                params.setData(mBrushRecord);
                IntentRouter.toFlutterActivity(this, params);
            } else {
                HistoryData data = AppLogic.castDBFormatToUI(mBrushRecord);
                DebugLog.d(TAG, "toReportDetail() enter item = " + data);
                if (TextUtils.isEmpty(data.getNickName()) && deviceInfo != null) {
                    data.setNickName(deviceInfo.getNickName());
                }
                if (TextUtils.isEmpty(data.getModelId()) && deviceInfo != null) {
                    data.setModelId(String.valueOf(deviceInfo.getModelIdNew()));
                }
                data.setJumpSource(1);
                IntentRouter.toReportDetail(this, data);
            }
        }
    }

    /**
     * The first call adds the stop-tip dialog and creates the timer; later calls only restart it.
     * Each tick shows the remaining seconds in the dialog, and finishing closes the page.
     */
    private void startFinishTime(boolean isShortPause) {
        if (mFinishTimer == null) {
            if (mTipBrushStopDialog == null) {
                mTipBrushStopDialog = TipBrushStopDialog.newInstance();
            }
            getSupportFragmentManager().beginTransaction().add(mTipBrushStopDialog,
                    "TipBrushStopDialog").commitAllowingStateLoss();
            mFinishTimer = new CountDownTimer(isShortPause ? SHORT_PAUSE_TIME : FINISH_TIME, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    long second = millisUntilFinished / 1000;
                    mTipBrushStopDialog.setTime((int) second);
                }

                @Override
                public void onFinish() {
                    // 结束界面
                    DebugLog.d(TAG, "startFinishTime() onFinish() ");
                    finish();
                }
            };
        }
        mFinishTimer.start();
    }

    /**
     * 1 means brushing and hides the pause hint and back icon; 2 means paused and shows the back
     * icon. Any other value does nothing.
     */
    private void showBrushTitle(int state) {
        if (state == 1) {
            // 刷牙中
            getBinding().tvPauseRemind.setVisibility(View.GONE);
            getBinding().toolbars.setTitle(ResourceUtils.getString(R.string.nav_title_brushing));
            getBinding().toolbars.setLeftIconVisibility(View.INVISIBLE);
        } else if (state == 2) {
            // 暂停
            getBinding().toolbars.setTitle(ResourceUtils.getString(R.string.brushing_pause));
            getBinding().toolbars.setLeftIconVisibility(View.VISIBLE);
        }
    }

    /**
     * Hides all four quadrant labels and shows only the given one; 12 becomes "12s".
     */
    private void hideAreaTime(TextView visibleTv, int areaTime) {
        getBinding().tvLeftTopTime.setVisibility(View.GONE);
        getBinding().tvLeftBottomTime.setVisibility(View.GONE);
        getBinding().tvRightTopTime.setVisibility(View.GONE);
        getBinding().tvRightBottomTime.setVisibility(View.GONE);
        visibleTv.setVisibility(View.VISIBLE);
        visibleTv.setText(String.format("%ss", areaTime));
    }

    /**
     * Nulling each field lets the next start create a fresh timer or dialog with the duration for
     * that pause type.
     */
    private void cancelDownTime() {
        DebugLog.d(TAG, "cancelDownTime()");
        if (mFinishTimer != null) {
            mFinishTimer.cancel();
            mFinishTimer = null;
        }
        if (mTipBrushStopDialog != null) {
            mTipBrushStopDialog.dismiss();
            mTipBrushStopDialog = null;
        }
        if (mBrushPauseTimer != null) {
            mBrushPauseTimer.cancel();
            mBrushPauseTimer = null;
        }
    }

    private void hideShade() {
        // INVISIBLE rather than GONE keeps the overlays' layout space, so the tooth images do not
        // shift.
        getBinding().ivShadeBg.setVisibility(View.INVISIBLE);
        getBinding().ivShadeBg2.setVisibility(View.INVISIBLE);
        getBinding().ivShadeBg3.setVisibility(View.INVISIBLE);
        getBinding().ivShadeBg4.setVisibility(View.INVISIBLE);
    }

    /**
     * An arc is blue when its stored downtime is at least 29, for example 30, and white otherwise,
     * for example 20. Quadrants not yet brushed stay at 0, so they are white.
     */
    private void restoreArcBg() {
        if (mArrAreaTime[0] >= BRUSH_CLEAN_TIME) {
            getBinding().ivArcBg.setImageResource(R.drawable.ic_blue_bg_left_top);
        } else {
            getBinding().ivArcBg.setImageResource(R.drawable.ic_white_bg_left_top);
        }
        if (mArrAreaTime[1] >= BRUSH_CLEAN_TIME) {
            getBinding().ivArcBg2.setImageResource(R.drawable.ic_blue_bg_left_top);
        } else {
            getBinding().ivArcBg2.setImageResource(R.drawable.ic_white_bg_left_top);
        }
        if (mArrAreaTime[2] >= BRUSH_CLEAN_TIME) {
            getBinding().ivArcBg3.setImageResource(R.drawable.ic_blue_bg_left_top);
        } else {
            getBinding().ivArcBg3.setImageResource(R.drawable.ic_white_bg_left_top);
        }
        if (mArrAreaTime[3] >= BRUSH_CLEAN_TIME) {
            getBinding().ivArcBg4.setImageResource(R.drawable.ic_blue_bg_left_top);
        } else {
            getBinding().ivArcBg4.setImageResource(R.drawable.ic_white_bg_left_top);
        }
    }

    private void updatePower(int power) {
        DebugLog.d(TAG, "updatePower() powerLevel = " + power);
        // The power name goes to tvPower on QF1 and to tvBrushTotalTime on other brushes.
        if (BrushUtils.isQF1()) {
            getBinding().tvPower.setText(ResourceUtils.getChildBrushingPowerName(power));
        } else {
            getBinding().tvBrushTotalTime.setText(ResourceUtils.getChildBrushingPowerName(power));
        }
    }
}
