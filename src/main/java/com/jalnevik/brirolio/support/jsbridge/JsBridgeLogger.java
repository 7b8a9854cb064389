/*
 * Writes bridge debug and error messages under one tag, but only while the shared bridge config
 * has debugging enabled.
 */
package com.jalnevik.brirolio.support.jsbridge;

import com.jalnevik.brirolio.lib.utils.logger.Logger;

class JsBridgeLogger {

    /**
     * Read once when the class loads, so every call checks the same config instance.
     */
    private static JsBridgeConfig config = JsBridgeConfig.getInstance();

    public static void debug(String message) {
        if (config.isDebugEnabled()) {
            Logger.d("JsBridgeDebug", message);
        }
    }

    public static void error(String message, Throwable t) {
        if (config.isDebugEnabled()) {
            Logger.e("JsBridgeDebug", message, t);
        }
    }
}
