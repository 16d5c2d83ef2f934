/*
 * Runs BrushRecordMerge.insertData on records made by the record helper and reads each result back
 * through DatabaseHelper by user, device and create time. Cases that start from a stored row write
 * it with DatabaseHelper first, so the merge meets an existing key.
 */
package com.galvirex.health.dataservice.store.merge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.bluetooth.BluetoothDevice;

import com.galvirex.health.base.bean.BrushRecord;
import com.galvirex.health.base.bean.DeviceInfoData;
import com.galvirex.health.blesdk.manager.BtDeviceManager;
import com.galvirex.health.router.model.DatabaseHelper;
import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBluetoothDevice;
import org.robolectric.shadows.ShadowBluetoothGatt;

import java.util.Arrays;
import java.util.Collections;

/** The rules BrushRecordMerge states for records coming in (each test has its own user). */
@RunWith(RobolectricTestRunner.class)
public class BrushRecordMergeTest {

    /**
     * All records share this device id; the user id tells the tests' rows apart.
     */
    private static final String DEVICE = "aa:bb:cc:dd:ee:21";

    private final DatabaseHelper db = DatabaseHelper.getInstance();

    @Test
    public void aBrushingUnderThirtySecondsIsNotKept() {
        // 29 seconds of actual brushing is dropped and 30 is kept, so the cut sits between them:
        // under 30 seconds is not kept.
        new BrushRecordMerge().insertData(Arrays.asList(
                record("short", 1700000100, 29, 0, 0, 50), record("short", 1700000200, 30, 0, 0, 50)));

        assertNull(db.queryOneRecord("short", DEVICE, 1700000100));
        assertNotNull(db.queryOneRecord("short", DEVICE, 1700000200));
    }

    @Test
    public void anF1RecordFromBefore2022_02_10WithoutTimestampIsNotKeptWhileAnF1IsConnected() {
        // BLUETOOTH_CONNECT is granted so the shadow device's name may be read.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT);
        BluetoothDevice f1 = ShadowBluetoothDevice.newInstance("AA:BB:CC:DD:EE:F1");
        shadowOf(f1).setName("Galvirex-F1-0001");
        // What BtGattCallback records once the brush's services are found.
        BtDeviceManager.getInstance().setBluetoothGatt(f1.getAddress(), ShadowBluetoothGatt.newInstance(f1));
        try {
            // 1644422399 is one second before the cutoff 1644422400 and has no update timestamp,
            // so it is dropped; 1644422398 is earlier still but has a timestamp and sync status 1,
            // so it stays; 1644422400 itself stays, so the cutoff is exclusive.
            new BrushRecordMerge().insertData(Arrays.asList(
                    record("f1", 1644422399, 120, 0, 0, 50),
                    record("f1", 1644422398, 120, 1644422500000L, 1, 50),
                    record("f1", 1644422400, 120, 0, 0, 50)));
        } finally {
            // Clearing in finally keeps the connected F1 from reaching later tests that share the
            // manager.
            BtDeviceManager.getInstance().clear();
        }

        assertNull(db.queryOneRecord("f1", DEVICE, 1644422399));
        assertNotNull(db.queryOneRecord("f1", DEVICE, 1644422398));
        assertNotNull(db.queryOneRecord("f1", DEVICE, 1644422400));
    }

    @Test
    public void theCloudsCopyReplacesASyncedRecord() {
        db.insertBrushRecord(Collections.singletonList(record("synced", 1700000100, 120, 1700000000000L, 1, 60)));

        // The incoming copy has a later timestamp and sync status 0; it replaces the stored synced
        // row, and the row ends up marked synced regardless.
        new BrushRecordMerge().insertData(Collections.singletonList(record("synced", 1700000100, 120, 1700000900000L, 0, 90)));

        BrushRecord stored = db.queryOneRecord("synced", DEVICE, 1700000100);
        assertEquals(90, stored.getScore());
        assertEquals(1700000900000L, stored.getUpdateTimestamp());
        assertEquals(1, stored.getSyncStatus());
    }

    @Test
    public void theCloudsCopyLeavesAnUnsyncedRecordAsItIs() {
        // A model 86 brush: its scores are stored with corrected ones beside them.
        DeviceInfoData brush = new DeviceInfoData();
        brush.setUserId("unsynced");
        brush.setDeviceId(DEVICE);
        brush.setModelIdNew(86);
        db.insertDeviceInfo(Collections.singletonList(brush));
        BrushRecord local = record("unsynced", 1700000100, 90, 0, 0, 60);
        local.setCoverageScore(33);
        local.setPressureScore(80);
        local.setDurationScore(70);
        db.insertBrushRecord(Collections.singletonList(local));
        // The JSON snapshot includes the corrected scores stored beside the raw ones, so a change
        // to any field of the row fails the comparison.
        String before = new Gson().toJson(db.queryOneRecord("unsynced", DEVICE, 1700000100));

        // Although the incoming copy has a timestamp and sync status 1, the stored row with sync
        // status 0 is left as it was.
        new BrushRecordMerge().insertData(Collections.singletonList(record("unsynced", 1700000100, 120, 1700000900000L, 1, 90)));

        assertEquals(before, new Gson().toJson(db.queryOneRecord("unsynced", DEVICE, 1700000100)));
    }

    @Test
    public void aCopyWithoutTimestampReplacesTheRecordAsUnsynced() {
        db.insertBrushRecord(Collections.singletonList(record("local", 1700000100, 120, 1700000000000L, 1, 60)));

        // The incoming copy has update timestamp 0: it still replaces the stored row, but the row
        // is stored with sync status 0 though the copy said 1.
        new BrushRecordMerge().insertData(Collections.singletonList(record("local", 1700000100, 120, 0, 1, 90)));

        BrushRecord stored = db.queryOneRecord("local", DEVICE, 1700000100);
        assertEquals(90, stored.getScore());
        assertEquals(0, stored.getSyncStatus());
    }

    /**
     * Sets only the fields the merge rules look at, with a fixed standard duration of 120 seconds;
     * everything else stays at the bean's defaults.
     */
    private static BrushRecord record(String user, int createTime, int seconds, long updateTimestamp, long syncStatus, int score) {
        BrushRecord record = new BrushRecord();
        record.setUserId(user);
        record.setDeviceId(DEVICE);
        record.setCreateTime(createTime);
        record.setActualDuration(seconds);
        record.setStandardDuration(120);
        record.setScore(score);
        record.setUpdateTimestamp(updateTimestamp);
        record.setSyncStatus(syncStatus);
        return record;
    }
}
