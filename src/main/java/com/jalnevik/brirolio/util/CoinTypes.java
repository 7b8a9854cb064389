package com.jalnevik.brirolio.util;

import com.jalnevik.brirolio.utils.CryptoCurrencyUtils;

/**
 * The crypto currencies the app trades, as {@link CryptoCurrencyUtils#getSupportedCurrencies()}.
 */
public final class CoinTypes {
    private CoinTypes() {
    }

    public static String[] getCoinTypes() {
        return CryptoCurrencyUtils.getSupportedCurrencies();
    }

    public static String[] getCryptoCurrencies() {
        return CryptoCurrencyUtils.getSupportedCurrencies();
    }
}
