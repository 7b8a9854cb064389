package com.jalnevik.brirolio.config;

import com.jalnevik.brirolio.AppConfig;

/**
 * Web pages the app opens by fixed address: the OTC trade help for the buyer's and the seller's
 * side (TradeHelpFragment), on the web host AppConfig names.
 */
public final class UrlConstants {

    public static final String BUY_HELP_URL = AppConfig.getWebBaseUrl() + "w/help/otc/buy";
    public static final String SELL_HELP_URL = AppConfig.getWebBaseUrl() + "w/help/otc/sell";

    private UrlConstants() {
    }
}
