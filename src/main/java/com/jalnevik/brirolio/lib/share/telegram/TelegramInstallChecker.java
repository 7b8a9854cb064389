/*
 * Reports whether the Telegram client package is present by asking the package manager from
 * ShareManager's context for it; TelegramShare.isAvailable relies on this check.
 */
package com.jalnevik.brirolio.lib.share.telegram;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.jalnevik.brirolio.lib.share.ShareManager;

public class TelegramInstallChecker {

    public static boolean isInstalled() {
        boolean installed = false;

        try {
            String packageName = TelegramShare.PACKAGE_NAME;
            PackageManager manager = ShareManager.getInstance().getContext().getPackageManager();
            // getPackageInfo throws NameNotFoundException when the package is absent, so the catch
            // below turns that into false.
            PackageInfo info = manager.getPackageInfo(packageName, PackageManager.GET_ACTIVITIES);
            if (info != null) {
                installed = true;
            }
        } catch (Throwable e) {
            // any lookup failure counts as not installed
        }
        return installed;
    }

}
