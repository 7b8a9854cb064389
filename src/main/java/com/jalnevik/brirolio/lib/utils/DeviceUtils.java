package com.jalnevik.brirolio.lib.utils;

import android.os.Build;

/**
 * The device's name as its maker and model give it.
 */
public final class DeviceUtils {

    private DeviceUtils() {
    }

    public static String getName() {
        String manufacturer = Build.MANUFACTURER;
        String model = Build.MODEL;
        if (model != null && manufacturer != null && !model.toLowerCase().startsWith(manufacturer.toLowerCase())) {
            return manufacturer + " " + model;
        }
        return model;
    }
}
