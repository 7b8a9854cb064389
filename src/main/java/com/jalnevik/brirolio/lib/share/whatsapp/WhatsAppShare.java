/*
 * Shares text, a link or an image into WhatsApp by building an ACTION_SEND intent aimed at its
 * package. doShare first checks that the app is installed, then picks a path from the share type:
 * 1 for text, 3 for a link, 2 for an image, and anything else is reported as unsupported. Each
 * path reports bad input through the listener's onError, and it calls onComplete only when
 * tryStartActivity returns true. The image path first turns a bitmap or a file path into a Uri
 * inside an Rx Single, then builds the intent in the success callback.
 */
package com.jalnevik.brirolio.lib.share.whatsapp;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.text.TextUtils;

import com.jalnevik.brirolio.lib.share.R;
import com.jalnevik.brirolio.lib.share.ShareException;
import com.jalnevik.brirolio.lib.share.ShareManager;
import com.jalnevik.brirolio.lib.share.SharePlatform;
import com.jalnevik.brirolio.lib.share.UnsupportedShareTypeException;
import com.jalnevik.brirolio.lib.utils.BitmapUtils;
import com.jalnevik.brirolio.lib.utils.FileUtils;
import com.jalnevik.brirolio.lib.utils.rxjava.RxSchedulers;

import io.reactivex.functions.Function;

import io.reactivex.Single;
import io.reactivex.SingleObserver;
import io.reactivex.SingleSource;
import io.reactivex.disposables.Disposable;

import java.io.File;

public class WhatsAppShare extends SharePlatform {

    public final static String TAG = "com.jalnevik.brirolio.lib.share.whatsapp.WhatsAppShare";

    private static final long VERSION_ID = -329653516234837826L;
    /**
     * Used both by the install check and as the target package of every intent, so each share can
     * only be taken up by activities in WhatsApp.
     */
    protected static final String PACKAGE_NAME = "com.whatsapp";

    @Override
    public String getPlatformName() {
        return "WHATSAPP";
    }

    @Override
    public boolean isAvailable() {
        return WhatsAppInstallChecker.isWhatsAppInstalled();
    }

    @Override
    public void doShare(final DefaultShareParams params) {
        // Checked before dispatch, so a missing app is reported with code 3 and no intent is
        // built.
        if (!isAvailable()) {
            listener.onError(this, 3, new WhatsAppClientNotExistException());
            return;
        }
        switch (params.getShareType()) {
            case 1:
                shareText(params);
                break;
            case 3:
                shareNews(params);
                break;
            case 2:
                shareImage(params);
                break;
            default:
                listener.onError(this, 5, new UnsupportedShareTypeException("Unsupported share type"));
                break;
        }
    }

    private void shareText(final DefaultShareParams params) {
        String text = params.getText();
        // Null or empty text is rejected with code 4 before any intent is created.
        if (TextUtils.isEmpty(text)) {
            listener.onError(this, 4, new IllegalArgumentException("share content is empty"));
            return;
        }
        Intent intent = new Intent();
        intent.putExtra(Intent.EXTRA_TEXT, text);
        intent.setAction(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.setPackage(PACKAGE_NAME);
        // NEW_TASK lets the activity be started from the ShareManager context, which need not be
        // an Activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        if (tryStartActivity(ShareManager.getInstance().getContext(), intent)) {
            listener.onComplete(this, 0, params.getParams());
        }
    }

    private void shareNews(final DefaultShareParams params) {
        // Only the URL is required here; the title and text may be empty.
        if (TextUtils.isEmpty(params.getUrl())) {
            listener.onError(this, 4, new IllegalArgumentException("share content is empty"));
            return;
        }
        Intent intent = new Intent();
        String desc;
        // The "news" campaign fills the string template with title and URL. Any other campaign
        // sends the text, one space, then the URL, or the URL alone when there is no text.
        if ("news".equals(params.getCampaign())) {
            desc = ShareManager.getInstance().getContext().getString(R.string.share_text_template, params.getTitle(), params.getUrl());
        } else {
            desc = TextUtils.isEmpty(params.getText()) ? params.getUrl() : params.getText() + " " + params.getUrl();
        }
        // The title is sent in its own extra as well, whether or not the news template also puts
        // it in the text.
        intent.putExtra(Intent.EXTRA_TITLE, params.getTitle());
        intent.putExtra(Intent.EXTRA_TEXT, desc);
        intent.setAction(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.setPackage(PACKAGE_NAME);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        if (tryStartActivity(ShareManager.getInstance().getContext(), intent)) {
            listener.onComplete(this, 0, params.getParams());
        }
    }

    private void shareImage(final DefaultShareParams params) {
        // The Uri is produced inside a Single with RxSchedulers.applySingleAsync applied, and the
        // result or failure reaches the observer below.
        Single
            .just(params)
            .flatMap(new Function<DefaultShareParams, SingleSource<Uri>>() {
                @Override
                public SingleSource<Uri> apply(final DefaultShareParams shareParams) throws Exception {
                    String imagePath = shareParams.getImagePath();
                    Bitmap bitmap = shareParams.getImageData();
                    Uri uri;
                    // A bitmap takes priority over imagePath: when both are set, the bitmap is
                    // saved under the ShareManager image save path and the path is ignored.
                    if (bitmap != null) {
                    /*
                     * 保存到文件并获取uri
                     */
                        File file = BitmapUtils.saveBitmap(ShareManager.getInstance().getImageSavePath(), bitmap, true);
                        uri = FileUtils.fileToUri(ShareManager.getInstance().getContext(), file);
                    } else {
                        if (TextUtils.isEmpty(imagePath)) {
                            // With neither a bitmap nor a path, the Single fails with a
                            // ShareException, so onError reports code 4 and not the generic code.
                            return Single.error(
                                new ShareException(4, new IllegalArgumentException("share content is empty")));
                        } else {
                            uri = FileUtils.fileToUri(ShareManager.getInstance().getContext(), new File(imagePath));
                        }
                    }
                    return Single.just(uri);
                }
            })
            .compose(RxSchedulers.applySingleAsync())
            .subscribe(new SingleObserver<Uri>() {
                @Override
                public void onSubscribe(final Disposable d) {
                }

                @Override
                public void onSuccess(final Uri uri) {
                    Intent target = new Intent();
                    // The image goes in EXTRA_STREAM, and FLAG_GRANT_READ_URI_PERMISSION lets
                    // WhatsApp read that Uri.
                    target.putExtra(Intent.EXTRA_STREAM, uri);
                    target.setType("image/*");
                    target.setAction(Intent.ACTION_SEND);
                    target.setPackage(PACKAGE_NAME);
                    target.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    if (tryStartActivity(ShareManager.getInstance().getContext(), target)) {
                        listener.onComplete(WhatsAppShare.this, 0, params.getParams());
                    }
                }

                @Override
                public void onError(final Throwable throwable) {
                    // A ShareException is unwrapped and reported with its own code and cause; any
                    // other throwable is reported with code 2.
                    if (throwable instanceof ShareException) {
                        listener.onError(WhatsAppShare.this, ((ShareException) throwable).code, ((ShareException) throwable).cause);
                    } else {
                        listener.onError(WhatsAppShare.this, 2, throwable);
                    }
                }
            });
    }
}
