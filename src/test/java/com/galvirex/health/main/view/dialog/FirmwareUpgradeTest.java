package com.galvirex.health.main.view.dialog;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.fragment.app.DialogFragment;

import com.galvirex.health.BleData;
import com.galvirex.health.base.util.SPUtils;
import com.galvirex.health.host.Cloud;
import com.galvirex.health.host.Phone;
import com.galvirex.health.host.Toothbrush;
import com.galvirex.health.main.R;
import com.galvirex.health.main.model.data.MainSpUtil;
import com.galvirex.health.main.view.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Firmware upgrade: a newer firmware published on the cloud is offered when the main screen
 * connects the brush; confirming downloads it, checks it and sends it to the brush.
 */
@RunWith(RobolectricTestRunner.class)
public class FirmwareUpgradeTest {

    private static final String PHONE = "13800000011";
    private Toothbrush brush;

    @Before
    public void signedInWithAKnownBrush() {
        Phone.ready(PHONE);
        brush = new Toothbrush("C0:FF:EE:00:F2:11");
        // The brush shown last time, an adult's (so the main screen keeps its theme).
        SPUtils.setShowDeviceId(brush.address());
        SPUtils.saveTheme(true);
    }

    @After
    public void clear() {
        Phone.leave();
    }

    @Test
    public void publishedFirmwareIsOfferedDownloadedAndSentToTheBrush() {
        byte[] image = new byte[5000];
        for (int i = 0; i < image.length; i++) {
            image[i] = (byte) (i * 31);
        }
        // The brush runs firmware 102 on hardware 1.
        Cloud.server().publishFirmware(BleData.ProductId.F2.getNumber(), 1, 201, 103, image, null, "01050000");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();

        assertTrue(Toothbrush.runUntil(() -> main.getSupportFragmentManager().findFragmentByTag("mFirmUpFragment") != null));
        shadowOf(Looper.getMainLooper()).idle();
        DialogFragment offer = (DialogFragment) main.getSupportFragmentManager().findFragmentByTag("mFirmUpFragment");
        offer.requireView().findViewById(R.id.tv_confirm).performClick();

        assertTrue(Toothbrush.runUntil(MainSpUtil::isUpgradeToReConnect));
    }
}
