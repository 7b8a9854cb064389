/*
 * Builds absolute paths to the app's named folders on demand, some under internal files, some
 * under the cache dir and some under external files. Each getter goes through dir, which creates
 * the folder when it is missing. Getters without a Context parameter take theirs from
 * Utils.getContext.
 */
package com.jalnevik.brirolio.lib.utils;

import android.content.Context;
import android.os.Environment;

import java.io.File;

/**
 * The app's folders: caches and work files under the app's private storage, shared files under its
 * external storage. Each getter makes its folder if it is missing.
 */
public final class PathManager {

    /** Relative path of the app's pictures in the shared gallery (MediaStore RELATIVE_PATH). */
    public static final String GALLERY_DIRECTORY_PICTURES = Environment.DIRECTORY_PICTURES + File.separator + "BriroLio";

    private PathManager() {
    }

    private static String dir(File parent, String name) {
        File dir = new File(parent, name);
        if (!dir.exists()) {
            // mkdirs also makes missing parents. Its result is ignored, so the returned path can
            // name a folder that could not be made.
            dir.mkdirs();
        }
        return dir.getAbsolutePath();
    }

    private static File externalFiles(Context context) {
        File ext = context.getExternalFilesDir(null);
        // getExternalFilesDir returns null when external storage is unavailable. The internal
        // files dir is then used instead, so the external getters still return a path.
        return ext != null ? ext : context.getFilesDir();
    }

    public static String getDownloadPath() {
        return dir(Utils.getContext().getFilesDir(), "download");
    }

    public static String getConfigCachePath() {
        return dir(Utils.getContext().getFilesDir(), "config");
    }

    public static String getWebPath() {
        return dir(Utils.getContext().getFilesDir(), "web");
    }

    public static String getTempPath() {
        return dir(Utils.getContext().getCacheDir(), "temp");
    }

    public static String getNetworkCachePath() {
        return dir(Utils.getContext().getCacheDir(), "network");
    }

    public static String getZendeskCachePath() {
        return dir(Utils.getContext().getCacheDir(), "zendesk");
    }

    public static String getCameraPath() {
        return dir(externalFiles(Utils.getContext()), "camera");
    }

    /**
     * Takes its context directly instead of going through Utils.getContext.
     */
    public static String getXlogDir(Context context) {
        return dir(context.getFilesDir(), "xlog");
    }

    public static String getExternalPathDownloads(Context context) {
        // Environment.DIRECTORY_DOWNLOADS only supplies the folder name, so the result lies inside
        // the app's external files dir, not in the public downloads folder.
        return dir(externalFiles(context), Environment.DIRECTORY_DOWNLOADS);
    }

    public static String getExternalPathPhotos(Context context) {
        return dir(externalFiles(context), Environment.DIRECTORY_PICTURES);
    }

    public static String getExternalPathShare(Context context) {
        return dir(externalFiles(context), "share");
    }
}
