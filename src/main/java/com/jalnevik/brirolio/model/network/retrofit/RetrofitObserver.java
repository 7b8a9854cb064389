package com.jalnevik.brirolio.model.network.retrofit;

import com.jalnevik.brirolio.model.network.retrofit.response.Response;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

/**
 * Observes a Single of a Response: a successful reply hands its data to onResult, a reply with
 * success false reaches onError as a ResponseException, a failed call as its own error.
 */
public abstract class RetrofitObserver<T> implements SingleObserver<Response<T>> {
    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onSuccess(Response<T> response) {
        if (response.success) {
            onResult(response.data);
        } else {
            onError(new ResponseException(response));
        }
    }

    public abstract void onResult(T data);

    @Override
    public abstract void onError(Throwable e);
}
