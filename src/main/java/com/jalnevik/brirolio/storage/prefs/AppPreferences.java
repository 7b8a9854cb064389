package com.jalnevik.brirolio.storage.prefs;

import androidx.annotation.Nullable;

import com.jalnevik.brirolio.bean.user.kyc.CertPicInfoBean;
import com.jalnevik.brirolio.support.JsonUtils;

import account.CoinAccountManager;
import app.prefs.AppOperatePrefs;

/**
 * What the older KYC chain keeps for the signed-in account (in AppOperatePrefs, under keys named by
 * the user's id): the document form between visits (ForeignCardInfoActivity,
 * ForeignCardPhotoActivity, KycCardPicActivity) and how many face checks failed (KycResultActivity).
 */
public final class AppPreferences {
    private static final String certPicInfoKey = "kyc_cert_pic_info";
    private static final String livenessFailedCountKey = "kyc_liveness_failed_count";

    private AppPreferences() {
    }

    /** The saved form, or null before the first save. */
    @Nullable
    public static CertPicInfoBean getCertPicInfo() {
        String json = AppOperatePrefs.getStringByKey(key(certPicInfoKey));
        return json == null ? null : JsonUtils.parseObject(json, CertPicInfoBean.class);
    }

    public static void saveCertPicInfo(CertPicInfoBean info) {
        AppOperatePrefs.putStringByKey(key(certPicInfoKey), JsonUtils.toJson(info));
    }

    public static int getLivenessFailedCount() {
        String count = AppOperatePrefs.getStringByKey(key(livenessFailedCountKey));
        return count == null ? 0 : Integer.parseInt(count);
    }

    public static void setLivenessFailedCount(int count) {
        AppOperatePrefs.putStringByKey(key(livenessFailedCountKey), String.valueOf(count));
    }

    private static String key(String name) {
        return name + "_" + CoinAccountManager.getInstance().getUserId();
    }
}
