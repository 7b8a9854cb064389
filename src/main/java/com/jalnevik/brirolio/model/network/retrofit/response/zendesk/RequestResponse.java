package com.jalnevik.brirolio.model.network.retrofit.response.zendesk;

/**
 * Help-desk reply holding one request (ticket).
 */
public class RequestResponse<T> {
    public T request;
}
