package com.jalnevik.brirolio.util;

import android.content.Context;
import android.net.Uri;

import com.jalnevik.brirolio.bean.common.MaterialBean;
import com.jalnevik.brirolio.utils.CommonUtils;

import java.io.File;
import java.util.List;
import java.util.Map;

/**
 * The device's photos and videos grouped by folder, as {@link CommonUtils} reads them, each with
 * its file's uri (the preview finds and shows an item by its fileUri).
 */
public final class MediaScanner {
    private MediaScanner() {
    }

    public static Map<String, List<MaterialBean>> loadImages(Context context) {
        return withUris(CommonUtils.getAllLocalPhotos(context));
    }

    public static Map<String, List<MaterialBean>> loadVideos(Context context) {
        return withUris(CommonUtils.getAllLocalVideos(context));
    }

    private static Map<String, List<MaterialBean>> withUris(Map<String, List<MaterialBean>> folders) {
        for (List<MaterialBean> items : folders.values()) {
            for (MaterialBean item : items) {
                item.fileUri = Uri.fromFile(new File(item.file_path));
            }
        }
        return folders;
    }
}
