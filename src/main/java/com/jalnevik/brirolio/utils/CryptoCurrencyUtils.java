/*
 * Validates crypto addresses, formats amounts to a per-currency scale, and holds the list of
 * supported currency codes. Scale and the per-currency label come from the remote config held by
 * ConfigManager. The supported list can be replaced only until it is first read.
 */
package com.jalnevik.brirolio.utils;

import android.text.TextUtils;

import com.jalnevik.brirolio.model.config.ConfigManager;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.regex.Pattern;

public class CryptoCurrencyUtils {

    private static volatile String[] currencies = {"BTC", "ETH", "USDT", "EOS", "XRP", "BCH", "LTC", "GUSD"};
    /**
     * Set by the first call to getSupportedCurrencies; from then on setSupportedCurrencies leaves
     * the list unchanged.
     */
    private static volatile boolean currenciesFixed = false;

    public static boolean isValidAddress(String currency, String address) {
        if (TextUtils.isEmpty(address)) {
            return false;
        }

        // Only ETH gets a pattern check: 0x followed by exactly 40 hex digits; any other currency
        // passes with any non-empty address.
        if (TextUtils.equals("ETH", currency)) {
            Pattern pattern = Pattern.compile("^0x[0-9a-fA-F]{40}$");
            return pattern.matcher(address).matches();
        } else {
            //todo validate other currency addresses
            return true;
        }
    }

    public static String formatQuantity(String currency, String quantity) {
        if (quantity == null) {
            quantity = "0";
        }
        // Null becomes zero, but a non-numeric string makes the BigDecimal constructor throw
        // NumberFormatException.
        BigDecimal dec = new BigDecimal(quantity);
        int scale = getCurrencyScale(currency);
        // FLOOR rounds toward negative infinity: at scale 4, 1.23456 gives 1.2345 and -1.23456
        // gives -1.2346.
        dec = dec.setScale(scale, RoundingMode.FLOOR);
        return dec.toPlainString();
    }

    public static String[] getSupportedCurrencies() {
        currenciesFixed = true;
        // Returns the shared array itself, so a caller that edits it changes the list for
        // everyone.
        return currencies;
    }

    public static String getCurrencyName(String currency) {
        return ConfigManager.getInstance().getRemoteConfigs().getIcon(currency);
    }

    public static int getCurrencyScale(String currency) {
        return ConfigManager.getInstance().getRemoteConfigs().getCoinPrecision(currency, "");
    }

    public static void setSupportedCurrencies(String[] currencies) {
        if (!currenciesFixed) {
            CryptoCurrencyUtils.currencies = currencies;
        }
    }
}
