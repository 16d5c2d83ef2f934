/*
 * Shows a month calendar of brushing records. It asks ReportViewModel for the earliest record, the
 * month's records, the count of brushing days and device info. Each answer arrives through a
 * LiveData observer and becomes the calendar's bounds, its per-day markers, the header count or
 * the icons. onResume and onHiddenChanged(false) start the same three requests; the device-info
 * observer then queries all records up to now, and updateUI keeps only those in the month at
 * mStartTime. mStartTime and mModelId are shared between the select listener, the observers and
 * the marker builder, and mDayBrushRecordsMap links the drawn markers to the records a tap opens.
 */
package com.galvirex.health.main.view.fragment;

import android.view.View;

import androidx.core.content.ContextCompat;

import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.CalendarView;
import com.galvirex.health.base.application.AppHolder;
import com.galvirex.health.base.bean.BrushRecord;
import com.galvirex.health.base.bean.DeviceInfoData;
import com.galvirex.health.base.bean.network.HistoryData;
import com.galvirex.health.base.util.CalendarUtils;
import com.galvirex.health.base.util.DebugLog;
import com.galvirex.health.base.util.GsonUtil;
import com.galvirex.health.base.util.ResourceUtils;
import com.galvirex.health.base.util.SPUtils;
import com.galvirex.health.base.view.BaseMvvmFragment;
import com.galvirex.health.main.R;
import com.galvirex.health.main.databinding.FragmentCalendarReportBinding;
import com.galvirex.health.main.model.IntentRouter;
import com.galvirex.health.main.model.data.AppLogic;
import com.galvirex.health.main.util.BrushUtils;
import com.galvirex.health.main.util.CalculateUtil;
import com.galvirex.health.main.view.dialog.CommonDialogFragment;
import com.galvirex.health.main.view.widget.custom.MonthCalendarWeekBar;
import com.galvirex.health.main.vm.ReportViewModel;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

/**
 * @Description 日历
 */
public class CalendarReportFragment extends BaseMvvmFragment<ReportViewModel, FragmentCalendarReportBinding> {

    /**
     * Start of the shown month in epoch seconds, set only by non-click selections; it stays 0
     * until the first one, so requests and updateUI calls made before that use 0.
     */
    private int mStartTime = 0;

    /**
     * Records of each marked day, keyed by Calendar.toString() so that a tapped day's key matches
     * the one updateUI stored; it is cleared and refilled on every updateUI.
     */
    private HashMap<String, List<BrushRecord>> mDayBrushRecordsMap = new HashMap<>();
    /**
     * Created on the first tap on an empty day and reused for later ones.
     */
    private CommonDialogFragment mEmptyDataDialog ;

    /**
     * Model id from the last successful device-info answer, 0 before that; it is written before
     * the records query starts, so markers built in updateUI carry it.
     */
    private int mModelId;


    public static CalendarReportFragment newInstance() {
        return new CalendarReportFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_calendar_report;
    }

    @Override
    protected void initView() {
        // The adult theme hides the child header and title. Otherwise the title gets 0 as its day
        // count until device info arrives, and only shown model 33 later replaces that text.
        if (SPUtils.isAdultTheme()) {
            getBinding().clCalendarTopBgChild.setVisibility(View.GONE);
            getBinding().tvReportCalendarTitle.setVisibility(View.GONE);
            getBinding().tvCalendarMonthTitleAdult.setVisibility(View.VISIBLE);
        } else {
            getBinding().clCalendarTopBgChild.setVisibility(View.VISIBLE);
            getBinding().tvReportCalendarTitle.setVisibility(View.VISIBLE);
            getBinding().tvCalendarMonthTitleAdult.setVisibility(View.GONE);
            if (SPUtils.getShowDeviceModelId() == 34) {
                getBinding().tvReportCalendarTitle.setText(ResourceUtils.getString(R.string.report_calendar_title_qd1p,0));
            }
            else {
                getBinding().tvReportCalendarTitle.setText(ResourceUtils.getString(R.string.report_calendar_title,0));
            }
        }
        // The bar's arrows page the calendar view one month forward or back.
        getBinding().calendarBar.setDateChange((date, isNext) -> {
            if (isNext) {
                getBinding().calendarView.scrollToNext();
            } else {
                getBinding().calendarView.scrollToPre();
            }
        });

        getBinding().calendarView.setWeekBar(MonthCalendarWeekBar.class);
        getBinding().calendarView.setOnCalendarSelectListener(new CalendarView.OnCalendarSelectListener() {
            @Override
            public void onCalendarOutOfRange(Calendar calendar) {
            }

            @Override
            public void onCalendarSelect(Calendar calendar, boolean isClick) {
                long timeInMillis = calendar.getTimeInMillis();
                DebugLog.d(TAG,"onCalendarSelect() timeInMillis = " + timeInMillis +", isClick = "+ isClick);
                //获取点击的日期
                if (isClick && calendar.isCurrentMonth()) {
                    List<BrushRecord> brushRecordTables2 = mDayBrushRecordsMap.get(calendar.toString());
                    if (brushRecordTables2 == null || brushRecordTables2.size() == 0) {
                        if (mEmptyDataDialog == null) {
                            mEmptyDataDialog = CommonDialogFragment.newInstance();
                        }
                        // Skipping while visible keeps a second tap from showing the same dialog
                        // again.
                        if (!mEmptyDataDialog.isVisible()) {
                            mEmptyDataDialog.setTipContent(ResourceUtils.getString(R.string.report_calendar_day_empty_data_toast_content))
                                    .setConfirm(ResourceUtils.getString(R.string.dialog_user_error_cancel))
                                    .setShowDivider(true)
                                    .setCallBack(mEmptyDataDialog::dismiss)
                                    .setTouchCancelable(true)
                                    .show(getChildFragmentManager(), "CalendarReportFragment");
                        }
                        // Returns so an empty day never navigates anywhere.
                        return;
                    }
                    // With several records, the history screen gets the tapped day's time in
                    // seconds, e.g. 1700000000000 ms becomes 1700000000.
                    if (brushRecordTables2.size() == 1) {
                        //当天仅有一条数据,跳转到报告详情页
                        HistoryData item = AppLogic.castDBFormatToUI(brushRecordTables2.get(0));
                        IntentRouter.toReportDetail(getContext(),item);
                    } else {
                        //当天有多条数据
                        IntentRouter.toMoreHistory(getContext(), (int) (timeInMillis / 1000L));
                    }
                } else {
                    DebugLog.d(TAG,"onCalendarSelect() not click");
                    // 日期改变， 更新月 头部的统计数据
                    Date date = new Date(timeInMillis);
                    DebugLog.d(TAG,"onCalendarSelect() date: " + date.toString());
                    // Refetches the month's records into the same LiveData whose observer calls
                    // updateUI, then moves mStartTime to the month's first moment so updateUI lays
                    // out that month's days.
                    getViewModel().queryMonthDataFromDB(date, getViewModel().mBrushMonthRecordLiveData);
                    mStartTime = (int) (CalendarUtils.getBeginDayOfMonth(date) / 1000L);
                    // Keeps the bar's label in step with the month the view now shows.
                    getBinding().calendarBar.setCalendar(date);

                    // 更新日历的 header
                    getViewModel().getBrushDaysInMonth(mStartTime);
                }
            }
        });
    }

    @Override
    protected void initData() {
        getBinding().setViewModel(getViewModel());
        // Answers about the earliest record set the selectable range; the payload is copied into a
        // new list before use.
        getViewModel().mEarlyTimeLiveData.observe(getViewLifecycleOwner(), brushRecordCommonBackBean -> {
            List<BrushRecord> earlyData = new ArrayList<>((List<BrushRecord>) brushRecordCommonBackBean.getObj());
            DebugLog.d(TAG,"initData() earlyData  = " + GsonUtil.getGson().toJson(earlyData));
            initEarlyDate(earlyData);
        });
        // Null answers and non-zero error codes are ignored, leaving the current markers in place.
        getViewModel().mBrushMonthRecordLiveData.observe(getViewLifecycleOwner(), brushRecordCommonBackBean -> {
            if (null == brushRecordCommonBackBean) {
                return;
            }
            if (brushRecordCommonBackBean.getErrorCode() == 0) {
                List<BrushRecord> brushRecord = new ArrayList<>((List<BrushRecord>) brushRecordCommonBackBean.getObj());
                DebugLog.d(TAG,"initData() brushRecord size = " + brushRecord.size());
                updateUI(brushRecord);
            }
        });
        getViewModel().mBrushDaysInMonth.observe(getViewLifecycleOwner(), res -> {
            if (null == res) {
                return;
            }
            if (res.getErrorCode() == 0) {

                // The payload is unboxed as an Integer: the number of brushing days for the month
                // sent with getBrushDaysInMonth.
                int days = (Integer) res.getObj();
                DebugLog.d(TAG, "initData() days = " + days);
                updateCalendarHeader(days);
            }
        });


        getViewModel().mDeviceInfoLiveData.observe(getViewLifecycleOwner(), deviceInfoDataCommonBackBean -> {
            if(deviceInfoDataCommonBackBean != null && deviceInfoDataCommonBackBean.getErrorCode() == 0 && deviceInfoDataCommonBackBean.getObj()!= null){
                DeviceInfoData data = (DeviceInfoData) deviceInfoDataCommonBackBean.getObj();
                // Days of use are counted from the device's create time; only shown model 33
                // writes them into the title.
                int days = CalculateUtil.calculateUseDay(data.getCreateTime());
                mModelId = data.getModelIdNew();
                //更新header
                if(SPUtils.getShowDeviceModelId() == 33){
                    String title = ResourceUtils.getString(R.string.report_calendar_title,days);
                    getBinding().tvReportCalendarTitle.setText(title);
                }
                updateBottomIcon();
            }
            // Runs on every device-info emission, failed or not, and asks for all records from 0
            // to now; updateUI then keeps only the days of the shown month.
            getViewModel().queryBrushRecordFromDB(0,(int)(System.currentTimeMillis() / 1000),getViewModel().mBrushMonthRecordLiveData);
        });

    }

    @Override
    public void onResume() {
        // The same three refreshes are repeated in onHiddenChanged, because a fragment shown again
        // after being hidden gets that callback rather than onResume.
        super.onResume();
        //刷新设备信息
        getViewModel().fetchDeviceInfo();
        //更新日历数据
        getViewModel().readEarliestTime(getViewModel().mEarlyTimeLiveData);
        //更新这个月刷牙信息
        getViewModel().getBrushDaysInMonth(mStartTime);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        DebugLog.d(TAG,"onHiddenChanged() hidden = " + hidden);
        if(!hidden){
            //刷新设备信息
            getViewModel().fetchDeviceInfo();
            //更新日历数据
            getViewModel().readEarliestTime(getViewModel().mEarlyTimeLiveData);
            //更新这个月刷牙信息
            getViewModel().getBrushDaysInMonth(mStartTime);
        }
    }


    private void updateUI(List<BrushRecord> brushRecordTables) {
        // Old day records are cleared first, so a day whose records are gone no longer opens
        // anything.
        mDayBrushRecordsMap.clear();

        HashMap<String, Calendar> map = new HashMap<>();
        DebugLog.d(TAG,"updateUI() mStartTime = " + mStartTime);
        // Lays out every day of the month that contains mStartTime; e.g. a 30-day month gives i =
        // 0..29, and each day is matched to records by its yyyy-MM-dd string.
        Date date = new Date(mStartTime * 1000L);
        int monthDay = CalendarUtils.getMonthDay(date);
        for (int i = 0; i < monthDay; i++) {
            String thisDate = CalendarUtils.getNextDay(date, i);
            List<BrushRecord> brushRecord = new ArrayList<>();
            int amScore = 0;
            int amCount = 0;
            int pmScore = 0;
            int pmCount = 0;
            // Every record is scanned once for each day, so the work grows as days times records.
            for (BrushRecord record : brushRecordTables) {
                String createDate = CalendarUtils.getDateToStr(record.getCreateTime(), "yyyy-MM-dd");
                if (thisDate.equals(createDate)) {
                    int hour = CalendarUtils.getHour(record.getCreateTime());
                    // Hours 6 to 17 count as the morning slot and all others as evening. Each slot
                    // keeps the score of its last matching record in list order, e.g. records at
                    // 07:00 scoring 80 and then 09:00 scoring 60 leave amScore at 60.
                    if (hour >= 6 && hour < 18) {
                        amCount++;
                        amScore = record.getScore();
                    } else {
                        pmCount++;
                        pmScore = record.getScore();
                    }
                    brushRecord.add(record);
                }
            }
            // Days without records get no marker. A day is marked only if its parsed start is
            // before now, so today is included and later days are not.
            if (amCount != 0 || pmCount != 0) {
                try {
                    Date d = CalendarUtils.getDateFromStr(thisDate);
                    if (d.getTime() < System.currentTimeMillis()) {
                        Calendar schemeCalendar = getSchemeCalendar(d.getTime(), amScore, pmScore);
                        map.put(schemeCalendar.toString(), schemeCalendar);
                        mDayBrushRecordsMap.put(schemeCalendar.toString(), brushRecord);
                    }
                } catch (ParseException e) {
                    // A day string that fails to parse is logged and gets no marker.
                    e.printStackTrace();
                }
            }
        }

        DebugLog.d(TAG,"updateUI() map size = " + map.toString());

        // Replaces all markers with the new map and then redraws the current date.
        getBinding().calendarView.setSchemeDate(map);
        getBinding().calendarView.updateCurrentDate();
    }

    /**
     * Sets the calendar range from the earliest record's month up to the current month; an empty
     * list uses now, so the range begins in the current month.
     */
    private void initEarlyDate(List<BrushRecord> brushRecords) {
        //初始化日历第一天

        int minTime;
        if (brushRecords.size() > 0) {
           // Element 0 is taken as the earliest record, so this relies on the order the query
           // returns.
           minTime = brushRecords.get(0).getCreateTime();
        } else {
            minTime = (int) (System.currentTimeMillis() / 1000L);
        }

        Date date = new Date(minTime * 1000L);
        getBinding().calendarBar.setFirstRecordTime(date);
        int minDay = CalendarUtils.getMinDayOfMonth(minTime);
        int minMonth = CalendarUtils.getMonth(minTime);
        int minYear = CalendarUtils.getYear(minTime);
        DebugLog.d(TAG,"initEarlyDate() minDay = " + minDay + ", minMonth = " + minMonth + ", minYear = " + minYear);

        int currentDay = CalendarUtils.getMaxDayOfMonth();
        int currentMonth = CalendarUtils.getMonth();
        int currentYear = CalendarUtils.getYear();
        DebugLog.d(TAG,"initEarlyDate() maxDay = " + currentDay + ", maxMonth = " + currentMonth + ", maxYear = " + currentYear);

        getBinding().calendarView.setRange(minYear, minMonth, minDay, currentYear, currentMonth, currentDay);

    }

    /**
     * Builds one marker for a day given in epoch millis, with three schemes in a fixed order: the
     * device model id, then the morning and evening score types from BrushUtils; a slot without
     * records passes a score of 0.
     */
    private Calendar getSchemeCalendar(long day, int amScore, int pmScore) {
        Calendar calendar = new Calendar();
        calendar.setYear(CalendarUtils.getYear(day));
        calendar.setMonth(CalendarUtils.getMonth(day));
        calendar.setDay(CalendarUtils.getDay(day));
        calendar.setSchemeColor(ContextCompat.getColor(AppHolder.getAppContext(), R.color.blue));

        List<Calendar.Scheme> schemeList = new ArrayList<>();
        Calendar.Scheme scheme = new Calendar.Scheme();
        scheme.setType(mModelId);//设备数据
        schemeList.add(scheme);
        Calendar.Scheme scoreSchemeAM = new Calendar.Scheme();
        scoreSchemeAM.setType(BrushUtils.getScoreSchemeType(amScore)); //上午

        schemeList.add(scoreSchemeAM);

        Calendar.Scheme scoreSchemePM = new Calendar.Scheme();
        scoreSchemePM.setType(BrushUtils.getScoreSchemeType(pmScore)); //下午

        schemeList.add(scoreSchemePM);
        calendar.setSchemes(schemeList);
        return calendar;
    }

    /**
     * Pads one-digit counts with a zero, e.g. 7 shows as 07, while 0 stays 0. The count also picks
     * the header art: 0 shows the cloud, 1 to 10 level 1, 11 to 20 level 2 and above 20 level 3.
     */
    private void updateCalendarHeader(int days) {
        DebugLog.d(TAG, "updateCalendarHeader() days = " + days);
        String sDays;
        if (days < 10 && days != 0) {
            sDays = "0" + days;
        } else {
            sDays = String.valueOf(days);
        }
        getBinding().tvDayNum.setText(sDays);

        if (days == 0) {
            getBinding().clCalendarTopBgChild.setBackgroundResource(R.drawable.report_calendar_card_top_bg_1);
            getBinding().ivCalendarHeader.setImageResource(R.drawable.report_calendar_fly_status_cloud);
        } else if (days <= 10) {
            getBinding().clCalendarTopBgChild.setBackgroundResource(R.drawable.report_calendar_card_top_bg_1);
            getBinding().ivCalendarHeader.setImageResource(R.mipmap.report_calendar_fly_status_1);
        } else if (days <= 20) {
            getBinding().clCalendarTopBgChild.setBackgroundResource(R.drawable.report_calendar_card_top_bg_2);
            getBinding().ivCalendarHeader.setImageResource(R.mipmap.report_calendar_fly_status_2);
        } else {
            getBinding().clCalendarTopBgChild.setBackgroundResource(R.drawable.report_calendar_card_top_bg_3);
            getBinding().ivCalendarHeader.setImageResource(R.mipmap.report_calendar_fly_status_3);
        }
    }
    /**
     * Only model ids 33 and 34 change the legend: 33 shows medal icons with their captions, 34
     * shows face icons with the captions hidden, and any other id leaves the icons as they are.
     */
    private void updateBottomIcon(){
        if(mModelId == 33){
            getBinding().ivBottom1.setImageResource(R.drawable.ic_report_calendar_gold_medal_no_sling);
            getBinding().ivBottom2.setImageResource(R.drawable.ic_report_calendar_silver_medal_no_sling);
            getBinding().ivBottom3.setImageResource(R.drawable.ic_report_calendar_bronze_medal_no_sling);
            getBinding().tvBottom1.setVisibility(View.VISIBLE);
            getBinding().tvBottom2.setVisibility(View.VISIBLE);
            getBinding().tvBottom3.setVisibility(View.VISIBLE);

        }else if(mModelId == 34){
            getBinding().ivBottom1.setImageResource(R.drawable.ic_report_calendar_tooth_smile);
            getBinding().ivBottom2.setImageResource(R.drawable.ic_report_calendar_tooth_unhappy);
            getBinding().ivBottom3.setImageResource(R.drawable.ic_report_calendar_tooth_sad);
            getBinding().tvBottom1.setVisibility(View.GONE);
            getBinding().tvBottom2.setVisibility(View.GONE);
            getBinding().tvBottom3.setVisibility(View.GONE);
        }
    }

}
