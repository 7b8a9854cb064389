// Stands in for Zendesk's java-common Logger (com.zendesk:java-common): whether the Zendesk SDKs log.
package com.zendesk.logger;

public final class Logger {

    private static volatile boolean loggable;

    private Logger() {
    }

    public static void setLoggable(boolean enabled) {
        loggable = enabled;
    }
}
