package com.jalnevik.brirolio.util;

import com.jalnevik.brirolio.utils.TypeTransformUtils;

/**
 * Conversions between ad sides (BUY/SELL) and trade types (ONLINE_BUY/ONLINE_SELL), as
 * {@link TypeTransformUtils} does them.
 */
public class TradeTypeUtils {
    /** ONLINE_BUY gives BUY, ONLINE_SELL gives SELL. */
    public static String toSide(String tradeType) {
        return TypeTransformUtils.tradeType2AdvertisementType(tradeType);
    }

    /** BUY gives ONLINE_BUY, SELL gives ONLINE_SELL. */
    public static String toTradeType(String side) {
        return TypeTransformUtils.advertisementType2TradeType(side);
    }

    /** BUY gives SELL and SELL gives BUY. */
    public static String getOppositeType(String side) {
        return TypeTransformUtils.reverseAdvertisementType(side);
    }

    /** The side of the ad a user publishes from a list of the given side: the opposite one. */
    public static String toPublishTradeType(String side) {
        return TypeTransformUtils.reverseAdvertisementType(side);
    }
}
