/*
 * Share platform that copies the link to the system clipboard and reports success at once;
 * isAvailable is always true, so the entry is always offered.
 */
package com.jalnevik.brirolio.lib.share.link;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.text.TextUtils;

import com.jalnevik.brirolio.lib.share.ShareManager;
import com.jalnevik.brirolio.lib.share.SharePlatform;

/**
 * The "copy link" entry: puts the share URL on the clipboard.
 */
public class LinkOnlyShare extends SharePlatform {

    public static final String TAG = "com.jalnevik.brirolio.lib.share.link.LinkOnlyShare";

    @Override
    public String getPlatformName() {
        return "COPY_URL";
    }

    @Override
    public boolean isAvailable() {
        return true;
    }

    @Override
    public void doShare(DefaultShareParams params) {
        String url = params.getUrl();
        // A null or empty URL is reported as SHARE_ERROR, and nothing is copied.
        if (TextUtils.isEmpty(url)) {
            listener.onError(this, SHARE_ERROR, new IllegalArgumentException("share content is empty"));
            return;
        }
        Context context = ShareManager.getInstance().getContext();
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        // The URL serves as both the clip label and its text; success is reported as soon as the
        // clip is set.
        clipboard.setPrimaryClip(ClipData.newPlainText(url, url));
        listener.onSuccess(this, SHARE_SUCCESS, params.getParams());
    }
}
