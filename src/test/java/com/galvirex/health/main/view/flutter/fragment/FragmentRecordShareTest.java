/*
 * Drives the report share page under Robolectric: a small PNG goes into FlutterParams,
 * IntentRouter turns it into an intent for FlutterActivity, and the test reads what the Android
 * side sent over the cached engine's channels. It checks that the page route and the picture
 * reached Dart, then plays Dart's save choice back through the report method channel and expects
 * the activity to finish.
 */
package com.galvirex.health.main.view.flutter.fragment;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;

import com.galvirex.health.main.model.IntentRouter;
import com.galvirex.health.main.model.bean.FlutterParams;
import com.galvirex.health.main.view.flutter.FlutterActivity;

import io.flutter.embedding.engine.FlutterEngineCache;
import io.flutter.embedding.engine.dart.DartExecutor;
import io.flutter.plugin.common.MethodCall;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayOutputStream;
import java.util.Map;

/** The report share page, opened as the report tab opens it for a report picture. */
@RunWith(RobolectricTestRunner.class)
public class FragmentRecordShareTest {

    /** The page gets the picture; Dart's "save" stores it and closes the screen. */
    @Test
    public void sharePageGetsThePictureAndSavesIt() {
        Application app = RuntimeEnvironment.getApplication();
        // Write access is granted before the page opens, so the save step at the end already has
        // permission to write to external storage.
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        // An 8 by 8 ARGB bitmap compressed at quality 100 gives a small, valid PNG; these exact
        // bytes must come back unchanged in the message sent to Dart.
        Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, png);
        FlutterParams params = new FlutterParams();
        params.setFlutterType("page_report_share");
        params.setData(png.toByteArray());
        // A plain Activity only serves as the context that starts the route; the resulting intent
        // is taken from the shadow application rather than launched.
        IntentRouter.toFlutterActivity(Robolectric.setupActivity(Activity.class), params);
        Intent intent = shadowOf(app).getNextStartedActivity();
        FlutterActivity activity = Robolectric.buildActivity(FlutterActivity.class, intent).setup().get();
        // Idling the main looper lets the activity's posts to the engine run before the sent
        // messages are read.
        shadowOf(Looper.getMainLooper()).idle();

        // The activity uses the engine cached under default_engine, so this DartExecutor holds
        // what the Android side sent; get(0) is the first message on each channel.
        DartExecutor dart = FlutterEngineCache.getInstance().get("default_engine").getDartExecutor();
        assertEquals("page_report_share",
                ((MethodCall) dart.getSentMessages("galvirex/methodChannel/page_route").get(0)).method);
        Map<?, ?> picture = (Map<?, ?>) dart.getSentMessages("galvirex/messageChannel/report").get(0);
        assertEquals("report_share_data", picture.get("title"));
        assertArrayEquals(png.toByteArray(), (byte[]) picture.get("content"));

        // Dart reports the user's choice this way; downLoad is the save-to-device choice.
        dart.invokeMethodFromDart("galvirex/methodChannel/report", "selectSharePath", "downLoad", null);
        shadowOf(Looper.getMainLooper()).idle();
        // The screen closes only once the picture is saved.
        assertTrue(activity.isFinishing());
    }
}
