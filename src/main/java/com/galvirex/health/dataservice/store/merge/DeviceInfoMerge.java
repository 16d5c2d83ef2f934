/*
 * Merges a batch of device info entries into the local database by device id, inserting unknown
 * devices and updating known ones. Stored entries are fetched once, for the user of the first
 * element. Each incoming entry is then matched against them.
 */
package com.galvirex.health.dataservice.store.merge;

import com.galvirex.health.base.bean.DeviceInfoData;
import com.galvirex.health.base.util.DebugLog;
import com.galvirex.health.router.model.DatabaseHelper;

import java.util.ArrayList;
import java.util.List;

public class DeviceInfoMerge {
    private static final String TAG = "DeviceInfoMerge";
    private DatabaseHelper mDatabaseHelper;

    public DeviceInfoMerge() {
        mDatabaseHelper = DatabaseHelper.getInstance();
    }

    public boolean insertData(List<DeviceInfoData> list) {
        // A null or empty list returns false with no database call; every other input returns
        // true.
        if (list == null || list.isEmpty()) {
            DebugLog.d(TAG, "insertData() list is null");
            return false;
        }
        List<DeviceInfoData> insertList = new ArrayList<>();
        List<DeviceInfoData> updateList = new ArrayList<>();
        // Every entry is assumed to belong to the first element's user, so entries of another user
        // are compared against this user's stored devices.
        List<DeviceInfoData> oldDeviceInfoDataList = mDatabaseHelper.queryDeviceInfo(list.get(0).getUserId(), false);
        if (oldDeviceInfoDataList == null || oldDeviceInfoDataList.isEmpty()) {
            insertList.addAll(list);
        } else {
            for (DeviceInfoData deviceInfoData : list) {
                boolean old = false;
                for (DeviceInfoData infoData : oldDeviceInfoDataList) {
                    if (deviceInfoData.getDeviceId().equals(infoData.getDeviceId())) {
                        // Unlike brush records, a known device is always updated: a positive
                        // update timestamp marks it synced (1), otherwise it is marked unsynced
                        // (0).
                        if (deviceInfoData.getUpdateTimestamp() > 0) {
                            deviceInfoData.setSyncStatus(1);
                        } else {
                            deviceInfoData.setSyncStatus(0);
                        }

                        updateList.add(deviceInfoData);
                        old = true;
                        break;
                    }
                }
                if (!old) {
                    insertList.add(deviceInfoData);
                }
            }
        }

        if (!insertList.isEmpty()) {
            mDatabaseHelper.insertDeviceInfo(insertList);
        }
        if (!updateList.isEmpty()) {
            mDatabaseHelper.updateDeviceInfo(updateList);
        }

        return true;
    }

}
