package com.galvirex.health.main.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.galvirex.health.BleData;
import com.galvirex.health.blesdk.manager.BtDeviceManager;
import com.galvirex.health.host.Toothbrush;
import com.galvirex.health.main.R;
import com.galvirex.health.main.model.IntentRouter;
import com.galvirex.health.main.model.bean.WiFiConfigVO;
import com.galvirex.health.main.model.data.MainSpUtil;
import com.galvirex.health.router.common.IBtResultCallback;
import com.galvirex.health.router.model.BluetoothHelper;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowScanResult;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWifiInfo;

import java.util.Collections;

/** Wi-Fi setup of the central controller: its terms, then the phone's Wi-Fi handed on to its setup. */
@RunWith(RobolectricTestRunner.class)
public class WifiConfigActivityTest {

    private static final String SN = "GX00012345";
    private static final String MAC = "C0:FF:EE:00:C0:01";
    private static final String BSSID = "02:11:22:33:44:55";

    private final Application app = RuntimeEnvironment.getApplication();
    private boolean bound;

    @Before
    public void phone() {
        // What the page asks of the phone: location permission and location on, Bluetooth on.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT);
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE))
                .setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE, true);
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        BtDeviceManager.getInstance().clear();
        // The main screen has bound the app's Bluetooth service before this page opens.
        System.setProperty("robolectric.bindRealServices", "true");
        BluetoothHelper.getInstance().bindService(app, new IBtResultCallback() {
            @Override
            public void onBindResult(int status) {
                bound = status == 0;
            }

            @Override
            public void onBtResult(int code, Object msg) {
            }

            @Override
            public void onBtPbResult(BleData.DataPackage msg) {
            }
        });
        assertTrue(Toothbrush.runUntil(() -> bound));
    }

    @After
    public void leave() {
        BluetoothHelper.getInstance().exit();
        System.clearProperty("robolectric.bindRealServices");
    }

    /** The phone is on the network with the given SSID, which the access point sends on frequency MHz. */
    private void joined(String ssid, int frequency) {
        WifiManager wifi = (WifiManager) app.getSystemService(Context.WIFI_SERVICE);
        wifi.setWifiEnabled(true);
        WifiInfo info = ShadowWifiInfo.newInstance();
        shadowOf(info).setSSID(ssid);
        shadowOf(info).setBSSID(BSSID);
        shadowOf(info).setNetworkId(1);
        shadowOf(wifi).setConnectionInfo(info);
        shadowOf(wifi).setScanResults(Collections.singletonList(
                ShadowScanResult.newInstance(ssid, BSSID, "[WPA2-PSK-CCMP][ESS]", -50, frequency)));
    }

    /** Opens the page as a scanned controller's QR code opens it. */
    private ViewGroup open() {
        Activity from = Robolectric.setupActivity(Activity.class);
        IntentRouter.toWiFiConfig(from, SN, MAC);
        Intent intent = shadowOf(app).getNextStartedActivity();
        WifiConfigActivity page = Robolectric.buildActivity(WifiConfigActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return (ViewGroup) ((ViewGroup) page.findViewById(android.R.id.content)).getChildAt(0);
    }

    /** The controller's terms come first: agreeing is remembered and opens the code scanner. */
    @Test
    public void agreeingToTheControllerTermsOpensTheScanner() {
        IntentRouter.toCenterControlAgreement(Robolectric.setupActivity(Activity.class));
        CenterControlAgreementActivity terms = Robolectric.buildActivity(CenterControlAgreementActivity.class,
                shadowOf(app).getNextStartedActivity()).setup().get();
        terms.findViewById(R.id.btn_agree).performClick();

        assertTrue(MainSpUtil.isAgreeCenterControlProtocol());
        assertEquals(CommonScanActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        assertTrue(terms.isFinishing());
    }

    /** The joined 2.4 GHz network and the typed password go on to the waiting page with the controller's SN and MAC. */
    @Test
    public void joinedNetworkAndPasswordGoOnToTheWaitingPage() {
        joined("Home-2G", 2412);
        ViewGroup page = open();
        ViewGroup networkRow = (ViewGroup) page.getChildAt(2);
        ViewGroup passwordRow = (ViewGroup) page.getChildAt(3);
        assertEquals("Home-2G", ((TextView) networkRow.getChildAt(0)).getText().toString());

        ((EditText) passwordRow.getChildAt(0)).setText("s3cret-pass");
        page.getChildAt(4).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        Intent next = shadowOf(app).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(WifiConfigWaitActivity.class.getName(), next.getComponent().getClassName());
        WiFiConfigVO config = (WiFiConfigVO) next.getSerializableExtra("extra_serializable");
        assertEquals("Home-2G", config.getWifiName());
        assertEquals("s3cret-pass", config.getWifiPwd());
        assertEquals(BSSID, config.getBssid());
        assertEquals(SN, config.getSn());
        assertEquals(MAC, config.getMac());
    }

    /** The controller takes 2.4 GHz networks only: a 5 GHz one is refused with a tip. */
    @Test
    public void fiveGigahertzNetworkIsRefused() {
        joined("Home-5G", 5180);
        ViewGroup page = open();
        ((EditText) ((ViewGroup) page.getChildAt(3)).getChildAt(0)).setText("s3cret-pass");
        page.getChildAt(4).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertNull(shadowOf(app).getNextStartedActivity());
        assertEquals("Only 2.4 GHz Wi-Fi is supported", textIn(ShadowToast.getLatestToast().getView()));
    }

    /** The text a toast shows (the app's toasts carry their text in their own view). */
    private static String textIn(View view) {
        if (view instanceof TextView) {
            return ((TextView) view).getText().toString();
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                String text = textIn(((ViewGroup) view).getChildAt(i));
                if (text != null) {
                    return text;
                }
            }
        }
        return null;
    }
}
