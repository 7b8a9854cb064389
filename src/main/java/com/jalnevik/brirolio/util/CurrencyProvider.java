/*
 * Returns the supported crypto currency codes from CryptoCurrencyUtils; getCurrencies and
 * getCurrencyNames make the identical call, so both give the same result.
 */
package com.jalnevik.brirolio.util;

import com.jalnevik.brirolio.utils.CryptoCurrencyUtils;

/**
 * The crypto currencies the app trades, as {@link CryptoCurrencyUtils#getSupportedCurrencies()}.
 */
public final class CurrencyProvider {
    private CurrencyProvider() {
    }

    public static String[] getCurrencies() {
        return CryptoCurrencyUtils.getSupportedCurrencies();
    }

    public static String[] getCurrencyNames() {
        return CryptoCurrencyUtils.getSupportedCurrencies();
    }
}
