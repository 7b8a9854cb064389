package com.jalnevik.brirolio.model.network.retrofit.request;

import com.fasterxml.jackson.annotation.JsonInclude;

/**
 * JSON body of the gift-card list of the older gift-card screen; null filters are left out.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
public class GiftCardAdListRequest {
    public String trade_type;
    public String crypto_currency;
    public String[] currencies;
    public String[] payment_providers;
    public String[] tags;
    public int limit = 20;
    public int offset;
}
