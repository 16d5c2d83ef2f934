/*
 * Reports whether the GPS location provider is enabled, using the application context; a missing
 * LocationManager reads as disabled.
 */
package com.galvirex.health.main.util;

import android.content.Context;
import android.location.LocationManager;

import com.galvirex.health.base.application.AppHolder;

public class LocationUtils {

    public static boolean isGpsEnabled() {
        LocationManager locationManager = (LocationManager) AppHolder.getAppContext().getSystemService(Context.LOCATION_SERVICE);
        boolean isOpenGPS = false;
        if (locationManager != null) {
            isOpenGPS = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        }
        return isOpenGPS;
    }
}
