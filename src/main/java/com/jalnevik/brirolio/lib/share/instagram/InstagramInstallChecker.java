/*
 * Reports whether the Instagram package is installed, using the share manager's context to query
 * the package manager; any Throwable, such as the package not being found, leaves the result
 * false.
 */
package com.jalnevik.brirolio.lib.share.instagram;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.jalnevik.brirolio.lib.share.ShareManager;

public class InstagramInstallChecker {

    public static boolean isInstalled() {
        boolean appInstalled = false;
        try {
            PackageInfo info = ShareManager.getInstance().getContext().getPackageManager()
                    .getPackageInfo(InstagramShare.INSTAGRAM_PACKAGE, PackageManager.GET_ACTIVITIES);
            appInstalled = info != null;
        } catch (Throwable e) {
            return appInstalled;
        }
        return appInstalled;
    }
}
