package com.jalnevik.brirolio.data.repository.otc;

import com.jalnevik.brirolio.model.network.retrofit.RetrofitClient;
import com.jalnevik.brirolio.model.network.retrofit.response.CryptoCurrencyPriceResponse;

import javax.inject.Inject;

import io.reactivex.Single;

/**
 * The market price of a crypto currency in a fiat currency (v1/price), for the Rx publish screens.
 */
public class CryptoPriceRepository {
    private final RetrofitClient retrofitClient;

    @Inject
    public CryptoPriceRepository(RetrofitClient retrofitClient) {
        this.retrofitClient = retrofitClient;
    }

    /** The price of cryptoCurrency in currency; a failed call (or no data) fails the Single. */
    public Single<CryptoCurrencyPriceResponse> getCryptoPrice(String currency, String cryptoCurrency) {
        return retrofitClient.getAdvertiseApi().getCryptoCurrencyPrice(cryptoCurrency, currency).map(response -> response.data);
    }
}
