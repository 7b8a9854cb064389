package com.jalnevik.brirolio.bean.config;

import java.util.Map;

/**
 * Remote config "otc": minimum order amounts per currency for general and gift-card ads.
 */
public class OtcConfigRoot {
    public AdTypeConfig GENERAL;
    public AdTypeConfig GIFT_CARD;

    public static class AdTypeConfig {
        public Map<String, Float> min_amount;
    }
}
