package com.jalnevik.brirolio.model.network.retrofit.response.otc.trade;

public class AdOrTradeResponse {
    public Object advertisement;
    public Object trade;
}
