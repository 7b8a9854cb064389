/*
 * Unpacks a zip stream entry by entry into a target folder, stopping at any entry whose resolved
 * path falls outside that folder. A single asset is copied to a path by reading it fully into
 * memory. Both operations make missing parent folders first. Unzip failures are thrown as
 * IOException, while the asset copy reports failure as false.
 */
package com.jalnevik.brirolio.lib.utils;

import android.content.Context;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;
import java.io.FileInputStream;

/**
 * Unpacks zip files and copies zipped assets out of the apk.
 */
public final class ZipUtils {

    private ZipUtils() {
    }

    /** Unpacks every entry of the zip into destDir; returns the files and folders made. */
    public static List<File> unzipFile(File zipFile, File destDir) throws IOException {
        List<File> files = new ArrayList<>();
        // The trailing separator makes the prefix check exact, so a sibling folder such as
        // /data/out2 does not pass for /data/out.
        String destPath = destDir.getCanonicalPath() + File.separator;
        try (ZipInputStream zin = new ZipInputStream(new FileInputStream(zipFile))) {
            ZipEntry entry;
            byte[] buffer = new byte[8192];
            while ((entry = zin.getNextEntry()) != null) {
                File out = new File(destDir, entry.getName());
                // Canonical paths resolve ".." and links. An entry named "../x" therefore lands
                // outside destDir and stops the whole unzip with an exception, and entries already
                // written stay in place.
                if (!out.getCanonicalPath().startsWith(destPath)) {
                    throw new IOException("Zip entry outside target dir: " + entry.getName());
                }
                if (entry.isDirectory()) {
                    out.mkdirs();
                } else {
                    File parent = out.getParentFile();
                    if (parent != null && !parent.exists()) {
                        // The mkdirs result is not checked. If the folder is still missing,
                        // opening the output file below throws FileNotFoundException.
                        parent.mkdirs();
                    }
                    try (OutputStream os = new FileOutputStream(out)) {
                        int len;
                        // zin.read returns -1 at the end of the current entry, not of the whole
                        // zip, so this loop copies exactly one entry.
                        while ((len = zin.read(buffer)) != -1) {
                            os.write(buffer, 0, len);
                        }
                    }
                }
                // Both folders and files are added, in the order they appear in the zip.
                files.add(out);
            }
        }
        return files;
    }

    /** Copies an asset to the given path; false when it can't be copied. */
    public static boolean copyFromAssetsToInternalStorage(Context context, String assetPath, String destPath) {
        File dest = new File(destPath);
        File parent = dest.getParentFile();
        if (parent != null && !parent.exists()) {
            parent.mkdirs();
        }
        // The asset is opened first, so a missing asset returns false without touching dest. Once
        // the asset opens, any existing dest file is truncated.
        try (InputStream in = context.getAssets().open(assetPath); OutputStream out = new FileOutputStream(dest)) {
            // readAll holds the whole asset in memory before the single write.
            out.write(FileIOUtils.readAll(in));
            return true;
        } catch (IOException e) {
            return false;
        }
    }
}
