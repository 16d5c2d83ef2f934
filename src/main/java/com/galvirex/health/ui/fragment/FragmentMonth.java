/*
 * Draws one bar per day of the current month, each holding that day's average brush score.
 * initView first draws all-zero bars and observes mBrushRecordLiveData. initData, a
 * pull-to-refresh or event code 22 each call queryDataFromDB, which works out the month's first
 * and last second and asks DataHelper to post the matching records into that LiveData. The
 * observer turns the records into one item per day with castDbDataToUI, and bindData pushes the
 * scores to tableView. Both the zero chart and the filled chart use CalendarUtils.getMonthDay()
 * bars, so the chart keeps its shape.
 */
package com.galvirex.health.ui.fragment;

import androidx.lifecycle.MutableLiveData;
import android.os.Bundle;

import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;
import com.galvirex.health.R;
import com.galvirex.health.base.bean.BrushRecord;
import com.galvirex.health.base.bean.CommonBackBean;
import com.galvirex.health.base.bean.Event;
import com.galvirex.health.base.bean.option.DataReadOption;
import com.galvirex.health.base.util.CalendarUtils;
import com.galvirex.health.base.util.DebugLog;
import com.galvirex.health.base.view.BaseMvvmFragment;
import com.galvirex.health.base.vm.BaseViewModel;
import com.galvirex.health.databinding.FragmentMonthBinding;
import com.galvirex.health.network.NetSpUtils;
import com.galvirex.health.network.bean.FindByMouthDTO;
import com.galvirex.health.network.bean.UserDTO;
import com.galvirex.health.router.model.DataHelper;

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

/**
 * Shows a bar-per-day chart of average brush scores for the current month, read from the local
 * database.
 */
public class FragmentMonth extends BaseMvvmFragment<BaseViewModel, FragmentMonthBinding>
        implements OnRefreshLoadmoreListener {

    /**
     * This is the only channel from DataHelper.readBrushRecord back to the chart. It is observed
     * with the view lifecycle owner, so results are delivered only while the view is active.
     */
    private final MutableLiveData<CommonBackBean> mBrushRecordLiveData = new MutableLiveData<>();

    /**
     * Sets an empty arguments bundle; nothing is read from it.
     */
    public static FragmentMonth newInstance() {
        FragmentMonth fragment = new FragmentMonth();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public void initView() {
        initTable();
        getBinding().refreshLayout.setEnableLoadmore(false);
        getBinding().refreshLayout.setOnRefreshLoadmoreListener(this);

        mBrushRecordLiveData.observe(getViewLifecycleOwner(), commonBackBean -> {
            DebugLog.d(TAG, "initView() commonBackBean = " + commonBackBean.toString());
            // Only error code 0 updates the chart. Any other code leaves the bars as they were,
            // and obj is cast to a list without a check.
            if (commonBackBean.getErrorCode() == 0) {

                List<BrushRecord> brushRecords = (List<BrushRecord>) commonBackBean.getObj();
                DebugLog.d(TAG, "initView() brushRecords:" + new Gson().toJson(brushRecords));
                List<FindByMouthDTO> findByMouthDTOS = castDbDataToUI(brushRecords);
                updateUI(findByMouthDTOS);
            }
        });
    }

    private void initTable() {
        ArrayList<Float> list = new ArrayList<>();

        // One zero bar per day of the month, the same count castDbDataToUI produces, so the chart
        // shape stays the same after data arrives.
        for (int i = 0; i < CalendarUtils.getMonthDay(); i++) {
            list.add(0f);
        }
        getBinding().tableView.addValues(list, true);
    }

    @Override
    public void initData() {
        // The query starts before the subscription, so an event code 22 arriving between the two
        // calls is not received.
        loadMoth();
        EventBus.getDefault().register(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_month;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(Event<Object> event) {
        switch (event.getCode()) {
            case 22:
                loadMoth();
                break;
            default:
                break;
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {

        loadMoth();
        // The spinner closes after a fixed 1000 ms whether or not the database read has posted
        // yet.
        refreshLayout.finishRefresh(1000);
    }

    @Override
    public void onLoadmore(RefreshLayout refreshLayout) {

    }

    private void loadMoth() {
        queryDataFromDB();
    }

    /**
     * 先拿到下一个月的天,比如现在是3月,先拿到4月,然后date减去一天就是本月的最后一天
     */
    public Date getNextMonth(Date startDate) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(startDate);
        calendar.add(Calendar.MONTH, 1);
        return calendar.getTime();
    }

    /**
     * 获取本月1号之后第 i 天的日期
     */
    public String getNextDay(int i) {
        // Gets midnight on the 1st of the current month by formatting now as "yyyy-MM-01" and
        // parsing it back, then adds i days. So i = 0 gives the 1st and i = 14 gives the 15th.
        Calendar lastCalendar = Calendar.getInstance();     //获取当前日期
        Date date = new Date();
        DebugLog.d(TAG, "getNextDay() date" + date);
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-01");
        String s = sdf.format(date);
        Date startDate = null;
        try {
            startDate = sdf.parse(s);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        lastCalendar.setTime(startDate);
        lastCalendar.add(Calendar.DATE, i);
        Date date1 = lastCalendar.getTime();
        SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
        String endDate = sdf1.format(date1);
        return endDate;
    }

    private void queryDataFromDB() {
        UserDTO user = NetSpUtils.getInstance().getUser();
        // With no user or no user info, the chart is reset to zeros and nothing is read.
        if (user == null || user.getUserInfo() == null) {
            initTable();
            return;
        }

        // The same "yyyy-MM-01" format-and-parse trick yields midnight on the 1st in the default
        // time zone. If parsing fails, startDate stays at the current instant.
        Date date = new Date();
        DebugLog.d(TAG, "queryDataFromDB() date" + date);
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-01");
        String s = sdf.format(date);
        Date startDate = new Date();
        try {
            startDate = sdf.parse(s);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        Date nextMonth = getNextMonth(startDate);
        // Both bounds are in seconds: startTime is midnight on the 1st, and endTime is one second
        // before the next month's 1st. For example, if next month starts at 1,000,000,000 s,
        // endTime is 999,999,999.
        int endTime = (int) (nextMonth.getTime() / 1000 - 1);
        int startTime = (int) ((startDate.getTime()) / 1000);

        SimpleDateFormat sdf2 = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
        // Multiplying back by 1000 turns the seconds into milliseconds, so end formats as the
        // month's last day.
        String end = sdf2.format((long) endTime * 1000);
        String start = sdf2.format(startDate);
        DebugLog.d(TAG, "queryDataFromDB() startTime data:" + date.getTime() / 1000);

        DebugLog.d(TAG, "queryDataFromDB() startTime:" + startTime);
        DebugLog.d(TAG, "queryDataFromDB() startTime format:" + start);
        DebugLog.d(TAG, "queryDataFromDB() endTime:" + endTime);
        DebugLog.d(TAG, "queryDataFromDB() endTime format:" + end);

        DataReadOption dataReadOption = new DataReadOption();
        // brush record table
        dataReadOption.setDataTable(1001);
        // The read is limited to this user's id and the startTime..endTime window computed above.
        dataReadOption.setUsmId(user.getUserInfo().getId());
        dataReadOption.setStartTime(startTime);
        dataReadOption.setEndTime(endTime);

        DataHelper.getInstance().readBrushRecord(mBrushRecordLiveData, dataReadOption);
    }

    private void updateUI(List<FindByMouthDTO> findByMouthDTOS) {
        bindData(findByMouthDTOS);
    }

    /**
     * 将数据转换压缩到一天,只要一天的平均分
     */
    private List<FindByMouthDTO> castDbDataToUI(List<BrushRecord> brushRecords) {
        List<FindByMouthDTO> findByMouthDTOS = new ArrayList<>();
        // For each day of the month, the loop keeps the records whose createTime (seconds × 1000)
        // formats to the same "yyyy-MM-dd" as that day. Every record is scanned once per day.
        for (int i = 0; i < CalendarUtils.getMonthDay(); i++) {
            FindByMouthDTO item = new FindByMouthDTO();
            item.setAvgScore(0);
            item.setDate(getNextDay(i));
            DebugLog.d(TAG, "queryDataFromDB() getNextDay():" + getNextDay(i));
            findByMouthDTOS.add(item);
            List<BrushRecord> collect = brushRecords.stream().filter(new Predicate<BrushRecord>() {
                @Override
                public boolean test(BrushRecord brushRecord) {
                    SimpleDateFormat sdf2 = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
                    String brushTime = sdf2.format((long) brushRecord.getCreateTime() * 1000);
                    DebugLog.d(TAG, "queryDataFromDB() brushTime:" + brushTime);
                    if (item.getDate().equals(brushTime)) {
                        return true;
                    } else {
                        return false;
                    }
                }
            }).collect(Collectors.toList());
            if (collect.size() > 0) {
                DebugLog.d(TAG, "queryDataFromDB() collect:" + collect.size());
                // Seeds the day with the first record's score; this value is kept only when the
                // integer average works out to 0.
                item.setAvgScore(collect.get(0).getScore());
                int sum = 0;
                for (int j = 0; j < collect.size(); j++) {
                    sum = sum + collect.get(j).getScore();
                }
                // Integer division truncates, so scores 80, 85 and 90 give 255 / 3 = 85. Scores 1
                // and 0 give 1 / 2 = 0, and the day then keeps the seeded first score of 1.
                int avgScore = sum / collect.size();
                if (avgScore != 0) {
                    DebugLog.d(TAG, "queryDataFromDB() avgScore:" + avgScore);
                    item.setAvgScore(avgScore);
                }
            }

        }
        return findByMouthDTOS;
    }

    private void bindData(List<FindByMouthDTO> list) {
        DebugLog.d(TAG, "bindData() list size = " + list.size());
        ArrayList<Float> values = new ArrayList<>();
        // castDbDataToUI always returns one item per day of the month. An empty list leaves the
        // chart as it was.
        if (list.size() > 0) {
            for (int i = 0; i < list.size(); i++) {
                // Each int average becomes one float bar, in day order starting from the 1st.
                values.add((float) list.get(i).getAvgScore());
            }
            DebugLog.d(TAG, "bindData() values =" + new Gson().toJson(values));
            getBinding().tableView.addValues(values, true);
        }
    }
}
