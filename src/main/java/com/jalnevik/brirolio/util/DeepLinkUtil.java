package com.jalnevik.brirolio.util;

import android.content.Context;
import android.net.Uri;

import com.jalnevik.brirolio.utils.UrlRouter;

/**
 * The name some callers use for {@link UrlRouter}, with the names they give to opening a URI.
 */
public final class DeepLinkUtil extends UrlRouter {
    private DeepLinkUtil() {
    }

    public static void handleDeepLink(Context context, Uri uri) {
        openUri(context, uri);
    }

    public static void handleUri(Context context, Uri uri) {
        openUri(context, uri);
    }
}
