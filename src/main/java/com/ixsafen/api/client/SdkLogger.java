/*
 * Formats log lines as level/tag:message and writes them through OkHttp's default
 * HttpLoggingInterceptor logger. LogShortcuts fixes the level to D or E.
 */
package com.ixsafen.api.client;

import okhttp3.logging.HttpLoggingInterceptor;

public class SdkLogger {

    public static void log(String level, String tag, String message) {
        // Example: debug("Upload", "done") writes "D/Upload:done".
        HttpLoggingInterceptor.Logger.DEFAULT.log(level + "/" + tag + ":" + message);
    }

    public static class LogShortcuts {

        public static void debug(String tag, String message) {
            SdkLogger.log("D", tag, message);
        }

        public static void error(String tag, String message) {
            SdkLogger.log("E", tag, message);
        }
    }
}
