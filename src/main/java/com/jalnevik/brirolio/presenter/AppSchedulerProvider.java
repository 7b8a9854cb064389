/*
 * Supplies the real RxJava schedulers behind SchedulerProvider: the Android main thread, the
 * shared I/O pool and the computation pool. It is marked as one instance per injection scope.
 */
package com.jalnevik.brirolio.presenter;

import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Singleton;

@Singleton
public class AppSchedulerProvider implements SchedulerProvider {

    @Override
    public Scheduler mainThreadScheduler() {
        return AndroidSchedulers.mainThread();
    }

    @Override
    public Scheduler ioScheduler() {
        return Schedulers.io();
    }

    @Override
    public Scheduler computationScheduler() {
        return Schedulers.computation();
    }
}
