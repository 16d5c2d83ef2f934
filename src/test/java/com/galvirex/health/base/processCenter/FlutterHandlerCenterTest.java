package com.galvirex.health.base.processCenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.galvirex.health.host.Toothbrush;
import com.galvirex.health.main.model.IntentRouter;
import com.galvirex.health.main.model.bean.FlutterParams;
import com.galvirex.health.main.view.flutter.FlutterActivity;

import io.flutter.embedding.engine.FlutterEngineCache;
import io.flutter.embedding.engine.dart.DartExecutor;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The Flutter screens: FlutterActivity opened as the report tab opens it, its page chosen over the
 * route channel and the Dart side's calls handled through FlutterHandlerCenter.
 */
@RunWith(RobolectricTestRunner.class)
public class FlutterHandlerCenterTest {

    private static final String PAGE_ROUTE = "galvirex/methodChannel/page_route";
    private static final String REPORT = "galvirex/methodChannel/report";

    private FlutterActivity open(String flutterType, Serializable data) {
        FlutterParams params = new FlutterParams();
        params.setFlutterType(flutterType);
        params.setData(data);
        Activity from = Robolectric.setupActivity(Activity.class);
        IntentRouter.toFlutterActivity(from, params);
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        FlutterActivity activity = Robolectric.buildActivity(FlutterActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static DartExecutor dart() {
        return FlutterEngineCache.getInstance().get("default_engine").getDartExecutor();
    }

    /** A day without records opens the record list page; Dart's "back" closes the screen and is answered. */
    @Test
    public void brushRecordDayOpensTheListPageAndBackCloses() {
        FlutterActivity activity = open("page_brush_record", "2026-12-15");

        // the page is chosen once the day's records are read on a worker thread
        assertTrue(Toothbrush.runUntil(() -> !dart().getSentMessages(PAGE_ROUTE).isEmpty()));
        List<Object> routes = dart().getSentMessages(PAGE_ROUTE);
        assertEquals(1, routes.size());
        MethodCall route = (MethodCall) routes.get(0);
        assertEquals("page_brush_record_list", route.method);
        assertTrue(((List<?>) route.arguments).isEmpty());

        List<String> answers = new ArrayList<>();
        dart().invokeMethodFromDart(REPORT, "back", null, new MethodChannel.Result() {
            @Override
            public void success(Object result) {
                answers.add("success");
            }

            @Override
            public void error(String code, String message, Object details) {
                answers.add("error " + code);
            }

            @Override
            public void notImplemented() {
                answers.add("notImplemented");
            }
        });
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
        // Dart's call is answered once, so its future completes
        assertEquals(Collections.singletonList("success"), answers);
    }
}
