/*
 * Shares an image or a link to Facebook through the Facebook SDK's ShareDialog, which is built
 * around an activity supplied beforehand with setActivity. Each doShare call creates a new dialog,
 * sends share type 2 to the photo path and type 3 to the link path, and reports any other type to
 * the inherited listener as error code 5. Both paths report code 4 when their content is missing.
 * Otherwise they report success right after showing the dialog.
 */
package com.jalnevik.brirolio.lib.share.facebook;

import android.app.Activity;
import android.net.Uri;
import android.text.TextUtils;

import com.facebook.share.model.ShareLinkContent;
import com.facebook.share.model.SharePhoto;
import com.facebook.share.model.SharePhotoContent;
import com.facebook.share.widget.ShareDialog;
import com.jalnevik.brirolio.lib.share.SharePlatform;
import com.jalnevik.brirolio.lib.share.UnsupportedShareTypeException;

public class FacebookShare extends SharePlatform {

    private static final long serialVersionUID = -7787484789464667942L;
    public static final String TAG = "com.jalnevik.brirolio.lib.share.facebook.FacebookShare";
    protected static final String FACEBOOK_PACKAGE = "com.facebook.katana";
    private Activity activity;
    private ShareDialog shareDialog;

    @Override
    public String getPlatformName() {
        return "FACEBOOK";
    }

    @Override
    public boolean isAvailable() {
        return false;
    }

    @Override
    public void doShare(DefaultShareParams params) {
        // The dialog is built from the activity field, so setActivity must be called before
        // doShare.
        shareDialog = new ShareDialog(activity);
        switch (params.getShareType()) {
            case 2:
                shareImage(params);
                break;

            case 3:
                shareLink(params);
                break;

            default:
                listener.onError(this, 5, new UnsupportedShareTypeException("Unsupported share type"));
                break;
        }
    }

    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    private void shareLink(DefaultShareParams params) {
        // TextUtils.isEmpty treats a null url the same as an empty one, so both are rejected with
        // code 4 before any content is built.
        if (TextUtils.isEmpty(params.getUrl())) {
            listener.onError(this, 4, new IllegalArgumentException("share content is empty"));
            return;
        }
        ShareLinkContent content = new ShareLinkContent.Builder()
                .setContentUrl(Uri.parse(params.getUrl()))
                .build();
        shareDialog.show(content);
        // No callback is registered on the dialog, so code 0 means the dialog was shown, not that
        // the user finished posting.
        listener.onSuccess(this, 0, params.getParams());
    }

    private void shareImage(DefaultShareParams params) {
        if (params.getImageData() == null) {
            listener.onError(this, 4, new IllegalArgumentException("share content is empty"));
            return;
        }
        // The bitmap goes straight into the photo content, and no file is written first.
        SharePhoto photo = new SharePhoto.Builder().setBitmap(params.getImageData()).build();
        SharePhotoContent sharePhotoContent = new SharePhotoContent.Builder()
                .addPhoto(photo)
                .build();
        shareDialog.show(sharePhotoContent);
        listener.onSuccess(this, 0, params.getParams());
    }
}
