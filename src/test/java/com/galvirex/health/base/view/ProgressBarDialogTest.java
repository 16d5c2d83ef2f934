/*
 * Shows ProgressBarDialog in a Robolectric activity and checks its title view, first with a given
 * title and then with an empty one.
 */
package com.galvirex.health.base.view;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.galvirex.health.base.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ProgressBarDialogTest {

    /** The dialog's layout is inflated through DataBindingUtil and its binding shows the title. */
    @Test
    public void showsTheTitleItWasGiven() {
        FragmentActivity activity = Robolectric.setupActivity(FragmentActivity.class);
        ProgressBarDialog dialog = ProgressBarDialog.newInstance("Syncing records");
        dialog.show(activity.getSupportFragmentManager(), "progress");
        // Showing the dialog commits the fragment transaction asynchronously, so the main looper
        // is idled before the dialog's views are looked up.
        shadowOf(Looper.getMainLooper()).idle();

        TextView title = dialog.getDialog().findViewById(R.id.tv_title);
        assertEquals("Syncing records", title.getText().toString());

        // An empty title is expected to hide the view entirely (GONE) rather than show a blank
        // line.
        dialog.setTitleText("");
        assertEquals(View.GONE, title.getVisibility());
    }
}
