package com.galvirex.health.main.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import cn.bingoogolapple.qrcode.core.QRCodeView;

import com.galvirex.health.base.util.SPUtils;
import com.galvirex.health.host.Cloud;
import com.galvirex.health.host.Phone;
import com.galvirex.health.host.Toothbrush;
import com.galvirex.health.main.R;
import com.galvirex.health.main.model.IntentRouter;
import com.galvirex.health.main.model.data.MainSpUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** Devices, from the home screen's device cards and the user's device list. */
@RunWith(RobolectricTestRunner.class)
public class DeviceListTest {

    private String account;
    private Toothbrush brush;
    private ActivityController<MainActivity> main;

    @Before
    public void signedInPhone() {
        account = Phone.ready("13800000006");
        brush = new Toothbrush("C0:FF:EE:00:F2:01");
        SPUtils.saveTheme(true); // the adult theme, an F2 brush's
    }

    @After
    public void leave() {
        if (main != null) {
            main.pause().stop().destroy();
        }
        Phone.leave();
    }

    /**
     * The add card opens the scan dialog; the brush it lists is connected, takes the user's id,
     * becomes the user's device (a card on the home screen) and, named in the dialog, reaches the
     * cloud under that name.
     */
    @Test
    public void scanConnectBindAndNameABrush() {
        DialogFragment scan = pickTheBrush();
        RecyclerView cards = main.get().findViewById(R.id.rv_card);
        View naming = scan.getDialog().findViewById(R.id.rl_setting);
        assertTrue(Toothbrush.runUntil(() -> naming.getVisibility() == View.VISIBLE));
        // The handshake stores the brush as the user's device: its card joins the add card.
        assertTrue(Toothbrush.runUntil(() -> cards.getAdapter().getItemCount() == 2));
        assertEquals(Long.parseLong(account), brush.userId());

        ((TextView) scan.getDialog().findViewById(R.id.et_nick_name)).setText("Bathroom brush");
        scan.getDialog().findViewById(R.id.tv_setting).performClick();
        assertTrue(Toothbrush.runUntil(() -> !scan.isAdded()));
        assertTrue(Toothbrush.runUntil(() -> Cloud.server().devices(account).size() == 1
                && "Bathroom brush".equals(Cloud.server().devices(account).get(0).get("deviceNickname").getAsString())));
    }

    /**
     * On a fresh install (the child theme) the F2 brush chosen turns the screen to its adult theme;
     * the brush is bound on the screen made anew.
     */
    @Test
    public void aFreshInstallBindsAnF2InItsTheme() {
        SPUtils.saveTheme(false);
        account = Phone.ready("13800000016"); // with no devices yet in this class's cloud
        pickTheBrush();
        assertTrue(Toothbrush.runUntil(() -> SPUtils.isAdultTheme()
                && ((RecyclerView) main.get().findViewById(R.id.rv_card)).getAdapter().getItemCount() == 2));
        assertEquals(Long.parseLong(account), brush.userId());
    }

    /** The add card opens the scan dialog; the brush it lists is chosen there. */
    private DialogFragment pickTheBrush() {
        main = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = main.get();
        Phone.idle(500);
        brush.advertise();
        RecyclerView cards = activity.findViewById(R.id.rv_card);
        cards.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertTrue(Toothbrush.runUntil(() -> activity.getSupportFragmentManager().findFragmentByTag("scanBleDialogFragment") != null));
        DialogFragment scan = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("scanBleDialogFragment");
        RecyclerView found = scan.getDialog().findViewById(R.id.rv_device_list);
        assertTrue(Toothbrush.runUntil(() -> found.getAdapter().getItemCount() > 0));
        assertEquals(brush.name(), ((TextView) found.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_bt_name)).getText().toString());
        found.findViewHolderForAdapterPosition(0).itemView.performClick();
        return scan;
    }

    /**
     * The user's devices (Me, My devices) list the connected brush as connected; its menu
     * disconnects it.
     */
    @Test
    public void theListShowsTheConnectedBrushAndDisconnectsIt() {
        Toothbrush brush = new Toothbrush("C0:FF:EE:00:F2:02"); // of its own in this class's cloud
        SPUtils.setShowDeviceId(brush.address());
        main = Robolectric.buildActivity(MainActivity.class).setup();
        assertTrue(Toothbrush.runUntil(() -> brush.clock() != 0));
        CommonActivity devices = myDevices();
        RecyclerView list = devices.findViewById(R.id.recyclerview);
        assertTrue(Toothbrush.runUntil(() -> list.getAdapter().getItemCount() > 0));
        View row = list.findViewHolderForAdapterPosition(0).itemView; // the connected one first
        assertEquals(brush.name(), ((TextView) row.findViewById(R.id.tv_name)).getText().toString());
        assertEquals(devices.getString(R.string.common_connected), ((TextView) row.findViewById(R.id.tv_status)).getText().toString());

        row.performClick();
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()
                .findViewById(R.id.tv_disconnect).performClick();
        Phone.idle(100);
        DialogFragment confirm = (DialogFragment) devices.getSupportFragmentManager().getFragments()
                .get(devices.getSupportFragmentManager().getFragments().size() - 1);
        confirm.getDialog().findViewById(R.id.tv_confirm).performClick();
        assertTrue(Toothbrush.runUntil(() -> !brush.connected()));
    }

    /**
     * The device list's scan icon opens the code scanner; a code that is not a device's is
     * refused, and a device's code leads to its Wi-Fi setup with its serial and address.
     */
    @Test
    public void aScannedDeviceCodeLeadsToItsWifiSetup() {
        MainSpUtil.saveAgreeCenterControlProtocol(true); // agreed to the centre's terms before
        main = Robolectric.buildActivity(MainActivity.class).setup();
        CommonActivity devices = myDevices();
        devices.findViewById(R.id.img_right).performClick();
        Intent scanner = next();
        assertEquals(CommonScanActivity.class.getName(), scanner.getComponent().getClassName());
        CommonScanActivity scan = Robolectric.buildActivity(CommonScanActivity.class, scanner).setup().get();
        QRCodeView camera = scan.findViewById(R.id.zxing_view);

        camera.onScanResult("https://shop.example/item/42");
        Phone.idle(100);
        assertTrue(scan.getSupportFragmentManager().findFragmentByTag("commonDialogFragment") != null);

        camera.onScanResult("galvirex&sn=SDC01A0042&mac=C0FFEE0000C1");
        Intent wifi = next();
        assertEquals(WifiConfigActivity.class.getName(), wifi.getComponent().getClassName());
        assertEquals("SDC01A0042", wifi.getStringExtra("extra_content"));
        assertEquals("C0FFEE0000C1", wifi.getStringExtra("extra_mac_address"));
    }

    /** Me, My devices: the route the app takes to the device list. */
    private CommonActivity myDevices() {
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        IntentRouter.toMyDevices(main.get());
        Intent list = next();
        assertEquals(6, list.getIntExtra("view_type", 0));
        return Robolectric.buildActivity(CommonActivity.class, list).setup().get();
    }

    private static Intent next() {
        Intent[] next = new Intent[1];
        assertTrue(Toothbrush.runUntil(() -> (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null));
        return next[0];
    }
}
