/*
 * Sends text, links or images to the Telegram app through an explicit ACTION_SEND intent aimed at
 * its launch activity. doShare first checks that the app is installed, then picks one of three
 * builders by share type. Each builder reports through the inherited listener: success once
 * tryStartActivity returns true, or an error code. Only image sharing runs off the calling thread:
 * the bitmap or path becomes a Uri on the schedulers applied by RxSchedulers.applySingleAsync, and
 * the intent is started in the observer.
 */
package com.jalnevik.brirolio.lib.share.telegram;

import android.content.Intent;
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

import io.reactivex.Single;
import io.reactivex.SingleObserver;
import io.reactivex.SingleSource;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;

import java.io.File;

public class TelegramShare extends SharePlatform {

    /**
     * ShareMediaItem passes this string to ShareManager.getPlatform to find this platform.
     */
    public static final String CLASS_NAME = "com.jalnevik.brirolio.lib.share.telegram.TelegramShare";

    private static final long serialVersionUID = -5092851469802833014L;

    private void shareImage(final DefaultShareParams params) {
        Single.just(params).flatMap(new Function<DefaultShareParams, SingleSource<Uri>>() {
            @Override
            public SingleSource<Uri> apply(DefaultShareParams params) throws Exception {
                Uri uri;
                // In-memory image data wins over a path: the bitmap is first written under
                // ShareManager's share path, then turned into a Uri, and a path is used only when
                // no bitmap data is set.
                if (params.getImageData() != null) {
                    File file = BitmapUtils.saveBitmap(ShareManager.getInstance().getSharePath(), params.getImageData(), true);
                    uri = FileUtils.fileToUri(ShareManager.getInstance().getContext(), file);
                } else if (!TextUtils.isEmpty(params.getImagePath())) {
                    File file = new File(params.getImagePath());
                    uri = FileUtils.fileToUri(ShareManager.getInstance().getContext(), file);
                } else {
                    // With neither source present, the error reaches onError below, which unwraps
                    // the ShareException and reports code 4 with the IllegalArgumentException as
                    // the cause.
                    return Single.error(new ShareException(4, new IllegalArgumentException("share content is empty")));
                }
                return Single.just(uri);
            }
        }).compose(RxSchedulers.applySingleAsync())
                .subscribe(new SingleObserver<Uri>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onSuccess(Uri uri) {
                        Intent share = new Intent();
                        share.putExtra(Intent.EXTRA_STREAM, uri);
                        share.setType("image/*");
                        share.setAction(Intent.ACTION_SEND);
                        share.setClassName(PACKAGE_NAME, ACTIVITY_NAME);
                        // The read grant lets Telegram open the Uri, and NEW_TASK is needed
                        // because the intent is started from ShareManager's context, which may not
                        // be an Activity.
                        share.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION
                                | Intent.FLAG_ACTIVITY_NEW_TASK);
                        // Success is reported only when tryStartActivity returns true; otherwise
                        // this method reports nothing itself.
                        if (tryStartActivity(ShareManager.getInstance().getContext(), share)) {
                            listener.onSuccess(TelegramShare.this, 0, params.getParams());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (e instanceof ShareException) {
                            listener.onError(TelegramShare.this,
                                    ((ShareException) e).code, ((ShareException) e).cause);
                        } else {
                            // Any other failure, such as one from saving the bitmap, is reported
                            // with code 2.
                            listener.onError(TelegramShare.this, 2, e);
                        }
                    }
                });
    }

    private void shareText(DefaultShareParams params) {
        String text = params.getText();
        // Empty or null text is rejected with code 4 before any intent is built.
        if (TextUtils.isEmpty(text)) {
            listener.onError(this, 4, new IllegalArgumentException("share content is empty"));
            return;
        }
        Intent share = new Intent();
        share.putExtra(Intent.EXTRA_TEXT, text);
        share.setAction(Intent.ACTION_SEND);
        share.setType("text/plain");
        share.setClassName(PACKAGE_NAME, ACTIVITY_NAME);
        share.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_ACTIVITY_NEW_TASK);
        if (tryStartActivity(ShareManager.getInstance().getContext(), share)) {
            listener.onSuccess(TelegramShare.this, 0, params.getParams());
        }
    }

    private void shareNews(DefaultShareParams params) {
        // Only the URL is checked, so with no URL the share fails with code 4 even when text is
        // present.
        if (TextUtils.isEmpty(params.getUrl())) {
            listener.onError(this, 4, new IllegalArgumentException("share content is empty"));
            return;
        }
        Intent share = new Intent();
        String content;
        // For the "news" campaign, the title and URL are formatted through a string resource.
        // Every other campaign sends text, a space, then the URL, or the URL alone when the
        // text is empty.
        if ("news".equals(params.getCampaign())) {
            // Title and URL are passed as the template's two format arguments, and the text field
            // is ignored on this path.
            content = ShareManager.getInstance().getContext().getString(R.string.share_text_template, params.getTitle(), params.getUrl());
        } else if (TextUtils.isEmpty(params.getText())) {
            content = params.getUrl();
        } else {
            content = params.getText() + " " + params.getUrl();
        }
        share.putExtra(Intent.EXTRA_TEXT, content);
        share.setAction(Intent.ACTION_SEND);
        share.setType("text/plain");
        share.setClassName(PACKAGE_NAME, ACTIVITY_NAME);
        share.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_ACTIVITY_NEW_TASK);
        if (tryStartActivity(ShareManager.getInstance().getContext(), share)) {
            listener.onSuccess(TelegramShare.this, 0, params.getParams());
        }
    }

    @Override
    public String getPlatformName() {
        return "TELEGRAM";
    }

    @Override
    public boolean isAvailable() {
        return TelegramInstallChecker.isInstalled();
    }

    @Override
    public void doShare(DefaultShareParams params) {
        if (isAvailable()) {
            // Type 3 is a link share, 2 an image and 1 plain text; any other value is reported
            // with code 5.
            switch (params.getShareType()) {
                case 3:
                    shareNews(params);
                    break;
                case 2:
                    shareImage(params);
                    break;
                case 1:
                    shareText(params);
                    break;
                default:
                    listener.onError(this, 5,
                            new UnsupportedShareTypeException("Unsupported share type"));
            }
        } else {
            // When Telegram is not installed, nothing is started and code 3 is reported.
            listener.onError(TelegramShare.this, 3, new TelegramClientNotExistException());
        }
    }

    /**
     * The package and activity names target the Telegram client explicitly, so no app chooser
     * appears.
     */
    protected static final String PACKAGE_NAME = "org.telegram.messenger";
    protected static final String ACTIVITY_NAME = "org.telegram.ui.LaunchActivity";
}
