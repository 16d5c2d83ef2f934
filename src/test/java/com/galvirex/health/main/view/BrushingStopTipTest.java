/*
 * Drives a simulated brush through a connected main screen into the brushing screen and checks
 * what happens when a session ends early. Each test starts brushing, then builds the brushing
 * screen from the intent the main screen started. It then pauses or stops the brush and waits for
 * that screen to finish. The helper next reads Robolectric's queue of started activities, which
 * setup empties, so only intents caused by the test count.
 */
package com.galvirex.health.main.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.galvirex.health.BleData;
import com.galvirex.health.base.util.SPUtils;
import com.galvirex.health.host.Phone;
import com.galvirex.health.host.Toothbrush;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

/** The stop tip of the F2 brushing screen, when the brush pauses early in a session. */
@RunWith(RobolectricTestRunner.class)
public class BrushingStopTipTest {

    private Toothbrush brush;
    private ActivityController<MainActivity> main;

    @Before
    public void connectedBrush() {
        Phone.ready("13800000788");
        brush = new Toothbrush("C0:FF:EE:00:F2:88");
        // Theme and shown device are saved before MainActivity is built, so they are in place when
        // it starts.
        SPUtils.saveTheme(true);
        SPUtils.setShowDeviceId(brush.address());
        main = Robolectric.buildActivity(MainActivity.class).setup();
        // Waits until the brush's clock is non-zero, the sign used here that the main screen has
        // reached it.
        assertTrue(Toothbrush.runUntil(() -> brush.clock() != 0));
        Phone.idle(500);
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
    }

    @After
    public void leave() {
        main.pause().stop().destroy();
        Phone.leave();
    }

    /** A pause under 30 s shows the stop tip; the screen closes when its 20 s run out. */
    @Test
    public void earlyPauseShowsTheStopTipAndClosesTheScreen() {
        brush.startBrushing();
        Intent started = next();
        assertEquals(BrushingNewActivity.class.getName(), started.getComponent().getClassName());
        BrushingNewActivity brushing = Robolectric.buildActivity(BrushingNewActivity.class, started).setup().get();
        // Robolectric only records the started intent, so the screen is built by hand; the brush
        // is started again so this new screen gets a brushing state.
        brush.startBrushing();
        Phone.idle(300);

        brush.pauseBrushing(BleData.BrushingState.PAUSE);
        Phone.idle(300);
        assertNotNull(brushing.getSupportFragmentManager().findFragmentByTag("TipBrushStopDialog"));
        assertFalse(brushing.isFinishing());
        // Twenty seconds of main-looper time run out the tip; the screen counts as finishing only
        // after them.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(20));
        assertTrue(brushing.isFinishing());
    }

    /** A session the brush stops within 30 s gets no report, and its screen closes. */
    @Test
    public void earlyStopClosesTheScreenWithoutAReport() {
        brush.startBrushing();
        BrushingNewActivity brushing = Robolectric.buildActivity(BrushingNewActivity.class, next()).setup().get();
        brush.startBrushing();
        Phone.idle(300);

        brush.stopBrushing(10, BleData.BrushSide.LEFT_UP_IN, 0);
        assertTrue(Toothbrush.runUntil(brushing::isFinishing));
        // An empty queue after the short session shows that no report screen was started.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    private static Intent next() {
        Intent[] next = new Intent[1];
        // The one-slot array lets the lambda keep the intent it takes from the queue; the
        // assertion fails if runUntil never sees one.
        assertTrue(Toothbrush.runUntil(() -> (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null));
        return next[0];
    }
}
