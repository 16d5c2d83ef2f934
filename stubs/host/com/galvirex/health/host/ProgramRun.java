package com.galvirex.health.host;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.galvirex.health.view.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

/**
 * Starts the program the way a launcher does, with Robolectric as the Android host and the
 * replacement cloud on this machine: the manifest's launcher activity, then each screen it opens,
 * printed as the texts it shows. README: the start command.
 */
@RunWith(RobolectricTestRunner.class)
public class ProgramRun {

    @Test
    public void start() throws Exception {
        System.out.println("cloud: " + Cloud.server().getBaseUrl());
        // As on a phone, binding a service binds the app's own service (as the tests set it).
        System.setProperty("robolectric.bindRealServices", "true");
        Activity screen = Robolectric.buildActivity(SplashActivity.class).setup().get();
        for (int shown = 0; screen != null && shown < 5; shown++) {
            ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
            print(screen);
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (next == null) {
                next = shadowOf(screen).getNextStartedActivity();
            }
            screen = next == null ? null : Robolectric.buildActivity(
                    Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
        }
    }

    private static void print(Activity screen) {
        StringBuilder texts = new StringBuilder();
        collect(screen.getWindow().getDecorView(), texts);
        System.out.println("screen: " + screen.getClass().getSimpleName() + texts);
    }

    private static void collect(View view, StringBuilder texts) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.append("\n  ").append(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
