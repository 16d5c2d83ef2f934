/*
 * Synchronises one user's device records between the local database and the cloud in both
 * directions. Pulling sends the newest local update time to the server and adds the version
 * timestamps it returns to a pending list restored from shared preferences. It then downloads each
 * pending version, stores those records as synced and removes finished versions, saving what is
 * left so a later pull retries it. Pushing reads unsynced devices, uploads them, then writes the
 * server ids and timestamps back into the local records. Results come back as CommonBackBean
 * values through either an Observable or a MutableLiveData.
 */
package com.galvirex.health.dataservice.sync;

import androidx.lifecycle.MutableLiveData;

import com.galvirex.health.base.bean.CommonBackBean;
import com.galvirex.health.base.bean.DeviceInfoData;
import com.galvirex.health.base.bean.netRequest.RequestVersionListBean;
import com.galvirex.health.base.bean.netRequest.UploadDeviceBean;
import com.galvirex.health.base.bean.netRequest.UploadDeviceListBean;
import com.galvirex.health.base.bean.netResponse.RequestDeviceRspBody;
import com.galvirex.health.base.bean.netResponse.UploadDeviceRspBody;
import com.galvirex.health.base.util.Constants;
import com.galvirex.health.base.util.DebugLog;
import com.galvirex.health.base.util.GsonUtil;
import com.galvirex.health.dataservice.store.merge.DeviceInfoMerge;
import com.galvirex.health.router.model.BluetoothHelper;
import com.galvirex.health.router.model.DatabaseHelper;
import com.galvirex.health.router.model.NetworkHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import rx.Emitter;
import rx.Observable;
import rx.Observer;
import rx.schedulers.Schedulers;

public class SyncDeviceInfo extends AbstractSyncBase {
    private static final String TAG = "SyncDeviceInfo";
    private static final int UPLOAD_DETAIL_GROUP_SIZE = 300;

    private final DatabaseHelper mDatabaseHelper;
    private final NetworkHelper mNetworkHelper;
    private final DeviceInfoMerge mDeviceInfoMerge;
    /**
     * Static, so every instance shares one list, and each constructor replaces it with the
     * persisted list. Copy-on-write lets the io-thread steps below add, sort, iterate and remove
     * without a ConcurrentModificationException.
     */
    private static CopyOnWriteArrayList<Long> mVersions;
    private final String mCurrentConnectAddress;

    public SyncDeviceInfo(String userId) {
        mUserId = userId;
        mDatabaseHelper = DatabaseHelper.getInstance();
        mNetworkHelper = NetworkHelper.getInstance();
        mCurrentConnectAddress = BluetoothHelper.getInstance().getCurrentBleAddress().toLowerCase();
        mDeviceInfoMerge = new DeviceInfoMerge();
        // Reloads versions that an earlier pull saved but did not finish downloading.
        mVersions = new CopyOnWriteArrayList<>(SyncUtil.getVersionsFromSp(SyncUtil.DATA_TYPE_DEVICE_INFO));
    }


    public Observable<CommonBackBean> pullDeviceInfoByVersion() {
        DebugLog.i(TAG, "pullDataByVersion begin!");
        // The largest local update time is the lower bound of the request, so the server only
        // lists versions newer than what is already stored.
        long version = getLocalMaxVersion();
        DebugLog.d(TAG, "pullDataByVersion() version = " + version);
        RequestVersionListBean rawBody = new RequestVersionListBean();
        rawBody.setUpdateTimestamp(version);
        // The network chain is only subscribed when the returned Observable is subscribed, and its
        // outcome is turned into a CommonBackBean item on the outer emitter; BUFFER queues those
        // items if the subscriber is slow.
        return Observable.create(emitter -> mNetworkHelper.queryDeviceVersionList(rawBody)
                .subscribeOn(Schedulers.io())
                .filter(list -> {
                    if (list != null && !list.isEmpty()) {
                        mVersions.addAll(list);
                        DebugLog.d(TAG, "pullDataByVersion() version list = " + GsonUtil.getInstance().toJson(list));
                    }
                    // Passing depends on the whole pending list, not on the new response, so
                    // leftover versions are still fetched when the server returns nothing. If both
                    // are empty the chain completes with no download and onCompleted still reports
                    // code 0.
                    if (!mVersions.isEmpty()) {
                        DebugLog.d(TAG, "pullDataByVersion() mVersions = " + GsonUtil.getInstance().toJson(mVersions));
                        return true;
                    } else {
                        DebugLog.i(TAG, "pullDataByVersion() mVersions list == null!");
                        return false;
                    }
                })
                .map(list -> {
                    DebugLog.d(TAG, "pullDataByVersion() mVersions = " + mVersions.toString());
                    // Sorts ascending so requests are issued oldest first, e.g. pending [300, 100,
                    // 200] becomes 100, 200, 300.
                    Collections.sort(mVersions, (l, l1) -> l.compareTo(l1));
                    DebugLog.d(TAG, "pullDataByVersion() after sort mVersions = " + mVersions.toString());
                    return mVersions;
                })
                .flatMap(Observable::from)
                .flatMap(l -> {
                    RequestVersionListBean rawBody1 = new RequestVersionListBean();
                    rawBody1.setUpdateTimestamp(l);
                    return mNetworkHelper.pullDeviceInfoByVersion(rawBody1);
                })
                .doOnNext(list -> {
                    if (list != null && !list.isEmpty()) {
                        // The first record's timestamp is taken as the version that was fetched.
                        // Long.valueOf makes remove(Object) run instead of remove(int index). An
                        // empty response leaves the version pending for the next pull.
                        mVersions.remove(Long.valueOf(list.get(0).getUpdateTimestamp()));
                        saveDownloadData(list);
                    }
                })
                .subscribe(new Observer<List<RequestDeviceRspBody>>() {
                    @Override
                    public void onNext(List<RequestDeviceRspBody> pullSportDetailDataRspBody) {
                        DebugLog.d(TAG, "pullDataByVersion() onNext pullSportDetailDataRspBody: " + pullSportDetailDataRspBody);
                    }

                    @Override
                    public void onError(Throwable e) {
                        DebugLog.e(TAG, "pullDataByVersion() onError: " + e.getMessage());
                        // Saving here keeps every version not yet downloaded so the next pull
                        // retries it.
                        SyncUtil.setVersionsToSp(SyncUtil.DATA_TYPE_DEVICE_INFO, mVersions);
                        e.printStackTrace();
                        // The failure is sent as an onNext item with code 5 and the error message,
                        // not as onError, so subscribers receive it the same way as success.
                        emitter.onNext(new CommonBackBean(5, e.getMessage()));
                    }

                    @Override
                    public void onCompleted() {
                        DebugLog.i(TAG, "pullDataByVersion() onComplete enter!");
                        // By now only versions whose pull returned no records are still pending.
                        SyncUtil.setVersionsToSp(SyncUtil.DATA_TYPE_DEVICE_INFO, mVersions);
                        emitter.onNext(new CommonBackBean(0, null));
                    }
                }), Emitter.BackpressureMode.BUFFER);
    }

    public Observable<CommonBackBean> pushDeviceInfoToCloud() {
        DebugLog.i(TAG, "pushDeviceInfoToCloud() enter!");
        List<DeviceInfoData> list = getUploadData();
        if (!list.isEmpty()) {
            // Uploads all unsynced devices in one request.
            return pushData(list);
        } else {
            DebugLog.i(TAG, "pushDeviceInfoToCloud() have not detail data to upload");
            // With nothing to upload, success is reported at once without a network call.
            return Observable.just(new CommonBackBean(0, null));
        }
    }

    /**
     * Maps field by field: the user id goes out as mebId, modelIdNew as modelId and the head
     * replace time as the brushhead reset time.
     */
    private List<UploadDeviceBean> convertDeviceToUploadBean(List<DeviceInfoData> list) {
        List<UploadDeviceBean> uploadList = new ArrayList<>();
        for (DeviceInfoData data : list) {
            UploadDeviceBean uploadDeviceBean = new UploadDeviceBean();
            uploadDeviceBean.setDeviceId(data.getDeviceId());
            uploadDeviceBean.setMebId(data.getUserId());
            uploadDeviceBean.setModelId(data.getModelIdNew());
            uploadDeviceBean.setDeviceNickname(data.getNickName());
            uploadDeviceBean.setBrushheadResetTime(data.getHeadReplaceTime());
            uploadDeviceBean.setStatus(data.getBindStatus());
            uploadList.add(uploadDeviceBean);
        }
        return uploadList;
    }

    /**
     * Starts the upload at once and does not return it. postValue is used because the callbacks
     * run on an io thread. A null liveData is allowed; the result is then only logged.
     */
    public void pushData(List<DeviceInfoData> list, MutableLiveData<CommonBackBean> liveData) {
        DebugLog.i(TAG, "pushData() start!");
        List<UploadDeviceBean> uploadDeviceBeans = convertDeviceToUploadBean(list);
        UploadDeviceListBean rawBody = new UploadDeviceListBean();
        rawBody.setData(uploadDeviceBeans);
        mNetworkHelper.pushDeviceData(rawBody)
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<List<UploadDeviceRspBody>>() {
                    @Override
                    public void onCompleted() {
                        DebugLog.d(TAG, "pushData() onCompleted");
                        if (liveData != null) {
                            DebugLog.d(TAG, "pushData() onCompleted liveData != null");
                            liveData.postValue(new CommonBackBean(0, null));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        DebugLog.e(TAG, "pushData() onError: " + e.getMessage());
                        if (liveData != null) {
                            DebugLog.e(TAG, "pushData() onError liveData != null");
                            liveData.postValue(new CommonBackBean(5, e.getMessage()));
                        }
                    }

                    @Override
                    public void onNext(List<UploadDeviceRspBody> uploadDeviceRspBody) {
                        DebugLog.d(TAG, "pushData() onNext response = " + uploadDeviceRspBody.toString());
                        // Local records are updated in onNext, before onCompleted posts success.
                        onPushDataSuccess(list, uploadDeviceRspBody);
                    }
                });
    }

    /**
     * Same upload as the LiveData variant, but it runs only when subscribed, and its failure bean
     * carries code 5 with no message.
     */
    public Observable<CommonBackBean> pushData(List<DeviceInfoData> list) {
        DebugLog.i(TAG, "pushData() start!");
        List<UploadDeviceBean> uploadDeviceBeans = convertDeviceToUploadBean(list);
        UploadDeviceListBean rawBody = new UploadDeviceListBean();
        rawBody.setData(uploadDeviceBeans);
        return Observable.create(emitter -> mNetworkHelper.pushDeviceData(rawBody)
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<List<UploadDeviceRspBody>>() {
                    @Override
                    public void onCompleted() {
                        DebugLog.d(TAG, "pushData() onCompleted");
                        emitter.onNext(new CommonBackBean(0, null));
                    }

                    @Override
                    public void onError(Throwable e) {
                        DebugLog.e(TAG, "pushData() onError: " + e.getMessage());
                        emitter.onNext(new CommonBackBean(5, null));
                    }

                    @Override
                    public void onNext(List<UploadDeviceRspBody> uploadDeviceRspBody) {
                        DebugLog.d(TAG, "pushData() onNext response = " + uploadDeviceRspBody.toString());
                        onPushDataSuccess(list, uploadDeviceRspBody);
                    }
                }), Emitter.BackpressureMode.BUFFER);
    }

    /**
     * Returns the stored maximum update time of this user's device table.
     */
    private long getLocalMaxVersion() {
        // query db, get the max version
        return mDatabaseHelper.queryMaxUpdateTime(mUserId, Constants.TableNameType.TABLE_DEVICE_INFO);
    }

    /**
     * Turns downloaded records into DeviceInfoData under the current user. Sync status 1 is the
     * same value onPushDataSuccess sets after an upload.
     */
    private void saveDownloadData(List<RequestDeviceRspBody> list) {
        if (list != null && !list.isEmpty()) {
            List<DeviceInfoData> list1 = new ArrayList<>();
            DeviceInfoData deviceInfoData;
            for (RequestDeviceRspBody body : list) {
                deviceInfoData = new DeviceInfoData();
                deviceInfoData.setId(body.getId());
                deviceInfoData.setDeviceId(body.getDeviceId());
                deviceInfoData.setUserId(mUserId);
                deviceInfoData.setModelIdNew(body.getModelId());
                deviceInfoData.setNickName(body.getDeviceNickname());
                deviceInfoData.setHeadReplaceTime(body.getBrushheadResetTime());
                deviceInfoData.setCreateTime(body.getCreateTimestamp());
                deviceInfoData.setUpdateTimestamp(body.getUpdateTimestamp());
                deviceInfoData.setBindStatus(body.getStatus());
                deviceInfoData.setSyncStatus(1);
                list1.add(deviceInfoData);
            }
            new DeviceInfoMerge().insertData(list1);
            DebugLog.d(TAG, "saveDownloadData list: " + list);
        } else {
            DebugLog.w(TAG, "saveDownloadData data is null or empty!");
        }
    }

    private List<DeviceInfoData> getUploadData() {
        List<DeviceInfoData> list = mDatabaseHelper.queryNoSyncDevice(mUserId);
        DebugLog.d(TAG, "getUploadData list: " + list);
        return list;
    }

    // copy the server values into the uploaded devices, mark them synced and save them
    private void onPushDataSuccess(List<DeviceInfoData> list, List<UploadDeviceRspBody> body) {
        // Matches on device id with a nested loop. A device with no matching response entry keeps
        // its old values. If several entries match, the last one wins.
        for (DeviceInfoData data : list) {
            for (UploadDeviceRspBody respond : body) {
                if (data.getDeviceId().equals(respond.getDeviceId())) {
                    data.setUserId(mUserId);
                    data.setId(respond.getId());
                    data.setCreateTime(respond.getCreateTimestamp());
                    data.setHeadReplaceTime(respond.getBrushheadResetTime());
                    data.setSyncStatus(1);
                    data.setUpdateTimestamp(respond.getUpdateTimestamp());
                }
            }
        }
        DebugLog.d(TAG, "onPushDataSuccess, list = " + list.toString());
        // Writes back the whole list, matched or not.
        mDeviceInfoMerge.insertData(list);
    }
}
