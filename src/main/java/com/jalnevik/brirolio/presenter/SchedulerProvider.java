/*
 * Gives presenters their main, I/O and computation schedulers through one injectable interface.
 */
package com.jalnevik.brirolio.presenter;

import io.reactivex.Scheduler;

public interface SchedulerProvider {

    Scheduler mainThreadScheduler();
    Scheduler ioScheduler();
    Scheduler computationScheduler();

}
