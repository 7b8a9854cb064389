/*
 * Thin static wrapper over Firebase Crashlytics for breadcrumb messages, non-fatal exceptions and
 * the user id. For a CCHttpException, logException first logs the request URL as a breadcrumb, so
 * the recorded report shows which endpoint failed.
 */
package com.jalnevik.brirolio.sdk;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.jalnevik.brirolio.model.network.retrofit.adapter.CCHttpException;

public class CrashReporter {

    public static void logMessage(String message) {
        FirebaseCrashlytics.getInstance().log(message);
    }

    public static void logException(Throwable error) {
        if (error instanceof CCHttpException) {
            CCHttpException e = (CCHttpException) error;

            // Taken from the raw OkHttp request behind the Retrofit response.
            final String httpErrorRequestUrl = e.response().raw().request().url().toString();

            final String message = "W/HttpException: " + httpErrorRequestUrl;
            FirebaseCrashlytics.getInstance().log(message);

        }
        // Runs for every throwable, after the extra HTTP breadcrumb when there is one.
        FirebaseCrashlytics.getInstance().recordException(error);
    }

    public static void setUserId(String userId, String userName) {
        FirebaseCrashlytics.getInstance().setUserId(userId);
    }
}
