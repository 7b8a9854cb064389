/*
 * Handles the permission result requested from the upgrade tip dialog. If granted, it starts
 * DownloadApkService with the version bean as the "VersionUpgradeBean" extra and closes the tip
 * dialog. If denied, the tip stays open and the permission-denied dialog offers the app settings
 * page.
 */
package com.jalnevik.brirolio.view.dialog;

import android.content.Intent;

import com.jalnevik.brirolio.R;
import com.jalnevik.brirolio.bean.VersionBean;
import com.jalnevik.brirolio.service.DownloadApkService;
import com.jalnevik.brirolio.support.base.BaseActivity;
import com.jalnevik.brirolio.support.LogErrorObserver;

class VersionDownloadObserver extends LogErrorObserver<Boolean> {

    final BaseActivity activity;
    final VersionBean versionBean;
    final UpgradeTipDialog upgradeTipDialog;

    VersionDownloadObserver(BaseActivity activity, VersionBean versionBean, UpgradeTipDialog upgradeTipDialog) {
        this.activity = activity;
        this.versionBean = versionBean;
        this.upgradeTipDialog = upgradeTipDialog;
    }

    @Override
    public void onNext(Boolean aBoolean) {
        if (aBoolean) {
            Intent intent = new Intent(activity, DownloadApkService.class);
            intent.putExtra("VersionUpgradeBean", versionBean);
            activity.startService(intent);
            upgradeTipDialog.dismiss();
        } else {
            DialogUtils.showPermissionDeniedDialog(activity, activity.getString(R.string.permissions_open_tip));
        }
    }
}
