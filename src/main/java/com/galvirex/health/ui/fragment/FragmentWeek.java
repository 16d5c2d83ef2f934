/*
 * Shows the current week's brushing scores as a seven-point chart. There is one point per day from
 * Monday, and each point holds a morning and an evening average. Loading starts in initData, and
 * again on pull-to-refresh or on an event with code 22. queryDataFromDB works out the range from
 * Monday midnight to the next Monday in epoch seconds and asks DataHelper to read records into
 * mBrushRecordLiveData. The observer set in initView converts those records with castDbDataToUI,
 * and updateUI passes them to bindData, which replaces the chart values. Without a stored user,
 * the chart is reset to seven zero points instead.
 */
package com.galvirex.health.ui.fragment;

import androidx.lifecycle.MutableLiveData;
import android.os.Bundle;
import androidx.annotation.RequiresApi;

import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;
import com.galvirex.health.R;
import com.galvirex.health.base.bean.BrushRecord;
import com.galvirex.health.base.bean.CommonBackBean;
import com.galvirex.health.base.bean.Event;
import com.galvirex.health.base.bean.option.DataReadOption;
import com.galvirex.health.base.util.DebugLog;
import com.galvirex.health.base.view.BaseMvvmFragment;
import com.galvirex.health.base.vm.BaseViewModel;
import com.galvirex.health.databinding.FragmentWeekBinding;
import com.galvirex.health.network.NetSpUtils;
import com.galvirex.health.network.bean.UserDTO;
import com.galvirex.health.network.bean.WeekReportDTO;
import com.galvirex.health.router.model.DataHelper;
import com.galvirex.health.widget.LinearStatisticalTableView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.function.Predicate;
import java.util.stream.Collectors;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class FragmentWeek extends BaseMvvmFragment<BaseViewModel, FragmentWeekBinding> implements OnRefreshLoadmoreListener {

    /**
     * Only List values posted here are drawn; the observer in initData drops any other value.
     */
    private MutableLiveData<Object> mWeekLiveData = new MutableLiveData<>();


    /**
     * Hour bounds are read in the device's default time zone. Records from 06:00 to 17:59 count
     * toward the first average, and records from 18:00 to 05:59 count toward the second.
     */
    private static final int mStartHour = 6;
    private static final int mEndHour = 18;

    /**
     * Receives the read result from DataHelper. It is observed with the view lifecycle owner, so
     * updates reach the observer only while the view exists.
     */
    private final MutableLiveData<CommonBackBean> mBrushRecordLiveData = new MutableLiveData<>();

    /**
     * The arguments bundle is empty; this fragment reads no arguments.
     */
    public static FragmentWeek newInstance() {
        FragmentWeek fragment = new FragmentWeek();
        Bundle bundle = new Bundle();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_week;
    }

    @Override
    public void initView() {
        ((FragmentWeekBinding) getBinding()).refreshLayout.setEnableLoadmore(false);
        ((FragmentWeekBinding) getBinding()).refreshLayout.setOnRefreshLoadmoreListener(this);

        initTable();

        // Only errorCode 0 is handled; any other result leaves the chart as it was. getObj is cast
        // unchecked to a list of BrushRecord.
        mBrushRecordLiveData.observe(getViewLifecycleOwner(), commonBackBean -> {
            DebugLog.d(TAG, "initView() commonBackBean = " + commonBackBean.toString());
            if (0 == commonBackBean.getErrorCode()) {
                List<BrushRecord> brushRecords = (List<BrushRecord>) commonBackBean.getObj();
                String json = new Gson().toJson(brushRecords);
                DebugLog.d(TAG, "initView() brushRecords:" + json);

                List<WeekReportDTO> weekRecordList = castDbDataToUI(brushRecords);

                updateUI(weekRecordList);
            }
        });
    }

    /**
     * Seven zero points, one per weekday, give the chart its full shape before any data arrives.
     * Tapping the chart calls play on it.
     */
    private void initTable() {
        ArrayList<LinearStatisticalTableView.ValueObject> dataList = new ArrayList();
        dataList.add(new LinearStatisticalTableView.ValueObject(0, 0));
        dataList.add(new LinearStatisticalTableView.ValueObject(0, 0));
        dataList.add(new LinearStatisticalTableView.ValueObject(0, 0));
        dataList.add(new LinearStatisticalTableView.ValueObject(0, 0));
        dataList.add(new LinearStatisticalTableView.ValueObject(0, 0));
        dataList.add(new LinearStatisticalTableView.ValueObject(0, 0));
        dataList.add(new LinearStatisticalTableView.ValueObject(0, 0));
        ((FragmentWeekBinding) getBinding()).linearTableView.addValues(dataList, true);

        ((FragmentWeekBinding) getBinding()).linearTableView.setOnClickListener(v -> {
            ((FragmentWeekBinding) getBinding()).linearTableView.play();
        });
    }

    @Override
    public void initData() {
        // Registered here and unregistered in onDestroy, so onEvent keeps arriving for the
        // fragment's whole lifetime, not only while the view exists.
        EventBus.getDefault().register(this);

        // Observed with the fragment itself as owner, unlike mBrushRecordLiveData, which uses the
        // view lifecycle.
        mWeekLiveData.observe(this, o -> {
            if (o instanceof List) {
                List<WeekReportDTO> list = (List<WeekReportDTO>) o;
                updateUI(list);
            }
        });
        loadWeek();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Delivered on the main thread. Only code 22 triggers a reload; other events are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(Event<Object> eventBean) {
        if (eventBean.getCode() == 22) {
            loadWeek();
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        loadWeek();
        // The refresh indicator is closed after 1000 ms, whatever the state of the query started
        // above.
        refreshLayout.finishRefresh(1000);
    }

    @Override
    public void onLoadmore(RefreshLayout refreshLayout) {
    }

    private void loadWeek() {
        queryDataFromDB();
    }

    /**
     * Returns the given time plus seven calendar days. For Monday 00:00 that is the following
     * Monday 00:00, which is used as the end of the queried range.
     */
    public Date getNextWeekend(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.add(Calendar.DATE, 7);
        return calendar.getTime();
    }

    private void queryDataFromDB() {
        UserDTO user = NetSpUtils.getInstance().getUser();
        // With no stored user, the chart is reset to zeros and no query is made.
        if (null == user) {
            initTable();
            return;
        }
        Date startDate = getMondayDate();
        DebugLog.d(TAG, "queryDataFromDB() startDate" + startDate);

        // Formatting to yyyy-MM-dd and parsing back drops the time of day that getMondayDate
        // keeps, so the range starts at Monday 00:00 local time. If parsing fails, startDate2
        // stays the current time.
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
        String format = dateFormat.format(startDate);
        Date startDate2 = new Date();
        try {
            startDate2 = dateFormat.parse(format);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        Date endDate = getNextWeekend(startDate2);

        // Epoch milliseconds are divided down to seconds and narrowed to int. This matches
        // createTime, which castDbDataToUI multiplies by 1000 to get milliseconds.
        int startTime = (int) (startDate2.getTime() / 1000);
        int endTime = (int) (endDate.getTime() / 1000);
        DebugLog.d(TAG, "queryDataFromDB() format_startTime" + startTime);

        // These values are converted back to dates only for logging.
        String format_startTime = dateFormat.format(startTime * 1000L);
        String format_endTime = dateFormat.format(endTime * 1000L);
        DebugLog.d(TAG, "queryDataFromDB() format_startTime" + format_startTime);
        DebugLog.d(TAG, "queryDataFromDB() format_endTime" + endTime);
        DebugLog.d(TAG, "queryDataFromDB() format_endTime" + format_endTime);

        DataReadOption dataReadOption = new DataReadOption();
        dataReadOption.setDataTable(1001);
        dataReadOption.setUsmId(user.getUserInfo().getId());
        dataReadOption.setStartTime(startTime);
        dataReadOption.setEndTime(endTime);

        // The observer set in initView handles whatever is posted to mBrushRecordLiveData.
        DataHelper.getInstance().readBrushRecord(mBrushRecordLiveData, dataReadOption);
    }

    private void updateUI(List<WeekReportDTO> list) {
        bindData(list);
    }

    /**
     * Moves today back to this week's Monday and keeps the current time of day. DAY_OF_WEEK runs
     * from Sunday=1 to Saturday=7, and Sunday is turned into 8 so it counts as the last day of the
     * week. For example, Wednesday (4) adds 2-4=-2 days, Monday (2) adds 0, and Sunday (8) adds
     * -6, landing on the Monday before.
     */
    private Date getMondayDate() {
        Calendar calendar1 = Calendar.getInstance();
        int dayofweek = calendar1.get(Calendar.DAY_OF_WEEK);
        if (dayofweek == 1) {
            dayofweek = dayofweek + 7;
        }
        calendar1.add(Calendar.DATE, 2 - dayofweek);
        return calendar1.getTime();
    }

    /**
     * Gives Monday plus next days as yyyy-MM-dd, so next values 0 to 6 give Monday to Sunday of
     * the current week. These strings are the keys that records are matched against.
     */
    public String getNextDay(int next) {
        Date startDate2 = getMondayDate();
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(startDate2);
        calendar.add(Calendar.DATE, next);
        Date time = calendar.getTime();
        return new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).format(time);
    }

    /**
     * Builds exactly seven entries, Monday to Sunday, with both averages starting at zero. A day
     * with records gets the integer mean of their scores for each half. For example, scores 80, 91
     * and 70 at hours 6–17 give 241/3 = 80. The stream calls are why API 24 is required.
     */
    @RequiresApi(api = 24)
    private List<WeekReportDTO> castDbDataToUI(List<BrushRecord> reports) {

        List<WeekReportDTO> weekList = new ArrayList<>();
        for (int i = 0; i < 7; i++) {
            WeekReportDTO item = new WeekReportDTO();
            item.setAmAvgScore(0);
            item.setPmAvgScore(0);
            item.setDate(getNextDay(i));

            {
                DebugLog.d(TAG, "queryDataFromDB() getNextDay():" + getNextDay(i));
                // The item is added before its averages are set. The later setters still show in
                // weekList because the list holds this same object.
                weekList.add(item);
                //filter date
                List<BrushRecord> collect = reports.stream().filter(new Predicate<BrushRecord>() {
                    @Override
                    public boolean test(BrushRecord brushRecord) {
                        // createTime is in seconds. It is formatted in the default time zone, so
                        // which day a record matches depends on the device's zone.
                        long createTime = brushRecord.getCreateTime() * 1000L;
                        String brushTime = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).format(createTime);
                        DebugLog.d(TAG, "queryDataFromDB() brushTime:" + brushTime);
                        return item.getDate().equals(brushTime) ? true : false;

                    }
                }).collect(Collectors.toList());

                if (collect.size() > 0) {
                    DebugLog.d(TAG, "queryDataFromDB() collect:" + collect.size());
                    //filter am
                    List<BrushRecord> amList = collect.stream().filter(new Predicate<BrushRecord>() {
                        @Override
                        public boolean test(BrushRecord brushRecord) {
                            Calendar calen = Calendar.getInstance();
                            calen.setTime(new Date(brushRecord.getCreateTime() * 1000L));
                            int hour = calen.get(Calendar.HOUR_OF_DAY);
                            DebugLog.d(TAG, "queryDataFromDB() amHour:" + hour);
                            // Hours 6 to 17 inclusive.
                            return (hour >= mStartHour) && (hour < mEndHour);
                        }
                    }).collect(Collectors.toList());
                    if (amList.size() > 0) {
                        DebugLog.d(TAG, "queryDataFromDB() amList:" + amList.size());
                        int amScore = 0;
                        for (int k = 0; k < amList.size(); k++) {
                            amScore += amList.get(k).getScore();
                        }
                        // Integer division truncates, so 241/3 gives 80.
                        amScore = amScore / amList.size();
                        item.setAmAvgScore(amScore);
                    }

                    //filter pm
                    List<BrushRecord> pmList = collect.stream().filter(new Predicate<BrushRecord>() {
                        @Override
                        public boolean test(BrushRecord brushRecord) {
                            Calendar calen = Calendar.getInstance();
                            calen.setTime(new Date(brushRecord.getCreateTime() * 1000L));
                            int hour = calen.get(Calendar.HOUR_OF_DAY);
                            // This is the complement of the filter above, so each record of the
                            // day counts in exactly one of the two averages.
                            return (hour >= mEndHour) || (hour < mStartHour);
                        }
                    }).collect(Collectors.toList());
                    if (pmList.size() > 0) {
                        DebugLog.d(TAG, "queryDataFromDB() pmList:" + pmList.size());
                        int pmScore = 0;
                        for (int k = 0; k < pmList.size(); k++) {
                            pmScore += pmList.get(k).getScore();
                        }
                        pmScore = pmScore / pmList.size();
                        item.setPmAvgScore(pmScore);
                    }
                }
            }
        }
        return weekList;
    }

    private void bindData(List<WeekReportDTO> list) {
        DebugLog.d(TAG, "bindData() list size = " + list.size());

        ArrayList<LinearStatisticalTableView.ValueObject> dataList = new ArrayList();
        // An empty list leaves the chart as drawn. castDbDataToUI always returns seven items, so
        // this case arises only for lists from mWeekLiveData.
        if (list.size() > 0) {
            for (int i = 0; i < list.size(); i++) {
                WeekReportDTO statistic = list.get(i);
                float amAvgScore = statistic.getAmAvgScore();
                float pmAvgScore = statistic.getPmAvgScore();
                // Each day's first average becomes the point's first value and its second average
                // the second value.
                LinearStatisticalTableView.ValueObject valueObject = new LinearStatisticalTableView.ValueObject(amAvgScore, pmAvgScore);
                dataList.add(valueObject);
            }
            DebugLog.d(TAG, "bindData() dataList = " + new Gson().toJson(dataList));

            ((FragmentWeekBinding) getBinding()).linearTableView.addValues(dataList, true);
        }
    }
}
