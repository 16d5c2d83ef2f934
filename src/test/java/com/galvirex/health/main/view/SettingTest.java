/*
 * Opens the F2 brush's settings from the main screen's info page and checks that each change made
 * there reaches a simulated brush over Bluetooth. Each test starts with a signed-in phone and a
 * connected brush. It opens SettingPBActivity through openSettings(), acts on a popup wheel, a
 * switch or a row, and then polls the brush or the app's stored values until the change shows.
 * shows() searches a window's view tree for a given text.
 */
package com.galvirex.health.main.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.contrarywind.view.WheelView;
import com.galvirex.health.BleData;
import com.galvirex.health.base.util.SPUtils;
import com.galvirex.health.host.Phone;
import com.galvirex.health.host.Toothbrush;
import com.galvirex.health.main.R;
import com.galvirex.health.main.model.data.MainSpUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.List;

/** The settings of the user's F2 brush, opened from its info page on the main screen. */
@RunWith(RobolectricTestRunner.class)
public class SettingTest {

    /**
     * A new brush is created for each test, so the commands received in one test never carry over
     * into the next.
     */
    private Toothbrush brush;
    private ActivityController<MainActivity> main;

    /**
     * Waits for brush.clock() to become nonzero, which is taken as a sign that the brush is
     * connected. The short idle lets start-up tasks finish, and clearing the started activities
     * leaves the settings intent as the next one that openSettings reads.
     */
    @Before
    public void connectedBrush() {
        Phone.ready("13800000010");
        brush = new Toothbrush("C0:FF:EE:00:F2:10");
        SPUtils.saveTheme(true);
        SPUtils.setShowDeviceId(brush.address());
        main = Robolectric.buildActivity(MainActivity.class).setup();
        assertTrue(Toothbrush.runUntil(() -> brush.clock() != 0));
        Phone.idle(500);
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
    }

    /**
     * The activity is taken down before Phone.leave(), so the activity is not still running when
     * the phone state it uses is torn down.
     */
    @After
    public void leave() {
        main.pause().stop().destroy();
        Phone.leave();
    }

    /** The settings screen opens for the F2 brush, and a mode chosen there becomes the brush's mode. */
    @Test
    public void aModeChosenInTheSettingsReachesTheBrush() {
        SettingPBActivity setting = openSettings();

        setting.findViewById(R.id.ll_mode).performClick();
        View modes = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        ((WheelView) modes.findViewById(R.id.wheel_view)).setCurrentItem(1); // stain
        modes.findViewById(R.id.tv_popup_confirm).performClick();

        // The test expects wheel index 1 to reach the brush as mode value 6, and the label only
        // once the brush reports that mode.
        assertTrue(Toothbrush.runUntil(() -> brush.mode() == 6));
        assertEquals(setting.getString(R.string.brush_mode_stain), ((TextView) setting.findViewById(R.id.tv_mode)).getText().toString());
    }

    /** A brushing time chosen is sent to the brush, and kept by the app once the brush accepts it. */
    @Test
    public void aBrushingTimeChosenReachesTheBrushAndIsKept() {
        SettingPBActivity setting = openSettings();
        setting.findViewById(R.id.ll_time).performClick();
        View times = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        ((WheelView) times.findViewById(R.id.wheel_view)).setCurrentItem(2); // 3 minutes
        times.findViewById(R.id.tv_popup_confirm).performClick();

        // Wheel index 2 has to become 180 s in the app's stored brushing time, and that value is
        // stored only after the brush accepts it.
        assertTrue(Toothbrush.runUntil(() -> MainSpUtil.getBrushTime() == 180));
        // The last SET_DEVICE_INFO command is read, because other settings commands may have been
        // sent earlier in the session.
        List<BleData.DataPackage> sets = brush.received(BleData.CommandId.SET_DEVICE_INFO);
        BleData.DeviceInfoValue sent = sets.get(sets.size() - 1).getSetDeviceInfo().getInfoValue(0);
        assertEquals(BleData.DeviceInfoItem.BRUSHING_CURRENT_TIME, sent.getInfoItem());
        assertEquals(180, sent.getBrushingCurrentTimeValue());
        assertEquals(setting.getString(R.string.common_duration_3m), ((TextView) setting.findViewById(R.id.tv_time)).getText().toString());
    }

    /** The pressure-sensor switch, turned on by the user's tap, tells the brush OPEN. */
    @Test
    public void thePressureSwitchTurnedOnReachesTheBrush() {
        SettingPBActivity setting = openSettings();
        View force = setting.findViewById(R.id.csb_force);
        force.setPressed(true); // as in a tap: pressed while it toggles
        force.performClick();
        force.setPressed(false);
        assertTrue(Toothbrush.runUntil(() -> !brush.received(BleData.CommandId.SET_DEVICE_INFO).isEmpty()));
        // Index 0 is read, so the switch's message must be the first settings command the brush
        // receives in this test.
        BleData.DeviceInfoValue sent = brush.received(BleData.CommandId.SET_DEVICE_INFO).get(0).getSetDeviceInfo().getInfoValue(0);
        assertEquals(BleData.DeviceInfoItem.IS_PRESSURE_SENSOR, sent.getInfoItem());
        assertEquals(BleData.SwitchState.OPEN.getNumber(), sent.getIsPressureSensorValue());
    }

    /** The brush-head reminder opens from the settings and shows the connected brush. */
    @Test
    public void theReminderShowsTheBrush() {
        SettingPBActivity setting = openSettings();
        setting.findViewById(R.id.ll_remind_day).performClick();
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(SmartReminderActivity.class.getName(), started.getComponent().getClassName());
        SmartReminderActivity reminder = Robolectric.buildActivity(SmartReminderActivity.class, started).setup().get();
        assertTrue(Toothbrush.runUntil(() -> shows(reminder.getWindow().getDecorView(), brush.name())));
    }

    /** The info page's settings icon, as the user opens the settings. */
    private SettingPBActivity openSettings() {
        // Both idling and clearing the started activities keep later getNextStartedActivity()
        // calls pointed at intents that the settings screen itself starts.
        main.get().findViewById(R.id.iv_setting).performClick();
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(SettingPBActivity.class.getName(), started.getComponent().getClassName());
        SettingPBActivity setting = Robolectric.buildActivity(SettingPBActivity.class, started).setup().get();
        Phone.idle(500);
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        return setting;
    }

    /**
     * A depth-first search through the view tree. contentEquals compares the whole text against
     * any CharSequence, including styled text, and a group with no children returns false.
     */
    private static boolean shows(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }
}
