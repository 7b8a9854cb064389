/*
 * Places the platform_global directory entry under global, matching the nesting of the directory.
 */
package com.jalnevik.brirolio.bean.config;

/**
 * The config directory (conf/universal/file_directory.zip).
 */
public class ConfigDownloadBean {
    public Global global;

    public static class Global {
        public ConfigDownloadItemBean platform_global;
    }
}
