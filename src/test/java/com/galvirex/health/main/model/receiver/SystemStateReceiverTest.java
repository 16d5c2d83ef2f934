package com.galvirex.health.main.model.receiver;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.galvirex.health.main.view.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The system broadcasts the main screen listens for through its SystemStateReceiver. */
@RunWith(RobolectricTestRunner.class)
public class SystemStateReceiverTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void bindRealServices() {
        // MainActivity binds the app's Bluetooth service.
        System.setProperty("robolectric.bindRealServices", "true");
    }

    @After
    public void clear() {
        System.clearProperty("robolectric.bindRealServices");
    }

    /** A language change closes the app's screens, so none keeps the old language's texts. */
    @Test
    public void localeChangeClosesTheScreens() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        app.sendBroadcast(new Intent(Intent.ACTION_SCREEN_OFF));
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(main.isFinishing());

        app.sendBroadcast(new Intent(Intent.ACTION_LOCALE_CHANGED));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(main.isFinishing());
    }
}
