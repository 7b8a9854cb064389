package com.jalnevik.brirolio.model.network.retrofit.response.exchange;

/**
 * Token that opens the margin websocket (wsUrl/margin?token=...).
 */
public class WebSocketTokenResponse {
    public String token;
}
