/*
 * Keeps one shared instance per application context. showLocation fetches the LocationManager and
 * returns null unless fine or coarse location is granted. Otherwise it returns the newest
 * last-known fix among the enabled providers. removeLocationUpdatesListener unregisters any stored
 * listener and clears the field.
 */
package com.obdedex.cloud.pro.newcloud.widget.location;

import android.Manifest;
import android.content.pm.PackageManager;
import android.support.v4.content.ContextCompat;
import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;

/**
 * 定位(系统 LocationManager): 取当前位置, 并在需要时注册位置更新.
 * 每个进程一个实例.
 */
public class GPSUtils {

    private static GPSUtils instance;

    private final Context context;
    private LocationManager locationManager;
    /** showLocation 注册的位置更新监听, 没有注册时为 null */
    private LocationListener locationListener;

    private GPSUtils(Context context) {
        // Holding the application context keeps the shared instance from tying up an activity.
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public static synchronized GPSUtils getInstance(Context context) {
        // A call with a different application context, such as a fresh Application, replaces the
        // instance.
        if (instance == null || instance.context != context.getApplicationContext()) {
            instance = new GPSUtils(context);
        }
        return instance;
    }

    /** 当前位置(最近一次已知位置); 拿不到时为 null */
    public Location showLocation() {
        locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return null;
        }
        Location best = null;
        // getProviders(true) lists only enabled providers.
        for (String provider : locationManager.getProviders(true)) {
            Location location = locationManager.getLastKnownLocation(provider);
            // Newest fix wins: a gps fix with time 1000 and a network fix with time 2000 yield the
            // network one. Providers with no fix are skipped.
            if (location != null && (best == null || location.getTime() > best.getTime())) {
                best = location;
            }
        }
        return best;
    }

    /** 取消 showLocation 注册的位置更新; 没有注册过时什么也不做 */
    public void removeLocationUpdatesListener() {
        // locationManager is set only once showLocation has run.
        if (locationManager != null && locationListener != null) {
            locationManager.removeUpdates(locationListener);
        }
        locationListener = null;
    }
}
