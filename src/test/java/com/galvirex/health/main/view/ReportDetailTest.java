package com.galvirex.health.main.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.SystemClock;
import android.widget.TextView;

import androidx.lifecycle.MutableLiveData;

import com.galvirex.health.BleData;
import com.galvirex.health.base.bean.BrushRecord;
import com.galvirex.health.base.bean.CommonBackBean;
import com.galvirex.health.base.util.SPUtils;
import com.galvirex.health.host.Cloud;
import com.galvirex.health.host.Phone;
import com.galvirex.health.host.Toothbrush;
import com.galvirex.health.main.model.IntentRouter;
import com.galvirex.health.main.model.data.AppLogic;
import com.galvirex.health.main.R;
import com.galvirex.health.router.model.DataServiceHelper;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** The report of a session brushed with the user's F2 brush. */
@RunWith(RobolectricTestRunner.class)
public class ReportDetailTest {

    private Toothbrush brush;
    private ActivityController<MainActivity> main;

    @Before
    public void connectedBrush() {
        Phone.ready("13800000008");
        brush = new Toothbrush("C0:FF:EE:00:F2:08");
        SPUtils.saveTheme(true);
        SPUtils.setShowDeviceId(brush.address());
        main = Robolectric.buildActivity(MainActivity.class).setup();
        assertTrue(Toothbrush.runUntil(() -> brush.clock() != 0));
        Phone.idle(500);
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
    }

    @After
    public void leave() {
        main.pause().stop().destroy();
        Phone.leave();
    }

    /**
     * The brush's report of a finished session is taken off the brush, stored and sent to the
     * cloud, and its detail screen shows the time brushed.
     */
    @Test
    public void theReportIsStoredAndShown() {
        brush.startBrushing();
        Intent brushingScreen = next();
        Robolectric.buildActivity(BrushingNewActivity.class, brushingScreen).setup();
        long end = SystemClock.elapsedRealtime() + 2000; // a while brushing
        Toothbrush.runUntil(() -> SystemClock.elapsedRealtime() >= end);
        brush.stopBrushing(125, BleData.BrushSide.LEFT_UP_IN, 2);
        Intent detail = next();
        assertEquals(ReportDetailActivity.class.getName(), detail.getComponent().getClassName());

        // Taken off the brush and stored as the user's latest record.
        assertTrue(Toothbrush.runUntil(() -> brush.reportCount() == 0));
        MutableLiveData<CommonBackBean> latest = new MutableLiveData<>();
        DataServiceHelper.getInstance().readLatestBrushRecord(latest);
        BrushRecord record = (BrushRecord) Cloud.await(latest).getObj();
        assertEquals(125, record.getActualDuration());
        assertEquals(2, record.getOverpressCount());
        assertEquals(brush.address().toLowerCase(), record.getDeviceId());

        ReportDetailActivity report = Robolectric.buildActivity(ReportDetailActivity.class, detail).setup().get();
        assertEquals("Brushed: 125 s", ((TextView) report.findViewById(R.id.tv_real_duration_time)).getText().toString());
    }

    /** A session without warnings is a report too: it is taken off the brush and stored. */
    @Test
    public void aSessionWithoutWarningsIsStoredToo() {
        brush.startBrushing();
        Robolectric.buildActivity(BrushingNewActivity.class, next()).setup();
        brush.stopBrushing(130, BleData.BrushSide.LEFT_UP_IN, 0);
        next();
        assertTrue(Toothbrush.runUntil(() -> brush.reportCount() == 0));
        MutableLiveData<CommonBackBean> latest = new MutableLiveData<>();
        DataServiceHelper.getInstance().readLatestBrushRecord(latest);
        BrushRecord record = (BrushRecord) Cloud.await(latest).getObj();
        assertEquals(130, record.getActualDuration());
        assertEquals(0, record.getOverpressCount());
    }

    /** A record without a model id (as the history lists it) opens its report, under the default title. */
    @Test
    public void aRecordWithoutAModelIdOpensItsReport() {
        BrushRecord record = new BrushRecord();
        record.setActualDuration(120);
        ReportDetailActivity report = openWithoutModelId(record);
        assertFalse(report.isFinishing());
        assertEquals(report.getString(R.string.nav_history_detail_title_F1),
                ((TextView) report.findViewById(R.id.tv_title)).getText().toString());
    }

    /** A pressure score of 97, between the listed ones, gets its own band's advice. */
    @Test
    public void aPressureScoreOf97GetsItsBandsAdvice() {
        BrushRecord record = new BrushRecord();
        record.setDurationScore(100);
        record.setPressureScore(97);
        ReportDetailActivity report = openWithoutModelId(record);
        assertEquals(report.getResources().getStringArray(R.array.suggestEquals100)[2],
                ((TextView) report.findViewById(R.id.tv_suggest)).getText().toString());
    }

    /** Opens the report of a record of the user's brush without a model id, as the history lists it. */
    private ReportDetailActivity openWithoutModelId(BrushRecord record) {
        record.setDeviceId(brush.address().toLowerCase());
        record.setModelId("");
        IntentRouter.toReportDetail(main.get(), AppLogic.castDBFormatToUI(record));
        return Robolectric.buildActivity(ReportDetailActivity.class, next()).setup().get();
    }

    private static Intent next() {
        Intent[] next = new Intent[1];
        assertTrue(Toothbrush.runUntil(() -> (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null));
        return next[0];
    }
}
