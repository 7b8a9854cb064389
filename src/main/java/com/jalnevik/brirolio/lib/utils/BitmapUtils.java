package com.jalnevik.brirolio.lib.utils;

import android.graphics.Bitmap;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * Writes bitmaps to files.
 */
public final class BitmapUtils {

    private BitmapUtils() {
    }

    /**
     * Saves the bitmap as a JPEG in {@code dir}: under a new time-stamped name when
     * {@code uniqueName}, else as {@code image.jpg} (replacing the last one).
     */
    public static File saveBitmap(String dir, Bitmap bitmap, boolean uniqueName) throws IOException {
        File folder = new File(dir);
        if (!folder.exists() && !folder.mkdirs()) {
            throw new IOException("Can't create " + dir);
        }
        String name = uniqueName ? "IMG_" + System.currentTimeMillis() + ".jpg" : "image.jpg";
        File file = new File(folder, name);
        try (OutputStream out = new FileOutputStream(file)) {
            if (!bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out)) {
                throw new IOException("Bitmap compress failed");
            }
        }
        return file;
    }
}
