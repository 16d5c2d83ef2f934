/*
 * Answers Flutter-side requests for brush records by encoding them as lists of protobuf byte
 * arrays and completing an RxJava SingleEmitter. For a day, the date string becomes a range in
 * seconds and the record table is queried through DataServiceHelper into a one-shot LiveData,
 * whose observer converts and emits the result, while a single newest record is wrapped directly.
 */
package com.galvirex.health.main.vm;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.galvirex.health.base.bean.BrushRecord;
import com.galvirex.health.base.bean.CommonBackBean;
import com.galvirex.health.base.bean.option.DataReadOption;
import com.galvirex.health.base.util.CalendarUtils;
import com.galvirex.health.base.util.Constants;
import com.galvirex.health.base.util.DebugLog;
import com.galvirex.health.base.vm.BaseViewModel;
import com.galvirex.health.main.model.data.AppLogic;
import com.galvirex.health.router.model.DataServiceHelper;
import com.galvirex.health.router.model.NetworkHelper;

import io.reactivex.SingleEmitter;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * flutter调用byte[]和事件类型
 */
public class FlutterViewModel extends BaseViewModel {
    public final MutableLiveData<CommonBackBean> mBrushDayRecordLiveData = new MutableLiveData<>();

    /**
     * @param dayTime     一天 yyyy-MM-dd
     * @param emitter     rx返回的
     */
    public void convertDayBrushRecord(String dayTime, SingleEmitter<Object> emitter) {
        // The context must be a LifecycleOwner, because the per-call LiveData is observed against
        // it.
        LifecycleOwner owner = (LifecycleOwner) getContext().get();
        MutableLiveData<CommonBackBean> dayRecordLiveData = new MutableLiveData<>();
        dayRecordLiveData.observe(owner, commonBack -> {
            // Observers are dropped on the first result, so the emitter is signalled only once
            // even if the LiveData is posted again.
            dayRecordLiveData.removeObservers(owner);
            // A non-zero error code or a null payload ends in an error instead of an empty list.
            if (commonBack.getErrorCode() == 0 && commonBack.getObj() != null) {
                // 强转
                List<?> objList = (List<?>) commonBack.getObj();
                List<BrushRecord> brushRecords = new ArrayList<>();
                for (Object obj : objList) {
                    brushRecords.add((BrushRecord) obj);
                }
                // 数据收到 再封装成pb
                List<byte[]> pbList;
                try {
                    DebugLog.d(TAG, "convertDayBrushRecord() brushRecords = " + brushRecords.size());
                    pbList = AppLogic.convertBrushRecordListToPb(brushRecords);
                    emitter.onSuccess(pbList);
                } catch (Exception e) {
                    e.printStackTrace();
                    emitter.onError(e);
                }
            } else {
                emitter.onError(new Exception("data error"));
            }
        });
        // A fixed English locale keeps parsing of the yyyy-MM-dd text independent of the device
        // language.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
        try {
            // 请求 数据 获取数据
            Date parse = simpleDateFormat.parse(dayTime);
            // The start of the day and the start of the next day are converted from milliseconds
            // to seconds, giving the range passed to the query.
            int startTime = (int) (CalendarUtils.getStartTime(parse) / 1000);
            int endTime = (int) (CalendarUtils.getNextStartTime(parse) / 1000);
            DebugLog.d(TAG, "convertDayBrushRecord() startTime = " + startTime + ", endTime = " + endTime);
            this.queryBrushRecordFromDB(startTime, endTime, dayRecordLiveData);
        } catch (Exception e) {
            e.printStackTrace();
            // A parse failure signals the error, and no query is made.
            emitter.onError(e);
        }
    }

    public void queryBrushRecordFromDB(int startTime, int endTime, MutableLiveData<CommonBackBean> retMutableLiveData) {
        DebugLog.d(TAG, "queryBrushRecordFromDB() startTime = " + startTime + ", endTime = " + endTime);
        DataReadOption option = new DataReadOption();
        option.setDataTable(Constants.TableNameType.TABLE_BRUSH_RECORD);
        option.setUsmId(NetworkHelper.getInstance().getUserId());
        option.setStartTime(startTime);
        option.setEndTime(endTime);
        option.setSortOrder(1);
        // The result is posted into the caller's LiveData, which convertDayBrushRecord already
        // observes.
        DataServiceHelper.getInstance().readBrushRecord(retMutableLiveData, option);
    }

    /**
     * Wraps one converted record in a one-element list, so callers get the same shape as the day
     * query.
     */
    public void convertNewestBrushRecord(BrushRecord brushRecord, SingleEmitter<Object> emitter) {
        DebugLog.d(TAG, "convertNewestBrushRecord() enter " + brushRecord.toString());
        List<byte[]> pbList = new ArrayList<>();
        pbList.add(AppLogic.convertBrushRecordToPb(brushRecord).toByteArray());
        emitter.onSuccess(pbList);
    }
}
