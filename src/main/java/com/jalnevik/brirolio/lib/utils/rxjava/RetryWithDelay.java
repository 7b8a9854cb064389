/*
 * Has the error-handler shape that Flowable.retryWhen takes: each error within the allowed count
 * becomes a timer, and the timer firing triggers the retry.
 */
package com.jalnevik.brirolio.lib.utils.rxjava;

import io.reactivex.functions.Function;

import io.reactivex.Flowable;

import java.util.concurrent.TimeUnit;

import org.reactivestreams.Publisher;

/**
 * Retries up to maxRetries times, waiting retryDelayMillis before each retry.
 */

public class RetryWithDelay implements Function<Flowable<? extends Throwable>, Flowable<?>> {
  private final int maxRetries;
  private final int retryDelayMillis;
  /**
   * Kept on the instance and never reset, so it counts every error this instance has handled.
   */
  private int retryCount;

  public RetryWithDelay(final int maxRetries, final int retryDelayMillis) {
    this.maxRetries = maxRetries;
    this.retryDelayMillis = retryDelayMillis;
  }

  @Override public Flowable<?> apply(final Flowable<? extends Throwable> errors)
      throws Exception {

    return errors.flatMap(new Function<Throwable, Publisher<?>>() {
      @Override public Publisher<?> apply(final Throwable throwable) throws Exception {
        // With maxRetries 3 and a 500 ms delay, errors one to three each wait 500 ms, and the
        // fourth is passed on as the failure.
        if (++retryCount <= maxRetries) {
          return Flowable.timer(retryDelayMillis, TimeUnit.MILLISECONDS);
        }
        return Flowable.error(throwable);
      }
    });
  }
}
