/*
 * Background job service that runs one sync pass for a user. It pulls device info from the cloud,
 * pushes local device info back, then hands off to the brush record pull and push. Results and
 * errors are reported through a LiveData held in a static field, shared by every job run. The Rx
 * chain is started from onHandleWork but runs on the io scheduler.
 */
package com.galvirex.health.dataservice.sync;

import android.content.Context;
import android.content.Intent;

import androidx.core.app.JobIntentService;
import androidx.lifecycle.MutableLiveData;

import com.galvirex.health.base.bean.CommonBackBean;
import com.galvirex.health.base.bean.option.DataSyncOption;
import com.galvirex.health.base.util.DebugLog;

import rx.schedulers.Schedulers;

public class DataSyncService extends JobIntentService {
    public static final String TAG = "DataSyncService";

    public static final String DATA_SYNC_OPTION = "sync_option";
    public static final String DATA_SYNC_USER_ID = "sync_user_id";
    public static final String DATA_SYNC_START_TIME = "sync_startTime";
    public static final String DATA_SYNC_END_TIME = "sync_endTime";
    public static final int JOB_ID = 1000;

    private int syncDataType;
    private String userId;
    /**
     * Set by enqueueWork, where a null argument keeps the previous value, so a later job can post
     * to an observer registered for an earlier one.
     */
    private static MutableLiveData<CommonBackBean> mSyncLiveData;

    public static void enqueueWork(Context context, Intent serviceIntent, MutableLiveData<CommonBackBean> liveData) {
        if (context == null || serviceIntent == null) {
            DebugLog.w(TAG, "enqueueWork context or work is null");
            return;
        }

        if (liveData != null) {
            mSyncLiveData = liveData;
        }

        DebugLog.d(TAG, "enqueueWork() mSyncLiveData = " + mSyncLiveData + ", liveData = " + liveData);
        enqueueWork(context, DataSyncService.class, JOB_ID, serviceIntent);
    }

    @Override
    protected void onHandleWork(Intent intent) {
        DebugLog.i(TAG, "onHandleIntent start! time: " + System.currentTimeMillis());
        DataSyncOption syncOption = intent.getParcelableExtra(DATA_SYNC_OPTION);
        userId = intent.getStringExtra(DATA_SYNC_USER_ID);
        // The catch only covers building and subscribing the chain; steps that run later on the io
        // scheduler do not report here.
        try {
            startSync(syncOption, userId);
        } catch (Exception e) {
            DebugLog.e(TAG, e.getMessage());
        }
    }

    /**
     * The option is not read, so every pass runs the same steps for the user id.
     */
    private void startSync(DataSyncOption option, String userId) {
        DebugLog.d(TAG, "startSync() enter userId = " + userId);
        syncDeviceInfo(userId);
    }

    private void syncBrushRecord(String userId) {
        SyncBrushRecord brushRecord = new SyncBrushRecord(userId);
        brushRecord.pullDataByVersion(mSyncLiveData);
    }

    private void syncDeviceInfo(String userId) {
        SyncDeviceInfo syncDeviceInfo = new SyncDeviceInfo(userId);
        syncDeviceInfo.pullDeviceInfoByVersion()
                .subscribeOn(Schedulers.io())
                .filter(commonBackBean -> {
                    DebugLog.d(TAG, "syncDeviceInfo() pullDeviceInfoByVersion filter errCode = "
                            + commonBackBean.getErrorCode());

                    if (commonBackBean.getErrorCode() != 0 && mSyncLiveData != null) {
                        mSyncLiveData.postValue(commonBackBean);
                    }

                    return commonBackBean.getErrorCode() == 0;
                })
                .flatMap(commonBackBean -> syncDeviceInfo.pushDeviceInfoToCloud())
                .subscribe(commonBackBean -> {
                    DebugLog.d(TAG, "syncDeviceInfo result commonBackBean = " + commonBackBean.toString());
                    syncBrushRecord(userId);
                });
    }
}
