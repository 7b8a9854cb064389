package com.jalnevik.brirolio.support;

import com.jalnevik.brirolio.lib.utils.PathManager;

import java.io.File;

/**
 * Directories of cached images.
 */
public final class SupportUtils {
    private SupportUtils() {
    }

    /** Where compressed photos are written before upload. */
    public static String getImageCacheDir() {
        return PathManager.getTempPath();
    }

    /** Where splash and popup images are downloaded, named by their md5. */
    public static File getPopImageDir() {
        File dir = new File(PathManager.getDownloadPath(), "pop");
        if (!dir.exists()) dir.mkdirs();
        return dir;
    }
}
