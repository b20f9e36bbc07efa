// Stand-in for AMap's AMapLocationClient (com.amap.api:location), whose positioning runs in a native
// library: this one reports the device's last known position from the system LocationManager.
package com.amap.api.location;

import android.annotation.SuppressLint;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;

public class AMapLocationClient {
    /** AMap's error code when no position can be had (no permission or no fix). */
    public static final int ERROR_NO_POSITION = 12;

    private final Context context;
    private final Handler main = new Handler(Looper.getMainLooper());
    private AMapLocationListener listener;
    private boolean started;

    public AMapLocationClient(Context context) {
        this.context = context.getApplicationContext();
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    /**
     * Each call delivers a single position, posted once to the main looper. AMap's client, with
     * its default options, keeps reporting at an interval until it is stopped.
     */
    public void startLocation() {
        started = true;
        main.post(() -> {
            if (started && listener != null) listener.onLocationChanged(locate());
        });
    }

    public void stopLocation() {
        started = false;
    }

    public void onDestroy() {
        started = false;
        listener = null;
    }

    @SuppressLint("MissingPermission")
    private AMapLocation locate() {
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        Location best = null;
        try {
            for (String provider : manager.getProviders(true)) {
                Location l = manager.getLastKnownLocation(provider);
                if (l != null && (best == null || l.getTime() > best.getTime())) best = l;
            }
        } catch (SecurityException ignored) {
            best = null;
        }
        AMapLocation result = best == null ? new AMapLocation("lbs") : new AMapLocation(best);
        result.setErrorCode(best == null ? ERROR_NO_POSITION : 0);
        if (best != null && best.getExtras() != null) {
            result.setAdCode(best.getExtras().getString("adCode", ""));
            result.setCity(best.getExtras().getString("city", ""));
        }
        return result;
    }
}
