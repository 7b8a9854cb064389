package com.jalnevik.brirolio.model.network.retrofit.response;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

/**
 * SingleObserver for the help-desk calls; subclasses handle success and error.
 */
public abstract class ZendeskApiSingleObserver<T> implements SingleObserver<T> {
    @Override
    public void onSubscribe(Disposable d) {
    }
}
