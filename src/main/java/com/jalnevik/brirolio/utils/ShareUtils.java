/*
 * Starts shares from an activity through the share library. Each public method fills a
 * ShareParams.Builder with a content type (1 for text, 2 for an image, 3 for a link) and passes it
 * to buildShareAction. That method picks the platforms offered, attaches a listener for tracking
 * and error toasts, and binds the builder. The type must be set before buildShareAction runs,
 * because it reads builder.getType() to choose the platform list.
 */
package com.jalnevik.brirolio.utils;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.widget.Toast;

import com.jalnevik.brirolio.R;
import com.jalnevik.brirolio.lib.share.ShareAction;
import com.jalnevik.brirolio.lib.share.ShareListener;
import com.jalnevik.brirolio.lib.share.ShareParams;
import com.jalnevik.brirolio.lib.share.UnsupportedShareTypeException;
import com.jalnevik.brirolio.sdk.AnalyticsTracker;
import com.jalnevik.brirolio.sdk.ShareTracker;
import com.jalnevik.brirolio.support.base.BaseActivity;

import java.util.HashMap;

public class ShareUtils {

    public static void shareText(Activity activity, String from, String id, String action, String title) {
        ShareParams.Builder builder = new ShareParams.Builder();
        // The action argument becomes the share URL and title the title; no body text is set.
        builder.setUrl(action);
        builder.setTitle(title);
        builder.setType(1);
        ShareAction shareAction = buildShareAction(activity, from, id, builder);
        shareAction.share();
    }

    public static void shareImage(Activity activity, String from, String id, String action, String title, byte[] data) {
        // decodeByteArray returns null for bytes it cannot decode. A null array fails on
        // data.length before any decoding.
        shareImage(activity, from, id, action, title, BitmapFactory.decodeByteArray(data, 0, data.length));
    }

    public static void shareImage(Activity activity, String from, String id, Bitmap bitmap) {
        // Image-only share with no link or title.
        shareImage(activity, from, id, null, null, bitmap);
    }

    public static void shareImage(Activity activity, String from, String id, String action, String title, Bitmap bitmap) {
        ShareParams.Builder builder = new ShareParams.Builder();
        builder.setType(2);
        builder.setBitmap(bitmap);
        builder.setUrl(action);
        builder.setTitle(title);
        ShareAction shareAction = buildShareAction(activity, from, id, builder);
        shareAction.share();
    }

    public static void shareUrl(Activity activity, String from, String id, String url, String desc, String action,
                                String title, byte[] icon) {
        ShareParams.Builder builder = new ShareParams.Builder();
        // action becomes the builder's URL and url becomes its text, the same use of action as in
        // the text share.
        builder.setUrl(action);
        builder.setText(url);
        builder.setType(3);
        builder.setDescription(desc);
        builder.setTitle(title);
        // Thumbnail is passed as raw bytes here; the overload below takes a drawable resource id
        // instead.
        builder.setThumbnail(icon);
        ShareAction shareAction = buildShareAction(activity, from, id, builder);
        shareAction.share();
    }

    public static void shareUrl(Activity activity, String from, String id, String url, String desc, String action,
                                String title, int iconRes) {
        ShareParams.Builder builder = new ShareParams.Builder();
        builder.setUrl(action);
        builder.setText(url);
        builder.setDescription(desc);
        builder.setTitle(title);
        builder.setType(3);
        builder.setThumbnailResId(iconRes);
        ShareAction shareAction = buildShareAction(activity, from, id, builder);
        shareAction.share();
    }

    private static ShareAction buildShareAction(Activity activity, final String from, final String id, final ShareParams.Builder builder) {
        ShareAction shareAction = new ShareAction(activity);
        // Image shares additionally offer Instagram
        if (builder.getType() == 2) {
            shareAction.setPlatforms("WECHAT", "WECHAT_MOMENTS",
                    "FACEBOOK", "INSTAGRAM", "WHATSAPP",
                    "TELEGRAM", "SINA_WEIBO");
        } else {
            // Text and link shares offer the same platforms as images minus one, six in total.
            shareAction.setPlatforms("WECHAT", "WECHAT_MOMENTS",
                    "FACEBOOK", "WHATSAPP",
                    "TELEGRAM", "SINA_WEIBO");
        }
        shareAction.setListener(new ShareListener() {
            @Override
            public void onComplete(ShareParams shareParams, int type, HashMap<String, Object> extra) {
                // Tracking runs only for a non-empty id, and it reports the id and its from origin
                // to both trackers.
                if (!TextUtils.isEmpty(id)) {
                    ShareTracker.trackShare(shareParams.getContext(), id, from);
                    AnalyticsTracker.trackShare(shareParams.getContext(), id, from);
                }
            }

            @Override
            public void onError(ShareParams shareParams, int type, Throwable e) {
                // BaseActivity hosts use their own toast. They show the exception message for
                // unsupported types and the generic share_failed text otherwise. Other activities
                // get the generic text as a short Toast.
                if (activity instanceof BaseActivity) {
                    if (e instanceof UnsupportedShareTypeException) {
                        ((BaseActivity) activity).showToast(e.getMessage());
                    } else {
                        ((BaseActivity) activity).showToast(activity.getString(R.string.share_failed));
                    }
                } else {
                    Toast.makeText(activity, activity.getString(R.string.share_failed), Toast.LENGTH_SHORT)
                            .show();
                }
            }

            // Cancelling is silent: nothing is tracked or shown.
            @Override
            public void onCancel(ShareParams shareParams, int type) {
            }

        }).setShareParams(builder);
        // Building does not start the share; callers must still call share().
        return shareAction;
    }
}
