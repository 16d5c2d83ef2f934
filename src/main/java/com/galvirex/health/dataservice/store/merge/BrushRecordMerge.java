/*
 * Merges a batch of brush records into the local database by splitting them into rows to insert
 * and rows to update. Each record is looked up by user id, device id and create time. New records
 * go to the insert list. Existing ones go to the update list, with a sync status chosen from the
 * incoming update timestamp and the stored row's status. Updates are written before inserts, each
 * as one batch call and only when that list is non-empty.
 */
package com.galvirex.health.dataservice.store.merge;

import android.text.TextUtils;

import com.galvirex.health.base.bean.BrushRecord;
import com.galvirex.health.base.util.DebugLog;
import com.galvirex.health.base.util.GsonUtil;
import com.galvirex.health.router.model.BluetoothHelper;
import com.galvirex.health.router.model.DatabaseHelper;

import java.util.ArrayList;
import java.util.List;

public class BrushRecordMerge {
    private static final String TAG = "BrushRecordMerge";
    private DatabaseHelper mDatabaseHelper;

    public BrushRecordMerge() {
        mDatabaseHelper = DatabaseHelper.getInstance();
    }

    /**
     * Always returns true, even when every record was skipped or kept as stored. The list must be
     * non-null, because it is logged and iterated right away.
     */
    public boolean insertData(List<BrushRecord> list) {
        DebugLog.d(TAG, "insertData() list = " + list.toString());
        List<BrushRecord> updateList = new ArrayList<>();
        List<BrushRecord> insertList = new ArrayList<>();

        for (BrushRecord brushRecord : list) {

            //只记录刷牙时间不少于30秒的记录
            if (brushRecord.getActualDuration() < 30) {
                DebugLog.d(TAG, "insertData() insert brush record less 30s, actualDuration = "
                        + brushRecord.getActualDuration());
                continue;
            }

            String userId = brushRecord.getUserId();
            String deviceId = brushRecord.getDeviceId();
            int createTime = brushRecord.getCreateTime();
            // A null result means no stored row has this user id, device id and create time
            // triple, so the record is treated as new.
            BrushRecord record = mDatabaseHelper.queryOneRecord(userId, deviceId, createTime);
            if (record == null) {
                // This rule applies only to new rows, and only while isF1() is true. Records older
                // than the cut-off that have a zero update timestamp are dropped instead of
                // inserted.
                if (isF1() && brushRecord.getCreateTime() < 1644422400 && brushRecord.getUpdateTimestamp() == 0) {
                    //F1插入的刷牙记录创建时间小于2022-02-10(1644422400) 且更新时间戳为0 的丢弃
                    continue;
                }

                insertList.add(brushRecord);
            } else {
                // A positive updateTimestamp only overwrites a stored row already marked synced.
                // An unsynced stored row is not written, so local edits survive.
                if (brushRecord.getUpdateTimestamp() > 0) {
                    if (record.getSyncStatus() == 1) {
                        //设置1 已同步
                        brushRecord.setSyncStatus(1);
                        updateList.add(brushRecord);
                    } else {
                        // 未同步 保留数据库中的记录
                    }
                } else {
                    //设置0 未同步
                    brushRecord.setSyncStatus(0);
                    updateList.add(brushRecord);
                }
            }
        }
        // Example: three records, one shorter than 30, one with an unknown key and one matching a
        // synced stored row with a positive timestamp, give one insert and one update.
        if (!updateList.isEmpty()) {
            DebugLog.d(TAG, "insertData() updateList = " + GsonUtil.getInstance().toJson(updateList));
            mDatabaseHelper.updateBrushRecord(updateList);
        }

        if (!insertList.isEmpty()) {
            DebugLog.d(TAG, "insertData() insertList = " + GsonUtil.getInstance().toJson(insertList));
            mDatabaseHelper.insertBrushRecord(insertList);
        }

        return true;
    }

    /**
     * True only when the connected BLE name contains "galvirex-f1-", ignoring case. A null or empty
     * name gives false.
     */
    private boolean isF1() {
        String name = BluetoothHelper.getInstance().getCurrentBleName();
        return !TextUtils.isEmpty(name) && name.toLowerCase().contains("Galvirex-F1-".toLowerCase());
    }

}
