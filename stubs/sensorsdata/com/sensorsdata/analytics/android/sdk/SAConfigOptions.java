// Stands in for Sensors Analytics' SAConfigOptions: keeps the options the app sets.
package com.sensorsdata.analytics.android.sdk;

public final class SAConfigOptions {

    /**
     * Only stored here: unlike the SDK, nothing in this stub sends events to this URL.
     */
    final String serverUrl;
    boolean logEnabled;
    boolean heatMapEnabled;
    boolean javaScriptBridgeEnabled;

    public SAConfigOptions(String serverUrl) {
        this.serverUrl = serverUrl;
    }

    public SAConfigOptions enableLog(boolean enable) {
        logEnabled = enable;
        return this;
    }

    public SAConfigOptions enableHeatMap(boolean enable) {
        heatMapEnabled = enable;
        return this;
    }

    public SAConfigOptions enableJavaScriptBridge(boolean enable) {
        javaScriptBridgeEnabled = enable;
        return this;
    }
}
