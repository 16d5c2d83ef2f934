/*
 * Runs a live toothbrushing screen driven by Bluetooth packets from the brush and ends it with a
 * report or by closing. initData registers the callbacks, arms a five-second watchdog and asks the
 * brush for its report. Each real-time packet goes through brushing(), which sets mBrushingState
 * and mType and switches between the live, refill, refill-done and paused layouts. Report packets
 * use that state to show a score, store per-side refill times, or open the report detail and
 * finish. After the motor stops, a 20-second countdown ends the session unless the motor starts
 * again first.
 */
package com.galvirex.health.main.view;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.WindowManager;

import com.blankj.utilcode.util.ToastUtils;
import com.galvirex.health.BleData;
import com.galvirex.health.base.bean.network.BrushingVO;
import com.galvirex.health.base.util.CalendarUtils;
import com.galvirex.health.base.util.Constants;
import com.galvirex.health.base.util.DebugLog;
import com.galvirex.health.base.util.EventRouter;
import com.galvirex.health.base.util.GsonUtil;
import com.galvirex.health.base.util.ResourceUtils;
import com.galvirex.health.main.R;
import com.galvirex.health.main.databinding.ActivityBrushingNewBinding;
import com.galvirex.health.main.model.IntentRouter;
import com.galvirex.health.main.model.data.MainSpUtil;
import com.galvirex.health.main.util.BleCommandUtil;
import com.galvirex.health.main.view.base.CommonBaseActivity;
import com.galvirex.health.main.view.dialog.CommonDialogFragment;
import com.galvirex.health.main.view.dialog.TipBrushStopDialog;
import com.galvirex.health.main.view.widget.custom.BrushingLayout;
import com.galvirex.health.main.vm.BrushingNewViewModel;
import com.galvirex.health.router.common.IBtResultCallback;
import com.galvirex.health.router.model.BluetoothHelper;

import java.util.HashMap;
import java.util.List;

public class BrushingNewActivity extends CommonBaseActivity<BrushingNewViewModel, ActivityBrushingNewBinding> implements IBtResultCallback, Handler.Callback {

    /**
     * Length of the countdown after the motor stops; when it runs out, the stored report opens and
     * the screen closes.
     */
    private static final long FINISH_TIME = 20 * 1000;
    /**
     * Watchdog delay in milliseconds: if no real-time packet clears MSG_TIMEOUT within this time,
     * an error dialog appears whose confirm button finishes the activity.
     */
    private static final int DELAYED_TIMEOUT = 5000;
    private static final int MSG_TIMEOUT = 1;
    /**
     * Total session seconds used for tongue mode, replacing mBrushTotalTime so getSideState scales
     * its thresholds to the shorter session.
     */
    private static final int BRUSH_TIME_TONGUE = 20;
    private BrushingVO mBrushingVO;
    /**
     * Replaced in initData and on each non-tongue packet by the saved brush time; getSideState
     * derives its per-side thresholds from it.
     */
    private int mBrushTotalTime = 120;//s
    /**
     * Last area number seen; starts at -1, so the first area received differs from it and triggers
     * a flash.
     */
    private int mAreaNumValue = -1;
    /**
     * Time already used on each side, taken from a report whose fill-brush state is YES; during
     * refill it is added to the live side downtime.
     */
    private final HashMap<BleData.BrushSide, Integer> mFillBrushDataMap = new HashMap<>();
    private CountDownTimer mFinishTimer;
    // 1 = brushing, 2 = paused, 4 = repair, 6 = repair done
    private int mType = 1;
    private Handler mHandler;
    /**
     * Sides that reached state 2 (fully brushed), keyed by side value; the refill-done title
     * checks whether all 12 are present.
     */
    private final HashMap<Integer, Integer> mEndStateSideMap = new HashMap<>();
    private TipBrushStopDialog mTipBrushStopDialog;
    /**
     * Latest state from a real-time packet; the report branch of onBtPbResult uses it to pick
     * between showing a score, closing, or opening the detail.
     */
    private BleData.BrushingState mBrushingState = BleData.BrushingState.DEFAULT_STATE;
    /**
     * Set only from a report of at least 30 seconds; toReportDetail does nothing while it is null.
     */
    private BleData.ReportData mReportData;
    /**
     * Turning the screen off ends the session: the brushing flag is cleared and the activity
     * closes.
     */
    private BroadcastReceiver mReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            DebugLog.d(TAG, "mReceiver");
            MainSpUtil.saveBrushing(false);
            finish();
        }
    };

    @Override
    public int getLayoutId() {
        return R.layout.activity_brushing_new;
    }

    @Override
    public void initView() {
        getBinding().toolbars.setTitle(ResourceUtils.getString(R.string.nav_title_brushing));
        // The toolbar button closes the screen only while not brushing (1) and not refilling (4),
        // matching onBackPressed.
        getBinding().toolbars.setCommonOnclick(view -> {
            DebugLog.d(TAG, "initView() mType = " + mType);
            if (mType != 1 && mType != 4) {
                finish();
            }
        });
        String currentTimeZH = CalendarUtils.getCurrentTimeZH();
        // The view object carries the current day string and all live values; it is bound to the
        // layout so its setters drive the UI.
        mBrushingVO = BrushingVO.builder().day(currentTimeZH).build();
        getBinding().setItem(mBrushingVO);
    }

    @Override
    public void initData() {
        // Reads the total time before any packet arrives, so the first getSideState call uses the
        // saved value rather than the 120 default.
        mBrushTotalTime = MainSpUtil.getBrushTime();
        DebugLog.d(TAG, "initData() mBrushTotalTime = " + mBrushTotalTime);
        IntentFilter filter = new IntentFilter();
        filter.addAction(Intent.ACTION_SCREEN_OFF);
        registerReceiver(mReceiver, filter);
        BluetoothHelper.getInstance().registerCallback(this);
        mHandler = new Handler(this);
        // Arms the watchdog before anything is requested; the first real-time packet removes it in
        // onBtPbResult.
        mHandler.sendEmptyMessageDelayed(MSG_TIMEOUT, DELAYED_TIMEOUT);
        getViewModel().fetchDeviceInfo(this);
        // Asks the brush for its report so a session already in progress can be shown.
        BleCommandUtil.getReport(0xff);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The screen stays on only while the activity is in front; turning it off would end the
        // session through mReceiver.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    @Override
    protected void onPause() {
        super.onPause();
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        DebugLog.d(TAG, "onDestroy()");
        // Stops the countdown and its dialog so onFinish cannot open the report detail after the
        // activity is gone.
        cancelDownTime();
        MainSpUtil.saveBrushing(false);
        if (mTipBrushStopDialog != null) {
            mTipBrushStopDialog.dismiss();
            mTipBrushStopDialog = null;
        }
        // mReceiver is nulled after unregistering, so it is unregistered at most once.
        if (mReceiver != null) {
            unregisterReceiver(mReceiver);
            mReceiver = null;
        }
        BluetoothHelper.getInstance().unregisterCallback(this);
        if (null != mHandler) {
            // Removing all messages drops any pending watchdog message, so the error dialog cannot
            // be added after destruction.
            mHandler.removeCallbacksAndMessages(null);
            mHandler = null;
        }
    }

    @Override
    public void onBackPressed() {
        // While brushing or refilling, back is blocked and only a toast is shown.
        if (mType == 1 || mType == 4) {
            ToastUtils.showLong(R.string.brushing_exit);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onBtResult(int commandId, Object object) {
        // 603: BLE disconnected
        if (commandId == Constants.BlueView.DISCONNECT_BLE_RESULT) {
            DebugLog.d(TAG, "onBtResult() DISCONNECT_BLE_RESULT");
            finish();
        }
    }

    @Override
    public boolean handleMessage(Message msg) {
        // Reached only when no real-time packet removed the message within DELAYED_TIMEOUT;
        // confirming the dialog finishes the activity.
        if (msg.what == MSG_TIMEOUT) {
            DebugLog.d(TAG, "handleMessage() MSG_TIMEOUT");
            CommonDialogFragment fragment = CommonDialogFragment.newInstance()
                    .setCallBack(this::finish)
                    .setTouchCancelable(false)
                    .setTipContent(ResourceUtils.getString(R.string.exception_dialog_content))
                    .setConfirm(ResourceUtils.getString(R.string.common_confirm));
            getSupportFragmentManager().beginTransaction()
                    .add(fragment, "commonDialogFragment")
                    .commitAllowingStateLoss();
        }
        return false;
    }

    @Override
    public void onBtPbResult(BleData.DataPackage dataPackage) {
        BleData.CommandId commandId = dataPackage.getCommandId();
        // Hand-habit and setting results are only logged; they change no state.
        if (commandId == BleData.CommandId.ALGORITHM_PRO) {
            int brushHand = dataPackage.getAlgorithmPro().getBrushHandHabitValue();
            DebugLog.d(TAG, "onBtPbResult() brushHand = " + brushHand);
        } else if (commandId == BleData.CommandId.ALGORITHM_SETTING) {
            int ret = dataPackage.getAlgorithmSetting().getSettingResultValue();
            DebugLog.d(TAG, "onBtPbResult() ret = " + ret);
        } else if (commandId == BleData.CommandId.ALGORITHM_REMIND) {
            BleData.AlgorithmRemind algorithmRemind = dataPackage.getAlgorithmRemind();
            BleData.RemindType remindType = algorithmRemind.getRemindType();
            DebugLog.d(TAG, "onBtPbResult() remindType = " + remindType);
            switch (remindType) {
                case OVER_PRESSURE:
                case SCOPE:
                case SPEED:
                    // A reminder clears the warning only when speed, pressure and scope are all
                    // normal; otherwise the warning shown follows the reminder type, not which
                    // value is abnormal.
                    if (algorithmRemind.getSpeedValue() == BleData.RemindValue.NORMAL &&
                            algorithmRemind.getPressValue() == BleData.RemindValue.NORMAL &&
                            algorithmRemind.getScopeValue() == BleData.RemindValue.NORMAL) {
                        DebugLog.d(TAG, "onBtPbResult() BleData.RemindValue.NORMAL");
                        mBrushingVO.setAnimatorWarn(false);
                    } else {
                        warnImageLoader(remindType);
                    }
                    break;
                case UPDATE_AREA:
                    DebugLog.d(TAG, "onBtPbResult() UPDATE_AREA = " + algorithmRemind.getAreaNum());
                    // Flash only when the area changes; the area text is still refreshed on every
                    // reminder.
                    if (mAreaNumValue != algorithmRemind.getAreaNumValue()) {
                        mAreaNumValue = algorithmRemind.getAreaNumValue();
                        mBrushingVO.setFlash(true);
                    }
                    mBrushingVO.setArea(String.valueOf(algorithmRemind.getAreaNumValue()));
                    break;
                case UPDATE_SIDE:
                    DebugLog.d(TAG, "onBtPbResult() UPDATE_SIDE = " + algorithmRemind.getSideNum());
                    mBrushingVO.setSide(String.valueOf(algorithmRemind.getSideNumValue()));
                    break;
                default:
                    break;
            }
        } else if (commandId == BleData.CommandId.ALGORITHM_REAL_TIME) {
            // Each real-time packet clears the watchdog; brushing() re-arms it only during normal
            // brushing with the motor on.
            if (mHandler.hasMessages(MSG_TIMEOUT)) {
                mHandler.removeMessages(MSG_TIMEOUT);
            }
            brushing(dataPackage.getAlgorithmRealTime());
        } else if (commandId == BleData.CommandId.BRUSHING_REPORT) {
            DebugLog.d(TAG, "onBtPbResult() commandId = BRUSHING_REPORT");
            // Clears the highlighted side, since a report means live side tracking has ended.
            mBrushingVO.setSide(String.valueOf(BleData.BrushSide.INVALID_VALUE.getNumber()));
            List<BleData.ReportData> reportDataList = dataPackage.getBrushingReport().getReportDataList();
            if (null != reportDataList && reportDataList.size() > 0) {
                BleData.ReportData data = reportDataList.get(0);
                DebugLog.d(TAG, "onBtPbResult() timestamp = " + data.getTimestamp());
                int realTime = data.getBrushingRealTime();
                DebugLog.d(TAG, "onBtPbResult() report realTime = " + realTime + ", bruTime = " + mBrushingVO.getBrushTime());
                // Reports under 30 seconds are ignored, as is any report while the view's brush
                // time is between 1 and 29. In that case the screen closes only if the brush has
                // already stopped. For example, realTime 25 with state STOP finishes without
                // opening a detail.
                if (realTime < 30 || (mBrushingVO.getBrushTime() < 30 && mBrushingVO.getBrushTime() != 0)) {
                    DebugLog.d(TAG, "onBtPbResult() report return");
                    if (mBrushingState == BleData.BrushingState.STOP) {
                        finish();
                    }
                    return;
                } else {
                    mReportData = data;
                }
                DebugLog.d(TAG, "onBtPbResult() mBrushingState = " + mBrushingState);
                BleData.AlgorithmReport algorithmReport = data.getAlgorithmReport();
                DebugLog.d(TAG, "onBtPbResult() getFillBrushState = " + algorithmReport.getFillBrushState());
                // Branch order matters: a refill report only stores side times, a paused
                // non-tongue session shows the score, and a stopped session opens the detail and
                // returns before any side coloring.
                if (algorithmReport.getFillBrushState() == BleData.FillBrushState.YES) {
                    saveFillBrush(algorithmReport);
                } else if (mBrushingState == BleData.BrushingState.PAUSE && data.getBrushingModel() != BleData.BrushingModel.TONGUE) {
                    DebugLog.d(TAG, "onBtPbResult() mBrushTotalTime = " + mBrushTotalTime);
                    initBrushReport(data.getBrushingScore(), realTime);
                } else if (mBrushingState == BleData.BrushingState.STOP) {
                    toReportDetail();
                    finish();
                    return;
                }
                List<BleData.FillBrushData> fillBrushDataList = algorithmReport.getFillBrushDataList();
                // Colors each valid side from its reported time using the same thresholds as the
                // live view.
                if (fillBrushDataList.size() > 0) {
                    for (BleData.FillBrushData fillBrushData : fillBrushDataList) {
                        if (BleData.BrushSide.INVALID_VALUE == fillBrushData.getSide()) {
                            continue;
                        }
                        DebugLog.d(TAG, "onBtPbResult() Side = " + fillBrushData.getSide() + ", Time = " + fillBrushData.getTime());
                        int sideState = getSideState(fillBrushData.getTime());
                        getBinding().brushLayout.coveState(fillBrushData.getSideValue(), sideState);
                    }
                }
            } else {
                DebugLog.d(TAG, "onBtPbResult() dataList is null");
            }

        }
    }

    /**
     * Copies each reported side time into mFillBrushDataMap, replacing any earlier value for that
     * side.
     */
    private void saveFillBrush(BleData.AlgorithmReport algorithmReport) {
        List<BleData.FillBrushData> fillBrushDataList = algorithmReport.getFillBrushDataList();
        for (int i = 0; i < fillBrushDataList.size(); i++) {
            BleData.FillBrushData fillBrushData = fillBrushDataList.get(i);
            mFillBrushDataMap.put(fillBrushData.getSide(), fillBrushData.getTime());
            DebugLog.d(TAG, "saveFillBrush() side = " + fillBrushData.getSide() + " time = " + fillBrushData.getTime());
        }
    }


    /**
     * Stores the type in mType, which back and toolbar handling read, then sets the title and
     * back-icon visibility for that phase.
     */
    private void showBrushTitle(int type) {
        mType = type;
        switch (type) {
            case 1:
                getBinding().toolbars.setTitle(ResourceUtils.getString(R.string.nav_title_brushing));
                getBinding().toolbars.setLeftIconVisibility(View.INVISIBLE);
                break;
            case 2:
                getBinding().toolbars.setTitle(ResourceUtils.getString(R.string.brushing_pause));
                getBinding().toolbars.setLeftIconVisibility(View.VISIBLE);
                break;
            case 4:
                getBinding().toolbars.setTitle(ResourceUtils.getString(R.string.nav_title_fill));
                getBinding().toolbars.setLeftIconVisibility(View.INVISIBLE);
                break;
            case 6:
                // A side enters mEndStateSideMap only when it reaches state 2, so fewer than 12
                // entries shows the low-refill tip. The check uses entries from earlier packets,
                // because brushing() updates the map after calling this.
                if (mEndStateSideMap.size() < 12) {
                    getBinding().tvFillText.setText(ResourceUtils.getString(R.string.brushing_report_tip_fill_low));
                } else {
                    getBinding().tvFillText.setText(ResourceUtils.getString(R.string.nav_title_fill_done));
                }
                getBinding().toolbars.setLeftIconVisibility(View.VISIBLE);
                getBinding().toolbars.setTitle(ResourceUtils.getString(R.string.nav_title_fill_done));
                break;
            default:
                break;
        }
    }

    /**
     * Applies the item to the brushing layout: the area flash first, then the detail display.
     */
    public static void layoutBrush(BrushingLayout brushingLayout, BrushingVO item) {
        brushingLayout.flashArea(item);
        brushingLayout.showNewDetail(item);
    }

    /**
     * 报警icol
     *
     * @param remindType 报警类型
     */
    private void warnImageLoader(BleData.RemindType remindType) {
        // Defaults to the pressure icon; the same icon is set on both the live and refill warning
        // images.
        int warnIcon = R.drawable.ic_brushing_pressure_warn;
        if (remindType == BleData.RemindType.OVER_PRESSURE) {
            mBrushingVO.setBrushWarn(ResourceUtils.getString(R.string.brushing_warn_pressure_new));
            warnIcon = R.drawable.ic_brushing_pressure_warn;
        } else if (remindType == BleData.RemindType.SCOPE) {
            mBrushingVO.setBrushWarn(ResourceUtils.getString(R.string.brushing_warn_scope_new));
            warnIcon = R.drawable.ic_brushing_range_warn;
        } else if (remindType == BleData.RemindType.SPEED) {
            mBrushingVO.setBrushWarn(ResourceUtils.getString(R.string.brushing_warn_speed_new));
            warnIcon = R.drawable.ic_brushing_speed_warn;
        }
        mBrushingVO.setAnimatorWarn(true);
        getBinding().imgWarnLogo.setImageResource(warnIcon);
        getBinding().imgReBrushWarnLogo.setImageResource(warnIcon);
    }

    private void brushing(BleData.AlgorithmRealTime realTime) {
        DebugLog.d(TAG, "brushing() realTime = " + GsonUtil.getGson().toJson(realTime));
        // Zero leaves the displayed time unchanged, so a packet without a duration keeps the last
        // value.
        int brushRealTime = realTime.getBrushingTimeoutDuration();
        DebugLog.d(TAG, "brushing() brushRealTime = " + brushRealTime);
        if (brushRealTime != 0) {
            mBrushingVO.setTime(brushRealTime);
        }
        BleData.BrushingModel brushingModel = realTime.getBrushingMode();
        DebugLog.d(TAG, "brushing() brushingMode = " + brushingModel);
        mBrushingState = realTime.getBrushingState();
        DebugLog.d(TAG, "brushing() mBrushingState = " + mBrushingState);
        // Motor on: any history dialog is dismissed and the stop countdown is cancelled, so
        // resuming within 20 seconds keeps the session open.
        if (BleData.SwitchState.OPEN == realTime.getMotorState()) {
            EventRouter.postDismissHistoryDialog();
            cancelDownTime();
            if (mBrushingState == BleData.BrushingState.REPAIR) {
                showBrushing();
                showBrushTitle(4);
            } else if (mBrushingState == BleData.BrushingState.REPAIR_DONE) {
                // Refill done hides the side highlight and shows the re-brushing layout with the
                // current time.
                mBrushingVO.setSide(String.valueOf(BleData.BrushSide.INVALID_VALUE.getNumber()));
                initReBrushing(mBrushingVO.getTime());
                showBrushTitle(6);
            } else {
                showBrushing();
                showBrushTitle(1);
                // Only normal brushing re-arms the watchdog, so refill phases never raise the
                // error dialog.
                mHandler.sendEmptyMessageDelayed(MSG_TIMEOUT, DELAYED_TIMEOUT);
            }
            int brushingPowerLevel = realTime.getBrushingPowerLevelValue();
            DebugLog.d(TAG, "brushing() brushingPowerLevel = " + brushingPowerLevel);
            mBrushingVO.setBrushEffortCode(String.valueOf(brushingPowerLevel));
            mBrushingVO.setBrushingMode(String.valueOf(brushingModel.getNumber()));
            // Tongue mode has no sides: the total drops to 20 seconds and the side highlight is
            // cleared instead of colored.
            if (BleData.BrushingModel.TONGUE == brushingModel) {
                mBrushTotalTime = BRUSH_TIME_TONGUE;
                showBrushing();
                mBrushingVO.setTongue(true);
                mBrushingVO.setSide(String.valueOf(BleData.BrushSide.INVALID_VALUE.getNumber()));
            } else {
                mBrushTotalTime = MainSpUtil.getBrushTime();
                mBrushingVO.setTongue(false);
                int sideTime = realTime.getBrushingSideDowntime();
                DebugLog.d(TAG, "brushing() sideTime = " + sideTime);
                int state;
                // During refill the time already stored for this side is added to the side
                // downtime. For example, with 120 seconds total, 6000 stored plus 4500 live gives
                // 10500, which reaches the 10000 threshold and yields state 2.
                if (realTime.getBrushingState() == BleData.BrushingState.REPAIR || realTime.getBrushingState() == BleData.BrushingState.REPAIR_DONE) {
                    Integer usedTime = mFillBrushDataMap.get(realTime.getBrushingSide());
                    if (null == usedTime) {
                        usedTime = 0;
                    }
                    DebugLog.d(TAG, "brushing() usedTime = " + usedTime);
                    state = getSideState(sideTime + usedTime);
                } else {
                    state = getSideState(sideTime);
                    DebugLog.d(TAG, "brushing() state = " + state + ", Side = " + realTime.getBrushingSide());
                }

                if (state == 2) {
                    mEndStateSideMap.put(realTime.getBrushingSideValue(), state);
                }
                getBinding().brushLayout.coveState(realTime.getBrushingSideValue(), state);
            }
            int areaTime = realTime.getBrushingAreaDowntime();
            DebugLog.d(TAG, "brushing() areaTime = " + areaTime);
            mBrushingVO.setAreaTime(areaTime);
        } else {
            BleData.BrushingState brushingState = realTime.getBrushingState();
            // Motor off, not refilling, and under 30 seconds: a tongue session just closes, and a
            // short non-tongue pause requests no report. All other stops request the full report,
            // which decides whether to show a score or close.
            if (mBrushingState != BleData.BrushingState.REPAIR &&
                    mBrushingState != BleData.BrushingState.REPAIR_DONE &&
                    brushRealTime < 30 && (brushingState != BleData.BrushingState.STOP || BleData.BrushingModel.TONGUE == brushingModel)) {
                if (BleData.BrushingModel.TONGUE == brushingModel) {
                    finish();
                    return;
                }
            } else {
                DebugLog.d(TAG, "brushing() get report 0xff, brushRealTime = " + brushRealTime);
                BleCommandUtil.getReport(0xff);
            }
            mHandler.removeMessages(MSG_TIMEOUT);
            DebugLog.d(TAG, "brushing() brushingState = " + brushingState + ", brushTime = " + brushRealTime);
            // Any state except STOP shows the paused report layout and starts the 20-second
            // countdown. A STOP is left to the requested report.
            if (realTime.getBrushingState() != BleData.BrushingState.STOP) {
                showReBrushReport();
                getBinding().tvReBrushTip.setVisibility(View.VISIBLE);
                startFinishTime(brushRealTime);
                showBrushTitle(2);
            }
        }
    }

    /**
     * Called whenever the motor turns on and in onDestroy; it clears both the countdown and the
     * short-session stop dialog.
     */
    private void cancelDownTime() {
        DebugLog.d(TAG, "cancelDownTime()");
        if (null != mFinishTimer) {
            mFinishTimer.cancel();
            mFinishTimer = null;
        }
        if (null != mTipBrushStopDialog) {
            mTipBrushStopDialog.dismiss();
            mTipBrushStopDialog = null;
        }
    }

    /**
     * Splits each of six sides into thresholds in milliseconds. With 120 seconds total, the
     * half-side time is 120000/6/2 = 10000 and the start mark is 5000. A used time of 10000 or
     * more returns 2, 5000 to 9999 returns 1, and less returns 0. Integer division truncates, so
     * tongue mode gives 1666 and 833.
     */
    private int getSideState(int usedTime) {
        int halfSideTiem = mBrushTotalTime * 1000 / 6 / 2;
        int unStartTime = halfSideTiem / 2;
        if (usedTime >= halfSideTiem) {
            return 2;
        }
        if (usedTime >= unStartTime) {
            return 1;
        }
        return 0;
    }

    private void startFinishTime(int brushTime) {
        // The timer is built only once and reused later. The stop dialog is added only when
        // building it for a session under 30 seconds, and onTick updates that dialog only in that
        // case.
        if (null == mFinishTimer) {
            if (brushTime < 30) {
                if (null == mTipBrushStopDialog) {
                    mTipBrushStopDialog = TipBrushStopDialog.newInstance();
                }
                getSupportFragmentManager().beginTransaction()
                        .add(mTipBrushStopDialog, "TipBrushStopDialog")
                        .commitAllowingStateLoss();
            }
            mFinishTimer = new CountDownTimer(FINISH_TIME, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    // Each tick shows the remaining whole seconds in the pause tip.
                    getBinding().tvReBrushTip.setText(String.format(ResourceUtils.getString(R.string.brushing_report_pause_tip), millisUntilFinished / 1000));
                    if (brushTime < 30) {
                        mTipBrushStopDialog.setTime((int) (millisUntilFinished / 1000));
                    }
                }

                @Override
                public void onFinish() {
                    DebugLog.d(TAG, "startFinishTime() onFinish() ");
                    toReportDetail();
                    finish();
                }
            };
        }
        mFinishTimer.start();
    }

    /**
     * Opens the detail only when a report of at least 30 seconds was stored; otherwise callers
     * just finish.
     */
    private void toReportDetail() {
        if (null != mReportData) {
            IntentRouter.toReportDetail(this, getViewModel().castDataToUI(mReportData));
        }
    }

    /**
     * 初始化report
     */
    private void initBrushReport(int score, int realTime) {
        DebugLog.d(TAG, "initBrushReport() score = " + score + ", realTime = " + realTime);
        showReBrushReport();
        getBinding().tvReBrushScore.setText(String.valueOf(score));
        getBinding().brushLayout.hideGuidSide();
        // The real time is formatted by CalendarUtils before display.
        String f2TimeFormat = CalendarUtils.getF2TimeFormat(realTime);
        getBinding().tvReBrushTime.setText(f2TimeFormat);
    }


    private void initReBrushing(String time) {
        showReBrushing();
        getBinding().tvReBrushingTime.setText(time);
    }

    /**
     * The three show methods each make one of the time, re-brushing and report containers visible
     * and hide the other two.
     */
    private void showReBrushing() {
        getBinding().llTimeContent.setVisibility(View.GONE);
        getBinding().llReBrushReport.setVisibility(View.GONE);
        getBinding().llReBrushing.setVisibility(View.VISIBLE);
    }

    private void showReBrushReport() {
        getBinding().llTimeContent.setVisibility(View.GONE);
        getBinding().llReBrushing.setVisibility(View.GONE);
        getBinding().llReBrushReport.setVisibility(View.VISIBLE);
    }

    private void showBrushing() {
        getBinding().llReBrushReport.setVisibility(View.GONE);
        getBinding().llReBrushing.setVisibility(View.GONE);
        getBinding().llTimeContent.setVisibility(View.VISIBLE);
    }
}
