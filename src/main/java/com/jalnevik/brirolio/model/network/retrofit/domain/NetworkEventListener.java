/*
 * Callbacks the networking layer makes around each request: an id from nextRequestId ties
 * onRequest to the later onResponse or onFailure. Each callback carries the scheme, host and DNS
 * IP used.
 */
package com.jalnevik.brirolio.model.network.retrofit.domain;

import java.io.IOException;

import okhttp3.Request;
import okhttp3.Response;

public interface NetworkEventListener {

    String nextRequestId();

    /**
     * 对请求进行监听，用于监听请求动作
     */
    void onRequest(String requestId, String scheme, String host, String dns, Request request);

    /**
     * 对服务器返回对错误状态进行监听
     */
    void onResponse(String requestId, String scheme, String host, String dns, Response response);

    /**
     * 对客户端失败事件进行监听
     */
    void onFailure(String requestId, String scheme, String host, String dns, IOException e);

    boolean isEnable();
}
