package com.jalnevik.brirolio.model.network.retrofit.response;

public class CryptoCurrencyPriceResponse {

    public String currency;

    public String crypto_currency;

    public String price;
}
