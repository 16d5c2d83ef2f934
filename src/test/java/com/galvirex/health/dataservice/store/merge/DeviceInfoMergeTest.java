/*
 * Runs DeviceInfoMerge.insertData on devices built by the device helper and reads the stored rows
 * back through DatabaseHelper. Tests that need an existing row insert it directly with
 * DatabaseHelper first, and each uses its own user id, so rows from other tests never meet its
 * keys.
 */
package com.galvirex.health.dataservice.store.merge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

import com.galvirex.health.base.bean.DeviceInfoData;
import com.galvirex.health.router.model.DatabaseHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Collections;

/** The rules DeviceInfoMerge states for devices coming in (each test has its own user). */
@RunWith(RobolectricTestRunner.class)
public class DeviceInfoMergeTest {

    private final DatabaseHelper db = DatabaseHelper.getInstance();

    @Test
    public void anEmptyListWritesNothing() {
        // null and an empty list both make insertData return false.
        assertFalse(new DeviceInfoMerge().insertData(null));
        assertFalse(new DeviceInfoMerge().insertData(new ArrayList<>()));
    }

    @Test
    public void aUsersFirstDevicesGoInAsTheyCome() {
        // With no device stored for the user, the incoming row keeps its own values, sync status 1
        // included.
        new DeviceInfoMerge().insertData(Collections.singletonList(device("first", "aa:bb:cc:dd:ee:31", "Sink", 0, 1)));

        DeviceInfoData stored = db.queryDeviceInfo("first", "aa:bb:cc:dd:ee:31");
        assertEquals("Sink", stored.getNickName());
        assertEquals(1, stored.getSyncStatus());
    }

    @Test
    public void theCloudsCopyOfAStoredDeviceIsKeptAsSynced() {
        db.insertDeviceInfo(Collections.singletonList(device("cloud", "aa:bb:cc:dd:ee:32", "Old", 0, 0)));

        // An incoming copy with a timestamp replaces the stored row and is stored as synced,
        // though it came in with sync status 0.
        new DeviceInfoMerge().insertData(Collections.singletonList(device("cloud", "aa:bb:cc:dd:ee:32", "New", 1700000900000L, 0)));

        DeviceInfoData stored = db.queryDeviceInfo("cloud", "aa:bb:cc:dd:ee:32");
        assertEquals("New", stored.getNickName());
        assertEquals(1700000900000L, stored.getUpdateTimestamp());
        assertEquals(1, stored.getSyncStatus());
    }

    @Test
    public void aCopyWithoutTimestampOfAStoredDeviceIsKeptAsUnsynced() {
        db.insertDeviceInfo(Collections.singletonList(device("local", "aa:bb:cc:dd:ee:33", "Old", 1700000000000L, 1)));

        // An incoming copy with timestamp 0 still replaces the row, but is stored with sync status
        // 0 though it came in with 1.
        new DeviceInfoMerge().insertData(Collections.singletonList(device("local", "aa:bb:cc:dd:ee:33", "New", 0, 1)));

        DeviceInfoData stored = db.queryDeviceInfo("local", "aa:bb:cc:dd:ee:33");
        assertEquals("New", stored.getNickName());
        assertEquals(0, stored.getSyncStatus());
    }

    @Test
    public void aNewDeviceBesideStoredOnesIsAdded() {
        db.insertDeviceInfo(Collections.singletonList(device("two", "aa:bb:cc:dd:ee:34", "Kept", 0, 0)));

        new DeviceInfoMerge().insertData(Collections.singletonList(device("two", "aa:bb:cc:dd:ee:35", "Added", 0, 0)));

        assertEquals("Kept", db.queryDeviceInfo("two", "aa:bb:cc:dd:ee:34").getNickName());
        assertNotNull(db.queryDeviceInfo("two", "aa:bb:cc:dd:ee:35"));
        // The list query for the user returns both rows, the stored one untouched beside the new
        // one.
        assertEquals(2, db.queryDeviceInfo("two", false).size());
    }

    /**
     * Every device gets create time 1700000000; the tests vary only user, id, nickname, timestamp
     * and sync status.
     */
    private static DeviceInfoData device(String user, String deviceId, String nickName, long updateTimestamp, int syncStatus) {
        DeviceInfoData device = new DeviceInfoData();
        device.setUserId(user);
        device.setDeviceId(deviceId);
        device.setNickName(nickName);
        device.setCreateTime(1700000000);
        device.setUpdateTimestamp(updateTimestamp);
        device.setSyncStatus(syncStatus);
        return device;
    }
}
