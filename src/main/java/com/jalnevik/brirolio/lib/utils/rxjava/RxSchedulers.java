/*
 * Supplies transformers for compose on Single, Observable and Flowable streams. Each one moves the
 * subscription work to the io scheduler and delivers the results on the Android main thread.
 */
package com.jalnevik.brirolio.lib.utils.rxjava;

import io.reactivex.FlowableTransformer;
import io.reactivex.ObservableTransformer;
import io.reactivex.SingleTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Transformers that subscribe on the io scheduler and observe on the main thread.
 */
public final class RxSchedulers {

    private RxSchedulers() {
    }

    public static <T> SingleTransformer<T, T> applySingleAsync() {
        // subscribeOn puts the upstream work on io, and observeOn hands each result to the main
        // thread, so subscribers can touch views.
        return upstream -> upstream.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    public static <T> SingleTransformer<T, T> applySchedulers() {
        return applySingleAsync();
    }

    public static <T> ObservableTransformer<T, T> applyObservableAsync() {
        return upstream -> upstream.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    public static <T> FlowableTransformer<T, T> applyFlowableAsysnc() {
        return upstream -> upstream.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }
}
