// Stand-in for the AMap location SDK (device): only the members this app calls.
//
// The position comes from a setting: the SharedPreferences file "amap_location" with the String
// keys "latitude" and "longitude" (decimal degrees). When they are not set, the position is Wulin
// Square in Hangzhou (Places.DEFAULT_LATITUDE / DEFAULT_LONGITUDE), among the stand-in search
// service's places. City and POI name are those of the nearest of those places.
package com.amap.api.location;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.Places;

/**
 * Location client. startLocation delivers a fix on the main looper, once or every interval,
 * until stopLocation.
 */
public class AMapLocationClient {

    private static final String PREFS_NAME = "amap_location";
    private static final String KEY_LATITUDE = "latitude";
    private static final String KEY_LONGITUDE = "longitude";

    private final Context context;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private AMapLocationClientOption option = new AMapLocationClientOption();
    private AMapLocationListener listener;
    private boolean started;

    private final Runnable fixTask = new Runnable() {
        @Override
        public void run() {
            if (!started) {
                return;
            }
            if (option.isOnce()) {
                started = false;
            } else {
                mainHandler.postDelayed(this, option.getInterval());
            }
            if (listener != null) {
                listener.onLocationChanged(readFix());
            }
        }
    };

    public AMapLocationClient(Context context) throws Exception {
        this.context = context.getApplicationContext();
    }

    public void setLocationOption(AMapLocationClientOption option) {
        this.option = option;
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    public void startLocation() {
        mainHandler.removeCallbacks(fixTask);
        started = true;
        mainHandler.post(fixTask);
    }

    public void stopLocation() {
        started = false;
        mainHandler.removeCallbacks(fixTask);
    }

    public void onDestroy() {
        stopLocation();
        listener = null;
    }

    private AMapLocation readFix() {
        SharedPreferences prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        double latitude = parse(prefs.getString(KEY_LATITUDE, null), Places.DEFAULT_LATITUDE);
        double longitude = parse(prefs.getString(KEY_LONGITUDE, null), Places.DEFAULT_LONGITUDE);
        AMapLocation location = new AMapLocation("lbs");
        location.setLatitude(latitude);
        location.setLongitude(longitude);
        location.setAccuracy(30f);
        location.setTime(System.currentTimeMillis());
        Places.Place nearest = Places.nearest(latitude, longitude);
        location.setCity(Places.CITY);
        location.setPoiName(nearest.name);
        return location;
    }

    private static double parse(String value, double fallback) {
        if (value == null) {
            return fallback;
        }
        try {
            return Double.parseDouble(value.trim());
        } catch (NumberFormatException e) {
            return fallback;
        }
    }
}
