/*
 * Base for MVVM activities that react to app-wide EventBus events while in the foreground. It
 * handles a local logout, a logout notice that carries message text, and showing or dismissing a
 * 20-second brush-stop countdown dialog. Registration happens in onResume and is undone in
 * onPause, so only a resumed activity handles events. The countdown dialog and its CountDownTimer
 * are held as a pair. Ending the countdown by finishing, by the dismiss event or in onDestroy
 * cancels and nulls both, so the next show event starts fresh.
 */
package com.galvirex.health.main.view.base;

import android.os.Bundle;
import android.os.CountDownTimer;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.MutableLiveData;

import com.galvirex.health.base.bean.CommonBackBean;
import com.galvirex.health.base.bean.Event;
import com.galvirex.health.base.util.ActivityCollector;
import com.galvirex.health.base.util.DebugLog;
import com.galvirex.health.base.util.ResourceUtils;
import com.galvirex.health.base.view.BaseMvvmActivity;
import com.galvirex.health.base.vm.BaseViewModel;
import com.galvirex.health.main.R;
import com.galvirex.health.main.model.data.MainSpUtil;
import com.galvirex.health.main.util.BrushUtils;
import com.galvirex.health.main.view.dialog.CommonDialogFragment;
import com.galvirex.health.main.view.dialog.TipBrushStopDialog;
import com.galvirex.health.router.ARouterManager;
import com.galvirex.health.router.model.BluetoothHelper;
import com.galvirex.health.router.model.DataServiceHelper;
import com.galvirex.health.router.model.NetworkHelper;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public abstract class CommonBaseActivity<T extends BaseViewModel, B extends ViewDataBinding> extends BaseMvvmActivity<T, B> {

    /**
     * Created lazily by startFinishTime and always cleared together with mFinishTimer.
     */
    private TipBrushStopDialog mTipBrushStopDialog;
    /**
     * 1000 * 20 = 20000 ms, which is 20 seconds of countdown.
     */
    private static final int FINISH_TIME = 1000 * 20;
    /**
     * Non-null while a countdown is set up. startFinishTime uses null to decide whether to show a
     * new dialog.
     */
    private CountDownTimer mFinishTimer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onStart() {
        super.onStart();

    }

    @Override
    protected void onResume() {
        super.onResume();

        // Registering on resume, with the matching unregister in onPause, limits event handling to
        // the visible activity.
        if (isRegisterEventBus()) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // This check must agree with the one in onResume. An override that changed its answer
        // between the two calls would unbalance registration.
        if (isRegisterEventBus()) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    protected void onStop() {
        super.onStop();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Cancels the timer so that its callbacks do not touch the dialog after the activity is
        // gone.
        if (mFinishTimer != null) {
            mFinishTimer.cancel();
            mFinishTimer = null;
        }

        if (mTipBrushStopDialog != null) {
            mTipBrushStopDialog.dismiss();
            mTipBrushStopDialog = null;
        }
    }

    /**
     * Hook that subclasses can override to return false and skip EventBus entirely.
     */
    protected boolean isRegisterEventBus() {
        return true;
    }

    /**
     * Events are delivered on the main thread because the handlers show and dismiss dialogs.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(Event<Object> event) {
        switch (event.getCode()) {
            // Code 19 runs a full local logout. Bluetooth is cleaned, the user id is emptied and
            // preferences are cleared. Navigation to login comes last, after every collected
            // activity has been asked to finish.
            case 19:
                DebugLog.d(TAG, "onEvent() EVENT_LOGIN_OUT");
                BluetoothHelper.getInstance().clean();
                NetworkHelper.getInstance().setUserId("");
                MainSpUtil.clearSp();
                ActivityCollector.finishAll();
                ARouterManager.toLogin();
                break;
            case 25:
                DebugLog.d(TAG, "onEvent() EVENT_NOTIFY_LOGIN_OUT");
                // The data for code 25 must be a String, because it becomes the dialog's message.
                showLoginOut(this, (String) event.getData());
                break;
            case 32:
                // The data is unboxed as a boolean, so null data would throw. The dialog is wanted
                // only for P3A with data false. For example, data true returns at once.
                if (!BrushUtils.isP3A() || (boolean)event.getData()) {
                    //非P3A或已结束则不弹窗
                    DebugLog.d(TAG, "onEvent() EVENT_SHOW_HISTORY_DIALOG isF1 return or is finished");
                    return;
                }

                // The countdown starts only when this activity is on top of its task.
                if (isTopActivity(getTopTask(), getPackageName(), getComponentName().getClassName())) {
                    //当前界面在最上层，则在当前界面弹窗
                    DebugLog.d(TAG, "onEvent() EVENT_SHOW_HISTORY_DIALOG alert current activity");
                    startFinishTime();
                }
                break;
            case 31:
                // Code 31 cancels any countdown and dismisses its dialog. It does nothing if
                // neither exists.
                DebugLog.d(TAG, "onEvent() EVENT_DISMISS_HISTORY_DIALOG");
                if (mFinishTimer != null) {
                    mFinishTimer.cancel();
                    mFinishTimer = null;
                }

                if (mTipBrushStopDialog != null) {
                    mTipBrushStopDialog.dismiss();
                    mTipBrushStopDialog = null;
                }
                break;
            default:
                break;
        }
    }

    private void showLoginOut(FragmentActivity activity, String notifyContent) {
        // Bluetooth is cleaned before the dialog appears, so it is cleaned even if the user never
        // confirms.
        BluetoothHelper.getInstance().clean();

        DebugLog.d(TAG, "showLoginOut() notifyContent = " + notifyContent);
        CommonDialogFragment commonDialogFragment = CommonDialogFragment.newInstance()
                .setTipContent(notifyContent)
                .setConfirm(ResourceUtils.getString(R.string.common_confirm))
                .setCallBack(() -> {
                    DebugLog.d(TAG, "showLoginOut() exit");
                    MainSpUtil.clearSp();
                    NetworkHelper.getInstance().setUserId("");
                    // A new LiveData is created on each confirm and observed with the activity as
                    // lifecycle owner, so the observer goes away with the activity.
                    MutableLiveData<CommonBackBean> mLiveData = new MutableLiveData<>();

                    mLiveData.observe(activity, commonBackBean -> {
                        if (commonBackBean != null) {
                            // Only a non-null result with errorCode 0 finishes the activities and
                            // opens login. Any other result leaves the user on this screen with
                            // preferences and user id already cleared.
                            if (commonBackBean.getErrorCode() == 0) {
                                DebugLog.d(TAG, "deleteUserInfo() success");
                                ActivityCollector.finishAll();
                                activity.finish();
                                ARouterManager.toLogin();
                            }
                        }
                    });

                    DataServiceHelper.getInstance().deleteAllUserInfo(mLiveData);

                })
                .setTouchCancelable(false);
        // commitAllowingStateLoss lets the dialog be added even after the activity has saved its
        // state.
        activity.getSupportFragmentManager().beginTransaction()
                .add(commonDialogFragment, "commonDialogFragment")
                .commitAllowingStateLoss();
    }

    private void startFinishTime() {
        DebugLog.d(TAG, "startFinishTime() enter");
        // If a timer already exists, no second dialog is shown, and only the start call below runs
        // again.
        if (mFinishTimer == null) {

            if (mTipBrushStopDialog == null) {
                mTipBrushStopDialog = TipBrushStopDialog.newInstance();
            }

            mTipBrushStopDialog.show(getSupportFragmentManager(), "TipBrushStopDialog");

            // Counts down 20000 ms with a tick every 1000 ms.
            mFinishTimer = new CountDownTimer(FINISH_TIME, 1000) {

                @Override
                public void onTick(long millisUntilFinished) {
                    DebugLog.d(TAG, "startFinishTime() onTick: " + millisUntilFinished/1000);
                    // Integer division turns milliseconds into whole seconds, for example 19500 ms
                    // shows 19.
                    mTipBrushStopDialog.setTime((int) (millisUntilFinished/1000));
                }

                @Override
                public void onFinish() {
                    DebugLog.d(TAG, "startFinishTime() onFinish");
                    // The state-loss-tolerant dismiss allows the timer to finish after the
                    // activity has saved its state. Both fields are nulled so the next show event
                    // builds a new pair.
                    mTipBrushStopDialog.dismissAllowingStateLoss();
                    mTipBrushStopDialog = null;
                    mFinishTimer = null;
                }
            };
        }
        // Calling start on an existing timer begins its countdown again from the full 20 seconds.
        mFinishTimer.start();
    }
}
