package com.galvirex.health.main.view.flutter.fragment;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;

import com.galvirex.health.BleData;
import com.galvirex.health.base.util.SPUtils;
import com.galvirex.health.host.Cloud;
import com.galvirex.health.host.Phone;
import com.galvirex.health.host.Toothbrush;
import com.galvirex.health.main.R;
import com.galvirex.health.main.model.data.MainSpUtil;
import com.galvirex.health.main.view.MainActivity;
import com.galvirex.health.main.view.SettingPBActivity;
import com.galvirex.health.main.view.flutter.FlutterActivity;

import io.flutter.embedding.engine.FlutterEngineCache;
import io.flutter.embedding.engine.dart.DartExecutor;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * The colour/resource update of the user's child brush (a QF1), opened from its settings'
 * appearance entry: the chosen resource is downloaded, sent to the brush's resource service and,
 * once the brush has it whole and the firmware is transferred, kept as the brush's resource.
 */
@RunWith(RobolectricTestRunner.class)
public class FragmentExpUpdateTest {

    private ActivityController<MainActivity> main;

    @After
    public void leave() {
        if (main != null) {
            main.pause().stop().destroy();
        }
        Phone.leave();
    }

    /**
     * Signs in with the user's QF1, whose appearance page offers the pink resource 114 of the
     * given size and the newer rabbit 115, opens that page from the brush's settings and chooses
     * the pink one; returns the page's Dart side.
     */
    private DartExecutor choosePink(String phone, String address, int resourceSize) {
        Phone.ready(phone);
        Toothbrush brush = new Toothbrush(address, BleData.ProductId.QF1);
        byte[] firmware = new byte[3000];
        byte[] resource = new byte[resourceSize];
        for (int i = 0; i < firmware.length; i++) {
            firmware[i] = (byte) (i * 7);
        }
        for (int i = 0; i < resource.length; i++) {
            resource[i] = (byte) (i * 31);
        }
        // The firmware the brush runs (102, so the main screen offers no upgrade), the pink
        // resource 114 and the newer rabbit 115: the older one is chosen.
        int qf1 = BleData.ProductId.QF1.getNumber();
        Cloud.server().publishFirmware(qf1, 1, 201, 102, firmware, null, "01050000");
        Cloud.server().publishFirmware(qf1, 1, 202, 114, resource, null, null);
        Cloud.server().publishFirmware(qf1, 1, 202, 115, firmware, null, null);
        SPUtils.saveTheme(true);
        SPUtils.setShowDeviceId(brush.address());
        main = Robolectric.buildActivity(MainActivity.class).setup();
        assertTrue(Toothbrush.runUntil(() -> brush.clock() != 0));
        Phone.idle(500);
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).clearNextStartedActivities();

        main.get().findViewById(R.id.iv_setting).performClick();
        SettingPBActivity setting = Robolectric.buildActivity(SettingPBActivity.class,
                shadowOf(app).getNextStartedActivity()).setup().get();
        setting.findViewById(R.id.cv_device_ui_color).performClick();
        Robolectric.buildActivity(FlutterActivity.class, shadowOf(app).getNextStartedActivity()).setup();
        Phone.idle(500);

        DartExecutor dart = FlutterEngineCache.getInstance().get("default_engine").getDartExecutor();
        dart.invokeMethodFromDart("galvirex/methodChannel/expupdate", "sure", "msg_using_pink", null);
        return dart;
    }

    @Test
    public void theChosenResourceReachesTheBrushAndIsKept() {
        // 22 packets of the app's 200 bytes, the last one short
        DartExecutor dart = choosePink("13800001602", "C0:FF:EE:00:33:16", 4321);
        assertTrue(Toothbrush.runUntil(() -> MainSpUtil.getBrushFirmwareInfo().getUiResId() == 114));
        assertTrue(dart.getSentMessages("galvirex/messageChannel/expupdate").contains("msg_update_success"));
    }

    /** A resource shorter than one of the app's 200-byte packets goes over in a single packet. */
    @Test
    public void aChosenResourceShorterThanOnePacketReachesTheBrushAndIsKept() {
        DartExecutor dart = choosePink("13800001612", "C0:FF:EE:00:33:26", 150);
        assertTrue(Toothbrush.runUntil(() -> MainSpUtil.getBrushFirmwareInfo().getUiResId() == 114));
        assertTrue(dart.getSentMessages("galvirex/messageChannel/expupdate").contains("msg_update_success"));
    }
}
