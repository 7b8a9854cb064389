package com.jalnevik.brirolio.support;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Geocoder;
import android.location.LocationManager;
import android.os.Looper;

import androidx.core.content.ContextCompat;

import com.jalnevik.brirolio.bean.other.LocationBean;
import com.jalnevik.brirolio.utils.CountryManager;

import java.util.List;
import java.util.Locale;

/**
 * Language, region and location of the device, for screens and services: the language parts are
 * {@link LanguageUtils}'s, the region is the saved or default location of {@link CountryManager}.
 */
public final class AppContextHelper {
    /** Host type of the web pages (see AppConfig.getBaseUrl(int)). */
    private static final int HOST_TYPE_WEB = 1;

    /** Receives location fixes; the other callbacks of the platform listener are optional. */
    public interface LocationListener extends android.location.LocationListener {
    }

    private static LocationManager locationManager;
    private static LocationListener currentListener;

    private AppContextHelper() {
    }

    public static String getLanguage(Context context) {
        return LanguageUtils.getLanguageCode(context);
    }

    /** The API tag of the current language. */
    public static String getLanguage() {
        return LanguageUtils.getApiLanguage();
    }

    public static String getApiLanguage() {
        return LanguageUtils.getApiLanguage();
    }

    public static String getRegion(Context context) {
        return LanguageUtils.getLanguageCode(context);
    }

    public static LocationBean getRegionInfo(Context context) {
        return CountryManager.INSTANCE.getDefaultLocation();
    }

    /** MOBILE for Chinese-region codes, else EMAIL. */
    public static String getRegionLanguage(Context context, String countryCode) {
        return LanguageUtils.getRegisterType(context, countryCode);
    }

    public static String getDefaultLoginType(Context context, String countryCode) {
        return LanguageUtils.getAccountType(context, countryCode);
    }

    /** The verification pages are served by the web host. */
    public static int getHostType(Context context) {
        return HOST_TYPE_WEB;
    }

    public static Context applyLocale(Context context) {
        return LanguageUtils.wrapContext(context);
    }

    public static boolean hasLocationPermission(Context context) {
        return ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                || ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED;
    }

    /** Fixes from the network provider (GPS when that is missing) are delivered on the caller's looper. */
    @SuppressLint("MissingPermission")
    public static void requestLocationUpdates(Context context, long minTimeMs, float minDistanceM, LocationListener listener) {
        stopLocationUpdates();
        locationManager = (LocationManager) context.getApplicationContext().getSystemService(Context.LOCATION_SERVICE);
        if (locationManager == null) return;
        String provider = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
                ? LocationManager.NETWORK_PROVIDER : LocationManager.GPS_PROVIDER;
        currentListener = listener;
        Looper looper = Looper.myLooper() != null ? Looper.myLooper() : Looper.getMainLooper();
        locationManager.requestLocationUpdates(provider, minTimeMs, minDistanceM, listener, looper);
    }

    public static void stopLocationUpdates() {
        if (locationManager != null && currentListener != null) {
            locationManager.removeUpdates(currentListener);
        }
        currentListener = null;
    }

    /** The first address the geocoder finds for the point, or null. */
    public static Address getAddress(Context context, double latitude, double longitude) {
        try {
            List<Address> addresses = new Geocoder(context, Locale.getDefault()).getFromLocation(latitude, longitude, 1);
            return addresses == null || addresses.isEmpty() ? null : addresses.get(0);
        } catch (Exception e) {
            return null;
        }
    }
}
