/*
 * Shows this month's brushing scores in a chart with one value per day, and opens a report for the
 * selected day. Records are queried from the database again on resume and whenever the tab becomes
 * visible. The observer copies them, and updateUI sorts them by calendar date into two parallel
 * lists indexed by day of the month. Touching the chart stores the index and updates the score and
 * date labels; tapping the score area or the prompt opens the report for the record at that index.
 */
package com.galvirex.health.main.view.fragment;

import com.google.gson.Gson;
import com.galvirex.health.base.bean.BrushRecord;
import com.galvirex.health.base.bean.network.HistoryData;
import com.galvirex.health.base.util.CalendarUtils;
import com.galvirex.health.base.util.DebugLog;
import com.galvirex.health.base.view.BaseMvvmFragment;
import com.galvirex.health.main.R;
import com.galvirex.health.main.databinding.FragmentMonthBinding;
import com.galvirex.health.main.model.IntentRouter;
import com.galvirex.health.main.model.data.AppLogic;
import com.galvirex.health.main.vm.ReportViewModel;

import java.util.ArrayList;
import java.util.List;

public class FragmentMonth extends BaseMvvmFragment<ReportViewModel, FragmentMonthBinding> {

    /**
     * Parallel with mBrushRecordList, with one entry per day of the month; a day without a record
     * has score 0 and a null record.
     */
    private final List<Integer> mValues = new ArrayList<>();
    private final List<BrushRecord> mBrushRecordList = new ArrayList<>();
    /**
     * Index into both lists; it stays at the first day until the chart is touched.
     */
    private int mPosition = 0; //默认 0

    public static FragmentMonth newInstance() {
        return new FragmentMonth();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_month;
    }

    @Override
    public void initView() {

        getBinding().tableView.setOnTouchPosition(position -> {
            this.mPosition = position;
            getBinding().tvMonthScore.setText(String.valueOf(mValues.get(position)));
            getBinding().tvSelectDate.setText(CalendarUtils.getDaysOfMonth(position));
        });

        getBinding().llScore.setOnClickListener(view -> {
            // Nothing opens when no data has loaded yet or when the selected day has no record.
            if (mBrushRecordList.isEmpty()) {
                return;
            }
            if (mBrushRecordList.get(mPosition) == null) {
                return;
            }
            showReportUI(mBrushRecordList.get(mPosition));
        });

        getBinding().tvPrompt.setOnClickListener(view -> {
            if (mBrushRecordList.isEmpty()) {
                return;
            }
            if (mBrushRecordList.get(mPosition) == null) {
                return;
            }
            showReportUI(mBrushRecordList.get(mPosition));
        });
    }

    private void showReportUI(BrushRecord brushRecordTable) {
        // The stored record is converted into the HistoryData form before it is passed to the
        // detail screen.
        HistoryData historyUIBean1 = AppLogic.castDBFormatToUI(brushRecordTable);
        IntentRouter.toReportDetail(getContext(), historyUIBean1);
    }

    @Override
    protected void initData() {
        getViewModel().mBrushMonthRecordLiveData.observe(getViewLifecycleOwner(), brushRecordBack -> {
            if (brushRecordBack != null && brushRecordBack.getErrorCode() == 0) {
                List<BrushRecord> recordList = new ArrayList<>();
                // Copied into a new list because updateUI removes matched records from the list it
                // is given.
                for (BrushRecord table : (List<BrushRecord>) brushRecordBack.getObj()) {
                    recordList.add(table);
                }
                DebugLog.d(TAG, "queryMonthDataFromDB() month brushRecords ");
                updateUI(recordList);
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        getViewModel().queryMonthDataFromDB(getViewModel().mBrushMonthRecordLiveData);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        DebugLog.d(TAG, "onHiddenChanged() hidden = " + hidden);
        if (!hidden) {
            getViewModel().queryMonthDataFromDB(getViewModel().mBrushMonthRecordLiveData);
        }
    }


    /**
     * 按月更新
     */
    private void updateUI(List<BrushRecord> brushRecordList) {
        mValues.clear();
        mBrushRecordList.clear();
        // For each day index, every record whose creation date formats to that day's yyyy-MM-dd is
        // collected, and the last match sets both score and record; for example, records scored 80
        // then 95 on one day leave 95 and the second record.
        for (int i = 0; i < CalendarUtils.getMonthDay(); i++) {
            String nextDay = CalendarUtils.getMonthNextDay(i);
            BrushRecord tempRecord = null;
            int scoreT = 0;
            List<BrushRecord> temListTable = new ArrayList<>();
            for (BrushRecord table : brushRecordList) {
                String time = CalendarUtils.getDateToStr(table.getCreateTime(), "yyyy-MM-dd");
                if (nextDay.equals(time)) {
                    scoreT = table.getScore();
                    temListTable.add(table);
                    tempRecord = table;
                }
            }
            if (!temListTable.isEmpty()) {
                // Matched records are removed, so later days scan a shorter list.
                brushRecordList.removeAll(temListTable);
            }
            mBrushRecordList.add(tempRecord);
            mValues.add(scoreT);
        }
        DebugLog.d(TAG, "updateUI() values =" + new Gson().toJson(mValues));
        // The chart is updated only when the month produced at least one day.
        if (mValues.size() > 0) {
            getBinding().tableView.addValues(mValues, true);
        }
    }


}
