/*
 * Shows a live brushing session driven by device events arriving on EventBus. initData reads the
 * saved total duration, direction and starting position, and getArea turns the last two into the
 * order of four areas. A code-13 event whose motor-start value is "0" updates time and effort, and
 * on a mode change it starts or restarts a one-second CountDownTimer. Each tick works out the
 * current quarter and the third within it and writes area, cover and tip into the bound
 * BrushingVO. Any other motor-start value, or a code-28 event, finishes the screen.
 */
package com.galvirex.health.view;

import android.os.CountDownTimer;
import android.text.TextUtils;

import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.galvirex.health.R;
import com.galvirex.health.app.AppSpUtil;
import com.galvirex.health.base.bean.DeviceInfo;
import com.galvirex.health.base.bean.Event;
import com.galvirex.health.base.util.CalendarUtils;
import com.galvirex.health.base.util.DebugLog;
import com.galvirex.health.base.util.ResourceUtils;
import com.galvirex.health.base.view.BaseMvvmActivity;
import com.galvirex.health.base.vm.BaseViewModel;
import com.galvirex.health.databinding.ActivityBrushingBinding;
import com.galvirex.health.network.bean.BrushingVO;
import com.galvirex.health.utils.BrushUtils;
import com.galvirex.health.utils.CalculateUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class BrushingActivity extends BaseMvvmActivity<BaseViewModel, ActivityBrushingBinding> {

	/**
	 * Four area ids in brushing order, one per quarter of mBrushTime. The array is left null when
	 * the saved position is not 0, 2, 3 or 5.
	 */
	private int[] mAreas;
	private BrushingVO mBrushingVO;
	private CountDownTimer mTimer = null;
	private int mBrushTime;         //刷牙总时长
	private int mBrushClockwise;    //刷牙顺逆时针
	private DeviceInfo mEventBleInfoVO;

	@Override
	public void initView() {
		String dateZH = CalendarUtils.getCurrentTimeZH();
		mBrushingVO = BrushingVO.builder().day(dateZH).area("").build();
		getBinding().setItem(mBrushingVO);
		EventBus.getDefault().register(this);
	}

	@Override
	public void initData() {
		String brushTime = AppSpUtil.getBrushTime();
		if (!TextUtils.isEmpty(brushTime)) {
			mBrushTime = Integer.parseInt(brushTime);
			DebugLog.d(TAG, "initData() mBrushTime success");
		} else {
			// A default of 240 s gives 60 s per area and 20 s per cover.
			mBrushTime = 240;
			DebugLog.d(TAG, "initData() mBrushTime error");
		}
		String brushClockwise = AppSpUtil.getBrushClockwise();
		if (!TextUtils.isEmpty(brushClockwise)) {
			mBrushClockwise = Integer.parseInt(brushClockwise);
		} else {
			// Any non-zero value selects the second rotation in getArea.
			mBrushClockwise = 1;
		}
		String brushPosition = AppSpUtil.getBrushPosition();
		getArea(!TextUtils.isEmpty(brushPosition) ? Integer.parseInt(brushPosition) : 0);
	}

	@Override
	public boolean isFullScreen() {
		return true;
	}

	@Override
	public int getLayoutId() {
		return R.layout.activity_brushing;
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		AppSpUtil.saveBrushing(false);
		EventBus.getDefault().unregister(this);
		if (mTimer != null) {
			mTimer.cancel();
			mTimer = null;
		}
	}

	@Override
	public void onBackPressedSupport() {
		// Does not call super, so back only shows a toast and the screen closes through the event
		// handlers.
		ToastUtils.showLong("若退出,请关闭牙刷");
	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onEvent(Event<Object> event) {
		int receiveEnum = event.getCode();
		switch (receiveEnum) {
		case 13:
			mEventBleInfoVO = (DeviceInfo) event.getData();
			DebugLog.d(TAG, "onEvent() eventBleInfoVO = " + new Gson().toJson(mEventBleInfoVO));
			if ("0".equals(mEventBleInfoVO.getMotorStart())) {
				mBrushingVO.setTime(mEventBleInfoVO.getBrushTime());
				mBrushingVO.setBrushEffortCode(mEventBleInfoVO.getBrushEfforts());
				DebugLog.d(TAG,
						mBrushingVO.getBrushingMode() + "==" + ResourceUtils.getModeName(mEventBleInfoVO.getBrushingMode()));
				// The timer is touched only when the mode name differs from what mBrushingVO
				// holds. Repeated events with the same mode only refresh time and effort.
				if (!ResourceUtils.getModeName(mEventBleInfoVO.getBrushingMode()).equals(mBrushingVO.getBrushingMode())) {
					mBrushingVO.setBrushingMode(mEventBleInfoVO.getBrushingMode());
					if (mTimer == null) {
						mTimer = new CountDownTimer(1000L * mBrushTime, 1000L) {
							@Override
							public void onTick(long millisUntilFinished) {
								// Elapsed whole seconds: with mBrushTime 240 and 175000 ms left,
								// (240000 - 175000) / 1000 = 65.
								int brushMs = (int) ((mBrushTime * 1000 - millisUntilFinished) / 1000);
								DebugLog.d(TAG, "onTick() brushMs = " + brushMs);
								// For 240 s, totalTime is 60 s per area and coverTime is 20 s per
								// cover. The result of CalculateUtil.division indexes mAreas, so
								// it must stay within 0 to 3.
								int totalTime = mBrushTime / 4;
								int coverTime = totalTime / 3;
								int division = CalculateUtil.division(brushMs, totalTime);
								int area = mAreas[division];
								String cover = String.valueOf(CalculateUtil.division(CalculateUtil.remainder(brushMs, totalTime),
										coverTime) + 1);
								mBrushingVO.setArea(area + "");
								mBrushingVO.setCover(cover);
								mBrushingVO.setBrushTip(
										BrushUtils.getBrushTip(!"6".equals(mEventBleInfoVO.getBrushTip()), cover, area + ""));
							}

							@Override
							public void onFinish() {

							}
						};
					} else {
						// An existing timer is cancelled and started again from the full duration,
						// so a mode change resets elapsed time.
						mTimer.cancel();
					}
					mTimer.start();
				}
			} else {
				// The timer is stopped and dropped before finish, so no tick runs against a
				// closing screen.
				if (mTimer != null) {
					mTimer.cancel();
					mTimer = null;
				}
				finish();
			}
			break;
		case 28:
			finish();
			break;
		default:
			break;
		}
	}

	/**
	 * Rotates the areas 0, 2, 3 and 5 to begin at position. Clockwise value 0 walks 0, 5, 3, 2,
	 * and any other value walks 0, 2, 3, 5. Any other position leaves mAreas unchanged.
	 */
	private void getArea(int position) {
		if (mBrushClockwise == 0) {
			switch (position) {
			case 0:
				mAreas = new int[] { 0, 5, 3, 2 };
				break;
			case 2:
				mAreas = new int[] { 2, 0, 5, 3 };
				break;
			case 3:
				mAreas = new int[] { 3, 2, 0, 5 };
				break;
			case 5:
				mAreas = new int[] { 5, 3, 2, 0 };
				break;
			default:
				break;
			}
		} else {
			switch (position) {
			case 0:
				mAreas = new int[] { 0, 2, 3, 5 };
				break;
			case 2:
				mAreas = new int[] { 2, 3, 5, 0 };
				break;
			case 3:
				mAreas = new int[] { 3, 5, 0, 2 };
				break;
			case 5:
				mAreas = new int[] { 5, 0, 2, 3 };
				break;
			default:
				break;
			}
		}
	}
}
