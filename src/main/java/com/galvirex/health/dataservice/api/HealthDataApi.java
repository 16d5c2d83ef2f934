/*
 * Runs brush-record and device-info storage work off the calling thread and, when cloud support is
 * on, queues uploads to DataSyncService. Writes go through one single-thread executor, so they run
 * one at a time in submission order. Reads share a cached pool and may overlap, and sync requests
 * pass through a third single-thread executor. Most methods wrap a store call in Observable.create
 * and emit a single value, while the device-edit methods report through a MutableLiveData using
 * small result codes. A successful insert with cloud on calls startSyncCloud, which builds a sync
 * option from the first item's user id.
 */
package com.galvirex.health.dataservice.api;

import android.content.Intent;

import androidx.lifecycle.MutableLiveData;

import com.galvirex.health.base.application.AppHolder;
import com.galvirex.health.base.bean.BrushRecord;
import com.galvirex.health.base.bean.CommonBackBean;
import com.galvirex.health.base.bean.DeviceInfoData;
import com.galvirex.health.base.bean.option.DataReadOption;
import com.galvirex.health.base.bean.option.DataSyncOption;
import com.galvirex.health.base.util.AppConfig;
import com.galvirex.health.base.util.Constants;
import com.galvirex.health.base.util.DebugLog;
import com.galvirex.health.base.util.EventRouter;
import com.galvirex.health.base.util.NetWorkUtils;
import com.galvirex.health.dataservice.store.BrushRecordStore;
import com.galvirex.health.dataservice.store.DeviceInfoStore;
import com.galvirex.health.dataservice.store.HealthDataStoreFactory;
import com.galvirex.health.dataservice.sync.DataSyncService;
import com.galvirex.health.router.model.DatabaseHelper;
import com.galvirex.health.router.model.LoginHelper;
import com.galvirex.health.router.model.NetworkHelper;

import io.reactivex.Observable;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Only one instance exists: the Instance holder creates it, and the private constructor stops any
 * other creation.
 */
public class HealthDataApi implements IHealthDataApi{
    private static final String TAG = "HealthDataApi";
    // 数据写入 线程池
    private static ExecutorService mInsertThread;
    // 数据查询 线程池
    private static ExecutorService mReadThread;
    // 上传线程
    private static ExecutorService mSyncThread;

    /**
     * The executors are static, so every caller shares them. They are created once, when the
     * holder first builds the singleton.
     */
    private HealthDataApi() {
        mInsertThread = Executors.newSingleThreadExecutor();
        mSyncThread = Executors.newSingleThreadExecutor();
        mReadThread = Executors.newCachedThreadPool();
    }

    public static HealthDataApi getInstance() {
        return getSportHealthDataApi();
    }

    /**
     * The holder class is loaded on first access, which makes creation lazy and thread-safe under
     * class-initialization rules. The synchronized modifier also takes the class lock on each
     * call.
     */
    private synchronized static HealthDataApi getSportHealthDataApi() {
        return Instance.api;
    }

    private static class Instance {
        private static final HealthDataApi api = new HealthDataApi();
    }


    @Override
    public Observable<CommonBackBean> insertBrushRecord(List<BrushRecord> brushRecord) {
        // Nothing runs until subscription, and each subscribe schedules a fresh save on the insert
        // executor. Subscribing twice therefore saves the list twice.
        Observable<CommonBackBean> observable = Observable.create((emitter) -> mInsertThread.execute(() -> {
            int resultCode = ((BrushRecordStore) HealthDataStoreFactory.getStore(Constants.TableNameType.TABLE_BRUSH_RECORD)).save(brushRecord);
            // The result is emitted before any sync or history event starts, so the subscriber
            // sees the save outcome first.
            emitter.onNext(new CommonBackBean(resultCode, null));
            // Code 0 means the save succeeded. For example, saving three records with cloud on
            // queues a sync only for the first record's user id, while with cloud off the
            // all-history event is posted instead. Any non-zero code skips both.
            if (resultCode == 0) {
                if (AppConfig.isHasCloud()){
                    // An empty list skips the sync, since there is no record to take a user id
                    // from.
                    if (brushRecord.size() > 0) {
                        startSyncCloud(brushRecord.get(0).getUserId());
                    }
                }else {
                    EventRouter.postAllHistory();
                }
            }
        }));
        // onTerminateDetach drops the links between upstream and downstream once the sequence ends
        // or is disposed.
        return observable.onTerminateDetach();
    }

    @Override
    public Observable<CommonBackBean> readBrushRecord(DataReadOption options) {


        // Reads go to the cached pool, so several queries can run at once, and none of them waits
        // behind a write on the insert executor.
        Observable<CommonBackBean> observable = Observable.create((emitter) -> mReadThread.execute(() -> {
            List<BrushRecord> dataList = ((BrushRecordStore) HealthDataStoreFactory.getStore(Constants.TableNameType.TABLE_BRUSH_RECORD)).read(options);
            emitter.onNext(new CommonBackBean(0, dataList));
        }));
        return observable.onTerminateDetach();
    }

    @Override
    public Observable<CommonBackBean> readOneBrushRecord(DataReadOption options) {

        Observable<CommonBackBean> observable = Observable.create((emitter) -> mReadThread.execute(() -> {
            BrushRecord brushRecord = ((BrushRecordStore) HealthDataStoreFactory.getStore(Constants.TableNameType.TABLE_BRUSH_RECORD)).readOneBrushRecord(options);
            emitter.onNext(new CommonBackBean(0, brushRecord));
        }));
        return observable.onTerminateDetach();
    }

    @Override
    public Observable<CommonBackBean> getConsecutiveBrushDaysInMonth(DataReadOption options) {

        Observable<CommonBackBean> observable = Observable.create((emitter) -> mReadThread.execute(() -> {
            // The bean's code is fixed at 0, and its payload is the int returned by the store.
            int brushTimes = ((BrushRecordStore) HealthDataStoreFactory.getStore(Constants.TableNameType.TABLE_BRUSH_RECORD)).getConsecutiveBrushDaysInMonth(options);
            emitter.onNext(new CommonBackBean(0, brushTimes));
        }));
        return observable.onTerminateDetach();
    }

    @Override
    public Observable<List<DeviceInfoData>> queryRecordDeviceList(DataReadOption options) {
        Observable<List<DeviceInfoData>> observable = Observable.create((emitter) -> mReadThread.execute(() -> {
            // Emits the list itself, not wrapped in a CommonBackBean, to match the interface's
            // return type.
            List<DeviceInfoData> deviceList = ((BrushRecordStore) HealthDataStoreFactory.getStore(Constants.TableNameType.TABLE_BRUSH_RECORD)).getRecordDeviceList(options);
            emitter.onNext(deviceList);
        }));
        return observable.onTerminateDetach();
    }

    @Override
    public Observable<CommonBackBean> readLatestBrushRecord(DataReadOption options) {


        Observable<CommonBackBean> observable = Observable.create((emitter) -> mReadThread.execute(() -> {
            BrushRecord brushRecord = ((BrushRecordStore) HealthDataStoreFactory.getStore(Constants.TableNameType.TABLE_BRUSH_RECORD)).readLatestBrushRecord(options);
            emitter.onNext(new CommonBackBean(0, brushRecord));
        }));
        return observable.onTerminateDetach();
    }

    @Override
    public Observable<CommonBackBean> rectifyOldBrushRecord() {

        Observable<CommonBackBean> observable = Observable.create((emitter) -> mReadThread.execute(() -> {
            // The store's return value becomes the bean's code rather than a fixed 0.
            int errorCode = ((BrushRecordStore) HealthDataStoreFactory.getStore(Constants.TableNameType.TABLE_BRUSH_RECORD)).rectifyOldBrushRecord();
            emitter.onNext(new CommonBackBean(errorCode, null));
        }));
        return observable.onTerminateDetach();
    }

    @Override
    public Observable<CommonBackBean> insertDeviceList(List<DeviceInfoData> deviceInfos) {

        Observable<CommonBackBean> observable = Observable.create((emitter) -> mInsertThread.execute(() -> {
            int resultCode = ((DeviceInfoStore) HealthDataStoreFactory.getStore(Constants.TableNameType.TABLE_DEVICE_INFO)).save(deviceInfos);
            emitter.onNext(new CommonBackBean(resultCode, null));
            // Reads element 0 for the user id, so with cloud on this expects a non-empty list
            // whenever save returns 0. With cloud off, no history event is posted here, unlike
            // insertBrushRecord.
            if ((resultCode == 0)&&AppConfig.isHasCloud()) {
                startSyncCloud(deviceInfos.get(0).getUserId());
            }
        }));
        return observable.onTerminateDetach();
    }

    /**
     * The store receives liveData, so any result is reported through it and nothing is returned
     * here.
     */
    @Override
    public void insertDeviceInfo(MutableLiveData<CommonBackBean> liveData, DeviceInfoData device, boolean noCheckLocalDevice) {
        ((DeviceInfoStore) HealthDataStoreFactory.getStore(Constants.TableNameType.TABLE_DEVICE_INFO)).insertDeviceInfo(liveData, device, noCheckLocalDevice);
    }

    @Override
    public void unBindDevice(MutableLiveData<CommonBackBean> liveData, DeviceInfoData device) {
        ((DeviceInfoStore) HealthDataStoreFactory.getStore(Constants.TableNameType.TABLE_DEVICE_INFO)).unBindDevice(liveData, device);
    }

    @Override
    public void updateDeviceName(MutableLiveData<CommonBackBean> liveData, DeviceInfoData deviceInfoData) {
        // Fetches the stored record by the current user id and the given device id, then copies
        // only the nickname onto it, so the other stored fields are kept.
        String userId = NetworkHelper.getInstance().getUserId();
        DeviceInfoData deviceInfo = DatabaseHelper.getInstance().queryDeviceInfo(userId, deviceInfoData.getDeviceId());
        if (deviceInfo == null) {
            // Result codes used here: 3 means no stored device, 5 means cloud is on but there is
            // no network, 2 means the local save failed, and 0 means the local save succeeded. On
            // the cloud path, the outcome is left to modifyDeviceInfo, which receives liveData.
            liveData.postValue(new CommonBackBean(3, null));
            return;
        }
        deviceInfo.setNickName(deviceInfoData.getNickName());
        // Bind status is reset to 0 on every edit, before saving or uploading.
        deviceInfo.setBindStatus(0);
        if (AppConfig.isHasCloud()){
            // There is no network check when cloud is off, since the change is only saved locally.
            if (!NetWorkUtils.isNetwork(AppHolder.getAppContext())){
                liveData.postValue(new CommonBackBean(5, null));
            }else {
                ((DeviceInfoStore) HealthDataStoreFactory.getStore(Constants.TableNameType.TABLE_DEVICE_INFO)).modifyDeviceInfo(liveData, deviceInfo);
            }
        }else {
            // Uses the same list-based save as inserts, with a one-item list. This runs on the
            // calling thread, not on the insert executor.
            int resultCode =  ((DeviceInfoStore) HealthDataStoreFactory.getStore(Constants.TableNameType.TABLE_DEVICE_INFO)).save(Collections.singletonList(deviceInfo));
            if (resultCode == 0) {
                liveData.postValue(new CommonBackBean(0, null));
            }else {
                liveData.postValue(new CommonBackBean(2, null));
            }
        }
    }

    @Override
    public void updateBrushHeadRemindTime(MutableLiveData<CommonBackBean> liveData, DeviceInfoData deviceInfoData) {
        String userId = NetworkHelper.getInstance().getUserId();
        // Same lookup and result codes as updateDeviceName, but copies the head replace time and
        // remaining days instead of the nickname.
        DeviceInfoData deviceInfo = DatabaseHelper.getInstance().queryDeviceInfo(userId, deviceInfoData.getDeviceId());
        if (deviceInfo == null) {
            liveData.postValue(new CommonBackBean(3, null));
            return;
        }
        deviceInfo.setHeadReplaceTime(deviceInfoData.getHeadReplaceTime());
        deviceInfo.setBrushHeadRemainingDays(deviceInfoData.getBrushHeadRemainingDays());
        deviceInfo.setBindStatus(0);
        if (AppConfig.isHasCloud()){
            if (!NetWorkUtils.isNetwork(AppHolder.getAppContext())){
                liveData.postValue(new CommonBackBean(5, null));
            }else {
                ((DeviceInfoStore) HealthDataStoreFactory.getStore(Constants.TableNameType.TABLE_DEVICE_INFO)).modifyDeviceInfo(liveData, deviceInfo);
            }
        }else {
            int resultCode =  ((DeviceInfoStore) HealthDataStoreFactory.getStore(Constants.TableNameType.TABLE_DEVICE_INFO)).save(Collections.singletonList(deviceInfo));
            if (resultCode == 0) {
                liveData.postValue(new CommonBackBean(0, null));
            }else {
                liveData.postValue(new CommonBackBean(2, null));
            }
        }
    }

    @Override
    public Observable<CommonBackBean> readDeviceList(DataReadOption options) {

        Observable<CommonBackBean> observable = Observable.create((emitter) -> mReadThread.execute(() -> {
            // The bean's payload is the device list read with these options, with code 0.
            List<DeviceInfoData> dataList = ((DeviceInfoStore) HealthDataStoreFactory.getStore(Constants.TableNameType.TABLE_DEVICE_INFO)).read(options);
            emitter.onNext(new CommonBackBean(0, dataList));
        }));
        return observable.onTerminateDetach();
    }

    @Override
    public Observable<CommonBackBean> readDeviceInfo(String deviceId) {

        Observable<CommonBackBean> observable = Observable.create((emitter) -> mReadThread.execute(() -> {
            // The bean's payload is the single device stored under deviceId, with code 0.
            DeviceInfoData deviceInfoData = ((DeviceInfoStore) HealthDataStoreFactory.getStore(Constants.TableNameType.TABLE_DEVICE_INFO)).readDeviceInfo(deviceId);
            emitter.onNext(new CommonBackBean(0, deviceInfoData));
        }));
        return observable.onTerminateDetach();
    }

    @Override
    public void syncCloud(DataSyncOption options) {
        DebugLog.d(TAG, "syncCloud");
        // A null option returns at once, before anything is queued.
        if (options == null) {
            DebugLog.w(TAG, "syncCloud options is null");
            return;
        }
        mSyncThread.execute(() -> {
            // Cloud and login are checked again when the task runs on the sync executor, so the
            // decision uses their state at that moment rather than at the call.
            if (!AppConfig.isHasCloud()){
                return;
            }
            if (!LoginHelper.getInstance().isLogin()){
                return;
            }
            String userId = options.getUserId();
            Intent intent = new Intent();
            // The option and its user id travel as intent extras under these keys. enqueueWork
            // receives null for the LiveData, so this overload reports no result to the caller.
            intent.putExtra("sync_option", options);
            intent.putExtra("sync_user_id", userId);
            DataSyncService.enqueueWork(AppHolder.getAppContext(), intent, null);
        });

    }

    @Override
    public void syncCloud(MutableLiveData<CommonBackBean> liveData,DataSyncOption options) {
        DebugLog.d(TAG, "syncCloud() livedata");
        if (options == null) {
            DebugLog.w(TAG, "syncCloud options is null");
            return;
        }
        mSyncThread.execute(() -> {
            if (!AppConfig.isHasCloud()){
                return;
            }
            if (!LoginHelper.getInstance().isLogin()){
                return;
            }
            String userId = options.getUserId();
            Intent intent = new Intent();
            intent.putExtra("sync_option", options);
            intent.putExtra("sync_user_id", userId);
            // Same as the one-argument overload except that liveData goes to enqueueWork. A skip
            // because of a null option, cloud or login posts nothing to it.
            DataSyncService.enqueueWork(AppHolder.getAppContext(), intent, liveData);
        });

    }


    private void startSyncCloud(String userId){
        // Only the user id is set on the new option. The sync still passes through the null, cloud
        // and login checks in syncCloud.
        DataSyncOption options = new DataSyncOption();
        options.setUserId(userId);
        syncCloud(options);
    }
}
