/*
 * Reports whether the Facebook app package is installed by asking the package manager for its
 * info; any exception, including the package not being found, is printed and yields false.
 */
package com.jalnevik.brirolio.lib.share.facebook;

import android.content.pm.PackageManager;

import com.jalnevik.brirolio.lib.utils.Utils;

public class FacebookInstallChecker {

    public static boolean isFacebookInstalled() {
        boolean installed = false;
        try {
            installed = Utils.getContext().getPackageManager()
                    .getPackageInfo(FacebookShare.FACEBOOK_PACKAGE, PackageManager.GET_ACTIVITIES) != null;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return installed;
    }
}
