package com.jalnevik.brirolio.storage.config;

import com.jalnevik.brirolio.bean.user.kyc.KycLevelThresholdBean;

import java.util.HashMap;
import java.util.Map;

/**
 * Configuration the app keeps while it runs: the KYC limits per country code
 * (v2/user/kyc_level_threshold/get, KycVerificationFragment); empty until first fetched.
 */
public final class AppConfigManager {
    private static Map<String, KycLevelThresholdBean> thresholds = new HashMap<>();

    private AppConfigManager() {
    }

    public static Map<String, KycLevelThresholdBean> getThresholds() {
        return thresholds;
    }

    public static void setThresholds(Map<String, KycLevelThresholdBean> thresholds) {
        AppConfigManager.thresholds = thresholds;
    }
}
