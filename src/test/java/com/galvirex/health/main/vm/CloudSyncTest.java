/*
 * Opens MainActivity against the test cloud server and checks two things the screen starts by
 * itself: the app-update offer and the token refresh. Each test waits through the local runUntil
 * helper, which advances the main looper in 10 ms steps and sleeps alongside so results from
 * worker threads can land. Real service binding is switched on before each test and cleared after
 * it, so the setting does not carry into other test classes in the same JVM.
 */
package com.galvirex.health.main.vm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.MutableLiveData;

import com.galvirex.health.base.bean.CommonBackBean;
import com.galvirex.health.base.bean.netRequest.RequestLoginBean;
import com.galvirex.health.base.bean.userinfo.UserDTO;
import com.galvirex.health.host.Cloud;
import com.google.android.material.tabs.TabLayout;
import com.galvirex.health.main.R;
import com.galvirex.health.main.view.MainActivity;
import com.galvirex.health.router.model.DataServiceHelper;
import com.galvirex.health.router.model.NetworkHelper;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.HashMap;
import java.util.function.BooleanSupplier;

/** Cloud sync as the main screen starts it when it opens: the app-update check and the token refresh. */
@RunWith(RobolectricTestRunner.class)
public class CloudSyncTest {

    private static final String PHONE = "13800000017";

    /**
     * Its shadow captures the activity that the update dialog's confirm button starts.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        // Called for its side effect: the first call starts the server and sets the system
        // properties the app reads to find it.
        Cloud.server();
        // MainActivity binds the app's Bluetooth service.
        System.setProperty("robolectric.bindRealServices", "true");
    }

    @After
    public void clear() {
        System.clearProperty("robolectric.bindRealServices");
    }

    /**
     * Polls the condition for up to ten seconds of wall-clock time; each round advances the main
     * looper's clock by 10 ms, running tasks that fall due, then sleeps 10 ms of real time so
     * background threads can progress.
     */
    private static boolean runUntil(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            Thread.sleep(10);
        }
        // Read once more after the loop, so a condition that became true on the last round still
        // counts and a timeout shows up as false in the caller's assert.
        return condition.getAsBoolean();
    }

    /** A newer version published on the cloud is offered with its notes; confirming opens the download page. */
    @Test
    public void newerVersionIsOfferedAndLeadsToTheDownload() throws InterruptedException {
        // Version code 20506002 is published with the notes that the dialog's content must show;
        // the title must start with V followed by that code.
        Cloud.server().publishAppVersion("2", 20506002, "2.5.6.002", new byte[]{1, 2, 3}, false, "Faster sync");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();

        // The dialog appears only after the version check answers, so the test waits for its tag,
        // then idles again so its view is created before it is read.
        assertTrue(runUntil(() -> main.getSupportFragmentManager().findFragmentByTag("commonDialogFragment") != null));
        shadowOf(Looper.getMainLooper()).idle();
        DialogFragment dialog = (DialogFragment) main.getSupportFragmentManager().findFragmentByTag("commonDialogFragment");
        View view = dialog.requireView();
        assertTrue(((TextView) view.findViewById(R.id.tv_title)).getText().toString().startsWith("V20506002"));
        assertEquals("Faster sync", ((TextView) view.findViewById(R.id.tv_content)).getText().toString());
        assertEquals(View.VISIBLE, view.findViewById(R.id.tv_cancel).getVisibility());
        // The version dot on the "me" tab.
        TabLayout tabs = main.findViewById(R.id.app_main_tab);
        // Tabs are zero-based, so index 3 is the fourth tab.
        View mineTab = tabs.getTabAt(3).getCustomView();
        assertEquals(View.VISIBLE, mineTab.findViewById(R.id.iv_version_dot).getVisibility());

        // Cleared so the next started activity is the one the confirm tap opens, not anything
        // started while the screen came up.
        shadowOf(app).clearNextStartedActivities();
        view.findViewById(R.id.tv_confirm).performClick();
        Intent next = shadowOf(app).getNextStartedActivity();
        assertNotNull(next);
        assertEquals("com.galvirex.health.main.view.WebActivity", next.getComponent().getClassName());
    }

    /** A signed-in user's token is refreshed: the stored user gets the cloud's new token. */
    @Test
    public void openingMainRefreshesTheStoredToken() throws InterruptedException {
        Cloud.signIn(PHONE);
        // Sign-in stored a user and token; the first token is kept to compare with what the main
        // screen stores later.
        String firstToken = storedUser().getToken();

        Robolectric.buildActivity(MainActivity.class).setup();

        // Passes once the stored token differs from the sign-in one; the next lines check it is
        // non-empty and still belongs to the same phone.
        assertTrue(runUntil(() -> !firstToken.equals(storedUser().getToken())));
        assertFalse(TextUtils.isEmpty(storedUser().getToken()));
        assertEquals(PHONE, storedUser().getUserInfo().getPhone());
    }

    /**
     * Reads the user through the app's data service into a LiveData and blocks in Cloud.await,
     * which returns null if nothing arrives within ten seconds, making getObj throw.
     */
    private static UserDTO storedUser() {
        MutableLiveData<CommonBackBean> read = new MutableLiveData<>();
        DataServiceHelper.getInstance().readUserInfo(read);
        return (UserDTO) Cloud.await(read).getObj();
    }
}
