package com.jalnevik.brirolio.lib.share;

import java.util.HashMap;

/**
 * Result of a share through a {@link SharePlatform}: success, cancel or error, with the platform
 * and a result code. Callers that name success {@code onComplete} get it through the default.
 */
public interface ShareCallback {

    default void onSuccess(SharePlatform platform, int action, HashMap<String, Object> res) {
        onComplete(platform, action, res);
    }

    default void onComplete(SharePlatform platform, int action, HashMap<String, Object> res) {
    }

    void onCancel(SharePlatform platform, int action);

    void onError(SharePlatform platform, int action, Throwable t);
}
