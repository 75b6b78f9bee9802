/*
 * Takes the newest last-known fix across the enabled providers by comparing fix times. A provider
 * that throws SecurityException, as it does without location permission, counts as having no fix.
 * A fix at longitude 120.1, latitude 30.2 gives "120.1,30.2".
 */
package com.tz.carpenjoylife.utils;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;

/**
 * 经纬度："经度,纬度"。调用方按逗号拆成两段，所以没有定位时返回 "0,0"，从不返回 null。
 */
public final class LocationUtils {

    private LocationUtils() {
    }

    public static String jingwd(Context context) {
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        Location best = null;
        for (String provider : manager.getProviders(true)) {
            Location location;
            try {
                location = manager.getLastKnownLocation(provider);
            } catch (SecurityException e) {
                location = null;
            }
            if (location != null && (best == null || location.getTime() > best.getTime())) {
                best = location;
            }
        }
        if (best == null) {
            return "0,0";
        }
        return best.getLongitude() + "," + best.getLatitude();
    }
}
