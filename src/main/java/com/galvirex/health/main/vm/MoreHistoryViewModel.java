/*
 * Loads the logged-in user's brush records for one period from the local data service, converts
 * each to a HistoryData via AppLogic, and posts the list to mBrushUpdateData. The read is
 * asynchronous: a per-call LiveData tied to the caller's lifecycle receives the result, so
 * delivery waits for that owner to be active.
 */
package com.galvirex.health.main.vm;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.google.gson.Gson;
import com.galvirex.health.base.bean.BrushRecord;
import com.galvirex.health.base.bean.CommonBackBean;
import com.galvirex.health.base.bean.network.HistoryData;
import com.galvirex.health.base.bean.option.DataReadOption;
import com.galvirex.health.base.util.CalendarUtils;
import com.galvirex.health.base.util.Constants;
import com.galvirex.health.base.util.DebugLog;
import com.galvirex.health.base.vm.BaseViewModel;
import com.galvirex.health.main.model.data.AppLogic;
import com.galvirex.health.router.model.DataServiceHelper;
import com.galvirex.health.router.model.LoginHelper;
import com.galvirex.health.router.model.NetworkHelper;

import java.util.ArrayList;
import java.util.List;

public class MoreHistoryViewModel extends BaseViewModel {

    public final MutableLiveData<List<HistoryData>> mBrushUpdateData = new MutableLiveData<>();


    /**
     * 获取刷牙记录
     * @param lifecycleOwner 生命周期
     * @param timeStamp 时间戳（秒）
     */
    public void fetchDataFromDB(LifecycleOwner lifecycleOwner, int timeStamp) {
        // Logged-out users get an empty list at once, so observers still receive a value.
        if (!LoginHelper.getInstance().isLogin()) {
            mBrushUpdateData.postValue(new ArrayList<>());
            return;
        }

        // Converts seconds to milliseconds in long arithmetic: 1700000000 * 1000L gives
        // 1700000000000, which would overflow an int.
        final long time = timeStamp * 1000L;
        // The bounds come from CalendarUtils in milliseconds and are cut back to int seconds for
        // the query; the end is the start of the next period.
        int endTimeSeconds = (int) (CalendarUtils.getNextStartTime(time) / 1000L);
        int startTimeSeconds = (int) (CalendarUtils.getStartTime(time) / 1000L);
        DebugLog.d(TAG, "queryDataFromDB() startTime = " + startTimeSeconds + ", endTime = " + endTimeSeconds);

        // 构建查询参数
        DataReadOption dataReadOption = new DataReadOption();
        // 1001：刷牙记录
        dataReadOption.setDataTable(Constants.TableNameType.TABLE_BRUSH_RECORD);
        dataReadOption.setUsmId(NetworkHelper.getInstance().getUserId());
        dataReadOption.setStartTime(startTimeSeconds);
        dataReadOption.setEndTime(endTimeSeconds);
        // 1：按时间从小到大排序（按时间从大到小排序:0）
        dataReadOption.setSortOrder(1);

        MutableLiveData<CommonBackBean> recordLiveData = new MutableLiveData<>();
        recordLiveData.observe(lifecycleOwner, response -> {
            // A failed read, a null response or a non-list payload posts nothing, so observers
            // keep their previous list.
            if (response != null && response.getObj() instanceof List && response.getErrorCode() == 0) {
                List<HistoryData> historyDataList = new ArrayList<>();
                List<BrushRecord> brushRecordList = (List<BrushRecord>) response.getObj();
                for (BrushRecord brushRecord : brushRecordList) {
                    // 转换为界面数据
                    HistoryData historyData = AppLogic.castDBFormatToUI(brushRecord);
                    historyDataList.add(historyData);
                }
                DebugLog.d(TAG, "queryDataFromDB() historyDataList:" + new Gson().toJson(historyDataList));
                // postValue allows the result to be posted from any thread.
                mBrushUpdateData.postValue(historyDataList);
            }
        });

        DataServiceHelper.getInstance().readBrushRecord(recordLiveData, dataReadOption);
    }

}
