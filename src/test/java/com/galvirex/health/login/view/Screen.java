package com.galvirex.health.login.view;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;
import android.widget.Toast;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.function.BooleanSupplier;

/** Drives the sign-in screens as a user does: views by their label, toasts, the next screen. */
public final class Screen {

    private Screen() {
    }

    /** The view on the screen whose text, hint or description is the label. */
    static View find(Activity activity, String label) {
        return find(activity.getWindow().getDecorView(), label);
    }

    static View find(View view, String label) {
        if (label.contentEquals(String.valueOf(view.getContentDescription()))
                || view instanceof TextView && (label.contentEquals(((TextView) view).getText())
                || label.contentEquals(String.valueOf(((TextView) view).getHint())))) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), label);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    public static void type(Activity activity, String label, String text) {
        ((TextView) find(activity, label)).setText(text);
    }

    public static void tap(Activity activity, String label) {
        find(activity, label).performClick();
    }

    /** Ticks the agreement box (the screen's one check box). */
    static void agree(Activity activity) {
        checkBox(activity.getWindow().getDecorView()).performClick();
    }

    private static CheckBox checkBox(View view) {
        if (view instanceof CheckBox) {
            return (CheckBox) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                CheckBox found = checkBox(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The text of the last toast (the app's ToastUtils shows it in a view of its own). */
    static String lastToast() {
        Toast toast = ShadowToast.getLatestToast();
        if (toast == null) {
            return null;
        }
        TextView message = toast.getView() == null ? null : toast.getView().findViewById(android.R.id.message);
        return message != null ? message.getText().toString() : ShadowToast.getTextOfLatestToast();
    }

    public static boolean toastShown(String text) {
        return ShadowToast.showedCustomToast(text, android.R.id.message) || ShadowToast.showedToast(text);
    }

    /** Runs the main looper until the condition holds (the cloud answers on worker threads). */
    public static void waitUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return;
            }
        }
    }

    /** The class name of the next screen started, waiting for it. */
    static String nextStarted() {
        Intent next = nextIntent();
        return next == null ? null : next.getComponent().getClassName();
    }

    public static Intent nextIntent() {
        Intent[] next = new Intent[1];
        waitUntil(() -> (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        return next[0];
    }
}
