/*
 * Holds the margin symbol setting items parsed from a network response.
 */
package com.jalnevik.brirolio.model.network.retrofit.response.margin;

import com.jalnevik.brirolio.bean.config.MarginSymbolSettingItemBean;

import java.util.List;

public class MarginSettingResponse {
    public List<MarginSymbolSettingItemBean> symbols;
}
