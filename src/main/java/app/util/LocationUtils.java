/*
 * Finds the device's location from last-known fixes plus one follow-up network update, keeps it in
 * a shared instance and optionally in preferences, and starts routes in two installed map apps.
 * requestLocation does the lookup and registers the update listener, and stopLocation removes that
 * listener. getCachedLocation returns the in-memory fix or rebuilds it from the stored strings.
 * lastLocation is shared by all three, so a fix from an earlier call stays in place and competes
 * with newer ones.
 */
package app.util;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Criteria;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.text.TextUtils;

import com.yy.comm.R;

import app.push.net.ViewUtils;
import app.support.permission.PermissionHelper;
import app.ui.base.RouterApplication;

import java.net.URISyntaxException;
import java.util.List;

public class LocationUtils {

    /**
     * Set by requestLocation and used by stopLocation and the update listener. It is null until
     * the first request.
     */
    public LocationManager locationManager;

    /**
     * Best fix seen so far, where a lower getAccuracy value wins. It is kept between requests.
     */
    public Location lastLocation;

    /**
     * When true, requestLocation writes the fix to preferences and getCachedLocation may read it
     * back.
     */
    public boolean persistLocation = true;

    public static LocationUtils instance;

    public static void navigateBaidu(Context context, double latitude, double longitude, String termName) {
        double x2 = latitude, y2 = longitude;
        // Does nothing unless isBaiduMapInstalled is true. Any failure while building or starting
        // the intent is only printed.
        if (LocationUtils.isBaiduMapInstalled()) {
            try {
                // shift the coordinates into Baidu's coordinate system
                double z2 = Math.sqrt(x2 * x2 + y2 * y2) + 0.00002 * Math.sin(x2 * Math.PI);
                double theta2 = Math.atan2(x2, y2) + 0.000003 * Math.cos(y2 * Math.PI);
                double bdLon = z2 * Math.cos(theta2) + 0.0065;
                double bdLat = z2 * Math.sin(theta2) + 0.006;
                // The destination is the shifted latitude and longitude, labelled with termName,
                // and the app's name is given as the source.
                String uri = "intent://map/direction?destination=latlng:"
                        + bdLat + "," + bdLon + "|name:" + termName
                        + "&src=" + context.getResources().getString(R.string.app_name)
                        + "#Intent;scheme=bdapp;package=com.baidu.BaiduMap;end";
                Intent intent = Intent.getIntent(uri);
                context.startActivity(intent);

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Created on the first call and reused afterwards.
     */
    public static LocationUtils getInstance() {
        if (instance == null) {
            instance = new LocationUtils();
        }
        return instance;
    }

    public static boolean isBaiduMapInstalled() {
        return AppUtils.isAppInstalled(AppUtils.getAppContext(), "com.baidu.BaiduMap");
    }

    public static boolean isAmapInstalled() {
        return AppUtils.isAppInstalled(AppUtils.getAppContext(), "com.autonavi.minimap");
    }

    public static void navigateAmap(Context context, double latitude, double longitude, String termName) {
        // Skipped when isAmapInstalled is false. Here the raw coordinates go into the URI
        // unchanged.
        if (LocationUtils.isAmapInstalled()) {
            try {
                String uri = "androidamap://navi?sourceApplication=" + context.getResources().getString(R.string.app_name) + "&poiname=" + termName + "&lat=" + latitude + "&lon=" + longitude + "&dev=0";
                Intent intent = Intent.getIntent(uri);
                context.startActivity(intent);
            } catch (URISyntaxException e) {
                e.printStackTrace();
            }
        }
    }


    private LocationListener updateListener;

    /** Stops the pending location update, if any. */
    public void stopLocation(Context context) {
        // Does nothing before the first request, since both fields are still null then.
        if (locationManager != null && updateListener != null) {
            locationManager.removeUpdates(updateListener);
        }
    }

    /** -1 when neither location permission is held, else 0 (PERMISSION_GRANTED). */
    public int checkPermission(Context context) {
        // Either permission alone is enough to return 0.
        return PermissionHelper.hasPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION)
                || PermissionHelper.hasPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) ? 0 : -1;
    }

    @SuppressLint("MissingPermission")
    public int requestLocation(final Context peerContext) {
        PrefScope scope = PrefScope.DEFAULT;
        // Return codes: -4 for a null context, -2 when neither GPS nor network is enabled, -1
        // without either location permission, -3 when a step below throws, and 0 otherwise.
        if (null == peerContext) {
            return -4;
        }
        LocationManager lm = (LocationManager) peerContext.getSystemService(Context.LOCATION_SERVICE);

        boolean enableGPS = lm.isProviderEnabled(LocationManager.GPS_PROVIDER);
        boolean enableNetwork = lm.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
        if (enableGPS || enableNetwork) {

        } else {
            Logger.log("未开启定位，无法获取地理位置");
            return -2;
        }
        if (!PermissionHelper.hasPermission(peerContext, Manifest.permission.ACCESS_COARSE_LOCATION)) {
            if (!PermissionHelper.hasPermission(peerContext, Manifest.permission.ACCESS_FINE_LOCATION)) {
                Logger.log("定位权限关闭，无法获取地理位置");
                return -1;
            }
        }

        try {

            locationManager = (LocationManager) peerContext.getSystemService(Context.LOCATION_SERVICE);
            // Only enabled providers are returned, and the last known fix of each is compared.
            List<String> providers = locationManager.getProviders(true);


            for (String provider : providers) {
                Location loc = locationManager.getLastKnownLocation(provider);
                if (loc != null) {
                    Logger.log("----- Provider " + loc.getProvider() + " Accuracy " + loc.getAccuracy() + " Longitude " + loc.getLongitude() + " Latitude " + loc.getLatitude());
                    // A fix replaces lastLocation only when it is strictly more accurate. With a
                    // stored accuracy of 50, a fix of 20 replaces it and a fix of 100 is skipped.
                    if (lastLocation == null) {
                        lastLocation = loc;
                    } else if (!(loc.getAccuracy() < lastLocation.getAccuracy())) {

                        continue;
                    } else {
                        lastLocation = loc;
                    }
                }
            }
            // When no enabled provider had a fix, falls back to the provider chosen for coarse,
            // low-power criteria.
            if (lastLocation == null) {
                Criteria criteria = new Criteria();
                criteria.setAccuracy(Criteria.ACCURACY_COARSE);
                criteria.setAltitudeRequired(false);
                criteria.setBearingRequired(false);
                criteria.setCostAllowed(true);
                criteria.setPowerRequirement(Criteria.POWER_LOW);
                String bestProvider = locationManager.getBestProvider(criteria, true);
                if (!TextUtils.isEmpty(bestProvider)) {
                    lastLocation = locationManager.getLastKnownLocation(bestProvider);
                }
            }
            // Stored as text under the DEFAULT scope so that getCachedLocation can rebuild it
            // later.
            if (persistLocation && lastLocation != null) {
                ViewUtils.putString(scope, peerContext, "curLongitude", lastLocation.getLongitude() + "");
                ViewUtils.putString(scope, peerContext, "curLatitude", lastLocation.getLatitude() + "");
            }
            if (lastLocation != null) {
                Logger.log("curLocation Provider " + lastLocation.getProvider() + " Accuracy " + lastLocation.getAccuracy() + " Longitude " + lastLocation.getLongitude() + " Latitude " + lastLocation.getLatitude());
            }

            // Removes any listener left by a previous call, so at most one stays registered.
            stopLocation(peerContext);
            // Requests updates with zero time and distance limits. The listener drops itself after
            // its first fix, so this acts as a single update.
            locationManager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, 0, 0, updateListener = new LocationListener() {
                @Override
                public void onLocationChanged(Location loc) {
                    Logger.log("onLocationChanged Provider " + loc.getProvider() + " Accuracy " + loc.getAccuracy() + " Longitude " + loc.getLongitude() + " Latitude " + loc.getLatitude());
                    // Uses the same rule as the loop above. The new fix stays only in memory and
                    // is not written to preferences.
                    if (lastLocation == null || loc.getAccuracy() < lastLocation.getAccuracy()) {
                        lastLocation = loc;
                    }
                    locationManager.removeUpdates(this);
                }

                @Override
                public void onStatusChanged(String s, int i, Bundle bundle) {

                }

                @Override
                public void onProviderEnabled(String s) {

                }

                @Override
                public void onProviderDisabled(String s) {

                }
            });
        } catch (Exception ex) {
            ex.printStackTrace();
            Logger.log(ex.getMessage());
            return -3;
        }
        return PackageManager.PERMISSION_GRANTED;
    }

    public Location getCachedLocation() {
        // Reads the stored strings only when nothing is in memory. If either string is empty, the
        // result stays null.
        if (persistLocation && lastLocation == null) {
            String curLon = ViewUtils.getString(AppUtils.getAppContext(), "curLongitude", "");
            String curLat = ViewUtils.getString(RouterApplication.appContext, "curLatitude", "");
            if (!TextUtils.isEmpty(curLat) && !TextUtils.isEmpty(curLon)) {
                // Rebuilt with an empty provider name and only latitude and longitude set.
                // parseDouble throws if a stored string is not a number.
                lastLocation = new Location("");
                lastLocation.setLongitude(Double.parseDouble(curLon));
                lastLocation.setLatitude(Double.parseDouble(curLat));
            }
        }
        return lastLocation;
    }
}
