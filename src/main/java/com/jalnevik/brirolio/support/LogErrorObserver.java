/*
 * Observer that ignores subscription, items and completion; on an error it prints the stack trace
 * and reports it to CrashReporter.
 */
package com.jalnevik.brirolio.support;

import com.jalnevik.brirolio.sdk.CrashReporter;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class LogErrorObserver<T> implements Observer<T> {
    @Override
    public void onSubscribe(@io.reactivex.annotations.NonNull Disposable d) {

    }

    @Override
    public void onNext(@io.reactivex.annotations.NonNull T t) {

    }

    @Override
    public void onError(@io.reactivex.annotations.NonNull Throwable e) {
        e.printStackTrace();
        CrashReporter.logException(e);
    }

    @Override
    public void onComplete() {

    }
}
