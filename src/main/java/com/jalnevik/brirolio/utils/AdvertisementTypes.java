/*
 * String and int conversions between advertisement sides, their "ONLINE_" forms, and wallet type
 * codes. Each method is a plain switch on its input: unknown values become "BUY" or "ONLINE_BUY"
 * in the online conversions, pass through unchanged in the flips, and become -1 or "" for wallet
 * types.
 */
package com.jalnevik.brirolio.utils;

import androidx.annotation.NonNull;

import com.jalnevik.brirolio.bean.wallet.WalletType;

public class AdvertisementTypes {
    /**
     * Anything other than "BUY" or "SELL" becomes "ONLINE_BUY"; a null argument throws, because a
     * switch on a String dereferences it.
     */
    public static String toOnlineType(@NonNull String type) {
        switch (type) {
            case "BUY":
                return "ONLINE_BUY";
            case "SELL":
                return "ONLINE_SELL";
        }
        return "ONLINE_BUY";
    }

    /**
     * Swaps BUY and SELL; any other string comes back as given, e.g. "ONLINE_BUY" stays
     * "ONLINE_BUY".
     */
    public static String flipAdType(String type) {
        switch (type) {
            case "BUY":
                return "SELL";
            case "SELL":
                return "BUY";
        }
        return type;
    }

    /**
     * Codes are EXCHANGE 0, OTC 1 and MARGIN 2; unknown names give -1, which walletTypeName turns
     * into "".
     */
    @WalletType
    public static int toWalletType(String walletType) {
        switch (walletType) {
            case "EXCHANGE":
                return 0;
            case "MARGIN":
                return 2;
            case "OTC":
                return 1;
        }
        return -1;
    }

    public static String flipAdvertisementType(@NonNull String type) {
        switch (type) {
            case "BUY":
                return "SELL";
            case "SELL":
                return "BUY";
        }
        return type;
    }

    public static String flipChatType(String type) {
        switch (type) {
            case "BUY":
                return "SELL";
            case "SELL":
                return "BUY";
        }
        return type;
    }

    /**
     * Inverse of toOnlineType for the two known values; unknown input becomes "BUY".
     */
    public static String fromOnlineType(@NonNull String type) {
        switch (type) {
            case "ONLINE_BUY":
                return "BUY";
            case "ONLINE_SELL":
                return "SELL";
        }
        return "BUY";
    }

    /**
     * For the three known names, walletTypeName(toWalletType(s)) returns s.
     */
    public static String walletTypeName(@WalletType int walletType) {
        switch (walletType) {
            case 0:
                return "EXCHANGE";
            case 1:
                return "OTC";
            case 2:
                return "MARGIN";
        }
        return "";
    }
}
