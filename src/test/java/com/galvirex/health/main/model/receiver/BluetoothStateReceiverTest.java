/*
 * Links the app's Bluetooth service to a simulated Toothbrush, then sends adapter and ACL
 * broadcasts to the app and checks the link from both the brush and BluetoothHelper.
 * connectTheBrush grants the Bluetooth permissions, marks LE as supported and the adapter as on,
 * and clears BtDeviceManager. It then binds the service, waits for the bind result, calls
 * autoConnect on the brush and waits until the brush is notifying. Toothbrush.runUntil returns
 * whether its condition came true, so asserts on it fail on a timeout; with a time condition it
 * simply lets 300 or 500 ms pass. leave calls exit on the helper and removes the real-services
 * property.
 */
package com.galvirex.health.main.model.receiver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Intent;
import android.content.pm.PackageManager;

import com.galvirex.health.BleData;
import com.galvirex.health.blesdk.manager.BtDeviceManager;
import com.galvirex.health.host.Toothbrush;
import com.galvirex.health.router.common.IBtResultCallback;
import com.galvirex.health.router.model.BluetoothHelper;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The system's Bluetooth broadcasts reach the manifest's receiver while the app is linked to a
 * brush: switching Bluetooth off drops the link, switching it on reconnects the last brush.
 */
@RunWith(RobolectricTestRunner.class)
public class BluetoothStateReceiverTest {

    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Robolectric's shadowed default adapter; the tests set its enabled state by hand.
     */
    private final BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
    private Toothbrush brush;
    /**
     * Set from the bind callback and polled through runUntil.
     */
    private boolean bound;

    @Before
    public void connectTheBrush() {
        // Without this property Robolectric does not bind the app's real service, so bindService
        // would get no connection.
        System.setProperty("robolectric.bindRealServices", "true");
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT);
        shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE, true);
        shadowOf(adapter).setEnabled(true);
        // Clearing the device manager keeps devices from an earlier test out of this one.
        BtDeviceManager.getInstance().clear();
        brush = new Toothbrush("C0:FF:EE:00:F2:07");
        BluetoothHelper.getInstance().bindService(app, new IBtResultCallback() {
            @Override
            public void onBindResult(int status) {
                // Only status 0 counts as a successful bind.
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
        BluetoothHelper.getInstance().autoConnect(brush.address());
        // Set-up is complete only when the brush reports notifying, not merely connected.
        assertTrue(Toothbrush.runUntil(() -> brush.notifying()));
    }

    @After
    public void leave() {
        BluetoothHelper.getInstance().exit();
        // The 300 ms wait after exit gives the shutdown time to run before the next test.
        long end = System.currentTimeMillis() + 300;
        Toothbrush.runUntil(() -> System.currentTimeMillis() > end);
        System.clearProperty("robolectric.bindRealServices");
    }

    private void adapterState(int state) {
        // The shadow's flag matches the broadcast, so code that queries the adapter sees the same
        // state; any state but OFF reads as enabled, e.g. TURNING_OFF still reads as on.
        shadowOf(adapter).setEnabled(state != BluetoothAdapter.STATE_OFF);
        app.sendBroadcast(new Intent(BluetoothAdapter.ACTION_STATE_CHANGED).putExtra(BluetoothAdapter.EXTRA_STATE, state));
    }

    @Test
    public void bluetoothOffDropsTheLinkAndOnReconnectsTheLastBrush() {
        adapterState(BluetoothAdapter.STATE_OFF);
        assertTrue(Toothbrush.runUntil(() -> !brush.connected()));
        // Both sides must agree the link is down: the brush disconnected and the helper reporting
        // no BLE link.
        assertFalse(BluetoothHelper.getInstance().isConnectedBle());

        adapterState(BluetoothAdapter.STATE_ON);
        // No new autoConnect call is made; the STATE_ON broadcast alone must bring the brush back
        // to notifying.
        assertTrue(Toothbrush.runUntil(() -> brush.notifying() && BluetoothHelper.getInstance().isConnectedBle()));
    }

    /** The main screen closed (it unbinds the service), then Bluetooth is switched off: no crash. */
    @Test
    public void bluetoothOffAfterTheMainScreenClosedDoesNotCrash() {
        // After unbinding, the receiver handles STATE_OFF with no bound service; the test passes
        // if the next 300 ms raise nothing.
        BluetoothHelper.getInstance().unbindService();
        adapterState(BluetoothAdapter.STATE_OFF);
        long end = System.currentTimeMillis() + 300;
        Toothbrush.runUntil(() -> System.currentTimeMillis() > end);
    }

    /** Turning on / off and the ACL broadcasts leave the link as it is. */
    @Test
    public void transitionalStatesAndAclBroadcastsLeaveTheLinkAlone() {
        adapterState(BluetoothAdapter.STATE_TURNING_OFF);
        // getRemoteDevice supplies a device object for the brush's address to put in the ACL
        // broadcasts.
        BluetoothDevice device = adapter.getRemoteDevice(brush.address());
        app.sendBroadcast(new Intent(BluetoothDevice.ACTION_ACL_DISCONNECTED).putExtra(BluetoothDevice.EXTRA_DEVICE, device));
        app.sendBroadcast(new Intent(BluetoothDevice.ACTION_ACL_CONNECTED).putExtra(BluetoothDevice.EXTRA_DEVICE, device));
        long end = System.currentTimeMillis() + 500;
        Toothbrush.runUntil(() -> System.currentTimeMillis() > end);

        // After 500 ms of TURNING_OFF and both ACL broadcasts, the link must still be up on both
        // sides.
        assertTrue(brush.connected());
        assertTrue(BluetoothHelper.getInstance().isConnectedBle());
    }
}
