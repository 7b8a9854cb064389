/*
 * Wraps the response listing the supported fiat currencies as plain strings.
 */
package com.jalnevik.brirolio.bean.otc.advertise;

import java.util.List;

public class FiatCurrencyResponse {
    public List<String> currencies;
}
