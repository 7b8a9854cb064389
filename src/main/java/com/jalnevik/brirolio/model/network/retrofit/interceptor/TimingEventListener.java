/*
 * Records per-call phase timings from OkHttp's event callbacks into a JSON object, and logs it
 * when the call ends or fails. FACTORY creates one listener per call with an increasing id, so the
 * start-time fields belong to a single call. Each end callback subtracts its matching start time.
 * Durations are stored in whole milliseconds under stage keys such as dns, connect, tls and
 * response, and a "total" or "call_failed" stage prints the whole object.
 */
package com.jalnevik.brirolio.model.network.retrofit.interceptor;

import androidx.annotation.Nullable;

import com.google.gson.JsonObject;
import com.jalnevik.brirolio.lib.utils.logger.Logger;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.util.List;
import java.util.concurrent.atomic.AtomicLong;

import okhttp3.Call;
import okhttp3.Connection;
import okhttp3.EventListener;
import okhttp3.Handshake;
import okhttp3.HttpUrl;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;

public class TimingEventListener extends EventListener {

    private static final String TAG = "http-event";
    /**
     * Set by the factory when the listener is created, not in callStart, so totals include any
     * time before callStart fires.
     */
    private long callStartNanos;
    private long dnsStartNanos;
    private long connectStartNanos;
    private long tlsStartNanos;
    private long responseStartNanos;
    /**
     * A repeated stage overwrites its key; for example, several connect attempts leave only the
     * last duration.
     */
    private JsonObject metrics;

    private TimingEventListener(long callId, HttpUrl url, long callStartNanos) {
        this.callStartNanos = callStartNanos;
        metrics = new JsonObject();
        metrics.addProperty("platform", "Android");
        metrics.addProperty("id", callId);
        metrics.addProperty("host", url.host());
        metrics.addProperty("api", url.encodedPath());
    }

    private void record(String stage, long durationNanos) {
        // Durations are truncated to milliseconds: 2,500,000 ns becomes 2.5 and is stored as 2.
        float bTooA = (float) durationNanos;
        long durationMills = (long) (bTooA / 1_000_000);
        metrics.addProperty(stage, durationMills);
        // Only the terminal stages log, so each line holds every stage recorded up to that point.
        if (stage.equalsIgnoreCase("total") || stage.equalsIgnoreCase("call_failed")) {
            Logger.i(null, metrics.toString());
        }
    }


    @Override
    public void secureConnectEnd(Call call, @Nullable Handshake handshake) {
        super.secureConnectEnd(call, handshake);
        // A reused pooled connection fires no TLS, connect or DNS events, so those keys are then
        // absent.
        record("tls", System.nanoTime() - tlsStartNanos);
    }

    @Override
    public void secureConnectStart(Call call) {
        super.secureConnectStart(call);
        tlsStartNanos = System.nanoTime();
    }

    @Override
    public void callEnd(Call call) {
        super.callEnd(call);
        long callEndNanos = System.nanoTime();
        // Measured from listener creation to callEnd.
        long total = callEndNanos - callStartNanos;
        record("total", total);
    }

    @Override
    public void callFailed(Call call, IOException ioe) {
        super.callFailed(call, ioe);
        long callEndNanos = System.nanoTime();
        long total = callEndNanos - callStartNanos;
        record("call_failed", total);
        metrics.addProperty("error_msg", ioe.getMessage());
    }

    @Override
    public void callStart(Call call) {
        super.callStart(call);
    }

    @Override
    public void connectEnd(Call call, InetSocketAddress inetSocketAddress, Proxy proxy, @Nullable Protocol protocol) {
        super.connectEnd(call, inetSocketAddress, proxy, protocol);
        long connectionEndNanos = System.nanoTime();
        long connectDuration = connectionEndNanos - connectStartNanos;
        record("connect", connectDuration);
    }

    @Override
    public void connectFailed(Call call, InetSocketAddress inetSocketAddress, Proxy proxy, @Nullable Protocol protocol, IOException ioe) {
        super.connectFailed(call, inetSocketAddress, proxy, protocol, ioe);
        long connectionEndNanos = System.nanoTime();
        long connectDuration = connectionEndNanos - connectStartNanos;
        record("connect_failed", connectDuration);
        // The message stays in metrics and shows up in the later total or call_failed log; a later
        // failure overwrites it.
        metrics.addProperty("error_msg", ioe.getMessage());
    }

    @Override
    public void connectStart(Call call, InetSocketAddress inetSocketAddress, Proxy proxy) {
        super.connectStart(call, inetSocketAddress, proxy);
        connectStartNanos = System.nanoTime();
    }

    @Override
    public void connectionAcquired(Call call, Connection connection) {
        super.connectionAcquired(call, connection);
    }

    @Override
    public void connectionReleased(Call call, Connection connection) {
        super.connectionReleased(call, connection);
    }

    @Override
    public void dnsEnd(Call call, String domainName, List<InetAddress> inetAddressList) {
        super.dnsEnd(call, domainName, inetAddressList);
        long dnsEndNanos = System.nanoTime();
        long dnsDuration = dnsEndNanos - dnsStartNanos;
        record("dns", dnsDuration);
    }

    @Override
    public void dnsStart(Call call, String domainName) {
        super.dnsStart(call, domainName);
        dnsStartNanos = System.nanoTime();
    }

    @Override
    public void requestBodyEnd(Call call, long byteCount) {
        super.requestBodyEnd(call, byteCount);
    }

    @Override
    public void requestBodyStart(Call call) {
        super.requestBodyStart(call);
    }

    @Override
    public void requestHeadersEnd(Call call, Request request) {
        super.requestHeadersEnd(call, request);
    }

    @Override
    public void requestHeadersStart(Call call) {
        super.requestHeadersStart(call);
    }

    @Override
    public void responseBodyEnd(Call call, long byteCount) {
        super.responseBodyEnd(call, byteCount);
        long responseEndNanos = System.nanoTime();
        long responseDuration = responseEndNanos - responseStartNanos;
        // Spans responseHeadersStart to responseBodyEnd, so it covers header and body download.
        // This event fires only after the body has been read to its end.
        record("response", responseDuration);
    }

    @Override
    public void responseBodyStart(Call call) {
        super.responseBodyStart(call);
    }

    @Override
    public void responseHeadersEnd(Call call, Response response) {
        super.responseHeadersEnd(call, response);

    }

    @Override
    public void responseHeadersStart(Call call) {
        super.responseHeadersStart(call);
        // Start of the "response" stage; the other header and body callbacks only forward to
        // super.
        responseStartNanos = System.nanoTime();
    }

    public static final EventListener.Factory FACTORY = new Factory() {
        // Ids start at 1, and AtomicLong keeps them unique when calls are created on different
        // threads.
        final AtomicLong counter = new AtomicLong(1);

        @Override
        public EventListener create(Call call) {
            long reqId = counter.getAndIncrement();
            // The start time is captured at creation and passed in for the "total" measurement.
            return new TimingEventListener(reqId, call.request().url(), System.nanoTime());
        }
    };
}
