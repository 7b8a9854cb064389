/*
 * Single observer that ignores subscription and success and only reports errors to CrashReporter,
 * without printing them.
 */
package com.jalnevik.brirolio.support;

import com.jalnevik.brirolio.sdk.CrashReporter;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

public class LogErrorSingleObserver<T> implements SingleObserver<T> {
    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onSuccess(T t) {

    }

    @Override
    public void onError(Throwable e) {
        CrashReporter.logException(e);
    }
}
