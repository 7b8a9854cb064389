package com.jalnevik.brirolio.util;

import android.content.ContentResolver;
import android.net.Uri;
import android.text.TextUtils;

import java.io.File;

/**
 * Whether a picked photo can be read: a file path that exists, or a content uri.
 */
public final class PathValidator {
    private PathValidator() {
    }

    public static boolean isValid(String path) {
        return !TextUtils.isEmpty(path) && new File(path).exists();
    }

    public static boolean isValid(Uri uri) {
        if (uri == null) return false;
        if (ContentResolver.SCHEME_CONTENT.equals(uri.getScheme())) return true;
        return isValid(uri.getPath());
    }
}
