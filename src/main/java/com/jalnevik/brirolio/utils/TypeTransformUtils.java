/*
 * Converts between trade-type and advertisement-type strings, and swaps BUY and SELL to the other
 * side of a trade.
 */
package com.jalnevik.brirolio.utils;

import androidx.annotation.NonNull;

public class TypeTransformUtils {

    /**
     * Any value other than the two online types, including an empty string, maps to "BUY". Round
     * trip: "ONLINE_SELL" gives "SELL", which gives back "ONLINE_SELL".
     */
    public static String tradeType2AdvertisementType(@NonNull String tradeType) {
        String orderType;
        switch (tradeType) {
            case "ONLINE_BUY":
                orderType = "BUY";
                break;
            case "ONLINE_SELL":
                orderType = "SELL";
                break;
            default:
                orderType = "BUY";
                break;
        }
        return orderType;
    }

    /**
     * Unknown types default to "ONLINE_BUY", so they do not map back to what was passed in.
     */
    public static String advertisementType2TradeType(@NonNull String advertisementType) {
        String tradeType;
        switch (advertisementType) {
            case "BUY":
                tradeType = "ONLINE_BUY";
                break;
            case "SELL":
                tradeType = "ONLINE_SELL";
                break;
            default:
                tradeType = "ONLINE_BUY";
                break;
        }
        return tradeType;
    }

    /**
     * Only BUY and SELL swap; any other value is returned unchanged.
     */
    public static String reverseAdvertisementType(@NonNull String type) {
        String reversedType;
        switch (type) {
            case "BUY":
                reversedType = "SELL";
                break;
            case "SELL":
                reversedType = "BUY";
                break;
            default:
                reversedType = type;
                break;
        }
        return reversedType;
    }

    /**
     * Same swap as reverseAdvertisementType. msgType must not be null, since a switch on a null
     * String throws NullPointerException.
     */
    public static String resverseChatType(String msgType) {
        String otherType;
        switch (msgType) {
            case "BUY":
                otherType = "SELL";
                break;
            case "SELL":
                otherType = "BUY";
                break;
            default:
                otherType = msgType;
                break;
        }
        return otherType;
    }

}
