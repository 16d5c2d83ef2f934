package com.galvirex.health.main.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import cn.bingoogolapple.qrcode.core.QRCodeView;

import com.galvirex.health.BleData;
import com.galvirex.health.base.util.SPUtils;
import com.galvirex.health.host.Cloud;
import com.galvirex.health.host.Phone;
import com.galvirex.health.host.Toothbrush;
import com.galvirex.health.main.R;
import com.galvirex.health.main.model.IntentRouter;
import com.galvirex.health.main.model.bean.WiFiConfigVO;
import com.galvirex.health.main.model.data.MainSpUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowScanResult;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWifiInfo;

import java.util.Collections;

/** Wi-Fi setup of the central controller: its terms, then the phone's Wi-Fi handed on to its setup. */
@RunWith(RobolectricTestRunner.class)
public class WifiConfigActivityTest {

    private static final String SN = "GC24088913";
    private static final String MAC = "C0:FF:EE:10:CC:61";
    private static final String BSSID = "02:11:22:33:44:55";

    private final Application app = RuntimeEnvironment.getApplication();
    private String account;
    private ActivityController<MainActivity> main;

    @Before
    public void phone() {
        // Signed in, with location and Bluetooth on and their permissions granted.
        account = Phone.ready("13800000012");
    }

    @After
    public void leave() {
        if (main != null) {
            main.destroy();
        }
        Phone.leave();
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
        IntentRouter.toWiFiConfig(Robolectric.setupActivity(Activity.class), SN, MAC);
        return open(shadowOf(app).getNextStartedActivity());
    }

    private ViewGroup open(Intent intent) {
        WifiConfigActivity page = Robolectric.buildActivity(WifiConfigActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return (ViewGroup) ((ViewGroup) page.findViewById(android.R.id.content)).getChildAt(0);
    }

    /**
     * The whole setup, from the device list's scan icon while the user's brush is connected: the
     * controller's terms (Agree shows once the page has loaded), its QR code, the joined 2.4 GHz
     * network and its password; the controller is set up over Bluetooth, joins the network, and
     * becomes the user's device (model 87) before main opens again.
     */
    @Test
    public void theScannedControllerJoinsTheNetworkAndIsStored() {
        Toothbrush brush = new Toothbrush("C0:FF:EE:00:F2:12");
        Toothbrush hub = new Toothbrush(MAC, BleData.ProductId.SDC01);
        SPUtils.setShowDeviceId(brush.address());
        SPUtils.saveTheme(true);
        main = Robolectric.buildActivity(MainActivity.class).setup();
        assertTrue(Toothbrush.runUntil(() -> brush.clock() != 0));
        Phone.idle(500);
        shadowOf(app).clearNextStartedActivities(); // the brush's first-use guide
        IntentRouter.toMyDevices(main.get());
        main.pause().stop();
        ActivityController<CommonActivity> devices = Robolectric.buildActivity(CommonActivity.class,
                shadowOf(app).getNextStartedActivity()).setup();
        devices.get().findViewById(R.id.img_right).performClick();
        devices.pause().stop(); // behind the pages that follow
        Intent[] opened = new Intent[1];
        assertTrue(Toothbrush.runUntil(() -> (opened[0] = shadowOf(app).getNextStartedActivity()) != null));
        assertEquals(CenterControlAgreementActivity.class.getName(), opened[0].getComponent().getClassName());
        CenterControlAgreementActivity terms = Robolectric.buildActivity(CenterControlAgreementActivity.class,
                opened[0]).setup().get();
        View agree = terms.findViewById(R.id.btn_agree);
        assertEquals(View.GONE, agree.getVisibility());
        // The page's WebView, first in the layout the web view library puts in fl_content.
        WebView page = (WebView) ((ViewGroup) ((ViewGroup) terms.findViewById(R.id.fl_content)).getChildAt(0)).getChildAt(0);
        shadowOf(page).getWebChromeClient().onProgressChanged(page, 100);
        assertEquals(View.VISIBLE, agree.getVisibility());
        agree.performClick();
        assertTrue(MainSpUtil.isAgreeCenterControlProtocol());
        assertTrue(terms.isFinishing());

        CommonScanActivity scanner = Robolectric.buildActivity(CommonScanActivity.class,
                shadowOf(app).getNextStartedActivity()).setup().get();
        ((QRCodeView) scanner.findViewById(R.id.zxing_view)).onScanResult("GVX&SN:" + SN + "&MAC:" + MAC);
        joined("Home-2G", 2412);
        ViewGroup setup = open(shadowOf(app).getNextStartedActivity());
        assertEquals("Home-2G", ((TextView) ((ViewGroup) setup.getChildAt(2)).getChildAt(0)).getText().toString());
        ((EditText) ((ViewGroup) setup.getChildAt(3)).getChildAt(0)).setText("s3cret-pass");
        setup.getChildAt(4).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(WifiConfigWaitActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(SN, ((WiFiConfigVO) next.getSerializableExtra("extra_serializable")).getSn());

        Phone.idle(2000); // the user types for a while
        Robolectric.buildActivity(WifiConfigWaitActivity.class, next).setup();
        assertTrue(Toothbrush.runUntil(() -> !hub.received(BleData.CommandId.WIFI_INFO).isEmpty()));
        assertEquals("Home-2G", hub.received(BleData.CommandId.WIFI_INFO).get(0).getWifiInfo().getWifiName());
        assertEquals(Long.parseLong(account), hub.userId());
        assertTrue(Toothbrush.runUntil(() -> !hub.connected() && Cloud.server().devices(account).stream().anyMatch(
                device -> MAC.toLowerCase().equals(device.get("deviceId").getAsString())
                        && device.get("modelId").getAsInt() == 87)));
        assertTrue(Toothbrush.runUntil(() -> (opened[0] = shadowOf(app).getNextStartedActivity()) != null));
        assertEquals(MainActivity.class.getName(), opened[0].getComponent().getClassName());
    }

    /** The controller takes 2.4 GHz networks only: a 5 GHz one is refused with a tip. */
    @Test
    public void fiveGigahertzNetworkIsRefused() {
        Robolectric.buildActivity(MainActivity.class).setup();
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
