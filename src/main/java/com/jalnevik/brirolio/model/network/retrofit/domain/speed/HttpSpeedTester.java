/*
 * Measures latency by sending a GET to the given URL through an OkHttp client whose DNS lookup is
 * replaced by resolveAddresses. The elapsed time is returned only for a successful response. A
 * non-2xx status or an IOException gives Long.MAX_VALUE, the same value as SpeedProbe.UNREACHABLE.
 * The client is built anew on each call with a 3-second connect timeout.
 */
package com.jalnevik.brirolio.model.network.retrofit.domain.speed;

import android.os.SystemClock;
import android.text.TextUtils;

import com.google.firebase.perf.network.FirebasePerfOkHttpClient;
import com.jalnevik.brirolio.ColaApplication;

import java.io.IOException;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.Dns;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class HttpSpeedTester implements SpeedProbe {
    @Override
    public boolean isEnabled() {
        return ColaApplication.getInstance().isSpeedTestEnabled();
    }

    @Override
    public long measureLatency(String host, String dnsServer) {
        // When dnsServer is set, every hostname, including the one in host, resolves to
        // dnsServer's own addresses (see resolveAddresses).
        Dns dns = hostName -> resolveAddresses(dnsServer, hostName);

        OkHttpClient httpClient = new OkHttpClient.Builder()
                .dns(dns)
                .connectTimeout(3, TimeUnit.SECONDS)
                .build();

        Request request = new Request.Builder()
                .get()
                .url(host)
                .build();

        try {
            // Timing starts just before execute, so it covers DNS, connect and waiting for the
            // response; the body is never read.
            long start = SystemClock.elapsedRealtime();
            Response response = FirebasePerfOkHttpClient.execute(httpClient.newCall(request));
            try {
                if (response.isSuccessful()) {
                    return SystemClock.elapsedRealtime() - start;
                }
            } finally {
                // The finally block closes the response both on the success return and on the
                // non-2xx path.
                response.close();
            }
        } catch (IOException ignored) {
            ignored.printStackTrace();
        }
        return Long.MAX_VALUE;
    }

    /**
     * A null or empty dnsServer falls back to the system lookup of hostname. Otherwise hostname is
     * ignored, and for an IP literal getAllByName parses the address without a lookup.
     */
    private static List resolveAddresses(String dnsServer, String hostname) throws UnknownHostException {
        if (TextUtils.isEmpty(dnsServer)) {
            return Dns.SYSTEM.lookup(hostname);
        }
        return Arrays.asList(InetAddress.getAllByName(dnsServer));
    }
}
