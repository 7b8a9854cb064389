/*
 * Subscribes to a Flowable, drops every item and the completion signal, and reports errors to
 * CrashReporter.
 */
package com.jalnevik.brirolio.support;

import com.jalnevik.brirolio.sdk.CrashReporter;

import org.reactivestreams.Subscription;

import io.reactivex.FlowableSubscriber;

public class EventTracker<T> implements FlowableSubscriber<T> {
    @Override
    public void onSubscribe(Subscription s) {
        // Requests unbounded items, so backpressure never holds the source back.
        s.request(Long.MAX_VALUE);
    }

    @Override
    public void onNext(T t) {

    }

    @Override
    public void onError(Throwable throwable) {
        CrashReporter.logException(throwable);
    }

    @Override
    public void onComplete() {

    }
}
