package com.jalnevik.brirolio.support;

/**
 * The name some callers use for {@link LogErrorObserver}: errors go to CrashReporter, the rest is theirs.
 */
public class SimpleObserver<T> extends LogErrorObserver<T> {
}
