/*
 * Pairs a trading symbol with a leverage value; the JSON key name is mapped onto the symbol field.
 */
package com.jalnevik.brirolio.bean.config;

import com.fasterxml.jackson.annotation.JsonProperty;

public class MarginSymbolSettingItemBean {
    @JsonProperty("name")
    public String symbol;                   // 交易对
    public int leverage;                    // 杠杆

    public MarginSymbolSettingItemBean() {

    }

    public MarginSymbolSettingItemBean(String symbol, int leverage) {
        this.symbol = symbol;
        this.leverage = leverage;
    }
}
