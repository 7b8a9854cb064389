package com.jalnevik.brirolio.model.network.retrofit.response.zendesk;

/**
 * Help-desk reply holding a page of requests (tickets).
 */
public class RequestsResponse<T> {
    public T requests;
    public String next_page;
    public int count;
}
