/*
 * Reply of trading on an advertisement; trade is untyped.
 */
package com.jalnevik.brirolio.model.network.retrofit.response.otc.ad;

public class AdvertiseTradeResponse {
    public Object trade;
}
