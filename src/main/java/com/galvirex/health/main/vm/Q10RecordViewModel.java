/*
 * Serves brush-record data to a Flutter screen through MethodChannel results.
 * queryBrushRecordFromDB builds a brush-record query for a range in seconds and returns the data
 * service's Observable without subscribing. The two send methods subscribe on the io scheduler and
 * observe on the main thread. They answer the channel either with a map holding a title and
 * protobuf bytes from AppLogic, or with a READ_ERROR error.
 */
package com.galvirex.health.main.vm;

import com.galvirex.health.BrushReport;
import com.galvirex.health.base.bean.BrushRecord;
import com.galvirex.health.base.bean.CommonBackBean;
import com.galvirex.health.base.bean.option.DataReadOption;
import com.galvirex.health.base.util.CalendarUtils;
import com.galvirex.health.base.util.Constants;
import com.galvirex.health.base.util.DebugLog;
import com.galvirex.health.base.util.GsonUtil;
import com.galvirex.health.base.vm.BaseViewModel;
import com.galvirex.health.main.model.data.AppLogic;
import com.galvirex.health.router.model.DataServiceHelper;
import com.galvirex.health.router.model.NetworkHelper;


import io.flutter.plugin.common.MethodChannel;
import io.reactivex.Observable;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class Q10RecordViewModel extends BaseViewModel {
    /**
     * start and end are in seconds, matching the int bounds set on DataReadOption; nothing runs
     * until the returned Observable is subscribed.
     */
    public Observable<CommonBackBean> queryBrushRecordFromDB(int start, int end) {
        DebugLog.d(TAG, "queryDataFromDB() startTime = " + start + ", endTime = " + end);

        // 构建查询参数
        DataReadOption dataReadOption = new DataReadOption();
        // 1001：刷牙记录
        dataReadOption.setDataTable(Constants.TableNameType.TABLE_BRUSH_RECORD);
        dataReadOption.setUsmId(NetworkHelper.getInstance().getUserId());
        dataReadOption.setStartTime(start);
        dataReadOption.setEndTime(end);
        // 1：按时间从小到大排序（按时间从大到小排序:0）
        dataReadOption.setSortOrder(1);

        return DataServiceHelper.getInstance().readBrushRecord(dataReadOption);
    }


    // android 给flutter发送最新一条刷牙记录
    public void sendRecentRecordToFlutter(MethodChannel.Result result) {
        // Reads on the io scheduler. The result is answered on the main thread.
        // Errors are logged and answered as an error.
        DataServiceHelper.getInstance().readLatestBrushRecord().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new DisposableObserver<CommonBackBean>() {
            @Override
            public void onNext(CommonBackBean commonBackBean) {
                // The payload is cast straight to BrushRecord.
                BrushRecord brushRecord = (BrushRecord) commonBackBean.getObj();
                DebugLog.d(TAG, "sendRecentRecordToFlutter() brushRecord = " + GsonUtil.getInstance().toJson(brushRecord));
                BrushReport.ReportDataFlutter recordFlutter = AppLogic.convertBrushRecordToPb(brushRecord);
                Map<String, Object> map = new HashMap<>();
                map.put("title", "report_detail_data");
                // content holds the serialized protobuf message as a byte array.
                map.put("content", recordFlutter.toByteArray());
                result.success(map);
            }

            @Override
            public void onError(Throwable e) {
                DebugLog.e(TAG, "sendRecentRecord() onError: " + e.getMessage());
                result.error("READ_ERROR", e.getMessage(), null);
            }

            @Override
            public void onComplete() {
            }
        });
    }


    // android 给flutter发送指定某一天的报告数据
    public void sendOneDayReportToFlutter(String dateStr, MethodChannel.Result result) {
        try {
            // Locale.ENGLISH fixes how the pattern is read regardless of the device locale. Text
            // that does not match yyyy-MM-dd throws ParseException, which is caught below.
            Date date = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).parse(dateStr);

            // Day bounds in milliseconds become int seconds for queryBrushRecordFromDB: the start
            // of the day and the start of the next day.
            int startTime = (int) (CalendarUtils.getStartTime(date) / 1000L);
            int endTime = (int) (CalendarUtils.getNextStartTime(date) / 1000L);
            DebugLog.d(TAG, "sendOneDayReportToFlutter() startTime = " + startTime + ", endTime = " + endTime);
            queryBrushRecordFromDB(startTime, endTime).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new DisposableObserver<CommonBackBean>() {
                @Override
                public void onNext(CommonBackBean commonBackBean) {
                    try {
                        List<BrushRecord> brushRecords = new ArrayList<>();
                        // Copies the cast payload into a fresh list before conversion.
                        List<BrushRecord> brushRecordsTmp = (List<BrushRecord>) commonBackBean.getObj();
                        for (BrushRecord brushRecord : brushRecordsTmp) {
                            brushRecords.add(brushRecord);
                        }
                        DebugLog.d(TAG, "sendOneDayReportToFlutter() brushRecords = " + GsonUtil.getInstance().toJson(brushRecords));
                        // 数据库刷牙记录转换为Flutter可用数据模型
                        List<byte[]> reportDataRps = AppLogic.convertBrushRecordListToPb(brushRecords);
                        DebugLog.d(TAG, "sendOneDayReportToFlutter() reportDataRps = " + GsonUtil.getInstance().toJson(reportDataRps));
                        Map<String, Object> map = new HashMap<>();
                        map.put("title", "report_oneDayAllReport_data");
                        // Here the content is a list of protobuf messages as bytes.
                        map.put("content", reportDataRps);
                        DebugLog.d(TAG, "sendOneDayReportToFlutter() map = " + GsonUtil.getInstance().toJson(map));
                        result.success(map);
                    } catch (Throwable e) {
                        throw e;
                    }
                }

                @Override
                public void onError(Throwable e) {
                    DebugLog.e(TAG, "readBrushRecord() onError: " + e.getMessage());
                    result.error("READ_ERROR", e.getMessage(), null);
                }

                @Override
                public void onComplete() {

                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            // This catch covers parsing and subscription setup only; read errors arrive later in
            // onError above.
            result.error("READ_ERROR", e.getMessage(), null);
        }
    }


}
