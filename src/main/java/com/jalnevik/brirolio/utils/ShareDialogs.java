/*
 * Builds share dialogs on ShareDialogHelper for image, text and link content, and shows them. Each
 * public method fills a DefaultShareParams with a share type: 1 for text, 2 for image, 3 for link.
 * Most then call buildShareAction, which picks the targets for that type and wires a callback:
 * errors show a toast, and completed shares are reported to AnalyticsTracker. Image shares show
 * the dialog only once a storage permission check passes. shareLinkWithAction builds its own
 * target list and can reuse a helper the caller passes in.
 */
package com.jalnevik.brirolio.utils;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.jalnevik.brirolio.R;
import com.jalnevik.brirolio.lib.share.ShareCallback;
import com.jalnevik.brirolio.lib.share.ShareDialogHelper;
import com.jalnevik.brirolio.lib.share.ShareException;
import com.jalnevik.brirolio.lib.share.SharePlatform;
import com.jalnevik.brirolio.lib.share.UnsupportedShareTypeException;
import com.jalnevik.brirolio.lib.utils.rxjava.permission.RxPermissions;
import com.jalnevik.brirolio.sdk.AnalyticsTracker;
import com.jalnevik.brirolio.support.base.BaseActivity;
import com.jalnevik.brirolio.view.dialog.DialogUtils;

import java.util.HashMap;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class ShareDialogs {

    /**
     * @param campaign 统计标识
     */
    private static ShareDialogHelper buildShareAction(
            final Activity activity, final String campaign, final String trackTitle, SharePlatform.DefaultShareParams params) {
        // Each call makes a new helper bound to this activity; the caller decides when to show it.
        ShareDialogHelper shareAction = new ShareDialogHelper(activity);
        // share type 2: image
        if (params.getShareType() == 2) {
            shareAction.addPlatforms(
                    "FACEBOOK",
                    "INSTAGRAM",
                    "WHATSAPP",
                    "TELEGRAM",
                    "SAVE_IMAGE",
                    "SYSTEM_SHARE");
        } else {
            // Text (1) and link (3) shares get these four targets, leaving out INSTAGRAM and
            // SAVE_IMAGE.
            shareAction.addPlatforms(
                    "FACEBOOK",
                    "WHATSAPP",
                    "TELEGRAM",
                    "SYSTEM_SHARE");
        }
        // COPY_URL is added only when the params carry a non-empty URL, as in shareImageWithUrl
        // and the link shares; shareText sets no URL.
        if (!TextUtils.isEmpty(params.getUrl()))
            shareAction.addPlatforms("COPY_URL");
        shareAction.setListener(new ShareCallback() {
                                    @Override
                                    public void onError(SharePlatform platform, int position, Throwable t) {
                                        showShareError(activity, t);
                                    }

                                    @Override
                                    public void onCancel(SharePlatform platform, int position) {

                                    }

                                    @Override
                                    public void onComplete(SharePlatform platform, int position, HashMap<String, Object> data) {
                                        // Completions are tracked only when trackTitle is
                                        // non-empty, with the target's platform name and the
                                        // campaign; cancels do nothing.
                                        if (!TextUtils.isEmpty(trackTitle)) {
                                            AnalyticsTracker.trackShare(platform.getPlatformName(), trackTitle, campaign);
                                        }
                                    }
                                }
        ).setParams(params);
        return shareAction;
    }

    private static void showShareError(Context context, Throwable t) {
        String message;
        // Only the two share exception types have their own message shown; any other failure shows
        // the generic share_failed string.
        if (t instanceof UnsupportedShareTypeException || t instanceof ShareException) {
            message = t.getMessage();
        } else {
            message = context.getString(R.string.share_failed);
        }
        // A BaseActivity shows the toast through its own showToast; any other context gets a short
        // system Toast.
        if (context instanceof BaseActivity) {
            ((BaseActivity) context).showToast(message);
        } else {
            Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
        }
    }

    public static Dialog shareImage(Activity activity, String campaign, String trackTitle, Bitmap bitmap) {
        // Image only: text and topic are left null.
        return shareImageWithText(activity, campaign, trackTitle, null, null, bitmap);
    }

    public static Dialog shareImageWithText(
            final Activity activity, final String campaign, final String trackTitle, String text, String twitterText,
            Bitmap bitmap) {
        SharePlatform.DefaultShareParams params = new SharePlatform.DefaultShareParams();
        params.setText(text);
        params.setTopic(twitterText);
        params.setImageData(bitmap);
        params.setShareType(2);
        final ShareDialogHelper shareAction = buildShareAction(activity, campaign, trackTitle, params);
        // activity must be a FragmentActivity or this cast throws ClassCastException. From Android
        // 13 (TIRAMISU) the permission list is empty; below it WRITE_EXTERNAL_STORAGE must be
        // granted before the dialog is shown, and a denial opens the permission-denied dialog
        // instead.
        new RxPermissions((FragmentActivity) activity).request(Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU ? new String[0] : new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}).subscribe(new Observer<Boolean>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(Boolean o) {
                if (o) {
                    shareAction.show();
                } else {
                    DialogUtils.showPermissionDeniedDialog(activity, activity.getString(R.string.need_permission_sdcard));
                }
            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        });
        // The helper's dialog is returned whatever the permission outcome; after a denial this
        // method never shows it.
        return shareAction.getDialog();
    }

    public static Dialog shareImageBytes(
            Activity activity, String campaign, String trackTitle, String text, String twitterText, byte[] bitmapBytes) {
        // bitmapBytes must be non-null, since its length is read; bytes that cannot be decoded
        // give a null bitmap from BitmapFactory.
        Bitmap bitmap = BitmapFactory.decodeByteArray(bitmapBytes, 0, bitmapBytes.length);
        return shareImageWithText(activity, campaign, trackTitle, text, twitterText, bitmap);
    }

    public static Dialog shareImageWithUrl(
            final Activity activity, final String campaign, final String trackTitle, Bitmap bitmap, String url) {
        // Unlike shareImageWithText, this sets a URL and no text or topic, so a non-empty url also
        // adds COPY_URL to the image targets.
        SharePlatform.DefaultShareParams params = new SharePlatform.DefaultShareParams();
        params.setImageData(bitmap);
        params.setUrl(url);
        params.setShareType(2);
        final ShareDialogHelper shareAction = buildShareAction(activity, campaign, trackTitle, params);
        // Same permission gate as shareImageWithText. Below Android 13 the image is saved or shared
        // only after WRITE_EXTERNAL_STORAGE is granted.
        new RxPermissions((FragmentActivity) activity).request(Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU ? new String[0] : new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}).subscribe(new Observer<Boolean>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(Boolean o) {
                if (o) {
                    shareAction.show();
                } else {
                    DialogUtils.showPermissionDeniedDialog(activity, activity.getString(R.string.need_permission_sdcard));
                }
            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        });
        return shareAction.getDialog();
    }

    public static void shareText(Activity activity, String campaign, String trackTitle, String text, String twitterText) {
        SharePlatform.DefaultShareParams params = new SharePlatform.DefaultShareParams();
        params.setText(text);
        params.setTopic(twitterText);
        params.setShareType(1);
        ShareDialogHelper shareAction = buildShareAction(activity, campaign, trackTitle, params);
        // Text needs no storage permission, so the dialog is shown at once.
        shareAction.show();
    }

    /**
     * @param campaign 统计标识
     */
    public static ShareDialogHelper shareLinkWithAction(
            final Activity activity,
            ShareDialogHelper shareAction,
            final String campaign, final String url,
            String title, @Nullable String text, String thumb) {
        // Topic is never set here, unlike the other link shares.
        SharePlatform.DefaultShareParams params = new SharePlatform.DefaultShareParams();
        params.setText(text);
        params.setUrl(url);
        params.setTitle(title);
        params.setCampaign(campaign);
        params.setShareType(3);
        params.setThumbImageUrl(thumb);

        // A passed-in helper is cleared of its previous targets so the list below is not added
        // twice; a null helper gets a new one.
        if (shareAction == null) {
            shareAction = new ShareDialogHelper(activity);
        } else {
            shareAction.clearItems();
        }

        // With no campaign only BROWSER and COPY_URL are offered; a campaign unlocks the social
        // and system targets.
        if (TextUtils.isEmpty(campaign)) {
            shareAction.addPlatforms(
                    "BROWSER",
                    "COPY_URL");
        } else {
            shareAction.addPlatforms(
                    "FACEBOOK",
                    "WHATSAPP",
                    "TELEGRAM",
                    "BROWSER",
                    "COPY_URL",
                    "SYSTEM_SHARE");
        }

        shareAction.setListener(new ShareCallback() {
                                    @Override
                                    public void onError(SharePlatform platform, int position, Throwable t) {
                                        showShareError(activity, t);
                                    }

                                    @Override
                                    public void onCancel(SharePlatform platform, int position) {

                                    }

                                    @Override
                                    public void onComplete(SharePlatform platform, int position, HashMap<String, Object> data) {
                                        // The url takes the place of trackTitle in tracking, and a
                                        // completion is recorded only when the url is non-empty.
                                        if (!TextUtils.isEmpty(url)) {
                                            AnalyticsTracker.trackShare(platform.getPlatformName(), url, campaign);
                                        }
                                    }
                                }
        ).setParams(params);
        shareAction.show();
        // Returns the helper so the caller can pass it back in next time.
        return shareAction;
    }

    /**
     * @param campaign  统计标识
     */
    public static void shareLinkWithThumbResource(
            final Activity activity, final String campaign, final String trackTitle, final String url,
            String title, String text, String twitterText, int thumbName) {
        // thumbName is an int resource id, not a name. Targets come from buildShareAction, so
        // campaign here only reaches the params and analytics and does not choose the targets.
        SharePlatform.DefaultShareParams params = new SharePlatform.DefaultShareParams();
        params.setText(text);
        params.setUrl(url);
        params.setTitle(title);
        params.setTopic(twitterText);
        params.setCampaign(campaign);
        params.setThumbImageResId(thumbName);
        params.setShareType(3);
        ShareDialogHelper shareAction = buildShareAction(activity, campaign, trackTitle, params);
        shareAction.show();
    }

    public static void shareLinkWithThumbBytes(
            final Activity activity, final String campaign, final String trackTitle, final String url,
            String title, String text, String twitterText, byte[] bytes) {
        SharePlatform.DefaultShareParams params = new SharePlatform.DefaultShareParams();
        params.setText(text);
        params.setUrl(url);
        params.setTitle(title);
        params.setTopic(twitterText);
        params.setCampaign(campaign);
        // Same as shareLinkWithThumbResource, but the thumbnail comes from raw bytes instead of a
        // resource id.
        params.setThumbImageByteArray(bytes);
        params.setShareType(3);
        ShareDialogHelper shareAction = buildShareAction(activity, campaign, trackTitle, params);
        shareAction.show();
    }
}
