package com.jalnevik.brirolio.bean.otc.advertise;

import java.util.List;

public class CryptoCurrencyResponse {
    public List<CryptoCurrency> crypto_currencies;

    /** One supported crypto currency, e.g. {"code": "BTC"}. */
    public static class CryptoCurrency {
        public String code;
    }
}
