package com.jalnevik.brirolio.bean.domain;

/**
 * One API call as the failure tracker records it: host and pinned IP, path, result and timing
 * (elapsed-realtime milliseconds).
 */
public class NetworkEventBean {
    public String host;
    public String dns;
    public String api;
    public int code;
    public String message;
    public long request_timestamp;
    public long response_timestamp;
}
