/*
 * Reads the current user's brush records and device info through DataServiceHelper. Results go
 * back either through MutableLiveData or, for Flutter calls, through a MethodChannel.Result. Every
 * brush query builds a DataReadOption for the brush-record table, scoped to the current user id,
 * with start and end in epoch seconds, so callers divide millisecond calendar bounds by 1000. The
 * two Flutter date methods parse a date string, subscribe to an Observable query on the io
 * scheduler and reshape the records on the main thread. They then reply with a title/content map
 * or an error code. The guide methods overlay a rounded highlight on a view with a clearance-rate
 * component.
 */
package com.galvirex.health.main.vm;

import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.galvirex.health.base.application.AppHolder;
import com.galvirex.health.base.bean.BrushRecord;
import com.galvirex.health.base.bean.CalendarDayData;
import com.galvirex.health.base.bean.CommonBackBean;
import com.galvirex.health.base.bean.option.DataReadOption;
import com.galvirex.health.base.util.CalendarUtils;
import com.galvirex.health.base.util.Constants;
import com.galvirex.health.base.util.DebugLog;
import com.galvirex.health.base.util.DensityUtils;
import com.galvirex.health.base.util.GsonUtil;
import com.galvirex.health.base.util.SPUtils;
import com.galvirex.health.base.vm.BaseViewModel;
import com.galvirex.health.main.model.data.AppLogic;
import com.galvirex.health.main.util.BrushUtils;
import com.galvirex.health.main.view.MainActivity;
import com.galvirex.health.main.view.component.ClearanceRateComponent;
import com.galvirex.health.main.view.widget.guideview.GuideBuilder;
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

import lombok.SneakyThrows;

/**
 * @description: 数据报表ViewModel
 */
public class ReportViewModel extends BaseViewModel {

    /**
     * 刷牙记录数据
     */
    public final MutableLiveData<CommonBackBean> mBrushRecordLiveData = new MutableLiveData<>();

    /**
     * 本月刷牙记录数据
     */
    public final MutableLiveData<CommonBackBean> mBrushMonthRecordLiveData = new MutableLiveData<>();

    /**
     * 本周刷牙记录数据
     */
    public final MutableLiveData<CommonBackBean> mBrushWeekRecordLiveData = new MutableLiveData<>();

    /**
     * 最新一条刷牙记录数据
     */
    public final MutableLiveData<CommonBackBean> mBrushLatestRecordLiveData = new MutableLiveData<>();

    /**
     * 最早一条刷牙记录数据
     */
    public final MutableLiveData<CommonBackBean> mEarlyTimeLiveData = new MutableLiveData<>();

    /**
     * 月连续刷牙天数
     */
    public final MutableLiveData<CommonBackBean> mBrushDaysInMonth = new MutableLiveData<>();

    /**
     * 牙刷基本信息
     */
    public final MutableLiveData<CommonBackBean> mDeviceInfoLiveData = new MutableLiveData<>();

    /**
     * 查询最新一条刷牙记录数据
     */
    public void queryLatestBrushRecordFromDB() {
        DebugLog.d(TAG, "queryLatestBrushRecordFromDB() readLatestBrushRecord");

        // Nothing is returned here; the record is posted into mBrushLatestRecordLiveData, so
        // callers must observe that field.
        DataServiceHelper.getInstance().readLatestBrushRecord(mBrushLatestRecordLiveData);
    }

    /**
     * 查询本周刷牙记录数据
     */
    public void queryWeekDataFromDB(MutableLiveData<CommonBackBean> mBrushWeekRecordLiveData) {
        // CalendarUtils returns week bounds in milliseconds; dividing by 1000 before the int cast
        // gives epoch seconds, which fit in an int where raw milliseconds (about 1.7 trillion)
        // would not.
        queryBrushRecordFromDB((int) (CalendarUtils.getBeginDayOfWeek() / 1000), (int) (CalendarUtils.getEndDayOfWeek() / 1000), mBrushWeekRecordLiveData);
    }

    /**
     * 查询本月刷牙记录数据
     */
    public void queryMonthDataFromDB(MutableLiveData<CommonBackBean> mBrushMonthRecordLiveData) {
        // Uses the month that contains the current moment.
        queryMonthDataFromDB(new Date(), mBrushMonthRecordLiveData);
    }

    /**
     * 查询当前月刷牙记录数据
     */
    public void queryMonthDataFromDB(Date date, MutableLiveData<CommonBackBean> mBrushMonthRecordLiveData) {
        // The parameter shadows the field of the same name, so data goes to whatever LiveData the
        // caller passes.
        queryBrushRecordFromDB((int) (CalendarUtils.getBeginDayOfMonth(date) / 1000), (int) (CalendarUtils.getEndDayOfMonth(date) / 1000), mBrushMonthRecordLiveData);
    }


    /**
     * 查询刷牙记录数据
     */
    public void queryBrushRecordFromDB(int startTime, int endTime, MutableLiveData<CommonBackBean> mBrushMonthRecordLiveData) {
        DebugLog.d(TAG, "queryDataFromDB() startTime = " + startTime + ", endTime = " + endTime);
        // Both queryBrushRecordFromDB overloads build the same option: brush table, current user
        // id, a seconds range and sort order 0. This one delivers through the passed LiveData; the
        // other returns an Observable.
        DataReadOption dataReadOption = new DataReadOption();
        dataReadOption.setDataTable(Constants.TableNameType.TABLE_BRUSH_RECORD);
        dataReadOption.setUsmId(NetworkHelper.getInstance().getUserId());
        dataReadOption.setStartTime(startTime);
        dataReadOption.setEndTime(endTime);
        dataReadOption.setSortOrder(0);

        DataServiceHelper.getInstance().readBrushRecord(mBrushMonthRecordLiveData, dataReadOption);
    }

    /**
     * 查询刷牙记录数据
     */
    public Observable<CommonBackBean> queryBrushRecordFromDB(int startTime, int endTime) {
        DebugLog.d(TAG, "queryDataFromDB() startTime = " + startTime + ", endTime = " + endTime);
        DataReadOption dataReadOption = new DataReadOption();
        dataReadOption.setDataTable(Constants.TableNameType.TABLE_BRUSH_RECORD);
        dataReadOption.setUsmId(NetworkHelper.getInstance().getUserId());
        dataReadOption.setStartTime(startTime);
        dataReadOption.setEndTime(endTime);
        dataReadOption.setSortOrder(0);

        // Threading is left to the subscriber, as the Flutter methods do with the io and
        // main-thread schedulers.
        return DataServiceHelper.getInstance().readBrushRecord(dataReadOption);
    }


    /**
     * 查询当前月刷牙记录数据
     */
    public Observable<CommonBackBean> queryMonthDataFromDB(Date date) {
        // Same month bounds as the LiveData variant, converted from milliseconds to seconds.
        return queryBrushRecordFromDB((int) (CalendarUtils.getBeginDayOfMonth(date) / 1000), (int) (CalendarUtils.getEndDayOfMonth(date) / 1000));
    }

    /**
     * 读取最早时间
     *
     * @param liveData liveData
     */
    public void readEarliestTime(MutableLiveData<CommonBackBean> liveData) {
        DebugLog.d(TAG, "readEarliestTime() enter");
        DataReadOption dataReadOption = new DataReadOption();
        dataReadOption.setDataTable(Constants.TableNameType.TABLE_BRUSH_RECORD);
        dataReadOption.setUsmId(NetworkHelper.getInstance().getUserId());
        // The range runs from 0 to now and is limited to one row; sendEarliestRecordDateToFlutter
        // treats that single row as the earliest record.
        dataReadOption.setStartTime(0);
        dataReadOption.setEndTime((int) (System.currentTimeMillis() / 1000));
        dataReadOption.setCount(1);
        dataReadOption.setSortOrder(0);

        DataServiceHelper.getInstance().readBrushRecord(liveData, dataReadOption);
    }

    /**
     * 获取当月连续刷牙天数
     *
     * @param month month
     */
    public void getBrushDaysInMonth(int month) {
        // The month value is passed through unchanged; the answer arrives in mBrushDaysInMonth.
        DataServiceHelper.getInstance().getConsecutiveBrushDaysInMonth(mBrushDaysInMonth, month);
    }


    /**
     * 获取牙刷信息
     */
    public void fetchDeviceInfo() {
        String address = SPUtils.getShowDeviceId();
        // With no saved device id no read is made, so mDeviceInfoLiveData keeps whatever it held
        // before.
        if (!TextUtils.isEmpty(address)) {
            DataServiceHelper.getInstance().readDeviceInfo(mDeviceInfoLiveData, address);
        }
    }

    /**
     * 显示高清洁率提示
     *
     * @param view view
     */
    public void showHighClearanceRateGuide(View view) {
        // The high, middle and low guide methods are identical except for the layout type given to
        // ClearanceRateComponent.
        DebugLog.d(TAG, "showHighClearanceRateGuide() enter");

        GuideBuilder builder = new GuideBuilder();
        builder.setTargetView(view)
                .setAutoDismiss(true)
                .setAlpha(150)
                .setHighTargetCorner(DensityUtils.dip2px(AppHolder.getAppContext(), 10.25f));

        // The listener only logs; showing and dismissing change no state here.
        builder.setOnVisibilityChangedListener(new GuideBuilder.OnVisibilityChangedListener() {
            @Override
            public void onShown() {
                DebugLog.d(TAG, "showHighClearanceRateGuide() onShown");
            }

            @Override
            public void onDismiss() {
                DebugLog.d(TAG, "showHighClearanceRateGuide() onDismiss");
            }
        });
        builder.addComponent(new ClearanceRateComponent(ClearanceRateComponent.LAYOUT_TYPE_HIGH));
        // The view must live in a MainActivity, otherwise this cast throws ClassCastException.
        builder.createGuide().show((MainActivity) view.getContext());
    }

    /**
     * 显示中清洁率提示
     *
     * @param view view
     */
    public void showMiddleClearanceRateGuide(View view) {
        DebugLog.d(TAG, "showMiddleClearanceRateGuide() enter");

        GuideBuilder builder = new GuideBuilder();
        builder.setTargetView(view)
                .setAutoDismiss(true)
                .setAlpha(150)
                .setHighTargetCorner(DensityUtils.dip2px(AppHolder.getAppContext(), 10.25f));

        builder.setOnVisibilityChangedListener(new GuideBuilder.OnVisibilityChangedListener() {
            @Override
            public void onShown() {
                DebugLog.d(TAG, "showMiddleClearanceRateGuide() onShown");
            }

            @Override
            public void onDismiss() {
                DebugLog.d(TAG, "showMiddleClearanceRateGuide() onDismiss");
            }
        });
        builder.addComponent(new ClearanceRateComponent(ClearanceRateComponent.LAYOUT_TYPE_MIDDLE));
        // Same MainActivity requirement as the high guide.
        builder.createGuide().show((MainActivity) view.getContext());
    }

    /**
     * 显示低清洁率提示
     *
     * @param view view
     */
    public void showLowClearanceRateGuide(View view) {
        DebugLog.d(TAG, "showLowClearanceRateGuide() enter");

        GuideBuilder builder = new GuideBuilder();
        builder.setTargetView(view)
                .setAutoDismiss(true)
                .setAlpha(150)
                .setHighTargetCorner(DensityUtils.dip2px(AppHolder.getAppContext(), 10.25f));

        builder.setOnVisibilityChangedListener(new GuideBuilder.OnVisibilityChangedListener() {
            @Override
            public void onShown() {
                DebugLog.d(TAG, "showLowClearanceRateGuide() onShown");
            }

            @Override
            public void onDismiss() {
                DebugLog.d(TAG, "showLowClearanceRateGuide() onDismiss");
            }
        });
        builder.addComponent(new ClearanceRateComponent(ClearanceRateComponent.LAYOUT_TYPE_LOW));
        // Same MainActivity requirement as the high guide.
        builder.createGuide().show((MainActivity) view.getContext());
    }


    /**
     * Turns one month of records into CalendarDayData entries that carry a day and a night score
     * type, skipping days without records. Date parsing failures propagate as exceptions.
     */
    public List<CalendarDayData> convertBrushRecordToCalendar(List<BrushRecord> brushRecords, String date) throws Exception {
        List<CalendarDayData> calendarDayDataList = new ArrayList<>();

        Date infoDate;
        // With no records the month comes from the yyyy-MM string; otherwise it comes from the
        // first record's time.
        if (brushRecords == null || brushRecords.isEmpty()) {
            infoDate = CalendarUtils.getDateFromStr(date, "yyyy-MM");
        } else {
            DebugLog.d(TAG, "convertBrushRecordToCalendar() brushRecords size = " + brushRecords.size());

            int startTime = brushRecords.get(0).getCreateTime();
            DebugLog.d(TAG, "convertBrushRecordToCalendar() startTime = " + startTime);
            // createTime is in seconds; the 1000L makes the product a long, because an int value
            // of 1,700,000,000 times 1000 would overflow.
            infoDate = new Date(startTime * 1000L);
        }

        int monthDay = CalendarUtils.getMonthDay(infoDate);
        // Each day offset j from infoDate rescans the whole record list, so the work is days times
        // records.
        for (int j = 0; j < monthDay; j++) {
            String nextDay = CalendarUtils.getNextDay(infoDate, j);
            int amCount = 0;
            int pmCount = 0;
            int dayScore = 0;
            int nightScore = 0;
            for (BrushRecord brushRecord : brushRecords) {
                // Records match a day by comparing formatted yyyy-MM-dd strings rather than
                // timestamps.
                String createTime = CalendarUtils.getDateToStr(brushRecord.getCreateTime(), "yyyy-MM-dd");
                if (nextDay.equals(createTime)) {
                    int time = CalendarUtils.getHour(brushRecord.getCreateTime());
                    // Hours 6 through 17 count as day and hours 18 through 5 as night, so 17:59 is
                    // day and 18:00 is night. Each score is the last matching record's score in
                    // list order, not an average.
                    if (time >= 6 && time < 18) {
                        amCount++;
                        dayScore = brushRecord.getScore();
                    } else {
                        pmCount++;
                        nightScore = brushRecord.getScore();
                    }
                }
            }

            // A day with only night records still gets a day type, computed from a score of 0.
            if (amCount != 0 || pmCount != 0) {
                // Days whose parsed date is not before the current time produce no entry.
                if (CalendarUtils.getDateFromStr(nextDay).getTime() < System.currentTimeMillis()) {
                    CalendarDayData nowDayData = new CalendarDayData();
                    nowDayData.setDate(nextDay);
                    nowDayData.setAmAvgScoreType(String.valueOf(BrushUtils.getScoreSchemeType(dayScore)));
                    nowDayData.setPmAvgScoreType(String.valueOf(BrushUtils.getScoreSchemeType(nightScore)));
                    calendarDayDataList.add(nowDayData);
                }
            }
        }
        DebugLog.d(TAG, "convertBrushRecordToCalendar() calendarDayDataList = " + calendarDayDataList.toString());

        return calendarDayDataList;
    }


    /**
     * 查询某个月份的日历数据
     *
     * @param date   date
     * @param result result
     */
    public void sendCalendarReportToFlutter(String date, MethodChannel.Result result) {
        // Parse failures and anything thrown while setting up the subscription are answered with
        // report_calendar_error.
        try {
            // A fixed locale keeps parsing independent of the device's locale settings.
            SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM", Locale.ENGLISH);
            Date dd = formatter.parse(date);

            // The query runs on the io scheduler. observeOn moves onNext, onError and the result
            // reply to the main thread.
            queryMonthDataFromDB(dd)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new DisposableObserver<CommonBackBean>() {
                        // SneakyThrows lets the checked Exception from
                        // convertBrushRecordToCalendar leave onNext without a throws clause.
                        @SneakyThrows
                        @Override
                        public void onNext(CommonBackBean commonBackBean) {

                            List<BrushRecord> brushRecords = new ArrayList<>();
                            // The payload is cast to a list of BrushRecord and copied.
                            for (BrushRecord brushRecord : (List<BrushRecord>) commonBackBean.getObj()) {
                                brushRecords.add(brushRecord);
                            }

                            List<CalendarDayData> calendarDayDataList = convertBrushRecordToCalendar(brushRecords, date);
                            DebugLog.d(TAG, "sendCalendarReportToFlutter() calendarDayDataList = " + GsonUtil.getInstance().toJson(calendarDayDataList));

                            Map<String, Object> map = new HashMap<>();
                            map.put("title", "report_calendar_data");
                            // The content is a JSON string of the day list, unlike the one-day
                            // reply, which puts the list object itself into the map.
                            map.put("content", GsonUtil.getInstance().toJson(calendarDayDataList));
                            DebugLog.d(TAG, "sendCalendarReportToFlutter() map = " + GsonUtil.getInstance().toJson(map));

                            // Because of observeOn, the reply is sent on the main thread.
                            result.success(map);
                        }

                        @Override
                        public void onError(Throwable e) {
                            DebugLog.e(TAG, "readBrushRecord() onError: " + e.getMessage());
                            result.error("report_calendar_error", e.getMessage(), null);
                        }

                        @Override
                        public void onComplete() {
                        }
                    });

        } catch (Exception e) {
            e.printStackTrace();
            result.error("report_calendar_error", e.getMessage(), null);
        }
    }

    /**
     * 查询某个日期的总数据
     *
     * @param date date
     */
    public void sendOneDayReportToFlutter(String date, MethodChannel.Result result) {
        try {
            SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
            Date dd = formatter.parse(date);

            // The bounds of the parsed day come from CalendarUtils in milliseconds and are
            // converted to seconds for the query.
            int startTime = (int) (CalendarUtils.getStartTime(dd) / 1000);
            int endTime = (int) (CalendarUtils.getNextStartTime(dd) / 1000);
            DebugLog.d(TAG, "sendOneDayReportToFlutter() startTime = " + startTime + ", endTime = " + endTime);

            queryBrushRecordFromDB(startTime, endTime)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new DisposableObserver<CommonBackBean>() {
                        @Override
                        public void onNext(CommonBackBean commonBackBean) {

                            List<BrushRecord> brushRecords = new ArrayList<>();
                            for (BrushRecord brushRecord : (List<BrushRecord>) commonBackBean.getObj()) {
                                brushRecords.add(brushRecord);
                            }
                            DebugLog.d(TAG, "sendOneDayReportToFlutter() brushRecords = " + GsonUtil.getInstance().toJson(brushRecords));

                            // The converted list goes into the map as is, so the channel's codec
                            // must be able to encode its elements.
                            List<?> reportDataRps = AppLogic.convertBrushRecordListToPb(brushRecords);
                            DebugLog.d(TAG, "sendOneDayReportToFlutter() reportDataRps = " + GsonUtil.getInstance().toJson(reportDataRps));

                            Map<String, Object> map = new HashMap<>();
                            map.put("title", "report_oneDayAllReport_data");
                            map.put("content", reportDataRps);

                            result.success(map);
                        }

                        @Override
                        public void onError(Throwable e) {
                            DebugLog.e(TAG, "readBrushRecord() onError: " + e.getMessage());
                            result.error("report_one_day_error", e.getMessage(), null);
                        }

                        @Override
                        public void onComplete() {
                        }
                    });

        } catch (Exception e) {
            e.printStackTrace();
            result.error("report_one_day_error", e.getMessage(), null);
        }
    }


    /**
     * 读取最早一条刷牙记录的日期
     *
     * @param result result
     */
    public void sendEarliestRecordDateToFlutter(MethodChannel.Result result) {
        // A fresh LiveData is used on each call, observed with the view-model's context, which
        // must implement LifecycleOwner.
        MutableLiveData<CommonBackBean> liveData = new MutableLiveData<>();

        liveData.observe((LifecycleOwner) getContext().get(), earlyData -> {
            List<BrushRecord> brushRecords = new ArrayList<>();
            for (BrushRecord brushRecord : (List<BrushRecord>) earlyData.getObj()) {
                brushRecords.add(brushRecord);
            }

            DebugLog.d(TAG, "sendEarliestRecordDateToFlutter() earlyData  = " + GsonUtil.getGson().toJson(brushRecords));

            // With no record the reply falls back to the current time in milliseconds.
            long createTime = System.currentTimeMillis();
            if (!brushRecords.isEmpty()) {
                // Seconds are converted to milliseconds as a long, as the Flutter side expects
                // epoch milliseconds here.
                createTime = brushRecords.get(0).getCreateTime() * 1000L;
            }

            DebugLog.d(TAG, "sendEarliestRecordDateToFlutter() enter createTime = " + createTime);
            result.success(createTime);
        });
        // The observer is registered before the read starts, so the posted value reaches it.
        readEarliestTime(liveData);
    }


}
