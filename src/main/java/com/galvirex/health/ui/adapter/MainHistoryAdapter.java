/*
 * Lists brushing history rows in three layouts. Type 2 shows a score ring split into pressure,
 * duration and coverage, and type 0 shows a plain progress circle. Type 1 is an empty-state row
 * with nothing to bind. Until real data is set, the list holds a single type 1 item from
 * setDefaultNewData.
 */
package com.galvirex.health.ui.adapter;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galvirex.health.R;
import com.galvirex.health.base.util.CalendarUtils;
import com.galvirex.health.base.util.DebugLog;
import com.galvirex.health.base.util.ResourceUtils;
import com.galvirex.health.network.bean.HistoryData;
import com.galvirex.health.utils.BrushUtils;
import com.galvirex.health.widget.CircularProgressView;
import com.galvirex.health.widget.ScoreCircleView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class MainHistoryAdapter extends BaseMultiItemQuickAdapter<HistoryData, BaseViewHolder> {
    private static final String TAG = "MainHistoryAdapter";

    public MainHistoryAdapter() {
        super(new ArrayList<>());
        addItemType(2, R.layout.item_p_history);
        addItemType(0, R.layout.item_main_history);
        addItemType(1, R.layout.item_main_history_empty);
        // Called after the view types are registered, so the placeholder's type 1 already has its
        // layout.
        setDefaultNewData();
    }

    @Override
    protected void convert(BaseViewHolder helper, HistoryData item) {
        int itemViewType = helper.getItemViewType();
        DebugLog.d(TAG, "convert() itemViewType = " + itemViewType);
        switch (itemViewType) {
            case 2:
                initF1Item(helper, item);
                break;
            case 0:
                initBleItem(helper, item);
                break;
            // Nothing is bound for the empty-state row.
            case 1:
                break;
        }
    }

    /*设置默认值*/
    public void setDefaultNewData() {
        List<HistoryData> list = new ArrayList<>();
        HistoryData historyData = new HistoryData();
        // Only the item type is set, and the other HistoryData fields keep their defaults. This
        // works because type 1 binds none of them.
        historyData.setItemType(1);
        list.add(historyData);
        super.setNewData(list);
    }

    private void initF1Item(BaseViewHolder helper, HistoryData item) {
        helper.setText(R.id.tv_day, item.getDayTime());
        helper.setText(R.id.tv_time, CalendarUtils.getFormatTime(item.getBrushCurrentDuration()));
        helper.setText(R.id.tv_mode, ResourceUtils.getModeName(item.getBrushPattern()));
        helper.setText(R.id.tv_power, BrushUtils.getPowerName(item));
        helper.setText(R.id.tv_source, item.getBrushCurrentScore() + "");
        ScoreCircleView scoreCircleView = helper.getView(R.id.scoreCircle);
        /*加载进度条*/
        int pressureScore = item.getPressureScore();
        int druration = item.getBrushDurationScore();
        int coverage = item.getCoverage();
        // Each ring label is its string followed by the integer score and ".0". For example, a
        // pressure score of 8 gives the pressure label plus "8.0", with 8 as the segment value.
        List<ScoreCircleView.ValueItem> valueItems = Arrays.asList(
                new ScoreCircleView.ValueItem(ResourceUtils.getString(R.string.report_ring_pressure) + pressureScore + ".0",
                        pressureScore),
                new ScoreCircleView.ValueItem(ResourceUtils.getString(R.string.report_ring_druration) + druration + ".0",
                        druration),
                new ScoreCircleView.ValueItem(ResourceUtils.getString(R.string.report_ring_coverage) + coverage + ".0",
                        coverage));
        scoreCircleView.setValues(valueItems, 3000);
    }

    private void initBleItem(BaseViewHolder helper, HistoryData item) {
        helper.setText(R.id.tv_day, item.getDayTime());
        helper.setText(R.id.tv_time, CalendarUtils.getFormatTime(item.getBrushCurrentDuration()));
        helper.setText(R.id.tv_mode, ResourceUtils.getModeName(item.getBrushPattern()));
        helper.setText(R.id.tv_power, BrushUtils.getPowerName(item));
        // "1" picks the day icon, and any other timeType, null included, picks the night icon.
        // Putting the constant first in equals avoids a null dereference.
        helper.setImageResource(R.id.img_type, "1".equals(item.getTimeType()) ? R.mipmap.ic_day : R.mipmap.ic_night);
        CircularProgressView progressView = helper.getView(R.id.circle_sorce);
        // Unlike the type 2 row, this row shows only the overall score, with no per-part
        // breakdown.
        progressView.setProgress(item.getBrushCurrentScore());
    }

}
