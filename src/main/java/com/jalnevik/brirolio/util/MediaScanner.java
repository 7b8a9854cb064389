package com.jalnevik.brirolio.util;

import android.content.Context;

import com.jalnevik.brirolio.bean.common.MaterialBean;
import com.jalnevik.brirolio.utils.CommonUtils;

import java.util.List;
import java.util.Map;

/**
 * The device's photos and videos grouped by folder, as {@link CommonUtils} reads them.
 */
public final class MediaScanner {
    private MediaScanner() {
    }

    public static Map<String, List<MaterialBean>> loadImages(Context context) {
        return CommonUtils.getAllLocalPhotos(context);
    }

    public static Map<String, List<MaterialBean>> loadVideos(Context context) {
        return CommonUtils.getAllLocalVideos(context);
    }
}
