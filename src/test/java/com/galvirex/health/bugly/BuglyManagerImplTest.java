/*
 * Launches the splash screen under Robolectric with the user's agreement already saved, then
 * checks that the next started activity is the main screen and that Bugly's Beta upgrade fields
 * hold the app's settings. The agreement is saved before the activity is built, and every
 * assertion waits until the main looper has been idled.
 */
package com.galvirex.health.bugly;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.galvirex.health.model.AppSpUtil;
import com.galvirex.health.view.SplashActivity;
import com.tencent.bugly.beta.Beta;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

/** Crash report and upgrade: the splash starts Bugly through BuglyHelper once the user has agreed. */
@RunWith(RobolectricTestRunner.class)
public class BuglyManagerImplTest {

    /** Bugly gets the app's upgrade settings; its own calls out fail quietly and main opens. */
    @Test
    public void splashStartsBuglyWithTheAppsUpgradeSettings() {
        AppSpUtil.saveAgreeProtocol(true);
        Robolectric.buildActivity(SplashActivity.class).setup();
        // Runs main-looper tasks due within the next three seconds, so work the splash posts with
        // a delay has run before the started activity is read.
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);

        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("com.galvirex.health.main.view.MainActivity", next.getComponent().getClassName());
        assertEquals(0, Beta.upgradeDialogLayoutId);
        assertTrue(Beta.enableHotfix);
        assertTrue(Beta.autoCheckUpgrade);
        // 60 * 1000L is 60000 milliseconds, one minute.
        assertEquals(60 * 1000L, Beta.upgradeCheckPeriod);
        assertEquals("", Beta.strToastYourAreTheLatestVersion);
        assertEquals("", Beta.strToastCheckingUpgrade);
        assertEquals("", Beta.strToastCheckUpgradeError);
    }
}
