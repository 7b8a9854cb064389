/*
 * Reports whether WhatsApp is installed by asking the package manager, reached through the
 * ShareManager context, for the info of its package.
 */
package com.jalnevik.brirolio.lib.share.whatsapp;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.jalnevik.brirolio.lib.share.ShareManager;

public class WhatsAppInstallChecker {

    public static boolean isWhatsAppInstalled() {
        boolean installed = false;
        try {
            PackageInfo packageInfo = ShareManager.getInstance().getContext().getPackageManager()
                                                  .getPackageInfo(WhatsAppShare.PACKAGE_NAME, PackageManager.GET_ACTIVITIES);
            if (packageInfo != null) {
                installed = true;
            }
        } catch (Exception ignore) {
        }
        return installed;
    }
}
