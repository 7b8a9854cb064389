/*
 * Static helpers for sharing: encoding a bitmap as PNG under a byte limit, building file names
 * that end in a timestamp, and finding the share folder, which is created when absent.
 */
package com.jalnevik.brirolio.lib.share;

import android.content.Context;
import android.graphics.Bitmap;

import com.jalnevik.brirolio.lib.utils.PathManager;
import com.jalnevik.brirolio.lib.utils.logger.Logger;

import java.io.ByteArrayOutputStream;
import java.io.File;

public class ShareUtils {
    private static final String TAG = "ShareUtils";
    public static byte[] compressBitmap(Bitmap origin, int maxSize, boolean recycle) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        // PNG ignores the quality value, so nothing here shrinks the output; an image over maxSize
        // gives null, not a smaller result.
        origin.compress(Bitmap.CompressFormat.PNG, 100, baos);
        // The bitmap is recycled even when null is returned, so with recycle true the caller must
        // not use it afterwards.
        if (recycle) {
            origin.recycle();
        }
        byte[] imageBytes = baos.toByteArray();
        if (imageBytes.length > maxSize) {
            return null;
        }
        return imageBytes;
    }

    /**
     * 生成以时间戳结尾的文件名
     *
     * @param suffix 时间戳前面的字符串，允许为 null
     */
    public static String appendTimestamp(String suffix) {
        // For example, "img_" gives "img_" followed by the current millisecond clock value, and
        // null gives the clock value alone.
        return suffix == null ? String.valueOf(System.currentTimeMillis()) : suffix + System.currentTimeMillis();
    }

    public static String getOrCreateShareDir(Context context) {
        File shareDir = new File(PathManager.getExternalPathShare(context));
        if (!shareDir.exists()) {
            if (!shareDir.mkdirs()) {
                // A failed mkdirs is only logged, and the path is still returned.
                Logger.e(TAG, "Create dir failed:" + shareDir.getAbsolutePath());
            }
        }
        return shareDir.getAbsolutePath();
    }
}
