/*
 * Serves brush records for the current user and for the device id held in SPUtils. Every query
 * goes through the shared DatabaseHelper, and every insert goes through BrushRecordMerge. Most
 * reads take the user id and time range from a DataReadOption but take the device from
 * preferences, so they return data only for the device currently shown. Saving drops records
 * created no later than the device's own create time before merging. One method works out the
 * longest run of consecutive days that have a record within a month, using the ascending query.
 */
package com.galvirex.health.dataservice.store;

import android.text.TextUtils;

import com.galvirex.health.base.bean.BrushRecord;
import com.galvirex.health.base.bean.DeviceInfoData;
import com.galvirex.health.base.bean.option.DataDeleteOption;
import com.galvirex.health.base.bean.option.DataReadOption;
import com.galvirex.health.base.util.CalendarUtils;
import com.galvirex.health.base.util.DebugLog;
import com.galvirex.health.base.util.GsonUtil;
import com.galvirex.health.base.util.SPUtils;
import com.galvirex.health.dataservice.store.merge.BrushRecordMerge;
import com.galvirex.health.router.model.DatabaseHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

public class BrushRecordStore extends HealthDataStore<BrushRecord> {
    private final BrushRecordMerge mRecordMerge;
    private DatabaseHelper mDatabaseHelper;

    public BrushRecordStore() {
        super(BrushRecord.class);
        this.mDatabaseHelper = DatabaseHelper.getInstance();
        mRecordMerge = new BrushRecordMerge();
    }

    @Override
    public List<BrushRecord> read(DataReadOption dataReadOption) {
        String userId = dataReadOption.getUsmId();
        // The device id is lowercased here; the other reads pass it unchanged.
        String showDeviceId = SPUtils.getShowDeviceId().toLowerCase();
        int startTime = dataReadOption.getStartTime();
        int endTime = dataReadOption.getEndTime();
        int count = dataReadOption.getCount();
        int sortOrder = dataReadOption.getSortOrder();

        List<BrushRecord> brushRecords = new ArrayList<>();
        // A missing user or shown device yields an empty list without any query.
        if (TextUtils.isEmpty(userId) || TextUtils.isEmpty(showDeviceId)) {
            return brushRecords;
        }

        // A positive count selects a limited query from startTime onward and ignores endTime;
        // sortOrder 0 means ascending and any other value means descending.
        if (count > 0) {
            if (sortOrder == 0) {
                return mDatabaseHelper.queryRecordByCountAsc(userId, showDeviceId, startTime, count);
            } else {
                return mDatabaseHelper.queryRecordByCountDesc(userId, showDeviceId, startTime, count);
            }

        } else {
            // With no count, the whole startTime to endTime range is read in the requested order.
            if (sortOrder == 0) {
                brushRecords = mDatabaseHelper.queryRecordByAsc(userId, showDeviceId, startTime, endTime);
            } else {
                brushRecords = mDatabaseHelper.queryRecordByDesc(userId, showDeviceId, startTime, endTime);
            }
        }

        return brushRecords;
    }

    /**
     * Returns null when no device is shown; the user id is passed on without a check.
     */
    public BrushRecord readLatestBrushRecord(DataReadOption dataReadOption) {
        String userId = dataReadOption.getUsmId();
        String showDeviceId = SPUtils.getShowDeviceId();
        if (TextUtils.isEmpty(showDeviceId)) {
            return null;
        }
        BrushRecord brushRecord = mDatabaseHelper.queryLatestRecord(userId, showDeviceId);

        return brushRecord;
    }

    /**
     * Looks up the record matching startTime for the user and shown device, or returns null when
     * no device is shown.
     */
    public BrushRecord readOneBrushRecord(DataReadOption dataReadOption) {
        String userId = dataReadOption.getUsmId();
        String showDeviceId = SPUtils.getShowDeviceId();
        int startTime =dataReadOption.getStartTime();

        if (TextUtils.isEmpty(showDeviceId)) {
            return null;
        }
        BrushRecord brushRecord = mDatabaseHelper.queryOneRecord(userId, showDeviceId, startTime);

        return brushRecord;
    }

    /**
     * Returns the longest run of consecutive calendar days with at least one record, within the
     * month containing startTime; returns 0 when that month has no records.
     */
    public int getConsecutiveBrushDaysInMonth(DataReadOption dataReadOption) {
        String uid = dataReadOption.getUsmId();
        String showDeviceId = SPUtils.getShowDeviceId();
        int startTime = dataReadOption.getStartTime();
        // Times are stored as epoch seconds, so they are widened to milliseconds for the calendar
        // helpers and divided back afterwards.
        Date date = new Date(startTime * 1000L);
        int beginOfMonth = (int) (CalendarUtils.getBeginDayOfMonth(date) / 1000L);
        int endOfMonth = (int) (CalendarUtils.getEndDayOfMonth(date) / 1000L);
        List<BrushRecord> brushRecords = mDatabaseHelper.queryRecordByAsc(uid, showDeviceId, beginOfMonth, endOfMonth);
        if (brushRecords.size() == 0) {
            return 0;
        }
        //布刷集合是按照创建时间升序查询而来的
        DebugLog.d(TAG, "getConsecutiveBrushDaysInMonth() brushRecords = " + GsonUtil.getInstance().toJson(brushRecords));
        // The scan only needs to span from the day of the first record to the day of the last.
        int beginTime = brushRecords.get(0).getCreateTime();
        int beginDayOfMonth = (int) (CalendarUtils.getStartTime(beginTime * 1000L) / 1000L);
        int endTime = brushRecords.get(brushRecords.size() - 1).getCreateTime();
        int endDayOfMonth = (int) (CalendarUtils.getStartTime(endTime * 1000L) / 1000L);
        List<Integer> brushList = new ArrayList<>();
        // flag counts the current run of days that have a record; brushList collects each finished
        // run.
        int flag = 0;
        // Steps one calendar day at a time from the start of the first record's day. Each day
        // covers the half-open range from i to the start of the next local day.
        for (int i = beginDayOfMonth; i <= endDayOfMonth; i = (int) (CalendarUtils.getNextStartTime(i * 1000L) / 1000L)) {
            int dayStartTime = i;
            int dayEndTime = (int) (CalendarUtils.getNextStartTime(i * 1000L) / 1000L);
            boolean exist = false;
            for (BrushRecord record : brushRecords) {
                int startTime1 = record.getCreateTime();
                DebugLog.d(TAG, "getConsecutiveBrushDaysInMonth() startTime = " + startTime1 + ", dayStartTime = " + dayStartTime + ", dayEndTime" + dayEndTime);
                // A day counts if any record falls in its range; the inner loop stops at the first
                // match.
                if (startTime1 >= dayStartTime && startTime1 < dayEndTime) {
                    exist = true;
                    break;
                } else {
                    continue;
                }
            }
            if (exist) {
                flag++;
            } else {
                // A gap day closes the current run. For example, records on days 3, 4, 5 and 8
                // give a run of 3 that closes on day 6; day 7 adds nothing, and day 8 starts a run
                // of 1.
                if (flag > 0) {
                    brushList.add(flag);
                }
                flag = 0;
            }
            // The last day always holds the final record, so the open run is stored here; in the
            // example brushList becomes [3, 1] and the result is 3.
            if (i == endDayOfMonth && flag > 0) {
                brushList.add(flag);
            }
        }
        if (brushList.size() > 0) {
            return Collections.max(brushList);
        }
        return 0;
    }

    /**
     * Lists the devices that have records for the user, independent of the shown device.
     */
    public List<DeviceInfoData> getRecordDeviceList(DataReadOption dataReadOption) {
        String userId = dataReadOption.getUsmId();
        return DatabaseHelper.getInstance().queryRecordDeviceList(userId);
    }

    @Override
    public int save(List<BrushRecord> list) {
        // Result codes: 1 for a null or empty list or an unknown device, 0 when the merge
        // succeeds, 2 when it fails.
        int errorCode = 1;
        if (list != null && list.size() > 0) {
            //不存同步物理设备时间小于创建时间的数据
            String showDeviceId = list.get(0).getDeviceId();
            String userId = list.get(0).getUserId();

            DeviceInfoData data = DatabaseHelper.getInstance().queryDeviceInfo(userId, showDeviceId);
            if (data == null) {
                return 1;
            }
            int deviceCreateTime = data.getCreateTime();
            List<BrushRecord> brushRecords = new ArrayList<>();
            for (BrushRecord record : list) {
                // Only records created strictly after the device's create time are kept; the rest
                // are logged and dropped.
                if (record.getCreateTime() > deviceCreateTime) {
                    brushRecords.add(record);
                    continue;
                }
                DebugLog.d(TAG, "save() illegal record: " + GsonUtil.getInstance().toJson(record));
            }
            // If every record was dropped, an empty list is still handed to the merge.
            boolean success = mRecordMerge.insertData(brushRecords);
            errorCode = success ? 0 : 2;
        }
        return errorCode;
    }

    /**
     * 整理老化布刷数据
     */
    public int rectifyOldBrushRecord() {
        // Reads records without filtering by user and writes them back through updateBrushRecord;
        // the result is always 0.
        List<BrushRecord> list =  mDatabaseHelper.queryRecordIgnoreUser();
        mDatabaseHelper.updateBrushRecord(list);
        return 0;
    }

    @Override
    public int delete(DataDeleteOption option) {
        // Delegates to the base class, which returns 0 without deleting anything.
        return super.delete(option);
    }
}
