package com.jalnevik.brirolio.model.network.retrofit;

import com.jalnevik.brirolio.model.network.retrofit.response.Response;

import io.reactivex.functions.BiConsumer;

/**
 * Subscribed to a Single of a Response: a successful reply hands its data to onSuccess, a reply
 * with success false reaches onError as a ResponseException, a failed call as its own error.
 */
public abstract class ApiCallback<T, R extends Response<T>> implements BiConsumer<R, Throwable> {
    @Override
    public final void accept(R response, Throwable error) {
        if (error != null) {
            onError(error);
        } else if (response.success) {
            onSuccess(response.data);
        } else {
            onError(new ResponseException(response));
        }
    }

    public abstract void onSuccess(T data);

    public abstract void onError(Throwable e);
}
