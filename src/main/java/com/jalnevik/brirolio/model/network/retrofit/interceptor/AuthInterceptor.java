/*
 * Adds an Authorization header set to the value from SupportManager.getEmail() when the request
 * has none, then forwards the request. An existing Authorization header is left untouched.
 */
package com.jalnevik.brirolio.model.network.retrofit.interceptor;

import com.jalnevik.brirolio.sdk.SupportManager;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class AuthInterceptor implements Interceptor {

    public AuthInterceptor() {
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        Request.Builder requestBuilder = request.newBuilder();
        if (request.header("Authorization") == null) {
            String authorization = SupportManager.getEmail();
            requestBuilder.addHeader("Authorization", authorization);
        }
        return chain.proceed(requestBuilder.build());
    }
}
