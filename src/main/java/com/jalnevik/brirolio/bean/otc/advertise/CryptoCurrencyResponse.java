package com.jalnevik.brirolio.bean.otc.advertise;

import java.util.List;

public class CryptoCurrencyResponse {
    public List<String> crypto_currencies;
}
