/*
 * Opens the main screen under Robolectric, sends the notification-arrived broadcast that JPush
 * delivers, and checks what the screen does with it. Each test calls openMain first: it settles
 * the main looper and empties the queue of started activities, so later checks see only what the
 * push caused. notificationArrives then sends the broadcast and idles the looper, so the receiver
 * and any dialog it raises have run before the assertions. The real-services property is set
 * before each test and removed after it.
 */
package com.galvirex.health.jpush;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.galvirex.health.main.R;
import com.galvirex.health.main.view.MainActivity;

import cn.jpush.android.service.JPushMessageReceiver;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A push reaches the manifest's receiver as JPush delivers it, while the main screen is open. */
@RunWith(RobolectricTestRunner.class)
public class CustomPushReceiverTest {

    /**
     * RuntimeEnvironment gives the application Robolectric made for this test; broadcasts and
     * started-activity records both go through it.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void bindRealServices() {
        // MainActivity binds the app's Bluetooth service.
        System.setProperty("robolectric.bindRealServices", "true");
    }

    @After
    public void clear() {
        // The property is JVM-wide, so it is removed to keep it from reaching later tests in the
        // same process.
        System.clearProperty("robolectric.bindRealServices");
    }

    private MainActivity openMain() {
        // setup() drives the activity through create, start, post-create, resume and visible.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Work posted during startup runs first; only then is the queue cleared, so launches made
        // by startup don't count as the push's.
        shadowOf(Looper.getMainLooper()).idle();
        shadowOf(app).clearNextStartedActivities();
        return main;
    }

    private void notificationArrives(String content, String extras) {
        // Action, category and extras follow an arrived-notification broadcast from JPush, so the
        // manifest's receiver handles it as it would in the app.
        Intent push = new Intent(JPushMessageReceiver.ACTION_NOTIFICATION_ARRIVED)
                .addCategory(app.getPackageName())
                .putExtra(JPushMessageReceiver.EXTRA_CONTENT, content)
                .putExtra(JPushMessageReceiver.EXTRA_EXTRAS, extras);
        app.sendBroadcast(push);
        // The receiver runs on the main looper; idling lets it and any dialog it shows finish
        // before the caller asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The forced-logout push shows its text; confirming opens sign-in. */
    @Test
    public void forcedLogoutPushAsksAndThenOpensSignIn() {
        MainActivity main = openMain();
        notificationArrives("Signed in on another phone", "{\"code\":\"20100\"}");

        // A null here means the push showed no dialog under that tag.
        DialogFragment dialog = (DialogFragment) main.getSupportFragmentManager().findFragmentByTag("commonDialogFragment");
        assertNotNull(dialog);
        TextView content = dialog.requireView().findViewById(R.id.tv_content);
        assertEquals("Signed in on another phone", content.getText().toString());

        // Idling after the click lets posted work run before the next started activity is read.
        dialog.requireView().findViewById(R.id.tv_confirm).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(app).getNextStartedActivity();
        assertNotNull(next);
        assertEquals("com.galvirex.health.login.view.PhoneLoginActivity", next.getComponent().getClassName());
    }

    /** Other pushes (another code, or extras without one) leave the user signed in. */
    @Test
    public void otherPushesDoNotLogOut() {
        MainActivity main = openMain();
        notificationArrives("Time to brush", "{\"code\":\"20200\"}");
        // The empty JSON object covers extras with no code field at all.
        notificationArrives("Hello", "{}");

        // Neither push may leave a dialog or start a screen.
        assertNull(main.getSupportFragmentManager().findFragmentByTag("commonDialogFragment"));
        assertNull(shadowOf(app).getNextStartedActivity());
    }
}
