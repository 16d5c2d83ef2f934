/*
 * Exercises the app's database in two ways. The first writes every field of each stored kind (a
 * device, a brushing record, the account with its switch list, a device status) and reads it back
 * through DataServiceHelper or DeviceStatusDBHelper. The second builds a version 1 SQLite file by
 * hand and opens it through a fresh DBHelper so the migrations run. Router calls answer through a
 * MutableLiveData that Cloud.await reads, so each write is confirmed before the read that depends
 * on it.
 */
package com.galvirex.health.database;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import androidx.lifecycle.MutableLiveData;

import com.galvirex.health.base.bean.BrushRecord;
import com.galvirex.health.base.bean.CommonBackBean;
import com.galvirex.health.base.bean.DeviceInfoData;
import com.galvirex.health.base.bean.option.DataReadOption;
import com.galvirex.health.base.bean.userinfo.SwitchItemDTO;
import com.galvirex.health.base.bean.userinfo.UserDTO;
import com.galvirex.health.base.bean.userinfo.UserInfoBean;
import com.galvirex.health.base.util.DebugLog;
import com.galvirex.health.base.util.SPUtils;
import com.galvirex.health.database.entity.BrushRecordTable;
import com.galvirex.health.database.entity.DeviceStatus;
import com.galvirex.health.database.entity.DevicesInfoTable;
import com.galvirex.health.database.entity.UserInfo;
import com.galvirex.health.database.helper.DeviceStatusDBHelper;
import com.galvirex.health.host.Cloud;
import com.galvirex.health.router.model.DataServiceHelper;
import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.lang.reflect.Constructor;
import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class DatabaseTest {

    /**
     * DebugLog.isDebug() is false, so DBHelper builds the release database (SQLCipher's
     * SupportFactory); each kind of row the app keeps goes in and comes back, every field, through
     * the router.
     */
    @Test
    public void releaseDatabaseKeepsEachKindOfRow() {
        // Guards the premise of the test: if the debug flag were on, DBHelper would take its other
        // branch and the release database would go untested.
        assertFalse(DebugLog.isDebug());
        Gson gson = new Gson();
        DataServiceHelper data = DataServiceHelper.getInstance();
        String user = "db-user";
        // The same user and device ids key the device row, the brushing record and the status row,
        // and the brushing read below finds the device's names through them.
        String device = "aa:bb:cc:dd:ee:01";

        // Every field gets a distinct non-default value, so a column that is dropped or mapped to
        // the wrong field changes the bean read back at the list comparison.
        DeviceInfoData brush = new DeviceInfoData();
        brush.setId(31);
        brush.setUserId(user);
        brush.setDeviceId(device);
        brush.setModelId("M7");
        brush.setModelIdNew(7);
        brush.setOriginName("Galvirex-S7-0001");
        brush.setModelName("S7");
        brush.setNickName("Bathroom");
        brush.setFirmwareVersion("1.2.3");
        brush.setBrushHeadRemainingDays("41");
        brush.setRegistrationDays("12");
        brush.setCreateTime(1700000000);
        brush.setHeadReplaceTime(1700000100);
        brush.setSyncStatus(1);
        brush.setUpdateTimestamp(1700000200000L);
        MutableLiveData<CommonBackBean> devicesSaved = new MutableLiveData<>();
        data.insertDeviceList(devicesSaved, Collections.singletonList(brush));
        // Cloud.await returns the bean posted to the LiveData, and error code 0 means the write
        // went through.
        assertEquals(0, Cloud.await(devicesSaved).getErrorCode());

        BrushRecord record = new BrushRecord();
        record.setUserId(user);
        record.setDeviceId(device);
        record.setCreateTime(1700000600);
        record.setPattern("clean");
        record.setStrengthLevel("medium");
        record.setStandardDuration(120);
        record.setActualDuration(118);
        record.setDurationScore(81);
        record.setCoverage(71);
        record.setOverpressCount(2);
        record.setScore(88);
        record.setPressureScore(84);
        record.setCoverageScore(91);
        record.setTotalArea(48);
        record.setTotalSurface(44);
        record.setRemindReport("remind");
        record.setSurfaceCoverReport("surfaces");
        record.setRepairBrush(1);
        record.setCariesRate(3);
        record.setHabitBrushTime(75);
        record.setHabitCoverageRate(66);
        record.setCariesRateAlgo(2);
        record.setUpdateTimestamp(1700000700000L);
        record.setSyncStatus(1);
        MutableLiveData<CommonBackBean> recordSaved = new MutableLiveData<>();
        data.insertSingleBrushRecord(recordSaved, record);
        assertEquals(0, Cloud.await(recordSaved).getErrorCode());

        // The read option below names only the user and a time window, so the device whose records
        // are read is set beforehand as the shown device.
        SPUtils.setShowDeviceId(device);
        DataReadOption period = new DataReadOption();
        period.setUsmId(user);
        period.setStartTime(1700000000);
        // The window 1700000000 to 1700001000 holds the record's create time 1700000600, so
        // exactly one record comes back.
        period.setEndTime(1700001000);
        MutableLiveData<CommonBackBean> records = new MutableLiveData<>();
        data.readBrushRecord(records, period);
        // getObj returns Object, hence the unchecked cast to the list type.
        List<BrushRecord> readRecords = (List<BrushRecord>) Cloud.await(records).getObj();
        assertEquals(1, readRecords.size());
        // Read back with the device's names; the corrected scores equal the scores (model 7).
        record.setModelName("S7");
        record.setModelId("7");
        record.setNickName("Bathroom");
        record.setScoreRectify(88);
        record.setCoverageScoreRectify(91);
        // Comparing the Gson JSON of both beans checks every serialised field at once, including
        // the ones set just above, so any field lost or altered on the way fails the test.
        assertEquals(gson.toJson(record), gson.toJson(readRecords.get(0)));

        DataReadOption mine = new DataReadOption();
        mine.setUsmId(user);
        MutableLiveData<CommonBackBean> devices = new MutableLiveData<>();
        data.readDeviceList(devices, mine);
        // The list read for the user is compared by equals with the single device inserted, so an
        // extra row or a changed field fails.
        assertEquals(Collections.singletonList(brush), Cloud.await(devices).getObj());

        UserInfoBean info = new UserInfoBean();
        info.setId(user);
        info.setNickName("Ada");
        info.setImgUrl("http://127.0.0.1/ada.png");
        info.setPhone("13800000000");
        info.setRegisterDay("3");
        info.setRegisterTimestampMS(1600000000000L);
        info.setHasPwd("1");
        SwitchItemDTO reminder = new SwitchItemDTO();
        reminder.setMebId(user);
        reminder.setSwitchId("101");
        reminder.setStatus("1");
        UserDTO account = new UserDTO();
        account.setUserInfo(info);
        account.setToken("token-1");
        account.setSwitchList(Collections.singletonList(reminder));
        MutableLiveData<CommonBackBean> userSaved = new MutableLiveData<>();
        // The account goes in as one UserDTO holding the profile, the token and the switch list,
        // and comes back whole from readUserInfo, which takes no user id.
        data.insertUserInfo(userSaved, account);
        assertEquals(0, Cloud.await(userSaved).getErrorCode());
        MutableLiveData<CommonBackBean> users = new MutableLiveData<>();
        data.readUserInfo(users);
        assertEquals(account, Cloud.await(users).getObj());

        // The device status table has no path through the router; its helper is the way in.
        DeviceStatus status = new DeviceStatus();
        status.setUserId(user);
        status.setDeviceId(device);
        // value++ gives the nineteen fields the distinct numbers 1700000000 to 1700000018 in
        // setter order, update time first and pressure status last, so two swapped columns would
        // show in the JSON comparison.
        int value = 1700000000;
        status.setUpdateTime(value++);
        status.setMotorState(value++);
        status.setBrushPattern(value++);
        status.setBrushDuration(value++);
        status.setBrushEfforts(value++);
        status.setBrushHeadStatus(value++);
        status.setBatteryPercent(value++);
        status.setBrushPosition(value++);
        status.setBrushPosture(value++);
        status.setChargeStatus(value++);
        status.setBrushStartPosition(value++);
        status.setBrushDirection(value++);
        status.setHistoryCount(value++);
        status.setLEDStatus(value++);
        status.setHandheldAwakenStatus(value++);
        status.setPreventSplashStatus(value++);
        status.setChangeZoneReminder(value++);
        status.setTravelLock(value++);
        status.setPressureStatus(value);
        DeviceStatusDBHelper.getInstance().insertDeviceStatus(status);
        // queryDeviceStatus looks the row up by user id alone.
        assertEquals(gson.toJson(status), gson.toJson(DeviceStatusDBHelper.getInstance().queryDeviceStatus(user)));
    }

    /**
     * A file at version 1 (the schema the migrations start from: today's tables without the columns
     * they add) opens through DBHelper at version 7 with its rows, the added columns at their
     * defaults.
     */
    @Test
    public void versionOneFileMigratesWithItsRows() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // The file name is the one DBHelper opens, so the helper built below finds this file
        // instead of creating a new one.
        File file = context.getDatabasePath("usm_health.db");
        // The databases directory may not exist yet in a fresh test application, and opening a
        // file inside a missing directory fails.
        file.getParentFile().mkdirs();
        // Built with the framework's SQLiteDatabase rather than through DBHelper, so no migration
        // runs while the old schema and rows are written.
        SQLiteDatabase old = SQLiteDatabase.openOrCreateDatabase(file, null);
        // The version 1 user_info has only profile columns; columns added later, such as the token
        // read at the end, are absent here.
        old.execSQL("CREATE TABLE `user_info` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `user_id` TEXT, `register_day` TEXT, `has_child_pwd` TEXT, `head_Image_Url` TEXT, `nick_name` TEXT, `telephone` TEXT)");
        old.execSQL("CREATE TABLE `brush_record` (`_id` INTEGER NOT NULL, `user_id` TEXT NOT NULL, `device_id` TEXT NOT NULL, `create_time` INTEGER NOT NULL, `pattern` TEXT, `strength_level` TEXT, `strength_value` INTEGER NOT NULL, `standard_duration` INTEGER NOT NULL, `actual_duration` INTEGER NOT NULL, `duration_score` INTEGER NOT NULL, `zone_duration_score` INTEGER NOT NULL, `coverage` INTEGER NOT NULL, `pose_error_count` INTEGER NOT NULL, `score` INTEGER NOT NULL, `pressure_score` INTEGER NOT NULL, `coverage_score` INTEGER NOT NULL, `head_used_day_score` INTEGER NOT NULL, `left_down` TEXT, `center_down` TEXT, `right_down` TEXT, `left_up` TEXT, `center_up` TEXT, `right_up` TEXT, `meta_data` TEXT, `delete_status` INTEGER NOT NULL, `update_timestamp` INTEGER NOT NULL, `sync_status` INTEGER NOT NULL, PRIMARY KEY(`user_id`, `device_id`, `create_time`))");
        old.execSQL("CREATE TABLE `device_info` (`user_id` TEXT NOT NULL, `device_id` TEXT NOT NULL, `model_id` TEXT, `origin_name` TEXT, `model_name` TEXT, `nick_name` TEXT, `firmware_Version` TEXT, `brush_head_Remaining_Days` TEXT, `registration_Days` TEXT, `create_Time` INTEGER NOT NULL, `head_replace_time` INTEGER NOT NULL, PRIMARY KEY(`user_id`, `device_id`))");
        old.execSQL("CREATE TABLE `device_status` (`user_id` TEXT NOT NULL, `device_id` TEXT NOT NULL, `update_time` INTEGER NOT NULL, `motor_state` INTEGER NOT NULL, `brush_pattern` INTEGER NOT NULL, `brush_duration` INTEGER NOT NULL, `brush_efforts` INTEGER NOT NULL, `brush_head_status` INTEGER NOT NULL, `battery_percent` INTEGER NOT NULL, `brush_position` INTEGER NOT NULL, `brush_posture` INTEGER NOT NULL, `charge_status` INTEGER NOT NULL, `brush_start_position` INTEGER NOT NULL, `brush_direction` INTEGER NOT NULL, `history_count` INTEGER NOT NULL, `led_status` INTEGER NOT NULL, `handheld_awaken_status` INTEGER NOT NULL, `prevent_splash_status` INTEGER NOT NULL, `change_zone_reminder` INTEGER NOT NULL, `travel_lock` INTEGER NOT NULL, `pressure_status` INTEGER NOT NULL, PRIMARY KEY(`user_id`, `device_id`))");
        old.execSQL("CREATE TABLE `switch_status` (`user_id` TEXT NOT NULL, `switch_id` TEXT NOT NULL, `status` INTEGER NOT NULL, PRIMARY KEY(`user_id`, `switch_id`))");
        ContentValues user = new ContentValues();
        user.put("user_id", "old-user");
        user.put("nick_name", "Old");
        user.put("telephone", "13900000000");
        // insertOrThrow throws on a failed insert, so a bad seed row stops the test here instead
        // of showing up as a missing row after migration.
        old.insertOrThrow("user_info", null, user);
        ContentValues device = new ContentValues();
        device.put("user_id", "old-user");
        device.put("device_id", "aa:bb:cc:dd:ee:09");
        device.put("nick_name", "Kept");
        // create_Time and head_replace_time are NOT NULL without defaults, so they must be set for
        // the insert to succeed.
        device.put("create_Time", 100);
        device.put("head_replace_time", 200);
        old.insertOrThrow("device_info", null, device);
        ContentValues record = new ContentValues();
        // These NOT NULL columns have no default and matter to no assertion, so they get 0; with
        // the values set below, every NOT NULL column of brush_record is filled.
        for (String column : new String[]{"_id", "strength_value", "zone_duration_score", "pose_error_count",
                "head_used_day_score", "delete_status", "update_timestamp"}) {
            record.put(column, 0);
        }
        record.put("user_id", "old-user");
        record.put("device_id", "aa:bb:cc:dd:ee:09");
        record.put("create_time", 5000);
        record.put("standard_duration", 120);
        record.put("actual_duration", 110);
        record.put("duration_score", 80);
        record.put("coverage", 70);
        record.put("score", 77);
        record.put("pressure_score", 90);
        record.put("coverage_score", 60);
        record.put("sync_status", 1);
        old.insertOrThrow("brush_record", null, record);
        // The user version is what the opener compares with its own version 7 to choose the
        // migrations; the file is closed before DBHelper opens it.
        old.setVersion(1);
        old.close();

        // DBHelper is one per process and may already hold another test's file; a second one,
        // built by its own constructor, opens this test's file with the same migrations.
        Constructor<DBHelper> constructor = DBHelper.class.getDeclaredConstructor();
        constructor.setAccessible(true);
        DBHelper helper = constructor.newInstance();

        // brush_record's key is user, device and create time, so this finds the row seeded with
        // create time 5000.
        BrushRecordTable keptRecord = helper.getDatabase().brushRecordDao().queryOneRecord("old-user", "aa:bb:cc:dd:ee:09", 5000);
        assertNotNull(keptRecord);
        assertEquals(110, keptRecord.getActualDuration());
        assertEquals(77, keptRecord.getScore());
        // Columns added after version 1 come back at their defaults, 0 for the corrected score and
        // an empty remind report, while sync status 1 from the old row survives.
        assertEquals(0, keptRecord.getScoreRectify());
        assertEquals("", keptRecord.getRemindReport());
        assertEquals(1, keptRecord.getSyncStatus());
        DevicesInfoTable keptDevice = helper.getDatabase().devicesInfoDao().query("old-user", "aa:bb:cc:dd:ee:09");
        assertEquals("Kept", keptDevice.getNickName());
        assertEquals(200, keptDevice.getHeadReplaceTime());
        // Bind status is one of the added device columns and reads 0.
        assertEquals(0, keptDevice.getBindStatus());
        UserInfo keptUser = helper.getDatabase().userInfoDataDao().query("old-user");
        assertEquals("Old", keptUser.getNickName());
        // The token column was not in version 1, so it reads empty.
        assertEquals("", keptUser.getToken());
        // The opener's database reports version 7 once the migrations from 1 have run.
        assertEquals(7, helper.getDatabase().getOpenHelper().getReadableDatabase().getVersion());
        // This helper is not the process-wide one, so the test closes its database itself and
        // releases the file.
        helper.getDatabase().close();
    }
}
