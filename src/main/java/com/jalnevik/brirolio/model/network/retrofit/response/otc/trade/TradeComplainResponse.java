/*
 * Reply of filing a trade complaint, giving a chat id.
 */
package com.jalnevik.brirolio.model.network.retrofit.response.otc.trade;

public class TradeComplainResponse {
    public String chat_id;
}
