/*
 * Syncs a user's brush records with the cloud in two phases. The pull phase asks for version
 * timestamps past the local maximum and merges them into a version set saved under the
 * "brush_record" key. It then downloads records for each version and merges them locally as
 * synced. After the pull completes, the push phase uploads every unsynced local row in batches of
 * 300 and copies server fields back into the local rows. Both phases end by posting a history
 * refresh and a success result to the optional LiveData.
 */
package com.galvirex.health.dataservice.sync;

import androidx.lifecycle.MutableLiveData;

import com.galvirex.health.base.bean.BrushRecord;
import com.galvirex.health.base.bean.CommonBackBean;
import com.galvirex.health.base.bean.netRequest.RequestSaveBrushRecordBean;
import com.galvirex.health.base.bean.netRequest.RequestVersionListBean;
import com.galvirex.health.base.bean.netResponse.UploadRecordRspBody;
import com.galvirex.health.base.util.Constants;
import com.galvirex.health.base.util.DebugLog;
import com.galvirex.health.base.util.EventRouter;
import com.galvirex.health.base.util.GsonUtil;
import com.galvirex.health.dataservice.store.merge.BrushRecordMerge;
import com.galvirex.health.router.model.DatabaseHelper;
import com.galvirex.health.router.model.NetworkHelper;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import rx.Observable;
import rx.Observer;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class SyncBrushRecord extends AbstractSyncBase {

    private DatabaseHelper mDatabaseHelper;
    private NetworkHelper mNetworkHelper;
    /**
     * Although static, this is replaced by each constructor call with the versions saved in shared
     * preferences, so versions left over from an earlier run are requested again.
     */
    private static CopyOnWriteArrayList<Long> mVersions;
    private static final int UPLOAD_DETAIL_GROUP_SIZE = 300;


    public SyncBrushRecord(String userId) {
        mUserId = userId;
        mDatabaseHelper = DatabaseHelper.getInstance();
        mNetworkHelper = NetworkHelper.getInstance();
        mVersions = new CopyOnWriteArrayList<>(SyncUtil.getVersionsFromSp("brush_record"));
    }


    public void pullDataByVersion(MutableLiveData<CommonBackBean> syncLiveData) {
        DebugLog.i(TAG, "pullDataByVersion begin!");
        // Sent as the update timestamp of the version list request.
        long maxVersion = getLocalMaxVersion();
        RequestVersionListBean requestVersionListBean = new RequestVersionListBean();
        requestVersionListBean.setUserId(mUserId);
        requestVersionListBean.setUpdateTimestamp(maxVersion);

        mNetworkHelper.queryBrushRecordVersionList(requestVersionListBean)
                .filter(versions -> {
                    if (versions != null && !versions.isEmpty()) {
                        mVersions.addAll(versions);
                        DebugLog.d(TAG, "pullDataByVersion() version list = "
                                + GsonUtil.getInstance().toJson(versions));
                    }
                    if (mVersions.isEmpty()) {
                        DebugLog.i(TAG, "pullDataByVersion() mVersions list == null!");
                        return false;
                    }
                    DebugLog.d(TAG, "pullDataByVersion() mVersions = " + GsonUtil.getInstance().toJson(mVersions));
                    return true;
                })
                .map(version -> {
                    DebugLog.d(TAG, "pullDataByVersion() mVersions = " + mVersions.toString());
                    // Sorted ascending so older versions are requested first, though flatMap
                    // merges the responses in whatever order they arrive.
                    Collections.sort(mVersions, (t1, t2) -> t1.compareTo(t2));
                    DebugLog.d(TAG, "pullDataByVersion() after sort mVersions = " + mVersions.toString());
                    return mVersions;
                })
                .flatMap(Observable::from)
                .flatMap(version -> {
                    RequestVersionListBean requestBody = new RequestVersionListBean();
                    requestBody.setUserId(mUserId);
                    requestBody.setUpdateTimestamp(version);
                    return mNetworkHelper.pullBrushRecordDataByVersion(requestBody);
                })
                .doOnNext(brushRecordList -> {
                    if (brushRecordList != null && !brushRecordList.isEmpty()) {
                        // 取更新时间戳为key进行删除
                        long key = brushRecordList.get(0).getUpdateTimestamp();
                        // The long is boxed, so remove(Object) runs rather than remove(int index).
                        // The first record's update timestamp is used as its version. An empty
                        // response leaves the version in place to be tried again.
                        mVersions.remove(key);
                        saveDownloadData(brushRecordList);
                    }
                })
                .subscribe(new Observer<List<BrushRecord>>() {
                    @Override
                    public void onCompleted() {
                        DebugLog.i(TAG, "onComplete enter!");
                        // Saving before push keeps versions that were not downloaded for the next
                        // run.
                        SyncUtil.setVersionsToSp("brush_record", mVersions);
                        pushData(syncLiveData);
                    }

                    @Override
                    public void onError(Throwable e) {
                        DebugLog.e(TAG, "onError: " + e.getMessage());
                        e.printStackTrace();
                        // On error the remaining versions are still saved, push is skipped and
                        // only the refresh is sent.
                        SyncUtil.setVersionsToSp("brush_record", mVersions);
                        sendRefreshHistoryMsg(syncLiveData);
                    }

                    @Override
                    public void onNext(List<BrushRecord> list) {
                        DebugLog.d(TAG, "onNext pullSportDetailDataRspBody: " + list);
                    }
                });
    }

    public void pushData(MutableLiveData<CommonBackBean> syncLiveData) {
        DebugLog.i(TAG, "pushData() enter!");
        List<BrushRecord> uploadData = getUploadData();

        // With nothing unsynced, no request is made and only the refresh is sent.
        if (uploadData.isEmpty()) {
            DebugLog.i(TAG, "pushData() have not detail data to upload");
            sendRefreshHistoryMsg(syncLiveData);
            return;
        }

        // Example: 650 rows become batches of 300, 300 and 50, each sent as its own request, and
        // each response list reaches onNext.
        Observable.just(splitList(uploadData, UPLOAD_DETAIL_GROUP_SIZE))
                .subscribeOn(Schedulers.io())
                .flatMap(new Func1<List<List<BrushRecord>>, Observable<List<BrushRecord>>>() {
                    @Override
                    public Observable<List<BrushRecord>> call(List<List<BrushRecord>> lists) {
                        return Observable.from(lists);
                    }
                })
                .flatMap(new Func1<List<BrushRecord>, Observable<List<UploadRecordRspBody>>>() {
                    @Override
                    public Observable<List<UploadRecordRspBody>> call(List<BrushRecord> brushRecords) {
                        RequestSaveBrushRecordBean requestBrushRecordBean = new RequestSaveBrushRecordBean();
                        requestBrushRecordBean.setData(brushRecords);
                        return mNetworkHelper.pushBrushRecordData(requestBrushRecordBean);
                    }
                })
                .subscribe(new Observer<List<UploadRecordRspBody>>() {
                    @Override
                    public void onCompleted() {
                        DebugLog.d(TAG, "pushData() onCompleted");
                        // Runs only after every batch request has finished. An error in any batch
                        // goes to onError instead, and no further onNext arrives.
                        sendRefreshHistoryMsg(syncLiveData);
                    }

                    @Override
                    public void onError(Throwable e) {
                        DebugLog.e(TAG, "pushData() onError: " + e.getMessage());
                        sendRefreshHistoryMsg(syncLiveData);
                    }

                    @Override
                    public void onNext(List<UploadRecordRspBody> list) {
                        // Each batch response is matched against the whole upload list, not only
                        // its own batch, and the whole list is written back every time.
                        onPushDataSuccess(uploadData, list);
                    }
                });
    }

    /**
     * Always posts a success result (error code 0), even after a pull or push error, and posts the
     * history event first.
     */
    private void sendRefreshHistoryMsg(MutableLiveData<CommonBackBean> syncLiveData) {
        EventRouter.postAllHistory();
        if (syncLiveData != null) {
            syncLiveData.postValue(new CommonBackBean(0, null));
        }
    }

    private long getLocalMaxVersion() {
        return mDatabaseHelper.queryMaxUpdateTime(mUserId, Constants.TableNameType.TABLE_BRUSH_RECORD);
    }

    private void saveDownloadData(List<BrushRecord> list) {
        if (list == null || list.isEmpty()) {
            DebugLog.w(TAG, "saveDownloadData data is null or empty!");
            return;
        }

        // The user id is set to this sync's user so the merge lookup key matches local rows.
        for (BrushRecord brushRecord : list) {
            // 云端下发数据设置已同步 1
            brushRecord.setSyncStatus(1);
            brushRecord.setUserId(mUserId);
        }

        BrushRecordMerge brushRecordMerge = new BrushRecordMerge();
        brushRecordMerge.insertData(list);
        DebugLog.d(TAG, "saveDownloadData list: " + list);
    }

    private List<BrushRecord> getUploadData() {
        List<BrushRecord> list = mDatabaseHelper.queryNoSyncBrushRecord(mUserId);
        DebugLog.d(TAG, "getUploadData list: " + list);
        return list;
    }

    /**
     * Matches rows by device id and create time, with the response create time parsed from a
     * string to an int. Example: a local record with device "A" and time 100 matches a response
     * with "A" and "100", taking its habit and caries fields and update timestamp and becoming
     * synced. Unmatched rows are written back unchanged.
     */
    private void onPushDataSuccess(List<BrushRecord> localBrushList, List<UploadRecordRspBody> rspDetailList) {
        for (BrushRecord localBrushRecord : localBrushList) {
            for (UploadRecordRspBody rspBody : rspDetailList) {
                String deviceId = localBrushRecord.getDeviceId();
                String rspDeviceId = rspBody.getDeviceId();
                int createTime = localBrushRecord.getCreateTime();
                int rspCreateTime = Integer.parseInt(rspBody.getCreateTime());

                if (deviceId.equals(rspDeviceId) && createTime == rspCreateTime) {
                    localBrushRecord.setUserId(mUserId);
                    localBrushRecord.setHabitBrushTime(rspBody.getHabitBrushTime());
                    localBrushRecord.setHabitCoverageRate(rspBody.getHabitCoverageRate());
                    localBrushRecord.setCariesRate(rspBody.getCariesRate());
                    localBrushRecord.setCariesRateAlgo(rspBody.getCariesRateAlgo());
                    localBrushRecord.setSyncStatus(1);
                    localBrushRecord.setUpdateTimestamp(rspBody.getUpdateTimestamp());
                }
            }

        }
        DebugLog.d(TAG, "onPushDataSuccess, list = " + localBrushList.toString());
        mDatabaseHelper.updateBrushRecord(localBrushList);
    }


}
