package com.jalnevik.brirolio.bean.exchange;

import androidx.collection.ArrayMap;

import com.jalnevik.brirolio.bean.config.SymbolScale;

public class ExchangeConfigBean {
    public String[] currencies;
    public String[] home_symbols;
    /**
     * The arrays and the map stay null until assigned.
     */
    public ArrayMap<String, SymbolScale> scale;
}
