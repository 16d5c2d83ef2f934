/*
 * Routes data requests from the rest of the app to the HealthDataApi singleton and turns its
 * Observable results into LiveData updates. Most read and insert calls subscribe on the io
 * scheduler and post each emitted CommonBackBean to the caller's MutableLiveData. Failures are
 * only logged, so the caller's LiveData receives nothing, except in queryRecordDeviceList, which
 * posts an empty list. Device edits and unbinding hand the LiveData straight to HealthDataApi, and
 * user-info calls run on the calling thread against DatabaseHelper. init must run before any other
 * method except the user-info ones, because every other path dereferences mDataApi.
 */
package com.galvirex.health.dataservice.api;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.content.Context;

import androidx.lifecycle.MutableLiveData;

import com.galvirex.health.base.bean.BrushRecord;
import com.galvirex.health.base.bean.CommonBackBean;
import com.galvirex.health.base.bean.DeviceInfoData;
import com.galvirex.health.base.bean.option.DataReadOption;
import com.galvirex.health.base.bean.option.DataSyncOption;
import com.galvirex.health.base.bean.userinfo.UserDTO;
import com.galvirex.health.base.util.AppConfig;
import com.galvirex.health.base.util.DebugLog;
import com.galvirex.health.router.common.IDataManager;
import com.galvirex.health.router.model.DatabaseHelper;
import com.galvirex.health.router.model.LoginHelper;

import io.reactivex.Observable;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * Registered under this route path so other modules can look up the IDataManager implementation by
 * path instead of by class.
 */
@Route(path = "/dataService/manager")
public class DataServiceManagerImpl implements IDataManager {
    private static final String TAG = "DataServiceManagerImpl";
    /**
     * Set only in init and null until then.
     */
    private HealthDataApi mDataApi;

    @Override
    public void init(Context context) {
        // getInstance returns the one shared instance, so calling init again keeps the same object
        // and its executors.
        mDataApi = HealthDataApi.getInstance();
    }

    @Override
    public void syncCloud(DataSyncOption options) {
        // HealthDataApi checks the same two conditions again inside its sync task. This early
        // check avoids queuing any work when cloud support is off or nobody is logged in. The
        // later one uses the state at the moment the task runs.
        if (AppConfig.isHasCloud()&&LoginHelper.getInstance().isLogin()) {
            mDataApi.syncCloud(options);
        }
    }

    @Override
    public void syncCloud(MutableLiveData<CommonBackBean> liveData, DataSyncOption options) {
        // Same gate as the single-argument overload. When it fails, the LiveData gets no value, so
        // observers should not wait on it for a result.
        if (AppConfig.isHasCloud()&&LoginHelper.getInstance().isLogin()) {
            mDataApi.syncCloud(liveData, options);
        }
    }

    @Override
    public void insertBrushRecord(MutableLiveData<CommonBackBean> liveData, List<BrushRecord> brushRecord) {
        // subscribeOn(io) only moves the subscribe call. HealthDataApi then runs the save on its
        // own insert executor, so onNext arrives on that thread, which is why postValue is used
        // instead of setValue.
        mDataApi.insertBrushRecord(brushRecord)
                .subscribeOn(Schedulers.io())
                .subscribe(new DisposableObserver<CommonBackBean>() {
                    @Override
                    public void onNext(CommonBackBean commonBackBean) {
                        liveData.postValue(commonBackBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // On error, liveData is left unchanged and observers see no update.
                        DebugLog.e(TAG, "insertBrushRecord() onError: " + e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    @Override
    public void readBrushRecord(MutableLiveData<CommonBackBean> liveData, DataReadOption options) {

        mDataApi.readBrushRecord(options)
                .subscribeOn(Schedulers.io())
                .subscribe(new DisposableObserver<CommonBackBean>() {
                    @Override
                    public void onNext(CommonBackBean commonBackBean) {
                        liveData.postValue(commonBackBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        DebugLog.e(TAG, "readBrushRecord() onError: " + e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * Returns the Observable with no scheduler applied, so the caller decides where to subscribe.
     * The work itself still runs on HealthDataApi's read executor.
     */
    @Override
    public Observable<CommonBackBean> readBrushRecord(DataReadOption options) {
        return mDataApi.readBrushRecord(options);
    }

    @Override
    public Observable<CommonBackBean> readOneBrushRecord(DataReadOption options) {
        // Same pass-through as readBrushRecord, but the bean's payload is a single BrushRecord
        // instead of a list.
        return mDataApi.readOneBrushRecord(options);
    }

    @Override
    public void getConsecutiveBrushDaysInMonth(MutableLiveData<CommonBackBean> liveData, DataReadOption readOption) {

        // The emitted bean always has code 0 and carries the int count from the brush record store
        // as its payload.
        mDataApi.getConsecutiveBrushDaysInMonth(readOption)
                .subscribeOn(Schedulers.io())
                .subscribe(new DisposableObserver<CommonBackBean>() {
                    @Override
                    public void onNext(CommonBackBean commonBackBean) {
                        liveData.postValue(commonBackBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        DebugLog.e(TAG, "getConsecutiveBrushDaysInMonth() onError: " + e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    @Override
    public void queryRecordDeviceList(MutableLiveData<List<DeviceInfoData>> liveData, DataReadOption readOption) {
        mDataApi.queryRecordDeviceList(readOption)
                .subscribeOn(Schedulers.io())
                .subscribe(new DisposableObserver<List<DeviceInfoData>>() {
                    @Override
                    public void onNext(List<DeviceInfoData> deviceInfoList) {
                        liveData.postValue(deviceInfoList);
                    }

                    @Override
                    public void onError(Throwable e) {
                        DebugLog.e(TAG, "getConsecutiveBrushDaysInMonth() onError: " + e.getMessage());
                        // Unlike the other readers here, a failure still posts an empty list, so
                        // observers can clear their device list instead of keeping stale data.
                        liveData.postValue(new ArrayList<>());
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    @Override
    public void readLatestBrushRecord(MutableLiveData<CommonBackBean> liveData, DataReadOption options) {

        mDataApi.readLatestBrushRecord(options)
                .subscribeOn(Schedulers.io())
                .subscribe(new DisposableObserver<CommonBackBean>() {
                    @Override
                    public void onNext(CommonBackBean commonBackBean) {
                        liveData.postValue(commonBackBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        DebugLog.e(TAG, "readLatestBrushRecord() onError: " + e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    @Override
    public Observable<CommonBackBean> readLatestBrushRecord(DataReadOption options) {
        // Pass-through of the same read used by the LiveData overload above, left unsubscribed for
        // the caller.
        return mDataApi.readLatestBrushRecord(options);
    }

    @Override
    public void rectifyOldBrushRecord(MutableLiveData<CommonBackBean> liveData) {
        // Takes no options, and the emitted bean's code is the store's own return value rather
        // than a fixed 0.
        mDataApi.rectifyOldBrushRecord().subscribeOn(Schedulers.io())
                .subscribe(new DisposableObserver<CommonBackBean>() {
                    @Override
                    public void onNext(CommonBackBean commonBackBean) {
                        liveData.postValue(commonBackBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        DebugLog.e(TAG, "rectifyOldBrushRecord() onError: " + e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void insertDeviceList(MutableLiveData<CommonBackBean> liveData, List<DeviceInfoData> deviceInfoData) {
        mDataApi.insertDeviceList(deviceInfoData)
                .subscribeOn(Schedulers.io())
                .subscribe(new DisposableObserver<CommonBackBean>() {
                    @Override
                    public void onNext(CommonBackBean commonBackBean) {
                        liveData.postValue(commonBackBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        DebugLog.e(TAG, "insertDeviceList() onError: " + e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }


    @Override
    public void insertDeviceInfo(MutableLiveData<CommonBackBean> liveData, DeviceInfoData deviceInfoData, boolean noCheckLocalDevice) {
        DebugLog.d(TAG, "insertDeviceInfo()");
        // No Observable is involved. HealthDataApi passes liveData on to the device store call, so
        // any result reaches liveData through that call.
        mDataApi.insertDeviceInfo(liveData, deviceInfoData, noCheckLocalDevice);
    }

    @Override
    public void unBindDevice(MutableLiveData<CommonBackBean> liveData, DeviceInfoData deviceInfoData) {
        mDataApi.unBindDevice(liveData, deviceInfoData);
    }

    @Override
    public void updateDeviceName(MutableLiveData<CommonBackBean> liveData, DeviceInfoData deviceInfoData) {
        // HealthDataApi does the device lookup directly on the calling thread before it saves
        // locally or hands off to the cloud path.
        mDataApi.updateDeviceName(liveData, deviceInfoData);
    }

    @Override
    public void updateBrushHeadRemindTime(MutableLiveData<CommonBackBean> liveData, DeviceInfoData deviceInfoData) {
        // Follows the same flow and result codes as updateDeviceName, but copies the brush-head
        // fields instead of the nickname.
        mDataApi.updateBrushHeadRemindTime(liveData, deviceInfoData);
    }

    @Override
    public void readDeviceList(MutableLiveData<CommonBackBean> liveData, DataReadOption readOption) {

        // The bean's payload is the list of DeviceInfoData read from the device store, with code
        // 0.
        mDataApi.readDeviceList(readOption)
                .subscribeOn(Schedulers.io())
                .subscribe(new DisposableObserver<CommonBackBean>() {
                    @Override
                    public void onNext(CommonBackBean commonBackBean) {
                        liveData.postValue(commonBackBean);

                    }

                    @Override
                    public void onError(Throwable e) {
                        DebugLog.e(TAG, "readDeviceList() onError: " + e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    @Override
    public void readDeviceInfo(MutableLiveData<CommonBackBean> liveData, String deviceId) {
        // Looks up one device by id on the read executor and posts it as the payload with code 0.
        mDataApi.readDeviceInfo(deviceId)
                .subscribeOn(Schedulers.io())
                .subscribe(new DisposableObserver<CommonBackBean>() {
                    @Override
                    public void onNext(CommonBackBean commonBackBean) {
                        liveData.postValue(commonBackBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        DebugLog.e(TAG, "readDeviceInfo() onError: " + e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    @Override
    public void insertUserInfo(MutableLiveData<CommonBackBean> liveData, UserDTO userInfo) {
        // Runs synchronously on the calling thread and then posts code 0 with no payload once the
        // call returns.
        DatabaseHelper.getInstance().insertUserInfo(userInfo);
        liveData.postValue(new CommonBackBean(0,null));
    }

    @Override
    public void readUserInfo(MutableLiveData<CommonBackBean> liveData) {
        // The UserDTO that was read becomes the payload, with code 0.
        UserDTO userInfo = DatabaseHelper.getInstance().readUserInfo();
        liveData.postValue(new CommonBackBean(0,userInfo));
    }

    @Override
    public void deleteAllUserInfo(MutableLiveData<CommonBackBean> liveData) {
        // Deletes on the calling thread, then posts code 0 with no payload.
        DatabaseHelper.getInstance().deleteAllUserInfo();
        liveData.postValue(new CommonBackBean(0,null));
    }
}
