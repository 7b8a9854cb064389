package com.jalnevik.brirolio.support;

import com.jalnevik.brirolio.lib.utils.PathManager;

/**
 * Directories used by the updater.
 */
public final class StoragePaths {
    /** Where the update APK is downloaded. */
    public static final String updateDir = PathManager.getDownloadPath();

    private StoragePaths() {
    }
}
