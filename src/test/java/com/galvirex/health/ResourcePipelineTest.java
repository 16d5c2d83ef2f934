/*
 * Checks under Robolectric that resources from the app and from two library modules all resolve in
 * one linked resource table.
 */
package com.galvirex.health;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ResourcePipelineTest {

    /** The committed R classes keep their numbers, so the linked resource table must agree with them. */
    @Test
    public void committedResourceIdsResolveInTheAppsResourceTable() {
        Context context = RuntimeEnvironment.getApplication();
        // The app name read through the app's R class and through the com.obnevel R class must
        // give the same text.
        assertEquals(context.getString(R.string.app_name), context.getString(com.obnevel.R.string.app_name));
        TextView message = (TextView) LayoutInflater.from(context)
                .inflate(com.pribevia.statelayout.R.layout.layout_empty, null);
        // The inflated empty-state layout's root must carry the id and the default text that the
        // library's R class names.
        assertEquals(com.pribevia.statelayout.R.id.tv_message, message.getId());
        assertEquals(context.getString(com.pribevia.statelayout.R.string.empty_tip), message.getText().toString());
    }
}
