package com.galvirex.health.main.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.galvirex.health.BleData;
import com.galvirex.health.base.util.SPUtils;
import com.galvirex.health.host.Phone;
import com.galvirex.health.host.Toothbrush;
import com.galvirex.health.main.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** Brushing with the user's F2 brush, from the main screen that is connected to it. */
@RunWith(RobolectricTestRunner.class)
public class BrushingTest {

    private Toothbrush brush;
    private ActivityController<MainActivity> main;

    @Before
    public void connectedBrush() {
        Phone.ready("13800000007");
        brush = new Toothbrush("C0:FF:EE:00:F2:07");
        // The user's brush, remembered: the main screen reconnects it when the service is bound.
        SPUtils.saveTheme(true);
        SPUtils.setShowDeviceId(brush.address());
        main = Robolectric.buildActivity(MainActivity.class).setup();
        assertTrue(Toothbrush.runUntil(() -> brush.clock() != 0));
        Phone.idle(500);
        // A first connect has shown the F2 brushing guide; the user has read it.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
    }

    @After
    public void leave() {
        main.pause().stop().destroy();
        Phone.leave();
    }

    /**
     * The brush's motor starting opens the F2 brushing screen, which shows the brush's live state;
     * when the brush stops, the screen fetches the session's report and opens its detail.
     */
    @Test
    public void brushingOpensTheScreenAndTheStopOpensTheReport() {
        brush.startBrushing();
        Intent started = next();
        assertEquals(BrushingNewActivity.class.getName(), started.getComponent().getClassName());
        BrushingNewActivity brushing = Robolectric.buildActivity(BrushingNewActivity.class, started).setup().get();

        brush.startBrushing(); // the next real-time packet: the brush is brushing
        Phone.idle(300);
        assertEquals(View.VISIBLE, brushing.findViewById(R.id.ll_time_content).getVisibility());
        // While the brush brushes, back does not leave the screen.
        brushing.onBackPressed();
        assertFalse(brushing.isFinishing());

        brush.stopBrushing(125, BleData.BrushSide.LEFT_UP_IN, 2);
        assertTrue(Toothbrush.runUntil(brushing::isFinishing));
        Intent report = next();
        assertEquals(ReportDetailActivity.class.getName(), report.getComponent().getClassName());
    }

    private static Intent next() {
        Intent[] next = new Intent[1];
        assertTrue(Toothbrush.runUntil(() -> (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null));
        return next[0];
    }
}
