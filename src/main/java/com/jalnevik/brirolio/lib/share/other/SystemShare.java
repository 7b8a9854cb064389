/*
 * Shares text, images or links through the Android system chooser, as a platform that is always
 * available. doShare sends type 1 to the text path, 2 to the image path and 3 to the link path,
 * and reports any other type as code 5. The text and link paths build an ACTION_SEND text/plain
 * intent, wrap it in a chooser titled share_to and start it at once. The image path first resolves
 * a uri inside a Single composed with RxSchedulers' async transformer and starts the chooser from
 * its observer. Each path reports success as soon as its chooser has been started.
 */
package com.jalnevik.brirolio.lib.share.other;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.jalnevik.brirolio.lib.share.R;
import com.jalnevik.brirolio.lib.share.ShareManager;
import com.jalnevik.brirolio.lib.share.SharePlatform;
import com.jalnevik.brirolio.lib.share.UnsupportedShareTypeException;
import com.jalnevik.brirolio.lib.utils.BitmapUtils;
import com.jalnevik.brirolio.lib.utils.GalleryUtil;
import com.jalnevik.brirolio.lib.utils.rxjava.RxSchedulers;

import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleObserver;
import io.reactivex.SingleOnSubscribe;
import io.reactivex.disposables.Disposable;

import java.io.File;

public class SystemShare extends SharePlatform {

    private static final long serialVersionUID = -872108879495012526L;
    public static final String TAG = "com.jalnevik.brirolio.lib.share.other.SystemShare";

    @Override
    public String getPlatformName() {
        return "MORE";
    }

    @Override
    public boolean isAvailable() {
        return true;
    }

    @Override
    public void doShare(final DefaultShareParams params) {
        switch (params.getShareType()) {
            case 1:
                shareText(params);
                break;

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

    /**
     * There is no check on the text here, so a null or empty text is still sent as EXTRA_TEXT and
     * reported as success.
     */
    private void shareText(DefaultShareParams params) {
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, params.getText());
        Intent chooserIntent = Intent.createChooser(intent, ShareManager.getInstance().getContext().getString(R.string.share_to));
        // NEW_TASK is set on the chooser because it is started from the share manager's context,
        // which need not be an activity.
        chooserIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        ShareManager.getInstance().getContext().startActivity(chooserIntent);
        // Code 0 follows startActivity directly, so it means the chooser opened, not that the user
        // picked a target.
        listener.onSuccess(this, 0, params.getParams());
    }

    private void shareLink(DefaultShareParams params) {
        // A null or empty url stops the link share with code 4 before any text is built.
        if (TextUtils.isEmpty(params.getUrl())) {
            listener.onError(this, 4, new IllegalArgumentException("share content is empty"));
            return;
        }
        String content;
        // The "news" campaign fills the share_text_template resource with title then url. Any
        // other campaign joins text and url with one space, so "Look" and "u" give "Look u", or
        // uses the url alone when there is no text.
        if ("news".equals(params.getCampaign())) {
            content = ShareManager.getInstance().getContext().getString(R.string.share_text_template, params.getTitle(), params.getUrl());
        } else {
            content = TextUtils.isEmpty(params.getText()) ? params.getUrl() : params.getText() + " " + params.getUrl();
        }

        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, content);
        Intent chooserIntent = Intent.createChooser(intent, ShareManager.getInstance().getContext().getString(R.string.share_to));
        chooserIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        ShareManager.getInstance().getContext().startActivity(chooserIntent);
        listener.onSuccess(this, 0, params.getParams());
    }

    private void shareImage(final DefaultShareParams params) {
        Single
                .create(new SingleOnSubscribe<Uri>() {
                    @Override
                    public void subscribe(SingleEmitter<Uri> emitter) throws Exception {
                        prepareImageUri(params, emitter);
                    }
                })
                .compose(RxSchedulers.<Uri>applySingleAsync())
                .subscribe(new SingleObserver<Uri>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onSuccess(@NonNull Uri uri) {
                        Intent intent = new Intent();
                        intent.putExtra(Intent.EXTRA_STREAM, uri);
                        intent.setAction(Intent.ACTION_SEND);
                        intent.setType("image/*");
                        Intent chooserIntent = Intent.createChooser(intent, ShareManager.getInstance().getContext().getString(R.string.share_to));
                        chooserIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        ShareManager.getInstance().getContext().startActivity(chooserIntent);
                        listener.onSuccess(SystemShare.this, 0, params.getParams());
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Every failure reports code 4, whether it is the empty-content error or
                        // one thrown while saving or inserting; PhotoSave instead splits its
                        // failures between 4 and 2.
                        listener.onError(SystemShare.this, 4, e);
                    }
                });
    }

    // Resolves a shareable uri, preferring the gallery entry and falling back to a plain file uri.
    private static void prepareImageUri(DefaultShareParams params, SingleEmitter<Uri> emitter) throws Exception {
        File file = null;
        // Here a path wins over a bitmap, the reverse of PhotoSave and InstagramShare. A bitmap is
        // used only when the path is null or empty, and it is written to the share path.
        if (!TextUtils.isEmpty(params.getImagePath())) {
            file = new File(params.getImagePath());
        } else if (params.getImageData() != null) {
            file = BitmapUtils.saveBitmap(ShareManager.getInstance().getSharePath(), params.getImageData(), false);
        }
        if (file != null) {
            // Even an existing file taken from a path is inserted into the gallery, so each image
            // share adds a gallery entry.
            Uri uri = GalleryUtil.insertImageToGallery(ShareManager.getInstance().getContext(), file.getName(), file);
            if (uri != null) {
                emitter.onSuccess(uri);
            } else {
                emitter.onSuccess(Uri.fromFile(file));
            }
            return;
        }
        // Reached only when the path is null or empty and no bitmap is given.
        emitter.onError(new IllegalArgumentException("share content is empty"));
    }
}
