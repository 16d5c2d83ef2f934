/*
 * Manages device records for a user. Local reads and merges go through DatabaseHelper and
 * DeviceInfoMerge. Modify, bind and unbind push changes through SyncDeviceInfo on the io scheduler
 * and report back by posting CommonBackBean values to a MutableLiveData supplied by the caller.
 * Binding and unbinding first pull device info by version; if that pull has a non-zero error code,
 * they post it and stop, and otherwise they check the local record to decide whether a push is
 * needed. Binding writes bindStatus 0 and unbinding writes 1, and both flows treat a local record
 * with status 1 as unbound; when no push is needed, the caller receives code 0.
 */
package com.galvirex.health.dataservice.store;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.galvirex.health.base.application.AppHolder;
import com.galvirex.health.base.bean.CommonBackBean;
import com.galvirex.health.base.bean.DeviceInfoData;
import com.galvirex.health.base.bean.option.DataDeleteOption;
import com.galvirex.health.base.bean.option.DataReadOption;
import com.galvirex.health.base.util.DebugLog;
import com.galvirex.health.base.util.GsonUtil;
import com.galvirex.health.base.util.NetWorkUtils;
import com.galvirex.health.dataservice.store.merge.DeviceInfoMerge;
import com.galvirex.health.dataservice.sync.SyncDeviceInfo;
import com.galvirex.health.router.model.DatabaseHelper;
import com.galvirex.health.router.model.NetworkHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import rx.Subscriber;
import rx.schedulers.Schedulers;

public class DeviceInfoStore extends HealthDataStore<DeviceInfoData> {
    private final DatabaseHelper mDatabaseHelper;
    private final DeviceInfoMerge mDeviceInfoMerge;

    public DeviceInfoStore() {
        super(DeviceInfoData.class);
        this.mDatabaseHelper = DatabaseHelper.getInstance();
        this.mDeviceInfoMerge = new DeviceInfoMerge();
    }

    @Override
    public List<DeviceInfoData> read(DataReadOption dataReadOption) {
        String userId = dataReadOption.getUsmId();
        String deviceId = dataReadOption.getDeviceUniqueId();
        List<DeviceInfoData> data = new ArrayList<>();
        DebugLog.d(TAG, "read() userId = " + userId + ", deviceId = " + deviceId);

        // An empty user id returns an empty list. An empty device id returns all of the user's
        // devices from the query flagged true. Otherwise the list holds zero or one entry.
        if (TextUtils.isEmpty(userId)) {
            return data;
        }

        if (TextUtils.isEmpty(deviceId)) {
            data = mDatabaseHelper.queryDeviceInfo(userId, true);
        } else {
            DeviceInfoData deviceInfo = mDatabaseHelper.queryDeviceInfo(userId, deviceId);
            if (deviceInfo != null) {
                data.add(deviceInfo);
            }
        }
        return data;
    }

    public DeviceInfoData readDeviceInfo(String deviceId) {
        // Uses the user id held by NetworkHelper rather than one from a read option.
        String userId = NetworkHelper.getInstance().getUserId();
        DeviceInfoData deviceInfo = mDatabaseHelper.queryDeviceInfo(userId, deviceId);
        return deviceInfo;
    }

    @Override
    public int save(List<DeviceInfoData> list) {
        // Returns 0 when the merge succeeds and 2 otherwise.
        boolean success = mDeviceInfoMerge.insertData(list);
        return success ? 0 : 2;
    }

    @Override
    public int delete(DataDeleteOption option) {
        return super.delete(option);
    }

    public void modifyDeviceInfo(MutableLiveData<CommonBackBean> backData, DeviceInfoData data) {
        DebugLog.d(TAG, "modifyDeviceInfo() enter");
        // Pushes one edited device to the server without writing the local table here; each result
        // bean is posted to backData.
        String userId = NetworkHelper.getInstance().getUserId();
        SyncDeviceInfo syncDeviceInfo = new SyncDeviceInfo(userId);
        List<DeviceInfoData> list = Collections.singletonList(data);
        // pushData reports a failed push as an item with code 5, so backData gets that too.
        syncDeviceInfo.pushData(list)
                .subscribeOn(Schedulers.io())
                .subscribe(new Subscriber<CommonBackBean>() {
                    @Override
                    public void onCompleted() {
                        DebugLog.d(TAG, "modifyDeviceInfo() onCompleted");
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Errors are only logged, so backData receives nothing in this case.
                        DebugLog.d(TAG, "modifyDeviceInfo() onError: " + e.getMessage());
                    }

                    @Override
                    public void onNext(CommonBackBean commonBackBean) {
                        DebugLog.d(TAG, "modifyDeviceInfo() onNext: " + commonBackBean.toString());
                        backData.postValue(commonBackBean);
                    }
                });
    }

    public void insertDeviceInfo(final MutableLiveData<CommonBackBean> backData, DeviceInfoData data, boolean isFirstTime) {
        DebugLog.d(TAG, "insertDeviceInfo() isFirstTime = " + isFirstTime + " data = " + GsonUtil.getInstance().toJson(data));
        final String userId = NetworkHelper.getInstance().getUserId();
        // Without a network connection nothing is pushed, and the caller still receives code 0.
        boolean isNet = NetWorkUtils.isNetwork(AppHolder.getAppContext());
        if (isNet) {
            SyncDeviceInfo syncDeviceInfo = new SyncDeviceInfo(userId);
            syncDeviceInfo.pullDeviceInfoByVersion()
                    .subscribeOn(Schedulers.io())
                    .filter(result -> {
                       DebugLog.d(TAG, "insertDeviceInfo() pullDeviceInfoByVersion filter errCode = " + result.getErrorCode());
                        // A non-zero pull result is forwarded to the caller and ends the chain.
                        if (result.getErrorCode() != 0) {
                            backData.postValue(result);
                            return false;
                        }
                        return true;
                    })
                    .map(backBean -> mDatabaseHelper.queryDeviceInfo(userId, data.getDeviceId()))
                    .filter(localDeviceInfo -> {
                        // The chain proceeds when the device is unknown locally or has bindStatus
                        // 1. A record with any other status counts as already bound and gets code
                        // 0 without a push.
                        boolean isSkip = localDeviceInfo == null || localDeviceInfo.getBindStatus() == 1;
                        if (!isSkip) {
                            //本地已经存在该绑定数据
                            DebugLog.d(TAG, "insertDeviceInfo() localDevice = " + GsonUtil.getInstance().toJson(localDeviceInfo));
                            backData.postValue(new CommonBackBean(0, null));
                            return false;
                        }
                        DebugLog.d(TAG, "insertDeviceInfo() localDevice = " + localDeviceInfo);
                        return true;
                    })
                    .flatMap(deviceInfoData -> {
                        /**
                         * 设置数据替换时间和创建时间，绑定状态置为0
                         */
                        data.setHeadReplaceTime((int)(System.currentTimeMillis() / 1000));
                        // The caller's data object is changed in place; both times are written as
                        // epoch seconds.
                        data.setCreateTime((int)(System.currentTimeMillis() / 1000));
                        data.setBindStatus(0);
                        List<DeviceInfoData> list = Collections.singletonList(data);
                        DebugLog.d(TAG, "insertDeviceInfo() list = " + GsonUtil.getInstance().toJson(list));
                        // The push result is what finally reaches backData through the subscribe
                        // below.
                        return syncDeviceInfo.pushData(list);
                    })
                    .subscribe(backData::postValue);
        } else {
            DebugLog.d(TAG, "insertDeviceInfo() not insert");
            backData.postValue(new CommonBackBean(0, null));
        }
    }

    public void unBindDevice(final MutableLiveData<CommonBackBean> backData, DeviceInfoData data) {
        // Unlike insertDeviceInfo, no connectivity check is made before the pull.
        final String userId = NetworkHelper.getInstance().getUserId();
        SyncDeviceInfo syncDeviceInfo = new SyncDeviceInfo(userId);
        syncDeviceInfo.pullDeviceInfoByVersion()
                .subscribeOn(Schedulers.io())
                .filter(result -> {
                    DebugLog.d(TAG, "unBindDevice() pullDeviceInfoByVersion filter errCode = " + result.getErrorCode());
                    if (result.getErrorCode() != 0) {
                        backData.postValue(result);
                        return false;
                    }
                    return true;
                })
                .map(backBean -> mDatabaseHelper.queryDeviceInfo(userId, data.getDeviceId()))
                .filter(localDeviceInfo -> {
                    // Only a stored record whose bindStatus is not 1 is pushed; a missing or
                    // already unbound device gets code 0.
                    boolean isSkip = localDeviceInfo != null && localDeviceInfo.getBindStatus() != 1;
                    if (isSkip) {
                        DebugLog.d(TAG, "unBindDevice() localDevice = " + GsonUtil.getInstance().toJson(localDeviceInfo));
                        return true;
                    }
                    DebugLog.d(TAG, "unBindDevice() localDevice = " + localDeviceInfo);
                    backData.postValue(new CommonBackBean(0, null));
                    return false;
                })
                .flatMap(deviceInfoData -> {
                    // The local record, not the passed data, is marked with bindStatus 1 and
                    // pushed; only the device id is read from data.
                    deviceInfoData.setBindStatus(1);
                    return syncDeviceInfo.pushData(Collections.singletonList(deviceInfoData));
                })
                .subscribe(backData::postValue);
    }
}
