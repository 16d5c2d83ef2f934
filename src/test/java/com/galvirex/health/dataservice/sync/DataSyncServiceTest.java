/*
 * Runs two syncs against the test cloud backend for a freshly signed-in user. The first sync
 * uploads a device and a brushing saved through DataServiceHelper, and the test checks both the
 * server and the local rows. Between the two syncs, the test rewrites the server's copy of the
 * brushing and adds a second one, and the second sync must merge both into the local database as
 * synced. The sync helper starts DataSyncService by hand after enqueueing the work and reads the
 * result from its LiveData.
 */
package com.galvirex.health.dataservice.sync;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.content.Intent;

import androidx.lifecycle.MutableLiveData;

import com.galvirex.health.base.bean.BrushRecord;
import com.galvirex.health.base.bean.CommonBackBean;
import com.galvirex.health.base.bean.DeviceInfoData;
import com.galvirex.health.base.bean.netRequest.RequestLoginBean;
import com.galvirex.health.base.bean.option.DataSyncOption;
import com.galvirex.health.host.Cloud;
import com.galvirex.health.router.model.DataServiceHelper;
import com.galvirex.health.router.model.DatabaseHelper;
import com.galvirex.health.router.model.NetworkHelper;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import backend.CloudServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class DataSyncServiceTest {

    /**
     * A device and a brushing saved on the phone go up with a sync; the same brushing changed on
     * the server and a new one from there come down with the next sync and are merged.
     */
    @Test
    public void uploadsLocalRecordsAndMergesNewerCloudRecords() {
        CloudServer cloud = Cloud.server();
        // The returned user id keys the rows both on the server and in the local database.
        String userId = signIn("13700000811");
        String device = "aa:bb:cc:dd:ee:11";
        DataServiceHelper data = DataServiceHelper.getInstance();

        DeviceInfoData brush = new DeviceInfoData();
        brush.setUserId(userId);
        brush.setDeviceId(device);
        brush.setModelIdNew(7);
        brush.setNickName("Sink");
        brush.setCreateTime(1700000000);
        MutableLiveData<CommonBackBean> deviceSaved = new MutableLiveData<>();
        data.insertDeviceList(deviceSaved, Collections.singletonList(brush));
        assertEquals(0, Cloud.await(deviceSaved).getErrorCode());
        BrushRecord record = new BrushRecord();
        record.setUserId(userId);
        record.setDeviceId(device);
        record.setCreateTime(1700000600);
        record.setActualDuration(120);
        record.setScore(80);
        MutableLiveData<CommonBackBean> recordSaved = new MutableLiveData<>();
        data.insertSingleBrushRecord(recordSaved, record);
        assertEquals(0, Cloud.await(recordSaved).getErrorCode());

        // The first sync pushes the new device and record up, and the local rows are then checked
        // for the server's state.
        sync(userId);

        assertEquals(1, cloud.devices(userId).size());
        assertEquals("Sink", cloud.devices(userId).get(0).get("deviceNickname").getAsString());
        assertEquals(1, DatabaseHelper.getInstance().queryDeviceInfo(userId, device).getSyncStatus());
        List<JsonObject> onServer = cloud.records(userId);
        assertEquals(1, onServer.size());
        assertEquals(80, onServer.get(0).get("score").getAsInt());
        BrushRecord uploaded = DatabaseHelper.getInstance().queryOneRecord(userId, device, 1700000600);
        assertEquals(1, uploaded.getSyncStatus());
        // The local update timestamp equals the one the server stored, so after upload the local
        // row carries the server's value.
        assertEquals(onServer.get(0).get("updateTimestamp").getAsLong(), uploaded.getUpdateTimestamp());

        JsonObject changed = onServer.get(0);
        changed.addProperty("score", 95);
        // deepCopy makes the second record a separate object; only its create time, 1700090000,
        // and its score differ, so it is a new record for the same device.
        JsonObject another = changed.deepCopy();
        another.addProperty("createTime", 1700090000);
        another.addProperty("score", 70);
        JsonArray list = new JsonArray();
        list.add(changed);
        list.add(another);
        JsonObject body = new JsonObject();
        body.add("data", list);
        // Written straight into the server's store under the user's token, so only the next sync
        // can bring it to the phone.
        cloud.store().saveRecords(DatabaseHelper.getInstance().readUserInfo().getToken(), body);

        sync(userId);

        BrushRecord merged = DatabaseHelper.getInstance().queryOneRecord(userId, device, 1700000600);
        // The local row, marked synced after the first sync, takes the server's changed score of
        // 95.
        assertEquals(95, merged.getScore());
        assertEquals(1, merged.getSyncStatus());
        BrushRecord added = DatabaseHelper.getInstance().queryOneRecord(userId, device, 1700090000);
        assertNotNull(added);
        assertEquals(70, added.getScore());
        assertEquals(1, added.getSyncStatus());
    }

    /** The sign-in a person makes: a code by SMS (read from the cloud), then the code. */
    private static String signIn(String phone) {
        return Cloud.signIn(phone);
    }

    /**
     * The work HealthDataApi.syncCloud hands to DataSyncService.enqueueWork. JobScheduler starts
     * no service under Robolectric, so the test starts it with that work.
     */
    private static void sync(String userId) {
        // The option and the user id go in as the two extras of the work intent.
        DataSyncOption option = new DataSyncOption();
        option.setUserId(userId);
        Intent work = new Intent();
        work.putExtra(DataSyncService.DATA_SYNC_OPTION, option);
        work.putExtra(DataSyncService.DATA_SYNC_USER_ID, userId);
        MutableLiveData<CommonBackBean> done = new MutableLiveData<>();
        // enqueueWork is given the done LiveData with the work; the service is then created and
        // its onHandleWork is called directly on the same intent.
        DataSyncService.enqueueWork(RuntimeEnvironment.getApplication(), work, done);
        Robolectric.buildService(DataSyncService.class).create().get().onHandleWork(work);
        // Error code 0 on the done LiveData means the sync finished without error.
        assertEquals(0, Cloud.await(done).getErrorCode());
    }
}
