/*
 * Shares a single image to Instagram by sending an ACTION_SEND intent aimed only at the Instagram
 * package. doShare checks installation first and reports code 3 if Instagram is missing. It
 * accepts only share type 2 and reports code 5 for any other type. shareImage turns the bitmap or
 * image path into a uri inside a Single composed with RxSchedulers' async transformer, then builds
 * and starts the intent in the observer. A ShareException carries its own code and cause to the
 * listener, and any other error maps to code 2.
 */
package com.jalnevik.brirolio.lib.share.instagram;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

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

public class InstagramShare extends SharePlatform {

    private static final long serialVersionUID = 5275894871380086364L;
    public static final String TAG = "com.jalnevik.brirolio.lib.share.instagram.InstagramShare";
    protected static final String INSTAGRAM_PACKAGE = "com.instagram.android";

    @Override
    public String getPlatformName() {
        return "INSTAGRAM";
    }

    @Override
    public boolean isAvailable() {
        return InstagramInstallChecker.isInstalled();
    }

    @Override
    public void doShare(final DefaultShareParams params) {
        // isAvailable queries the package manager on every call, and it runs before the type
        // check, so a missing app reports code 3 even for an unsupported type.
        if (isAvailable()) {
            if (params.getShareType() == 2) {
                shareImage(params);
            } else {
                listener.onError(this, 5, new UnsupportedShareTypeException("Unsupported share type"));
            }
        } else {
            listener.onError(this, 3, new InstagramClientNotExistException());
        }
    }

    private void shareImage(final DefaultShareParams params) {
        Single
                .just(params)
                .flatMap(new Function<DefaultShareParams, SingleSource<Uri>>() {
                    @Override
                    public SingleSource<Uri> apply(DefaultShareParams params) throws Exception {
                        Uri uri;
                        // Bitmap data wins over an image path. The bitmap is saved under the share
                        // manager's share path and that file becomes the uri; the path is used
                        // only when no bitmap is given.
                        if (params.getImageData() != null) {
                            File file = BitmapUtils.saveBitmap(ShareManager.getInstance().getSharePath(), params.getImageData(), true);
                            uri = FileUtils.fileToUri(ShareManager.getInstance().getContext(), file);
                        } else if (TextUtils.isEmpty(params.getImagePath())) {
                            // With neither a bitmap nor a path, the error is wrapped in
                            // ShareException so onError can pass on code 4 instead of the generic
                            // 2.
                            return Single.error(new ShareException(4, new IllegalArgumentException("share content is empty")));
                        } else {
                            uri = FileUtils.fileToUri(ShareManager.getInstance().getContext(), new File(params.getImagePath()));
                        }
                        return Single.just(uri);
                    }
                })
                .compose(RxSchedulers.<Uri>applySingleAsync())
                .subscribe(new SingleObserver<Uri>() {
                    // The disposable is not kept, so nothing in this class can cancel the chain
                    // once it has started.
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onSuccess(Uri uri) {
                        Intent share = new Intent("android.intent.action.SEND");
                        share.setType("image/*");
                        share.setPackage(INSTAGRAM_PACKAGE);
                        share.putExtra(Intent.EXTRA_STREAM, uri);
                        // NEW_TASK lets the intent start from the share manager's context, which
                        // need not be an activity. The read grant lets Instagram open the content
                        // uri.
                        share.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        // Success is reported only when tryStartActivity returns true; when it
                        // returns false, no callback is sent from here.
                        if (tryStartActivity(ShareManager.getInstance().getContext(), share)) {
                            listener.onSuccess(InstagramShare.this, 0, params.getParams());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (e instanceof ShareException) {
                            ShareException shareException = (ShareException) e;
                            listener.onError(InstagramShare.this, shareException.code, shareException.cause);
                        } else {
                            // Any other failure, such as one thrown while saving the bitmap or
                            // building the uri, is reported as code 2.
                            listener.onError(InstagramShare.this, 2, e);
                        }
                    }
                });
    }
}
