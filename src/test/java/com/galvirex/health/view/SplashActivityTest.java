/*
 * Runs the app with no cloud host configured and follows the first-run path by hand: each screen's
 * started intent is taken from the shadow application and used to build the next activity. The
 * first test walks splash, agreement and main screen and checks the local user on the Me tab; the
 * second shows that a code request on the phone login screen ends in the connection-error toast.
 * Screen helpers type, tap and wait on views and toasts.
 */
package com.galvirex.health.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.galvirex.health.R;
import com.galvirex.health.base.util.SPUtils;
import com.galvirex.health.login.view.PhoneLoginActivity;
import com.galvirex.health.login.view.Screen;
import com.galvirex.health.main.view.MainActivity;
import com.google.android.material.tabs.TabLayout;
import com.galvirex.health.router.model.LoginHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

/** The start with no cloud (galvirex.host unset): the app keeps its data on the device. */
@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    /**
     * First run: the splash leads to the agreement; agreeing opens the main screen, whose Me tab
     * shows the local user that agreeing wrote.
     */
    @Test
    public void firstRunGoesThroughTheAgreementToTheMainScreen() {
        Robolectric.buildActivity(SplashActivity.class).setup();
        // The main looper's clock is advanced three seconds so a delayed start from the splash has
        // run before the started intent is read.
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(UserAgreementActivity.class.getName(), next.getComponent().getClassName());

        UserAgreementActivity agreement = Robolectric.buildActivity(UserAgreementActivity.class, next).setup().get();
        agreement.findViewById(R.id.btn_agree).performClick();
        // Idled so the result code and the start of the main screen have both happened before they
        // are checked.
        ShadowLooper.idleMainLooper();
        assertEquals(Activity.RESULT_OK, shadowOf(agreement).getResultCode());
        next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());

        // Switched on just before the main screen is built, since it binds a service, and cleared
        // at the end of this test.
        System.setProperty("robolectric.bindRealServices", "true");
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        ((TabLayout) main.findViewById(com.galvirex.health.main.R.id.app_main_tab)).getTabAt(3).view.performClick();
        // Idling lets the tab switch show the Me page before its views are read.
        ShadowLooper.idleMainLooper();
        TextView nickname = main.findViewById(com.galvirex.health.main.R.id.tv_nick_name);
        // The nickname is filled in after the page opens, so the test waits for it before
        // asserting.
        Screen.waitUntil(() -> "galvirex_user".contentEquals(nickname.getText()));
        assertEquals("galvirex_user", nickname.getText().toString());
        // The register-days line must read as the mine_user_tip string formatted with "1".
        assertEquals(main.getString(com.galvirex.health.main.R.string.mine_user_tip, "1"),
                main.<TextView>findViewById(com.galvirex.health.main.R.id.tv_register_days).getText().toString());
        System.clearProperty("robolectric.bindRealServices");
    }

    /** Without a cloud, "Get code" fails as a request that reaches no server fails. */
    @Test
    public void withoutACloudACodeRequestFailsLikeAnUnreachableOne() {
        // The region is set to CN before the login flow starts.
        SPUtils.saveCurrentCountryCode("CN");
        // This is expected to start the phone login screen, whose intent Screen.nextIntent then
        // picks up.
        LoginHelper.getInstance().jgLoginAuto(RuntimeEnvironment.getApplication());
        PhoneLoginActivity login = Robolectric.buildActivity(PhoneLoginActivity.class, Screen.nextIntent()).setup().get();
        Screen.type(login, "Phone", "13800000002");
        Screen.tap(login, login.getString(com.galvirex.health.login.R.string.login_code));
        // The expected toast is the network module's connection-error text, the same one a request
        // to an unreachable server shows.
        String failed = login.getString(com.galvirex.health.network.R.string.network_error_connection);
        Screen.waitUntil(() -> Screen.toastShown(failed));
        assertTrue(Screen.toastShown(failed));
    }
}
