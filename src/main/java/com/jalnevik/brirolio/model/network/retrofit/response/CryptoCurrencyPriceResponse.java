package com.jalnevik.brirolio.model.network.retrofit.response;

public class CryptoCurrencyPriceResponse {

    public String currency;

    public String crypto_currency;

    public String price;

    /** When the app received this price (OtcMarketRepository sets it); not sent by the server. */
    public long timestamp;

    /** A cached price older than a minute is fetched again. */
    public boolean isExpired() {
        return System.currentTimeMillis() - timestamp > 60_000L;
    }
}
