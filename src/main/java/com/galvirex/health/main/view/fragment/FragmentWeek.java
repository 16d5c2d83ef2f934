/*
 * Shows the current week's brushing scores as a chart with one point per day from Monday, each
 * split into a daytime and a night score, and opens a detail report for the selected half-day.
 * Resuming or unhiding the fragment asks the view model to query the week from the database. The
 * result arrives through the observed LiveData, is copied and passed to updateUI, which rebuilds
 * three parallel seven-entry lists. Touching the chart stores the index that both half-day click
 * handlers use to pick a record from those lists.
 */
package com.galvirex.health.main.view.fragment;

import com.google.gson.Gson;
import com.galvirex.health.base.bean.BrushRecord;
import com.galvirex.health.base.bean.network.HistoryData;
import com.galvirex.health.base.util.CalendarUtils;
import com.galvirex.health.base.util.DebugLog;
import com.galvirex.health.base.view.BaseMvvmFragment;
import com.galvirex.health.main.R;
import com.galvirex.health.main.databinding.FragmentWeekBinding;
import com.galvirex.health.main.model.IntentRouter;
import com.galvirex.health.main.model.data.AppLogic;
import com.galvirex.health.main.view.widget.LinearStatisticalTableViews;
import com.galvirex.health.main.vm.ReportViewModel;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * 报告->周
 */
public class FragmentWeek extends BaseMvvmFragment<ReportViewModel, FragmentWeekBinding> {

    /**
     * Chart values, one per weekday from Monday; each index matches the same day in mDayRecordList
     * and mNightRecordList.
     */
    private final List<LinearStatisticalTableViews.ValueObject> mDataList = new ArrayList<>();
    /**
     * Daytime record for each weekday, or null when that day has none; filled only by updateUI.
     */
    private final List<BrushRecord> mDayRecordList = new ArrayList<>();
    private final List<BrushRecord> mNightRecordList = new ArrayList<>();
    /**
     * Chart index last touched; it selects the entry for the score labels and for both click
     * handlers, starting at Monday.
     */
    private int mPosition = 0;

    public static FragmentWeek newInstance() {
        FragmentWeek fragment = new FragmentWeek();
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_week;
    }

    @Override
    public void initView() {
        // The lambda parameter shadows the field, so the assignment below copies the touched index
        // into the field.
        getBinding().linearTableView.setOnTouchPosition(mPosition -> {
            DebugLog.d(TAG, "initView() position = " + mPosition);
            this.mPosition = mPosition;
            int dayTimeScore = mDataList.get(mPosition).getDaytimeScore();
            int nightScore = mDataList.get(mPosition).getNightScore();
            getBinding().tvDaytimeScore.setText(String.valueOf(dayTimeScore));
            getBinding().tvNightScore.setText(String.valueOf(nightScore));
        });

        getBinding().llDayLayout.setOnClickListener(view -> {
            // The list is empty until the first successful query fills it; a null slot means no
            // record for that half of the day, so the click does nothing.
            if (mDayRecordList.isEmpty()) {
                return;
            }
            if (mDayRecordList.get(mPosition) != null) {
                showReportUI(mDayRecordList.get(mPosition));
            }
        });
        getBinding().llNightLayout.setOnClickListener(view -> {
            if (mNightRecordList.isEmpty()) {
                return;
            }
            if (mNightRecordList.get(mPosition) != null) {
                showReportUI(mNightRecordList.get(mPosition));
            }
        });
    }

    /**
     * 显示到报告页
     *
     * @param dayRecord 刷牙记录
     */
    private void showReportUI(BrushRecord dayRecord) {
        HistoryData recordData = AppLogic.castDBFormatToUI(dayRecord);
        IntentRouter.toReportDetail(getContext(), recordData);
    }

    @Override
    protected void initData() {
        // Only results with error code 0 reach updateUI; the list is copied so the removals in
        // updateUI leave the bean's own list untouched.
        getViewModel().mBrushWeekRecordLiveData.observe(getViewLifecycleOwner(), listNetBean -> {
            if (listNetBean == null) {
                return;
            }

            if (listNetBean.getErrorCode() == 0) {
                List<BrushRecord> brushRecordTables = new ArrayList<>();
                for (BrushRecord daoRecord : (List<BrushRecord>) listNetBean.getObj()) {
                    brushRecordTables.add(daoRecord);
                }
                DebugLog.d(TAG, "observe() week brushRecords ");
                updateUI(brushRecordTables);
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads on every resume so the chart reflects newly saved records; the results arrive in
        // the observer set up in initData.
        getViewModel().queryWeekDataFromDB(getViewModel().mBrushWeekRecordLiveData);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        DebugLog.d(TAG, "onHiddenChanged() hidden = " + hidden);
        // Reloads only when the fragment becomes visible again; hiding it triggers no query.
        if (!hidden) {
            getViewModel().queryWeekDataFromDB(getViewModel().mBrushWeekRecordLiveData);
        }
    }

    /**
     * 更新UI
     *
     * @param brushRecordTables 查询到的本周数据
     */
    private void updateUI(List<BrushRecord> brushRecordTables) {
        // All three lists are rebuilt from scratch so they stay the same length and aligned by
        // index.
        mDataList.clear();
        mDayRecordList.clear();
        mNightRecordList.clear();

        Date mondayDate = CalendarUtils.getMondayDate();
        //遍历本周每一天
        for (int m = 0; m < 7; m++) {
            int daytimeScore = 0;
            int nightScore = 0;
            String date1 = CalendarUtils.getNextDay(mondayDate, m);
            BrushRecord dayBrushRecord = null;
            BrushRecord nightBrushRecord = null;
            List<BrushRecord> recordList = new ArrayList<>();
            // Records are matched by formatting their create time as yyyy-MM-dd; if several fall
            // in the same half of a day, the last one in list order sets the score and the record,
            // so records at 07:30 and 12:00 on Tuesday leave the 12:00 one as Tuesday's daytime
            // entry.
            for (BrushRecord tables : brushRecordTables) {
                long createTime = tables.getCreateTime();
                String timeStr = CalendarUtils.getDateToStr((int) createTime, "yyyy-MM-dd");
                if (!date1.equals(timeStr)) {
                    continue;
                }

                // Create time is in seconds, hence the conversion to milliseconds; the hour is
                // read in the default time zone.
                Date date = new Date(createTime * 1000);
                Calendar calendar = Calendar.getInstance();
                calendar.setTime(date);
                int hour = calendar.get(Calendar.HOUR_OF_DAY);

                if (hour >= 6 && hour < 18) { // 6:00 <= 时间小于18：00 为日间数据 否则为夜间数据
                    daytimeScore = tables.getScore();
                    dayBrushRecord = tables;
                } else {
                    nightScore = tables.getScore();
                    nightBrushRecord = tables;
                }
                recordList.add(tables);
            }

            if (!recordList.isEmpty()) {
                // Matched records are dropped from the working copy so later days scan fewer
                // items.
                brushRecordTables.removeAll(recordList);
            }
            // A slot is added for every day, null when nothing matched, which keeps each list at
            // seven entries.
            mDayRecordList.add(dayBrushRecord);
            mNightRecordList.add(nightBrushRecord);

            LinearStatisticalTableViews.ValueObject valueObject = new LinearStatisticalTableViews.ValueObject(daytimeScore, nightScore);
            mDataList.add(valueObject);
        }

        if (mDataList.size() > 0) {
            DebugLog.d(TAG, "updateUI() dataList = " + new Gson().toJson(mDataList));
            getBinding().linearTableView.addValues(mDataList, true);
        }


    }
}
