package com.galvirex.health.main.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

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

import java.time.Duration;

/**
 * Jobs 7 and 6: brushing with the user's child brush (a QF1), from the main screen that is connected to
 * it, and the stop tip its brushing screen shows when the brush pauses early in a session.
 */
@RunWith(RobolectricTestRunner.class)
public class BrushingChildTest {

    private Toothbrush brush;
    private ActivityController<MainActivity> main;
    private BrushingChildActivity brushing;

    @Before
    public void brushingWithTheChildBrush() {
        Phone.ready("13800000733");
        brush = new Toothbrush("C0:FF:EE:00:33:07", BleData.ProductId.QF1);
        SPUtils.saveTheme(true);
        SPUtils.setShowDeviceId(brush.address());
        main = Robolectric.buildActivity(MainActivity.class).setup();
        assertTrue(Toothbrush.runUntil(() -> brush.clock() != 0));
        Phone.idle(500);
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
    }

    private void startBrushing() {
        // The motor starting opens the child brushing screen, not the adult one.
        brush.startBrushing();
        Intent started = next();
        assertEquals(BrushingChildActivity.class.getName(), started.getComponent().getClassName());
        brushing = Robolectric.buildActivity(BrushingChildActivity.class, started).setup().get();
        brush.startBrushing();
        Phone.idle(300);
    }

    @After
    public void leave() {
        main.pause().stop().destroy();
        Phone.leave();
    }

    /** A pause in the first 30 s shows the stop tip counting down; its confirm closes the screen. */
    @Test
    public void pauseShowsTheStopTipWhoseConfirmClosesTheScreen() {
        startBrushing();
        brush.pauseBrushing(BleData.BrushingState.PAUSE);
        Phone.idle(300);
        DialogFragment tip = stopTip();
        assertNotNull(tip);
        TextView content = tip.getDialog().findViewById(R.id.et_content);
        assertTrue(content.getText().toString(), content.getText().toString().contains("19"));
        assertFalse(brushing.isFinishing());

        tip.getDialog().findViewById(R.id.tv_confirm).performClick();
        assertTrue(brushing.isFinishing());
    }

    /** A short pause closes the screen after its 4 s; brushing again within them keeps it open. */
    @Test
    public void shortPauseClosesAfterFourSecondsUnlessBrushingGoesOn() {
        startBrushing();
        brush.pauseBrushing(BleData.BrushingState.SHORT_PAUSE);
        Phone.idle(300);
        brush.startBrushing();
        Phone.idle(300);
        assertNull(stopTip());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertFalse(brushing.isFinishing());

        brush.pauseBrushing(BleData.BrushingState.SHORT_PAUSE);
        Phone.idle(300);
        assertNotNull(stopTip());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        assertTrue(brushing.isFinishing());
    }

    /** A QF1 with no colour yet asks for one on connecting; the chosen colour goes to it. */
    @Test
    public void colourChosenOnConnectingGoesToTheBrush() {
        DialogFragment colour = (DialogFragment) main.get().getSupportFragmentManager()
                .findFragmentByTag("mChangeToothBabyColorDialog");
        assertNotNull(colour);
        colour.getDialog().findViewById(R.id.ll_tooth_blue).performClick();
        colour.getDialog().findViewById(R.id.tv_confirm).performClick();
        assertTrue(Toothbrush.runUntil(() -> !brush.received(BleData.CommandId.SET_DEVICE_INFO).isEmpty()));
        BleData.DeviceInfoValue set = brush.received(BleData.CommandId.SET_DEVICE_INFO).get(0)
                .getSetDeviceInfo().getInfoValue(0);
        assertEquals(BleData.DeviceInfoItem.DEVICE_COLOR_STYLE, set.getInfoItem());
        assertEquals(1, set.getColorStyleValue());
    }

    private DialogFragment stopTip() {
        return (DialogFragment) brushing.getSupportFragmentManager().findFragmentByTag("TipBrushStopDialog");
    }

    private static Intent next() {
        Intent[] next = new Intent[1];
        assertTrue(Toothbrush.runUntil(() -> (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null));
        return next[0];
    }
}
