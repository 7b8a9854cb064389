package com.jalnevik.brirolio.sdk;

/**
 * Reports handled errors to the crash service through {@link CrashReporter}.
 */
public class ErrorReporter {

    private ErrorReporter() {
    }

    public static void report(Throwable error) {
        CrashReporter.logException(error);
    }

    public static void report(String message) {
        CrashReporter.logMessage(message);
    }

    public static void logException(Throwable error) {
        CrashReporter.logException(error);
    }
}
