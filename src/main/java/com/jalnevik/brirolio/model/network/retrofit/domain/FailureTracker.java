/*
 * Turns request outcomes reported through NetworkEventListener into tracking events and domain
 * switches. onRequest stores an event under the id from nextRequestId, and onResponse or onFailure
 * completes it, sends it to TrackingEvents and removes it. Most failures are counted per host and
 * IP pair and switch domains once three fall within a minute. TLS, unknown-host and connect errors
 * switch at once. Nothing changes the domain choice while DomainManager is disabled.
 */
package com.jalnevik.brirolio.model.network.retrofit.domain;

import android.os.SystemClock;

import com.jalnevik.brirolio.bean.domain.NetworkEventBean;
import com.jalnevik.brirolio.sdk.TrackingEvents;

import java.io.IOException;
import java.net.ConnectException;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

import javax.net.ssl.SSLHandshakeException;
import javax.net.ssl.SSLPeerUnverifiedException;

import okhttp3.Request;
import okhttp3.Response;

public class FailureTracker implements NetworkEventListener {

    /**
     * Number of recent failures that triggers a switch; also the record count below which failures
     * are only stored.
     */
    private static final int MAX_FAILURES = 3;
    private static FailureTracker instance;

    private final ConcurrentHashMap<String, NetworkEventBean> eventBeans = new ConcurrentHashMap<>();
    /**
     * Failure history per host:IP key; an entry is dropped once it triggers a switch.
     */
    private final ConcurrentHashMap<String, List<FailureRecord>> failuresByKey = new ConcurrentHashMap<>();
    /**
     * Source of request ids; the first id is 1.
     */
    private final AtomicInteger indexed = new AtomicInteger(0);

    private void reportFailure(String host, String dns) {
        handleFailure(host, dns, false);
    }

    /**
     * Synchronized, so one thread at a time checks and changes the records. switchNow skips
     * counting and recording. Example: failures at 0 s, 10 s and 20 s are stored, and one at 30 s
     * finds three within 60000 ms and switches; had it come at 70 s, the first is too old, only
     * two count, and it is stored.
     */
    private synchronized void handleFailure(String host, String dns, boolean switchNow) {
        if (!DomainManager.getInstance().isEnabled()) {
            // 尚未启动启动或已禁用
            return;
        }
        if (switchNow) {
            DomainManager.getInstance().switchToNextDomain();
            return;
        }
        String key = host + ":" + dns;
        List<FailureRecord> records = failuresByKey.get(key);
        if (records == null || records.size() < MAX_FAILURES) {
            // 在限制域名内只记录
        } else {
            long now = System.currentTimeMillis();
            int count = 0;
            for (FailureRecord record : records) {
                long timestamp = now - record.timestampMillis;
                if (timestamp > 60000) {
                    continue;
                }
                count += 1;
            }
            if (count >= MAX_FAILURES) {
                // 达到最大次数，移除掉记录，执行域名切换
                failuresByKey.remove(key);
                DomainManager.getInstance().switchToNextDomain();
                return;
            }
        }
        if (records == null) {
            records = new ArrayList<>();
            failuresByKey.put(key, records);
        }
        FailureRecord record = new FailureRecord();
        record.host = host;
        record.ip = dns;
        record.timestampMillis = System.currentTimeMillis();
        records.add(record);
    }

    public static FailureTracker getInstance() {
        if (instance == null) {
            instance = new FailureTracker();
        }
        return instance;
    }

    @Override
    public String nextRequestId() {
        return String.valueOf(indexed.incrementAndGet());
    }

    @Override
    public void onRequest(String requestId, String scheme, String host, String dns, Request request) {
        NetworkEventBean event = new NetworkEventBean();
        event.host = host;
        event.dns = dns;
        event.api = request.url().encodedPath();
        // elapsedRealtime is monotonic, so response minus request time is unaffected by wall-clock
        // changes.
        event.request_timestamp = SystemClock.elapsedRealtime();
        eventBeans.put(requestId, event);
    }

    @Override
    public void onResponse(String requestId, String scheme, String host, String dns, Response response) {
        int statusCode = response.code();
        // 响应完成回调
        NetworkEventBean event = eventBeans.get(requestId);
        if (event != null) {
            event.response_timestamp = SystemClock.elapsedRealtime();
            event.code = statusCode;
            TrackingEvents.trackHttpRequest(event);
            eventBeans.remove(requestId);
        }
        // Only 200, 400, 401 and 403 count as the host answering; any other status, e.g. 500 or
        // 404, is recorded as a failure.
        if (!(statusCode == 200
                || statusCode == 403
                || statusCode == 400
                || statusCode == 401)) {
            try {
                reportFailure(host, dns);
            } catch (Exception ignored) {}
        }
    }

    @Override
    public void onFailure(String requestId, String scheme, String host, String dns, IOException e) {
        NetworkEventBean event = eventBeans.get(requestId);
        if (event != null) {
            event.response_timestamp = SystemClock.elapsedRealtime();
            // A failed call has no status, so it is tracked with this fixed code and the exception
            // class name.
            event.code = 400000;
            event.message = e.getClass().getSimpleName();
            TrackingEvents.trackHttpRequest(event);
            eventBeans.remove(requestId);
        }
        // The IP is cleared before handleFailure checks whether domains are enabled, so it is
        // dropped even when switching is off.
        try {
            if ((e instanceof SSLPeerUnverifiedException)
                    || (e instanceof SSLHandshakeException)) {
                // 证书验证失败、HTTPS握手失败，此时需要清空原有DNS，直接切换到下一个域名上
                DomainManager.getInstance().clearCurrentDnsIp();
                handleFailure(host, dns, true);
            } else if ((e instanceof UnknownHostException) || (e instanceof ConnectException)) {
                // Unknown host and refused connections switch immediately but keep the pinned IP.
                handleFailure(host, dns, true);
            } else {
                // Anything else, e.g. a read timeout, goes through the three-in-a-minute count.
                reportFailure(host, dns);
            }
        } catch (Exception ignored) {}
    }

    @Override
    public boolean isEnable() {
        return true;
    }
}
