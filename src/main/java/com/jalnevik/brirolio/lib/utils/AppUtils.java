/*
 * Looks up this app's own package entry through the package manager, using the context from Utils,
 * and reads its version name and code from it, with fallbacks when the entry can't be found.
 */
package com.jalnevik.brirolio.lib.utils;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

/**
 * The running app's version, read from the package manager.
 */
public final class AppUtils {

    private AppUtils() {
    }

    private static PackageInfo packageInfo() {
        Context context = Utils.getContext();
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            // Callers treat null as a missing entry and fall back.
            return null;
        }
    }

    public static String getVersionName() {
        PackageInfo info = packageInfo();
        // Returns an empty string rather than null when the entry or its name is missing.
        return info == null || info.versionName == null ? "" : info.versionName;
    }

    public static int getVersionCode() {
        PackageInfo info = packageInfo();
        // -1 marks a missing entry.
        return info == null ? -1 : info.versionCode;
    }
}
