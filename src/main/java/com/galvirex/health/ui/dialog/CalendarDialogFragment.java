/*
 * Shows a month calendar limited to six months, from five months back through the current month,
 * where each day carries two colour marks: one for daytime brushing scores and one for night
 * scores. A date string from initData(), the header bar or the view's month change goes through
 * getMothData() to queryDataFromDB(). That method sets mStartTime and asks DataHelper to read the
 * month's records into a shared LiveData. Its single observer turns the records into 31 per-day
 * entries in castDbDataToUI(), which counts days from mStartTime through getNextDay(). updateUI()
 * then hands the entries to the view as scheme marks. Clicking a day opens the history screen for
 * its month and closes the dialog.
 */
package com.galvirex.health.ui.dialog;

import androidx.lifecycle.MutableLiveData;
import android.graphics.Color;
import android.os.Build;
import androidx.annotation.RequiresApi;
import androidx.core.content.ContextCompat;

import com.google.gson.Gson;
import com.haibin.calendarview.CalendarView;
import com.galvirex.health.R;
import com.galvirex.health.base.application.AppHolder;
import com.galvirex.health.base.bean.BrushRecord;
import com.galvirex.health.base.bean.CommonBackBean;
import com.galvirex.health.base.bean.option.DataReadOption;
import com.galvirex.health.base.util.CalendarUtils;
import com.galvirex.health.base.util.DebugLog;
import com.galvirex.health.base.view.BaseMvvmDialog;
import com.galvirex.health.base.vm.BaseViewModel;
import com.galvirex.health.databinding.DialogCalendarLayoutBinding;
import com.galvirex.health.network.NetSpUtils;
import com.galvirex.health.network.bean.EveryDayOfMonth;
import com.galvirex.health.network.bean.UserDTO;
import com.galvirex.health.router.IntentRouter;
import com.galvirex.health.router.model.DataHelper;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.stream.Collectors;

public class CalendarDialogFragment extends BaseMvvmDialog<BaseViewModel, DialogCalendarLayoutBinding>  {
    private static final String TAG = "CalendarDialogFragment";
    /**
     * Hours 6 through 18 inclusive count as the daytime slot, and every other hour counts as
     * night.
     */
    private static final int START_HOUR = 6;
    private static final int END_HOUR = 18;
    /**
     * Start of the month last queried, in epoch seconds. It is set before each read and used by
     * getNextDay() to date the entries built from the result.
     */
    private int  mStartTime = 0;

    /**
     * One LiveData is reused for every month, and each read result arrives here.
     */
    private final MutableLiveData<CommonBackBean> mBrushRecordLiveData = new MutableLiveData<>();



    public static CalendarDialogFragment newInstance() {
        return new CalendarDialogFragment();
    }

    @Override
    public void initView() {

        // The upper bound is the last day of the current month, for example 30 in a 30-day month;
        // months are made one-based for the view.
        Calendar calendar = Calendar.getInstance();
        //获取本月最晚日期
        int max = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
        //获取本月
        int mon = calendar.get(Calendar.MONTH)+1;
        //获取本年
        int year = calendar.get(Calendar.YEAR);

        // The lower bound is the first day of the month five months back, so the range covers six
        // months including the current one.
        calendar.setTime( getLastMonth());
        //获取五个月前那个月的最早日期
        int minLastMoth = calendar.getActualMinimum(Calendar.DAY_OF_MONTH);
        int mon2 = calendar.get(Calendar.MONTH)+1;
        int year2 = calendar.get(Calendar.YEAR);





        getBinding().calendarView.setRange(year2,mon2,minLastMoth,year,mon,max);



        // On the header arrow, isLast true moves forward one month and false moves back; the month
        // of the given date is then queried.
        getBinding().calendarBar.setDateChange((date, isLast) -> {
            if(isLast){
                getBinding().calendarView.scrollToNext();
            }else {
                getBinding().calendarView.scrollToPre();
            }
            getMothData(CalendarUtils.getDataToStr(date, "yyyy-MM-dd"));
        });


        getBinding().calendarView.setOnCalendarSelectListener(new CalendarView.OnCalendarSelectListener() {
            @Override
            public void onCalendarOutOfRange(com.haibin.calendarview.Calendar calendar) {

            }

            @Override
            public void onCalendarSelect(com.haibin.calendarview.Calendar calendar, boolean isClick) {

                // A click routes to history with the library calendar's month and closes the
                // dialog. A selection without a click only syncs the header bar's date.
                if (isClick){
                    DebugLog.d(TAG, "onCalendarSelect() month = " + calendar.getMonth());
                    // 跳转到历史记录
                    IntentRouter.toMoreHistory(getContext(),calendar.getMonth());
                    dismiss();
                }else {
                    long timeInMillis = calendar.getTimeInMillis();
                    Date date= new Date(timeInMillis);
                    getBinding().calendarBar.setCalendar(date);

                }

            }
        });

        // Months arrive unpadded, so month 3 builds "yyyy-3-01". The lenient "yyyy-MM" parse in
        // queryDataFromDB() still reads it.
        getBinding().calendarView.setOnMonthChangeListener((year1, month) ->  {
          getMothData(year1+"-"+month+"-01");
        });



    }

    @Override
    protected void initData() {
        // 查询数据
          long timeMillis = System.currentTimeMillis();
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
         // Today is formatted as year-month-day, and only its year and month are used downstream.
         String firstDay = format.format(timeMillis);
        // The bar's earliest date matches the calendar's lower bound five months back.
        getBinding().calendarBar.setFirstRecordTime(getLastMonth());
        getMothData(firstDay);



    }

    private void getMothData(String data) {
        DebugLog.d(TAG, "getMothData() data = " + data);


       queryDataFromDB(data);
    }


    private void updateUI(List<EveryDayOfMonth> data) {

        List<com.haibin.calendarview.Calendar> schemeCalendars = new ArrayList<>();

        for (int i = 0; i < data.size(); i++) {
            EveryDayOfMonth everyDayOfMonth = data.get(i);

            everyDayOfMonth.initData();

            // The bean's month is raised by one to match the one-based months passed to
            // setRange().
            com.haibin.calendarview.Calendar schemeCalendar = getSchemeCalendar(everyDayOfMonth.getYear(), everyDayOfMonth.getMonth() + 1, everyDayOfMonth.getDay(),
                    getTypeColor(everyDayOfMonth.getAmAvgScoreType()),
                    getTypeColor(everyDayOfMonth.getPmAvgScoreType()));


            schemeCalendars.add(schemeCalendar);
        }
        // Keyed by each calendar's toString(); entries with equal keys keep only the last one put.
        Map<String, com.haibin.calendarview.Calendar> confirmMap = new HashMap<>();


        for (int i = 0; i < schemeCalendars.size(); i++) {
            confirmMap.put(schemeCalendars.get(i).toString(), schemeCalendars.get(i));
        }

        DebugLog.d(TAG, "updateUI() map size = " + confirmMap.size());

        getBinding().calendarView.setSchemeDate(confirmMap);

        getBinding().calendarView.updateCurrentDate();

    }

    /**
     * Returns now minus five months, keeping day and time; callers use only its year and month.
     */
    private Date getLastMonth() {
        Calendar now = Calendar.getInstance();
        now.add(Calendar.MONTH, -5);
        Date date = now.getTime();
        return date;
    }

    /**
     * Maps score type to a hex colour: "1" gives #9B9B9B, "2" gives #39ABE6, and "3" or any other
     * value, including null, gives #376FE2.
     */
    private String getTypeColor(String avgScoreType) {
        String color = "#376FE2";
        if ("1".equals(avgScoreType)) {
            color = "#9B9B9B";
        } else if ("2".equals(avgScoreType)) {
            color = "#39ABE6";
        } else if ("3".equals(avgScoreType)) {
            color = "#376FE2";
        }
        return color;
    }


    /**
     * Calendar.add also rolls the year, so a December date moves to January of the next year.
     */
    private Date getNextMonth(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.add(Calendar.MONTH, 1);
        Date newDate = calendar.getTime();
        return newDate;


    }


    private void queryDataFromDB(String dateStr) {
        UserDTO user = NetSpUtils.getInstance().getUser();
        // Without a logged-in user nothing is read, and the calendar keeps its previous marks.
        if (user != null) {
            DebugLog.d(TAG, "queryDataFromDB() date = " + dateStr);

            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM", Locale.ENGLISH);
            Date date = new Date();
            try {
                // parse() reads only the leading year and month, so a year-month-day string gives
                // midnight on the first of that month in the device time zone. If parsing fails,
                // date stays at the current time.
                date = format.parse(dateStr);
            } catch (ParseException e) {
                e.printStackTrace();
            }
            DebugLog.d(TAG, "queryDataFromDB() date = " + date);
            DebugLog.d(TAG, "queryDataFromDB() date = " + date.getTime() / 1000);



            // 查询一个月的数据
            Date nextMonth = getNextMonth(date);

            // The month window is inclusive and in seconds: the start of the next month minus one
            // is the last second of this month.
            int endTime = (int) (nextMonth.getTime() / 1000 - 1);
            int startTime = (int) (date.getTime() / 1000);
            // Stored before the read so castDbDataToUI() can date its entries from this month.
            mStartTime = startTime;
            String formatStartTime = format.format(new Date(startTime * 1000L));

            String formatEndTime = format.format(new Date(endTime * 1000L));
            DebugLog.d(TAG, "queryDataFromDB() startTime = " + startTime);
            DebugLog.d(TAG, "queryDataFromDB() formatStartTime = " + formatStartTime);
            DebugLog.d(TAG, "queryDataFromDB() endTime = " + endTime);
            DebugLog.d(TAG, "queryDataFromDB() formatEndTime = " + formatEndTime);

            DataReadOption option = new DataReadOption();
            option.setDataTable(1001);
            option.setUsmId(user.getUserInfo().getId());
            option.setStartTime(startTime);

            option.setEndTime(endTime);

            // The observer is attached only on the first query, so later months reuse it instead
            // of stacking handlers. It follows the dialog's view lifecycle.
            if (!mBrushRecordLiveData.hasObservers()) {
            mBrushRecordLiveData.observe(getViewLifecycleOwner(), commonBackBean -> {
                DebugLog.d(TAG, "queryDataFromDB() commonBackBean = " + commonBackBean.toString());
                // A non-zero error code is ignored, so the previous marks stay on screen.
                if (commonBackBean.getErrorCode() == 0) {
                    // getObj() is cast unchecked to a list of BrushRecord.
                    List<BrushRecord> brushRecords = (List<BrushRecord>) commonBackBean.getObj();
                    DebugLog.d(TAG, "queryDataFromDB() brushRecords = " + brushRecords.size());
                    List<EveryDayOfMonth> data = castDbDataToUI(brushRecords);
                    DebugLog.d(TAG, "queryDataFromDB() list = " + new Gson().toJson(data));

                    updateUI(data);

                }
            });
            }
            DataHelper.getInstance().readBrushRecord(mBrushRecordLiveData, option);

        }
    }

    /**
     * The stream calls need API level 24.
     */
    @RequiresApi(api = Build.VERSION_CODES.N)
    private List<EveryDayOfMonth> castDbDataToUI(List<BrushRecord> brushRecords) {

        List<EveryDayOfMonth> list = new ArrayList<>();

        // Always builds 31 entries counted from day 0 of the month. In shorter months the last
        // entries roll over into the first days of the next month. Both slots of every entry start
        // as type "1".
        for (int j = 0; j < 31; j++) {
            EveryDayOfMonth everyDayOfMonth = new EveryDayOfMonth();
            everyDayOfMonth.setAmAvgScoreType("1");
            everyDayOfMonth.setPmAvgScoreType("1");


            everyDayOfMonth.setDate(getNextDay(j));
            // A record belongs to a day when its creation time in seconds formats to the same
            // local year-month-day string.
            List<BrushRecord> collect = brushRecords.stream().filter(status -> {
                SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
                String formatTime = format.format(new Date(status.getCreateTime() * 1000L));

                return everyDayOfMonth.getDate().equals(formatTime);
            }).collect(Collectors.toList());

            if (collect.size() > 0) {

                DebugLog.d(TAG, "queryDataFromDB() collect size = " + collect.size());
                List<BrushRecord> amList = collect.stream().filter(brushRecord -> {
                    Calendar calendar = Calendar.getInstance();
                    Date date = new Date(brushRecord.getCreateTime() * 1000L);
                    calendar.setTime(date);
                    int amHour = calendar.get(Calendar.HOUR_OF_DAY);
                    DebugLog.d(TAG, "queryDataFromDB() amHour = " + amHour);
                    // Hour 18 still counts as daytime, so a record at 18:45 lands here and one at
                    // 19:00 goes to night.
                    return amHour >= START_HOUR && amHour <= END_HOUR;
                }).collect(Collectors.toList());
                if (amList.size() > 0) {
                    DebugLog.d(TAG, "queryDataFromDB() amList size = " + amList.size());
                    int sum = 0;
                    for (int i = 0; i < amList.size(); i++) {
                        BrushRecord brushRecord = amList.get(i);
                        sum = sum + brushRecord.getScore();
                    }
                    // Integer average: scores 85 and 70 sum to 155, and 155 / 2 gives 77, which is
                    // type 2. The size check above keeps the divisor non-zero.
                    int avgScoreType = getAvgScoreType(sum / amList.size());
                    everyDayOfMonth.setAmAvgScoreType(String.valueOf(avgScoreType));
                }

                //pm
                List<BrushRecord> pmList = collect.stream().filter(brushRecord -> {
                    Calendar calendar = Calendar.getInstance();
                    Date date = new Date(brushRecord.getCreateTime() * 1000L);
                    calendar.setTime(date);
                    int amHour = calendar.get(Calendar.HOUR_OF_DAY);
                    // This test is the exact complement of the daytime test, so each record of the
                    // day falls into exactly one slot.
                    return amHour > END_HOUR || amHour < START_HOUR;
                }).collect(Collectors.toList());
                if (pmList.size() > 0) {
                    DebugLog.d(TAG, "queryDataFromDB() pmList size = " + pmList.size());
                    int sum = 0;
                    for (int i = 0; i < pmList.size(); i++) {
                        BrushRecord brushRecord = pmList.get(i);
                        sum = sum + brushRecord.getScore();
                    }
                    int avgScoreType = getAvgScoreType(sum / pmList.size());
                    everyDayOfMonth.setPmAvgScoreType(String.valueOf(avgScoreType));
                }


            }
            list.add(everyDayOfMonth);
        }

        return list;
    }


    /**
     * Returns the date that lies day days after the first of mStartTime's month, as
     * year-month-day. If parsing fails it returns an empty string, which matches no record.
     */
    private String getNextDay(int day) {

        Calendar calendar = Calendar.getInstance();
        Date startDate = new Date(mStartTime * 1000L);
        DebugLog.d(TAG, "getNextDay() date = " + startDate);
        // "01" in the pattern is literal text, so formatting and then parsing moves the start to
        // day one of its month.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-01", Locale.ENGLISH);
        String dateStr = format.format(startDate);
        Date date1;
        try {
            date1 = format.parse(dateStr);
        } catch (ParseException e) {
            e.printStackTrace();
            return "";
        }
        if (date1 == null) {
            return "";
        }
        calendar.setTime(date1);  //设置起时间
        calendar.add(Calendar.DATE, day);  //增加 day 天
        Date enddd = calendar.getTime();
        SimpleDateFormat format2 = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
        return format2.format(enddd);
    }



    /**
     * @param year  年
     * @param month 月
     * @param day   日
     * @return Calendar
     */


    private com.haibin.calendarview.Calendar getSchemeCalendar(int year, int month, int day, String am, String pm) {
        // am and pm are hex colour strings; the first scheme is the daytime mark and the second
        // the night mark, added in that order.
        com.haibin.calendarview.Calendar calendar = new com.haibin.calendarview.Calendar();

        calendar.setYear(year);
        calendar.setMonth(month);
        calendar.setDay(day);
        calendar.setSchemeColor(ContextCompat.getColor(AppHolder.getAppContext(), R.color.blue));
        List<com.haibin.calendarview.Calendar.Scheme> schemes = new ArrayList<>();
        com.haibin.calendarview.Calendar.Scheme scheme1 = new com.haibin.calendarview.Calendar.Scheme();

        // Color.parseColor throws on a malformed string; getTypeColor() supplies only fixed hex
        // values.
        scheme1.setShcemeColor(Color.parseColor(am));

        schemes.add(scheme1);
        com.haibin.calendarview.Calendar.Scheme scheme2 = new com.haibin.calendarview.Calendar.Scheme();

        scheme2.setShcemeColor(Color.parseColor(pm));


        schemes.add(scheme2);


        calendar.setSchemes(schemes);

        return calendar;
    }

    /**
     * 80 and above gives 3, 1 to 79 gives 2, and zero or below gives 1; for example 79 gives 2 and
     * 80 gives 3.
     */
    private int getAvgScoreType(int score) {
        //average score
        int type;//1 无数据，2，优良，3，完美
        if (score >= 80) {
            type = 3;
        } else if (score > 0) {
            type = 2;
        } else {
            type = 1;
        }
        return type;
    }


    @Override
    protected int getLayoutId() {
        return R.layout.dialog_calendar_layout;
    }


    @Override
    public float getWidthPercent() {
        // This dialog takes 90% of the width, wider than the 80% used by the two other dialogs.
        return 0.9f;
    }
}
