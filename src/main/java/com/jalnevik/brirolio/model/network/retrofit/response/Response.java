package com.jalnevik.brirolio.model.network.retrofit.response;

/**
 * The server's JSON envelope {success, code, message, data} as the RxJava APIs return it.
 */
public class Response<T> {
    public boolean success;
    public int code;
    public String message;
    public T data;
}
