/*
 * Stands in for the phone and its user before the app's device screens are used: Bluetooth LE on,
 * location on, the permissions those screens ask for granted (as the user grants them in the
 * system dialogs), the app's Bluetooth service bound for real, and the user signed in by phone code
 * at the replacement cloud.
 */
package com.galvirex.health.host;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.LocationManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.MutableLiveData;

import com.galvirex.health.base.bean.CommonBackBean;
import com.galvirex.health.base.bean.netRequest.RequestLoginBean;
import com.galvirex.health.blesdk.manager.BtDeviceManager;
import com.galvirex.health.router.model.NetworkHelper;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.HashMap;

public final class Phone {

    private Phone() {
    }

    /** Readies the phone and signs the user in; returns the user's account id at the cloud. */
    public static String ready(String phone) {
        Cloud.server();
        System.setProperty("robolectric.bindRealServices", "true");
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT,
                Manifest.permission.BLUETOOTH_ADVERTISE, Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.CAMERA);
        shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE, true);
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE))
                .setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        // The process's device manager keeps the adapter of the phone that built it.
        BtDeviceManager.getInstance().clear();

        Cloud.signIn(phone);
        return Cloud.server().store().accountIdByPhone(phone);
    }

    /** Lets the main looper and the app's threads run for the given time. */
    public static void idle(long millis) {
        long end = System.currentTimeMillis() + millis;
        Toothbrush.runUntil(() -> System.currentTimeMillis() > end);
    }

    /** Undoes what ready set for the process. */
    public static void leave() {
        idle(300);
        System.clearProperty("robolectric.bindRealServices");
    }
}
