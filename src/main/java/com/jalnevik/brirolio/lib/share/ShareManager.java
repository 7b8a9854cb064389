/*
 * Process-wide single instance, created on first getInstance through the holder class, that keeps
 * the application context, the share folder path and a cache of platform objects keyed by class
 * name. init must run before getPlatform, because the cache is created only there. On a cache
 * miss, getPlatform loads and builds the named class by reflection.
 */
package com.jalnevik.brirolio.lib.share;

import android.annotation.SuppressLint;
import android.content.Context;

import com.jalnevik.brirolio.lib.utils.PathManager;

import java.util.HashMap;

public class ShareManager {
    private HashMap<String, SharePlatform> platformCache;
    private String sharePath;
    private Context context;

    public static ShareManager getInstance() {
        return SingletonHolder.INSTANCE;
    }

    public void clearCache() {
        if (platformCache != null) {
            platformCache.clear();
        }
    }

    public Context getContext() {
        return context;
    }

    public SharePlatform getPlatform(String name) {
        SharePlatform platform = platformCache.get(name);
        if (platform == null) {
            try {
                // Needs a public no-argument constructor. On any failure the trace is printed and
                // null is returned without being cached, so the next call tries again.
                platform = (SharePlatform)Class.forName(name).newInstance();
                platformCache.put(name, platform);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return platform;
    }

    public String getSharePath() {
        return sharePath;
    }

    /** Where a bitmap is written before it is shared as a file: the share folder. */
    public String getImageSavePath() {
        return sharePath;
    }

    public void init(Context context) {
        // Only the application context is kept, so the static instance holds no Activity.
        this.context = context.getApplicationContext();
        platformCache = new HashMap<>();
        sharePath = PathManager.getExternalPathShare(context);
    }

    private ShareManager() {}

    private static class SingletonHolder {
        @SuppressLint("StaticFieldLeak")
        private static final ShareManager INSTANCE = new ShareManager();
    }
}
