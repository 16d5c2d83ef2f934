/*
 * Runs the live brushing screen, driven by toothbrush status notifications delivered through the
 * Bluetooth callback. Each notification updates the bound BrushingVO, restarts a 5-second no-data
 * watchdog on mHandler, and redraws which of four mouth quadrants and which tooth side to brush,
 * based on the elapsed seconds the device reports. A notification whose motor flag is not 0 ends
 * the session: it either finishes at once or shows a 20-second stop dialog first, if little time
 * was recorded. Tongue mode (brushing mode "7") runs a local 20-second countdown instead.
 * Screen-off, disconnect, the watchdog dialog and the stop countdown all lead to finish(), and
 * onDestroy releases every timer, receiver and callback.
 */
package com.galvirex.health.main.view;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;

import com.blankj.utilcode.util.ToastUtils;
import com.galvirex.health.base.bean.DeviceInfo;
import com.galvirex.health.base.bean.network.BrushingVO;
import com.galvirex.health.base.util.CalendarUtils;
import com.galvirex.health.base.util.Constants;
import com.galvirex.health.base.util.DebugLog;
import com.galvirex.health.base.util.GsonUtil;
import com.galvirex.health.base.util.ResourceUtils;
import com.galvirex.health.base.vm.BaseViewModel;
import com.galvirex.health.main.R;
import com.galvirex.health.main.databinding.ActivityBrushingBinding;
import com.galvirex.health.main.model.data.MainSpUtil;
import com.galvirex.health.main.util.BrushUtils;
import com.galvirex.health.main.util.CalculateUtil;
import com.galvirex.health.main.view.base.CommonBaseActivity;
import com.galvirex.health.main.view.dialog.CommonDialogFragment;
import com.galvirex.health.main.view.dialog.TipBrushStopDialog;
import com.galvirex.health.router.common.IBtResultCallback;
import com.galvirex.health.router.model.BluetoothHelper;

public class BrushingActivity extends CommonBaseActivity<BaseViewModel, ActivityBrushingBinding> implements IBtResultCallback, Handler.Callback {

    private static final String TAG = "BrushingActivity";
    private CountDownTimer mTimer = null;
    /**
     * Quadrant codes in brushing order, indexed by the area number that followDevice computes, so
     * that index must stay within 0..3; changeBrushArea and showDetail only recognise these codes.
     */
    private final int[] mAreas = {0, 2, 3, 5};
    private BrushingVO mBrushingVO;
    /**
     * Total session length in seconds, which sets each quadrant's share in followDevice; the 120
     * default is replaced in initData by the stored value.
     */
    private int mBrushTime = 120;
    private static final int BRUSH_TIME_TONGUE = 20;
    /**
     * 结束刷牙停顿计时器
     */
    private final static int FINISH_TIME = 20 * 1000;
    /**
     * Non-null only while the stop countdown runs, which lets startFinishTime ignore repeated
     * motor-off notifications.
     */
    private CountDownTimer mFinishTimer;
    private TipBrushStopDialog mTipBrushStopDialog;

    @Override
    public int getLayoutId() {
        return R.layout.activity_brushing;
    }

    @Override
    public void initView() {
        // The view object starts with only the day filled in; mode, times and area arrive with the
        // first device notification.
        String day = CalendarUtils.getCurrentTimeZH();
        mBrushingVO = BrushingVO.builder().day(day).build();
        getBinding().setItem(mBrushingVO);
    }

    @Override
    public void initData() {
        // Registered before the first request so that a TOOTHBRUSH_STATE_RESULT reply to
        // getToothbrushState below cannot be missed.
        BluetoothHelper.getInstance().registerCallback(this);
        mBrushTime = MainSpUtil.getBrushTime();
        // A stored value of 0 or less asks the device for its state, and the
        // TOOTHBRUSH_STATE_RESULT branch of onBtResult then sets mBrushTime from the total time
        // reported.
        if (mBrushTime <= 0) {
            BluetoothHelper.getInstance().getToothbrushState();
            DebugLog.d(TAG, "initData() mBrushTime error");
        }
        DebugLog.d(TAG, "initData() mBrushTime = " + mBrushTime);
        // Turning the screen off ends the session through mReceiver.
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(Intent.ACTION_SCREEN_OFF);
        registerReceiver(mReceiver, intentFilter);
        // Arms the watchdog: if no ORDER_NORMAL_NOTIFY_RESULT removes MSG_TIMEOUT within 5 s,
        // handleMessage shows the exception dialog.
        mHandler = new Handler(Looper.myLooper(), this);
        mHandler.sendEmptyMessageDelayed(MSG_TIMEOUT, DELAYED_TIMEOUT);
    }



    @Override
    protected void onResume() {
        super.onResume();
        // The screen is kept on only while the activity is in the foreground; onPause clears the
        // flag again.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    @Override
    protected void onPause() {
        super.onPause();
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Both timers are cancelled here because their callbacks touch mBrushingVO, the dialog and
        // finish() after the activity is gone.
        if (mTimer != null) {
            mTimer.cancel();
            mTimer = null;
        }
        if (mFinishTimer != null) {
            mFinishTimer.cancel();
            mFinishTimer = null;
        }
        if (mTipBrushStopDialog != null) {
            mTipBrushStopDialog.dismiss();
            mTipBrushStopDialog = null;
        }
        if (mReceiver != null) {
            unregisterReceiver(mReceiver);
            mReceiver = null;
        }
        // The Bluetooth callback is dropped before mHandler is nulled, because onBtResult
        // dereferences mHandler without a null check.
        BluetoothHelper.getInstance().unregisterCallback(this);
        if (mHandler != null) {
            mHandler.removeCallbacksAndMessages(null);
            mHandler = null;
        }
    }

    /**
     * 重写返回键，禁止在刷牙界面退出
     */
    @Override
    public void onBackPressed() {
        // super is never called, so Back only shows a toast; the screen closes only through the
        // finish() paths.
        ToastUtils.showLong(R.string.brushing_exit);
    }

    /**
     * 蓝牙连接实时数据
     */
    @Override
    public void onBtResult(int funcType, Object object) {
        switch (funcType) {
            // A lost connection closes the screen without any dialog.
            case Constants.BlueView.DISCONNECT_BLE_RESULT:
                DebugLog.d(TAG, "onBtResult() DISCONNECT_BLE_RESULT = " + funcType);
                finish();
                break;
            case Constants.BlueView.ORDER_NORMAL_NOTIFY_RESULT:
                DebugLog.d(TAG, "onBtResult() ORDER_NORMAL_NOTIFY_RESULT = " + funcType);
                // Any status notification means the device is alive, so a pending stop countdown,
                // its dialog and the watchdog are all cleared first.
                if (mFinishTimer != null) {
                    mFinishTimer.cancel();
                    mFinishTimer = null;
                }

                if (mTipBrushStopDialog != null) {
                    mTipBrushStopDialog.dismiss();
                    mTipBrushStopDialog = null;
                }
                if (mHandler.hasMessages(MSG_TIMEOUT)) {
                    mHandler.removeMessages(MSG_TIMEOUT);
                }
                if (object instanceof DeviceInfo) {
                    DeviceInfo deviceInfo = (DeviceInfo) object;
                    DebugLog.d(TAG, "onBtResult() real device info =" + GsonUtil.getGson().toJson(deviceInfo));
                    // A motor flag of 0 continues the session and re-arms the watchdog. Any other
                    // value leaves the watchdog off, which is also the case for a payload that is
                    // not a DeviceInfo.
                    if (deviceInfo.getMotorStart() == 0) {
                        if (!mBrushingVO.isTongue()) {
                            mBrushingVO.setTime(deviceInfo.getBrushTime());
                        }
                        mBrushingVO.setBrushEffortCode(deviceInfo.getBrushEfforts());
                        // Updates the tongue flag and target time first, so that followDevice
                        // splits the new mBrushTime into quadrants.
                        oldDownTime(deviceInfo);
                        //重新发送消息
                        mHandler.sendEmptyMessageDelayed(MSG_TIMEOUT, DELAYED_TIMEOUT);
                    } else {
                        // A stopped motor ends the local countdown in every case.
                        if (mTimer != null) {
                            mTimer.cancel();
                            mTimer = null;
                        }
                        // In normal mode, a session below 30 s on the view object's brush time
                        // gets the 20-second stop countdown and dialog, letting the user restart
                        // the motor. Tongue mode, or 30 s and above, closes at once.
                        if (!mBrushingVO.isTongue() && mBrushingVO.getBrushTime() < 30) {
                            DebugLog.d(TAG, "onBtResult() MotorStart OFF BrushTime = " + deviceInfo.getBrushTime());
                            startFinishTime();
                        } else {
                            finish();
                        }
                    }
                }
                break;
            // Replaces the session length with the device's total; this also stops any running
            // tongue countdown.
            case Constants.BlueView.TOOTHBRUSH_STATE_RESULT:
                DebugLog.d(TAG, "onBtResult() TOOTHBRUSH_STATE_RESULT = " + funcType);
                if (object instanceof DeviceInfo) {
                    if (mTimer != null) {
                        mTimer.cancel();
                        mTimer = null;
                    }
                    DeviceInfo deviceInfo = (DeviceInfo) object;
                    DebugLog.d(TAG, "onBtResult() item = " + GsonUtil.getGson().toJson(deviceInfo));
                    mBrushTime = deviceInfo.getBrushTotalTime();
                    DebugLog.d(TAG, "onBtResult() mBrushTime = " + mBrushTime);
                }
            default:
                break;
        }
    }

    /**
     * 点击模式后，刷牙时间
     */
    private void oldDownTime(final DeviceInfo deviceInfo) {
        // The device reports the mode as a string, and its display name is compared with the mode
        // stored on the view object to detect a change.
        String modeName = ResourceUtils.getModelName(deviceInfo.getBrushingMode());
        DebugLog.d(TAG, "oldDownTime() modeName = " + modeName + ", getBrushingMode =" + mBrushingVO.getBrushingMode());
        // Only on a change is the target time reset: mode "7" uses the fixed 20 s tongue time and
        // starts the local countdown, while any other mode reloads the stored brush time.
        if (!modeName.equals(mBrushingVO.getBrushingMode())) {
            // 模式7为舌苔清洁
            if (deviceInfo.getBrushingMode().equals(String.valueOf(7))) {
                mBrushingVO.setTongue(true);
                mBrushTime = BRUSH_TIME_TONGUE;
            } else {
                mBrushTime = MainSpUtil.getBrushTime();
                mBrushingVO.setTongue(false);
            }
            mBrushingVO.setBrushingMode(deviceInfo.getBrushingMode());
            DebugLog.d(TAG, "oldDownTime() mBrushingVO.isTongue() =" + mBrushingVO.isTongue());
            if (mBrushingVO.isTongue()) {
                startDownTime();
            }
        }
        // The quadrant display is refreshed on every notification, whether or not the mode
        // changed.
        followDevice(deviceInfo);
    }


    /**
     * 跟随刷牙过程 显示相应的牙区
     */
    private void followDevice(DeviceInfo deviceInfo) {
        // brushMs is elapsed seconds from the device, not milliseconds; the quadrant index, the
        // side and the countdown are all derived from it and mBrushTime.
        DebugLog.d(TAG, "followDevice() start  ");
        int brushMs = deviceInfo.getBrushTime();//设备返回的秒数
        DebugLog.d(TAG, "followDevice() brushMs = " + brushMs);
        int allTime = mBrushTime;
        // Each of the four areas gets a quarter of mBrushTime, and each of its three sides gets a
        // third of that. With 120 s, areaTime is 30 and coverTime is 10, so at brushMs 47 the area
        // countdown is 30 - 47 % 30 = 13. Below 4, areaTime is zero and the area display is
        // skipped. Tongue mode's 20 s gives areaTime 5 and coverTime
        // 1.
        int areaTime = allTime / 4;
        if (areaTime <= 0) {
            return;
        }
        int coverTime = areaTime / 3;
        //每个牙面时间

        int areaDownTime = areaTime - brushMs % areaTime;
        DebugLog.d(TAG, "followDevice() areaTime " + areaTime + ", coverTime = " + coverTime
                + ", areaDownTime = " + areaDownTime);
        // The quotient picks the quadrant slot in mAreas; with 120 s and brushMs 47, a plain
        // quotient would be 1, giving area code 2.
        int areaIndex = CalculateUtil.division(brushMs, areaTime);
        int areaType = mAreas[areaIndex];
        //获取牙面 0,3,6 转换0,1,2
        int coverIndex = CalculateUtil.divisionCover(CalculateUtil.remainder(brushMs, areaTime), coverTime);
        //获取覆盖面
        String side = String.valueOf(coverIndex + 1);
        DebugLog.d(TAG, "followDevice() areaIndex " + areaIndex + ", coverIndex = " + coverIndex);
        // Tongue mode blanks the area and side, so showDetail hides its image, and draws all four
        // quadrants as plain background.
        if (mBrushingVO.isTongue()) {
            mBrushingVO.setArea("");
            mBrushingVO.setSide("");
            showBrushBg();
        } else {
            mBrushingVO.setAreaDownTime(areaDownTime);
            mBrushingVO.setArea(String.valueOf(areaType));
            mBrushingVO.setSide(side);
            // A brush tip of "6" is passed to BrushUtils as false; every other value is passed as
            // true.
            final boolean hasCompany = !"6".equals(deviceInfo.getBrushTip());
            //除了第六个都是显示
            mBrushingVO.setBrushTip(BrushUtils.getBrushTip(hasCompany, side, areaType));
            // The quadrant images are redrawn for the current area code.
            changeBrushArea(areaType);
        }
    }

    /**
     * Watchdog message id and delay; each valid notification removes the message and posts it
     * again, so it fires only after 5 s without data.
     */
    private static final int MSG_TIMEOUT = 1;
    private static final int DELAYED_TIMEOUT = 5 * 1000;
    private Handler mHandler;

    @Override
    public boolean handleMessage(Message msg) {
        // The dialog cannot be dismissed by touching outside it, so confirming, which calls
        // finish, is the only way out.
        if (msg.what == MSG_TIMEOUT) {
            DebugLog.d(TAG, "handleMessage() MSG_TIMEOUT");
            CommonDialogFragment commonDialogFragment = CommonDialogFragment.newInstance()
                    .setCallBack(this::finish)
                    .setTouchCancelable(false)
                    .setTipContent(ResourceUtils.getString(R.string.exception_dialog_content))
                    .setConfirm(ResourceUtils.getString(R.string.common_confirm));
            // commitAllowingStateLoss lets the dialog be added even if the message arrives after
            // the activity state was saved.
            getSupportFragmentManager().beginTransaction()
                    .add(commonDialogFragment, "commonDialogFragment")
                    .commitAllowingStateLoss();
        }
        // Returning false means the message is also passed on to the Handler's own handleMessage.
        return false;
    }

    /**
     * 退出刷牙页面
     */
    private void startFinishTime() {
        DebugLog.d(TAG, "startFinishTime() enter");
        // Repeated motor-off notifications while the countdown runs do nothing. The dialog
        // instance is created once and reused until onDestroy or the next notification clears it.
        if (null == mFinishTimer) {
            if (mTipBrushStopDialog == null) {
                mTipBrushStopDialog = TipBrushStopDialog.newInstance();
            }
            getSupportFragmentManager().beginTransaction()
                    .add(mTipBrushStopDialog, "TipBrushStopDialog").
                    commitAllowingStateLoss();
            // Ticks once per second for 20 s; onFinish closes the screen unless a new notification
            // cancels the timer first.
            mFinishTimer = new CountDownTimer(FINISH_TIME, 1000L) {
                @Override
                public void onTick(final long millisUntilFinished) {
                    // Whole seconds remaining, truncated: 19,500 ms shows as 19.
                    final long s = millisUntilFinished / 1000;
                    DebugLog.d(TAG, "startFinishTime() onTick: " + s);
                    mTipBrushStopDialog.setTime((int) s);
                }

                @Override
                public void onFinish() {
                    DebugLog.d(TAG, "startFinishTime() onFinish");
                    finish();
                }
            }.start();
        }
    }

    /**
     * 刷牙计时器
     */
    private void startDownTime() {
        // Any earlier countdown is cancelled, so at most one runs; a repeated mode change restarts
        // it from the full mBrushTime.
        if (mTimer != null) {
            mTimer.cancel();
            mTimer = null;
        }
        // mBrushTime is in seconds, so tongue mode's 20 becomes a 20,000 ms countdown.
        mTimer = new CountDownTimer((long) mBrushTime * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Only tongue mode uses this tick; in normal mode the area countdown comes from
                // the device's elapsed time in followDevice.
                if (mBrushingVO.isTongue()) {
                    mBrushingVO.setArea("");
                    int brushMs = (int) (millisUntilFinished / 1000);
                    brushMs = Math.max(brushMs, 0);
                    DebugLog.d(TAG, "isTongue() brushMs = " + brushMs);
                    mBrushingVO.setAreaDownTime(brushMs);
                }
            }

            @Override
            public void onFinish() {
                DebugLog.d(TAG, "onFinish() enter");
            }
        }.start();
    }

    /**
     * 根据牙齿模块改变展示
     *
     * @param areaType 不同的牙齿区域
     */
    private void changeBrushArea(final int areaType) {
        // Each area code draws one source image four times: as-is at left-bottom, mirrored
        // horizontally at right-bottom, flipped both ways at right-top and flipped vertically at
        // left-top. Codes 0, 2, 3 and 5 move the "brushing" image through those four places in
        // that order, marking earlier ones as brushed. Any other code leaves the images unchanged.
        if (areaType == 0) {
            getBinding().imgLeftBottom.setImageResource(R.mipmap.ic_f1_brushing);
            Bitmap leftBitmap = BitmapFactory.decodeResource(this.getResources(), R.mipmap.ic_f1_brush_bg);
            getBinding().imgRightBottom.setImageBitmap(
                    getMatrixBitmap(leftBitmap, -1.0f, 1.0f));
            getBinding().imgRightTop.setImageBitmap(
                    getMatrixBitmap(leftBitmap, -1.0f, -1.0f));
            getBinding().imgLeftTop.setImageBitmap(getMatrixBitmap(leftBitmap, 1.0f, -1.0f));
        } else if (areaType == 2) {
            // Area 2: left-bottom is done, right-bottom is active, and both top quadrants show the
            // plain background.
            getBinding().imgLeftBottom.setImageResource(R.mipmap.ic_f1_brushed);
            Bitmap leftBitmap = BitmapFactory.decodeResource(this.getResources(), R.mipmap.ic_f1_brushing);
            getBinding().imgRightBottom.setImageBitmap(
                    getMatrixBitmap(leftBitmap, -1.0f, 1.0f));
            Bitmap rightTopBitmap = BitmapFactory.decodeResource(this.getResources(), R.mipmap.ic_f1_brush_bg);

            getBinding().imgRightTop.setImageBitmap(
                    getMatrixBitmap(rightTopBitmap, -1.0f, -1.0f));
            getBinding().imgLeftTop.setImageBitmap(
                    getMatrixBitmap(rightTopBitmap, 1.0f, -1.0f));
        } else if (areaType == 3) {
            // Area 3: both bottom quadrants are done, right-top is active, and left-top shows the
            // background.
            getBinding().imgLeftBottom.setImageResource(R.mipmap.ic_f1_brushed);
            Bitmap leftBottomBitmap = BitmapFactory.decodeResource(this.getResources(), R.mipmap.ic_f1_brushed);
            getBinding().imgRightBottom.setImageBitmap(
                    getMatrixBitmap(leftBottomBitmap, -1.0f, 1.0f));
            Bitmap rightTopBitmap = BitmapFactory.decodeResource(this.getResources(), R.mipmap.ic_f1_brushing);
            getBinding().imgRightTop.setImageBitmap(
                    getMatrixBitmap(rightTopBitmap, -1.0f, -1.0f));
            Bitmap rightBottomBitmap = BitmapFactory.decodeResource(this.getResources(), R.mipmap.ic_f1_brush_bg);
            getBinding().imgLeftTop.setImageBitmap(
                    getMatrixBitmap(rightBottomBitmap, 1.0f, -1.0f));
        } else if (areaType == 5) {
            // Area 5: three quadrants are done and left-top, the last in the order, is active.
            getBinding().imgLeftBottom.setImageResource(R.mipmap.ic_f1_brushed);
            Bitmap leftBitmap = BitmapFactory.decodeResource(this.getResources(), R.mipmap.ic_f1_brushed);
            getBinding().imgRightBottom.setImageBitmap(
                    getMatrixBitmap(leftBitmap, -1.0f, 1.0f));
            getBinding().imgRightTop.setImageBitmap(
                    getMatrixBitmap(leftBitmap, -1.0f, -1.0f));
            Bitmap leftTopBitmap = BitmapFactory.decodeResource(this.getResources(), R.mipmap.ic_f1_brushing);

            getBinding().imgLeftTop.setImageBitmap(
                    getMatrixBitmap(leftTopBitmap, 1.0f, -1.0f));
        }
    }

    /**
     * 牙齿内面，外面，咬合面背景
     */
    private void showBrushBg() {
        // Tongue mode uses the same four-way mirroring with the background image in every
        // quadrant.
        getBinding().imgLeftBottom.setImageResource(R.mipmap.ic_f1_brush_bg);
        Bitmap leftBitmap = BitmapFactory.decodeResource(this.getResources(), R.mipmap.ic_f1_brush_bg);
        getBinding().imgRightBottom.setImageBitmap(getMatrixBitmap(leftBitmap, -1.0f, 1.0f));
        getBinding().imgRightTop.setImageBitmap(getMatrixBitmap(leftBitmap, -1.0f, -1.0f));
        getBinding().imgLeftTop.setImageBitmap(getMatrixBitmap(leftBitmap, 1.0f, -1.0f));
    }

    /**
     * 通过矩阵实现上下，左右翻转
     */
    private Bitmap getMatrixBitmap(final Bitmap bmp, final float x, final float y) {
        // Returns a new bitmap of the same size and config, leaving the source unchanged.
        Bitmap newBmp = Bitmap.createBitmap(bmp.getWidth(), bmp.getHeight(), bmp.getConfig());
        Matrix matrix = new Matrix();
        // A scale of -1 mirrors about the origin, moving every pixel to negative coordinates; the
        // translate shifts it back. With width 100, pixel x 10 maps to -10 and then to 90. Only
        // exactly -1 triggers the shift.
        matrix.setScale(x, y);
        //平移  位图经过一些变换之后它的位置可能不是在我们想要的位置，因此需要通过平移操作将图像的位置
        // 还原回来，否则显示的时候要么看不见要么显示不全
        matrix.postTranslate(x == -1 ? bmp.getWidth() : 0f,
                y == -1 ? bmp.getHeight() : 0f);
        // The canvas draws straight into newBmp, so the transformed image is the returned result.
        Canvas cv = new Canvas(newBmp);
        cv.drawBitmap(bmp, matrix, null);
        return newBmp;
    }

    /**
     * 展示细节，内外
     */
    public static void showDetail(ImageView imageView, String area, String brushTip) {
        DebugLog.d(TAG, "showDetail() area = " + area + ", brushTip =" + brushTip);
        // An empty area, as set in tongue mode, hides the detail image.
        if (!TextUtils.isEmpty(area)) {
            imageView.setVisibility(View.VISIBLE);
            // Scale is reset first because the same view is reused and may still be flipped from
            // an earlier area.
            imageView.setScaleY(1.0f);
            imageView.setScaleX(1.0f);
            // Tip "1" shows the outer-side image and tip "3" the inner-side image; any other tip
            // hides it. Area "0" flips vertically, "2" both ways and "3" horizontally, while "5"
            // keeps the original orientation.
            if ("1".equals(brushTip)) {
                imageView.setImageResource(R.mipmap.ic_brushing_out);
                if ("0".equals(area)) {
                    imageView.setScaleY(-1.0f);
                } else if ("2".equals(area)) {
                    imageView.setScaleX(-1.0f);
                    imageView.setScaleY(-1.0f);
                } else if ("3".equals(area)) {
                    imageView.setScaleX(-1.0f);
                }
            } else if ("3".equals(brushTip)) {
                imageView.setImageResource(R.mipmap.ic_brushing_in);
                if ("0".equals(area)) {
                    imageView.setScaleY(-1.0f);
                } else if ("2".equals(area)) {
                    imageView.setScaleX(-1.0f);
                    imageView.setScaleY(-1.0f);
                } else if ("3".equals(area)) {
                    imageView.setScaleX(-1.0f);
                }
            } else {
                imageView.setVisibility(View.GONE);
            }
        } else {
            imageView.setVisibility(View.GONE);
        }
    }

    /**
     * Registered in initData for screen-off only, so every broadcast it receives ends the session.
     */
    private BroadcastReceiver mReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // The stored brushing flag is cleared before closing, so the saved state does not show
            // a session still running.
            MainSpUtil.saveBrushing(false);
            BrushingActivity.this.finish();
        }
    };
}
