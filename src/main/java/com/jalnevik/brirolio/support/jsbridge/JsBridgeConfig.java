/*
 * Keeps one shared instance holding the bridge name (default "JsBridge"), the debug flag and the
 * module classes. The setters and the module list are package-private, so outside code changes
 * them through JsBridge.
 */
package com.jalnevik.brirolio.support.jsbridge;

import java.util.ArrayList;
import java.util.List;

/**
 * Process-wide settings of the JS bridge: the name pages call it by, its modules, and whether it
 * logs.
 */
public final class JsBridgeConfig {
    private static final JsBridgeConfig INSTANCE = new JsBridgeConfig();

    private String bridgeName = "JsBridge";
    private boolean debugEnabled;
    /**
     * getModuleClasses hands back this mutable list itself; JsBridge skips classes already present
     * when adding.
     */
    private final List<Class<?>> moduleClasses = new ArrayList<>();

    private JsBridgeConfig() {
    }

    public static JsBridgeConfig getInstance() {
        return INSTANCE;
    }

    public boolean isDebugEnabled() {
        return debugEnabled;
    }

    void setDebugEnabled(boolean debugEnabled) {
        this.debugEnabled = debugEnabled;
    }

    public String getBridgeName() {
        return bridgeName;
    }

    void setBridgeName(String bridgeName) {
        this.bridgeName = bridgeName;
    }

    List<Class<?>> getModuleClasses() {
        return moduleClasses;
    }
}
