package com.galvirex.health.main.view.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.content.pm.PackageManager;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.MutableLiveData;

import com.galvirex.health.BleData;
import com.galvirex.health.base.bean.CommonBackBean;
import com.galvirex.health.base.bean.netRequest.RequestLoginBean;
import com.galvirex.health.base.util.SPUtils;
import com.galvirex.health.blesdk.manager.BtDeviceManager;
import com.galvirex.health.host.Cloud;
import com.galvirex.health.host.Toothbrush;
import com.galvirex.health.main.R;
import com.galvirex.health.main.model.data.MainSpUtil;
import com.galvirex.health.main.view.MainActivity;
import com.galvirex.health.router.model.NetworkHelper;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.HashMap;

/**
 * Firmware upgrade: a newer firmware published on the cloud is offered when the main screen
 * connects the brush; confirming downloads it, checks it and sends it to the brush.
 */
@RunWith(RobolectricTestRunner.class)
public class FirmwareUpgradeTest {

    private static final String PHONE = "13800000011";
    private final Application app = RuntimeEnvironment.getApplication();
    private Toothbrush brush;

    @Before
    public void signedInWithAKnownBrush() {
        Cloud.server();
        System.setProperty("robolectric.bindRealServices", "true");
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT);
        shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE, true);
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        BtDeviceManager.getInstance().clear();
        brush = new Toothbrush("C0:FF:EE:00:F2:11");

        Cloud.signIn(PHONE);
        // The brush shown last time, an adult's (so the main screen keeps its theme).
        SPUtils.setShowDeviceId(brush.address());
        SPUtils.saveTheme(true);
    }

    @After
    public void clear() {
        System.clearProperty("robolectric.bindRealServices");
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
