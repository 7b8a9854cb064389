package com.jalnevik.brirolio.support;

/**
 * The name some callers use for {@link LogErrorSingleObserver}: errors go to CrashReporter, the rest is theirs.
 */
public class CallbackObserver<T> extends LogErrorSingleObserver<T> {
}
