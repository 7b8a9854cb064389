package com.jalnevik.brirolio.model.network.retrofit;

import com.jalnevik.brirolio.model.network.retrofit.response.Response;

import io.reactivex.disposables.Disposable;

/**
 * ApiCallback for screens that keep no subscription and may ignore errors.
 */
public abstract class ResponseCallback<T, R extends Response<T>> extends ApiCallback<T, R> {
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onError(Throwable e) {
    }
}
