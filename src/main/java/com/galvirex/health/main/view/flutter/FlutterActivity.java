/*
 * Hosts one of several Flutter-backed fragments, chosen by a page type carried in a FlutterParams
 * extra named "extra_serializable". The first launch and each onNewIntent both go through
 * refreshView, which stores the type and its data in fields and subscribes to a Single from
 * getFragmentParams. That Single either hands the data to FlutterViewModel to convert or succeeds
 * at once. On success initFragment reuses or creates the matching fragment and adds it to the
 * container only if it is not already attached. Event bus events with code 22 are passed on to the
 * brush-record fragment.
 */
package com.galvirex.health.main.view.flutter;

import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.galvirex.health.base.bean.BrushRecord;
import com.galvirex.health.base.bean.Event;
import com.galvirex.health.base.util.DebugLog;
import com.galvirex.health.base.util.FragmentsUtils;
import com.galvirex.health.base.util.GsonUtil;
import com.galvirex.health.main.R;
import com.galvirex.health.main.databinding.ActivityFlutterBinding;
import com.galvirex.health.main.model.bean.FlutterParams;
import com.galvirex.health.main.view.base.CommonBaseActivity;
import com.galvirex.health.main.view.flutter.fragment.FragmentExpUpdate;
import com.galvirex.health.main.view.flutter.fragment.FragmentQ10pBrushRecord;
import com.galvirex.health.main.view.flutter.fragment.FragmentRecordShare;
import com.galvirex.health.main.vm.FlutterViewModel;

import io.reactivex.Single;
import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

import java.io.Serializable;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 加载flutter页面的activity
 */
public class FlutterActivity extends CommonBaseActivity<FlutterViewModel, ActivityFlutterBinding>  {
    /**
     * False for the launch intent handled in initView. Set to true in onNewIntent and never reset,
     * then passed to the brush-record fragment so it can tell a first load from a later one.
     */
    private boolean isNewIntentExecute = false;

    /**
     * Holds the subscription from the latest refreshView call; each call replaces it, and
     * onDestroy disposes whichever is current.
     */
    private Disposable mDisposable;

    /**
     * 需要加载的flutter页面的类型
     */
    private String mFlutterType;

    /**
     * 页面数据
     */
    private Serializable mParamsData;

    /**
     * flutter加载到activity中的fragment对象
     */
    private Fragment mFragment;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_flutter;
    }

    @Override
    protected void initView() {
        refreshView(getIntent());

    }


    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Set before refreshView so the fragment built or updated for this intent receives true.
        isNewIntentExecute = true;
        DebugLog.d(TAG, "onNewIntent = " + intent.getSerializableExtra("extra_serializable"));
        //更新参数

        refreshView(intent);


    }

    private void refreshView(Intent intent) {
        // The extra must hold a FlutterParams. Its type and data go into fields because
        // getFragmentParams and initFragment read them from there rather than taking them as
        // arguments.
        FlutterParams flutterParams = (FlutterParams) intent.getSerializableExtra("extra_serializable");
        //获取需要跳转的页面标识
        mFlutterType = flutterParams.getFlutterType();
        //页面数据
        mParamsData = flutterParams.getData();
        DebugLog.d(TAG, "refreshView() enter flutterParams = " + GsonUtil.getGson().toJson(flutterParams));
        // Single.create runs its body when subscribed here. For the two brush-record types the
        // emitter is handed to the view model, which decides when onSuccess or onError fires.
        getFragmentParams(mFlutterType).subscribe(new SingleObserver<Object>() {
            @Override
            public void onSubscribe(Disposable d) {
                mDisposable = d;
            }

            @Override
            public void onSuccess(Object fragmentParamsData) {
                DebugLog.d(TAG, "onSuccess() fragmentParamsData = " + GsonUtil.getGson().toJson(fragmentParamsData));
                initFragment(fragmentParamsData);

            }

            @Override
            public void onError(Throwable e) {
                // An unknown page type ends here, so initFragment is not reached and the shown
                // fragment stays as it was.
                DebugLog.d(TAG, "onError() stackTrace = " + e.getMessage());
            }
        });



    }

    /**
     * 初始化fragment
     * @param fragmentParams 任意类型数据
     */
    private void initFragment(Object fragmentParams){
        DebugLog.d(TAG, "initFragment() mFlutterType = " + mFlutterType);

        //根据mFlutterType来切换页面
        List<Fragment> fragments = getSupportFragmentManager().getFragments();
        //之前有fragment就使用，没有就创建
        switch (mFlutterType) {
            case "page_brush_record":
                // An empty fragment list means nothing is attached yet, so a new fragment is
                // built. Otherwise an attached brush-record fragment gets the new data through
                // setData and stays in place.
                if (fragments.isEmpty()) {
                    mFragment = FragmentQ10pBrushRecord.newInstance("page_brush_record", (List<byte[]>) fragmentParams, isNewIntentExecute);
                } else {
                    mFragment = FragmentsUtils.findFragment(fragments, FragmentQ10pBrushRecord.class);
                    if (null != mFragment) {
                        ((FragmentQ10pBrushRecord)mFragment).setData("page_brush_record", (List<byte[]>) fragmentParams, isNewIntentExecute);
                    } else {
                        mFragment = FragmentQ10pBrushRecord.newInstance("page_brush_record", (List<byte[]>) fragmentParams, isNewIntentExecute);
                    }
                }
                break;
            case "page_report_share":
                // Reads mParamsData as a byte array rather than fragmentParams, which for this
                // type is only the "ok" marker.
                mFragment = FragmentRecordShare.getInstance((byte[]) mParamsData);
                break;
            case "page_brush_record_details":
                if (fragments.isEmpty()) {
                    mFragment = FragmentQ10pBrushRecord.newInstance("page_brush_record_details", (List<byte[]>) fragmentParams, isNewIntentExecute);
                } else {
                    mFragment = FragmentsUtils.findFragment(fragments, FragmentQ10pBrushRecord.class);
                    if (null != mFragment) {
                        ((FragmentQ10pBrushRecord)mFragment).setData("page_brush_record_details", (List<byte[]>) fragmentParams, isNewIntentExecute);
                    } else {
                        mFragment = FragmentQ10pBrushRecord.newInstance("page_brush_record_details", (List<byte[]>) fragmentParams, isNewIntentExecute);
                    }
                }
                break;

            case "exp_update":
                // A new instance is made on every call, so it is always added to the container
                // again.
                mFragment = FragmentExpUpdate.newInstance();
                break;
            default:
                DebugLog.d(TAG, "can not");
                break;
        }
        // A reused fragment is already added and was refreshed by setData, so only newly built
        // fragments need a transaction. commitAllowingStateLoss lets the add go through after the
        // activity state is saved instead of throwing.
        if (null != mFragment) {
            if (!mFragment.isAdded()) {
                FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
                fragmentTransaction.add(R.id.container, mFragment);
                fragmentTransaction.commitAllowingStateLoss();
            }

        }

    }


    /**
     * 获取页面数据
     * @param mFlutterPageType 需要加载的页面类型
     * @return 相应的页面数据
     */
    private Single<Object> getFragmentParams(String mFlutterPageType){
        // "page_report_share" and "exp_update" need no conversion and succeed with "ok"; any other
        // unlisted type fails with an exception naming it.
        return Single.create(emitter -> {
            switch (mFlutterPageType) {
                case "page_brush_record":
                    // mParamsData must be a String here and a BrushRecord for the details type.
                    // The list the view model emits becomes fragmentParams in initFragment.
                    getViewModel().convertDayBrushRecord((String) mParamsData ,emitter);
                    break;
                case "page_brush_record_details":
                    getViewModel().convertNewestBrushRecord((BrushRecord) mParamsData,emitter);
                    break;
                case "page_report_share":
                case "exp_update":
                    emitter.onSuccess("ok");
                    break;
                default:
                    emitter.onError(new Exception("mFlutterPageType = " + mFlutterPageType + "do not exist"));
                    break;
            }

        });
    }


    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(Event<Object> event) {
        super.onEvent(event);
        // 22: 刷新刷牙历史记录
        if (event.getCode() == 22) {
            DebugLog.d(TAG, "onEvent() EVENT_REFRESH_HISTORY") ;
            // Only a brush-record fragment can refresh its records; other page types ignore the
            // event.
            if (null != mFragment && mFragment instanceof FragmentQ10pBrushRecord) {
                ((FragmentQ10pBrushRecord)mFragment).refreshBrushRecord();
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Disposing makes RxJava drop a later onSuccess, so a pending conversion cannot reach
        // initFragment after the activity is gone.
        mDisposable.dispose();
        mDisposable = null;
    }

    @Override
    protected boolean isRegisterEventBus() {
        return true;
    }
}
