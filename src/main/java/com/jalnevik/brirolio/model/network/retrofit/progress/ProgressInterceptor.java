/*
 * Reports upload or download progress for OkHttp requests that carry a marker header whose value
 * is an id from ProgressListenerRegistry. The interceptor removes the marker header before the
 * request goes out and claims the listener for that id. It then wraps the request body or the
 * response body so the listener sees byte counts. Requests without a marker pass through
 * unchanged.
 */
package com.jalnevik.brirolio.model.network.retrofit.progress;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public final class ProgressInterceptor implements Interceptor {
    private final ProgressListenerRegistry registry;

    public ProgressInterceptor(ProgressListenerRegistry registry) {
        this.registry = registry;
    }

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        Request request = chain.request();

        // The upload header is checked first, so a request carrying both headers only gets upload
        // progress.
        if (request.header("X-UProgress") != null) {//upload
            String id = request.header("X-UProgress");

            return chain.proceed(request.newBuilder()
                    .headers(request.headers().newBuilder()
                            .removeAll("X-UProgress")
                            .build())
                    .method(request.method(), new ProgressRequestBody(
                            request.body(),
                            registry.takeListener(id)))
                    .build());
        } else if (request.header("X-DProgress") != null) {//download
            String id = request.header("X-DProgress");

            Response response = chain.proceed(request.newBuilder()
                    .headers(request.headers().newBuilder()
                            .removeAll("X-DProgress")
                            .build())
                    .build());

            // The body is wrapped after proceed returns, so progress is reported while the caller
            // reads the body, not during the call itself.
            return response.newBuilder()
                    .body(new ProgressResponseBody(
                            response.body(),
                            registry.takeListener(id)))
                    .build();
        } else {
            return chain.proceed(request);
        }
    }
}
