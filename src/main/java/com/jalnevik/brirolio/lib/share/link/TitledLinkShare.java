/*
 * Share platform that sends an ACTION_VIEW intent for the share URL and reports success only if
 * the activity could be started; isAvailable is always true, so no installed app is required.
 */
package com.jalnevik.brirolio.lib.share.link;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.jalnevik.brirolio.lib.share.ShareManager;
import com.jalnevik.brirolio.lib.share.SharePlatform;

/**
 * The "open in browser" entry: opens the share URL (with its title) in a browser.
 */
public class TitledLinkShare extends SharePlatform {

    public static final String TAG = "com.jalnevik.brirolio.lib.share.link.TitledLinkShare";

    @Override
    public String getPlatformName() {
        return "BROWSER";
    }

    @Override
    public boolean isAvailable() {
        return true;
    }

    @Override
    public void doShare(DefaultShareParams params) {
        String url = params.getUrl();
        if (TextUtils.isEmpty(url)) {
            listener.onError(this, SHARE_ERROR, new IllegalArgumentException("share content is empty"));
            return;
        }
        Context context = ShareManager.getInstance().getContext();
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        intent.putExtra(Intent.EXTRA_TITLE, params.getTitle());
        // NEW_TASK lets the intent start from a context that is not an activity, such as an
        // application context.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // When tryStartActivity returns false, no success is sent from here.
        if (tryStartActivity(context, intent)) {
            listener.onSuccess(this, SHARE_SUCCESS, params.getParams());
        }
    }
}
