/*
 * Loads stored brush records for a 30-day window starting at a given day and hands them to the UI
 * as HistoryData. fetchDataFromDB builds a read option for the saved user, registers a one-off
 * LiveData observer and asks DataHelper to read. When the reply has error code 0, the records are
 * converted one by one through AppLogic and posted to the caller's LiveData.
 */
package com.galvirex.health.vm;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.google.gson.Gson;
import com.galvirex.health.app.AppLogic;
import com.galvirex.health.base.bean.BrushRecord;
import com.galvirex.health.base.bean.CommonBackBean;
import com.galvirex.health.base.bean.option.DataReadOption;
import com.galvirex.health.base.util.DebugLog;
import com.galvirex.health.base.vm.BaseViewModel;
import com.galvirex.health.network.NetSpUtils;
import com.galvirex.health.network.bean.HistoryData;
import com.galvirex.health.network.bean.UserDTO;
import com.galvirex.health.router.model.DataHelper;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class MoreHistoryViewModel extends BaseViewModel {

    private final MutableLiveData<CommonBackBean> mBrushRecordLiveData = new MutableLiveData<>();

    public void fetchDataFromDB(
            LifecycleOwner owner,
            MutableLiveData<List<HistoryData>> data,
            String date
    ) {
        DebugLog.d(TAG, "queryDataFromDB() date" + date);

        UserDTO userDTO = NetSpUtils.getInstance().getUser();
        // With no saved user there is no id to query, so nothing is read and the caller's data is
        // left unchanged.
        if (userDTO == null) return;

        SimpleDateFormat sf = new SimpleDateFormat("yyyy-MM-dd");
        Date now = new Date();
        // If the date string does not parse, now keeps the current time, so the window starts from
        // this moment.
        try {
            now = sf.parse(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // Thirty days in seconds: 30 × 24 × 60 × 60 = 2,592,000.
        long thirtyDays = 30 * 24 * 60 * 60L;
        // Milliseconds are turned into seconds before the int cast; for example, a start of
        // 1,700,000,000 s gives an end of 1,702,592,000 s, which still fits in an int.
        int endTime = (int) (now.getTime() / 1000 + thirtyDays); // 时间戳 秒
        int startTime = (int) (now.getTime() / 1000); // 时间戳 秒
        DebugLog.d(TAG, "queryDataFromDB() startTime:" + startTime);
        DebugLog.d(TAG, "queryDataFromDB() endTime:" + endTime);

        DataReadOption option = new DataReadOption();
        option.setDataTable(1001);
        option.setUsmId(userDTO.getUserInfo().getId());
        option.setStartTime(startTime);
        option.setEndTime(endTime);

        MutableLiveData<CommonBackBean> recordLiveData = new MutableLiveData<>();
        // The observer is bound to owner, so a reply that arrives after the owner is destroyed is
        // not delivered.
        recordLiveData.observe(owner, commonBackBean -> {
            DebugLog.d(TAG, "commonBackBean = " + commonBackBean.toString());
            // Non-zero error codes are only logged; the caller's LiveData gets no update in that
            // case.
            if (commonBackBean.getErrorCode() == 0){
                List<HistoryData> historyDataList = convertDbDataToUI((List<BrushRecord>) commonBackBean.getObj());
                // postValue hands the list to the caller's observers on the main thread.
                data.postValue(historyDataList);
            }
        });

        DataHelper.getInstance().readBrushRecord(recordLiveData, option);
    }

    private List<HistoryData> convertDbDataToUI(List<BrushRecord> brushRecords) {
        List<HistoryData> historyDataList = new ArrayList<>();
        // The output list keeps the order in which the read returned the records.
        for (BrushRecord brushRecord : brushRecords) {
            HistoryData historyData = AppLogic.castDBFormatToUI(brushRecord);
            historyDataList.add(historyData);
        }
        DebugLog.d(TAG, "castDbDataToUI:" + new Gson().toJson(historyDataList));
        return historyDataList;
    }

}
