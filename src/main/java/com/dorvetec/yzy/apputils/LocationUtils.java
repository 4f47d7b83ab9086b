/*
 * Reads the device's last known location and turns coordinates into an address. A lazily created
 * single instance holds the system LocationManager, and showLocation keeps the newest cached fix
 * of the enabled providers. The static getAddress looks up one address for a pair of coordinates,
 * and both return null instead of throwing when permission is missing or the lookup fails.
 */
package com.dorvetec.yzy.apputils;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;

import com.dorvetec.yzy.apputils.logger.Logger;

import java.io.IOException;
import java.util.List;
import java.util.Locale;

/**
 * The device's last known location and its address.
 */
public class LocationUtils {

    /**
     * volatile so that the double-checked creation in getInstance hands other threads a fully
     * built instance.
     */
    private static volatile LocationUtils instance;

    private final LocationManager locationManager;

    private LocationUtils(Context context) {
        // Uses the application context, so the single instance does not hold on to the activity
        // passed to getInstance.
        locationManager = (LocationManager) context.getApplicationContext().getSystemService(Context.LOCATION_SERVICE);
    }

    public static LocationUtils getInstance(Activity activity) {
        if (instance == null) {
            synchronized (LocationUtils.class) {
                if (instance == null) {
                    instance = new LocationUtils(activity);
                }
            }
        }
        return instance;
    }

    /**
     * The newest last known location of the enabled providers (network, GPS, passive), or null
     * when there is none or the location permission is missing.
     */
    @SuppressLint("MissingPermission")
    public Location showLocation() {
        if (locationManager == null) {
            return null;
        }
        Location best = null;
        try {
            for (String provider : locationManager.getProviders(true)) {
                Location location = locationManager.getLastKnownLocation(provider);
                // Keeps the fix with the latest timestamp; a provider without a cached fix is
                // skipped.
                if (location != null && (best == null || location.getTime() > best.getTime())) {
                    best = location;
                }
            }
        } catch (SecurityException e) {
            Logger.e("没有定位权限：" + e.getMessage());
            return null;
        }
        return best;
    }

    /**
     * The address at the coordinates (Geocoder), or null when none is found.
     */
    public static Address getAddress(Context context, double latitude, double longitude) {
        // Locale.CHINA sets the language of the returned address text.
        Geocoder geocoder = new Geocoder(context, Locale.CHINA);
        try {
            List<Address> addresses = geocoder.getFromLocation(latitude, longitude, 1);
            if (addresses != null && !addresses.isEmpty()) {
                return addresses.get(0);
            }
        } catch (IOException | IllegalArgumentException e) {
            Logger.e("获取地址失败：" + e.getMessage());
        }
        return null;
    }
}
