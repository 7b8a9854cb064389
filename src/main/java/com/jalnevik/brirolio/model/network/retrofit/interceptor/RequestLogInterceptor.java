/*
 * Redirects each request to the DomainManager's current scheme and host when the manager is
 * enabled. It reports the request, then its response or failure, to the FailureTracker listener
 * under one per-call id. The listener receives the scheme, host and DNS IP chosen here. IO
 * failures are mapped by NetworkErrorMapper before being rethrown.
 */
package com.jalnevik.brirolio.model.network.retrofit.interceptor;

import com.jalnevik.brirolio.model.network.NetworkErrorMapper;
import com.jalnevik.brirolio.model.network.retrofit.domain.DomainManager;
import com.jalnevik.brirolio.model.network.retrofit.domain.FailureTracker;
import com.jalnevik.brirolio.model.network.retrofit.domain.NetworkEventListener;

import java.io.IOException;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class RequestLogInterceptor implements Interceptor {
    private NetworkEventListener tracer;

    public RequestLogInterceptor() {
        tracer = FailureTracker.getInstance();
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        // The id is taken first so that onRequest and the later onResponse or onFailure share it.
        String reqId = tracer.nextRequestId();
        Request request = chain.request();
        Request.Builder builder = request.newBuilder();

        DomainManager domainManager = DomainManager.getInstance();
        String host = request.url().host();
        String scheme = request.url().scheme();
        String dnsIp = null;
        if (domainManager.isEnabled()) {
            host = domainManager.getCurrentHost();
            scheme = domainManager.getCurrentScheme();
            dnsIp = domainManager.getCurrentDnsIp();
            // A missing scheme defaults to https. The URL is rebuilt only when a host is known, so
            // a scheme alone is never applied.
            if (scheme == null) {
                scheme = "https";
            }
            if (host != null) {
                HttpUrl url = request.url().newBuilder().scheme(scheme).host(host).build();
                builder.url(url);
            }
        }
        // Fallback, so the listener gets the URL's own host when the manager supplies none.
        if (host == null) {
            host = request.url().host();
        }

        request = builder.build();
        if (tracer.isEnable()) {
            tracer.onRequest(reqId, scheme, host, dnsIp, request);
        }
        Response response;
        try {
            response = chain.proceed(request);
        } catch (IOException e) {
            if (tracer.isEnable()) {
                tracer.onFailure(reqId, scheme, host, dnsIp, e);
            }
            throw NetworkErrorMapper.mapIOException(e);
        }

        if (tracer.isEnable()) {
            tracer.onResponse(reqId, scheme, host, dnsIp, response);
        }

        return response;
    }
}
