/*
 * Saves an image into the device gallery, as a platform that is always available. doShare runs
 * saveImage inside a Single composed with RxSchedulers' async transformer. On success it reports
 * code 0 and shows a save_successful toast. On failure it maps an IllegalArgumentException to code
 * 4 and anything else to code 2. The share type is never checked, so every type goes to the image
 * save.
 */
package com.jalnevik.brirolio.lib.share.other;

import android.text.TextUtils;
import android.widget.Toast;

import com.jalnevik.brirolio.lib.share.R;
import com.jalnevik.brirolio.lib.share.ShareManager;
import com.jalnevik.brirolio.lib.share.SharePlatform;
import com.jalnevik.brirolio.lib.utils.BitmapUtils;
import com.jalnevik.brirolio.lib.utils.GalleryUtil;
import com.jalnevik.brirolio.lib.utils.PathManager;
import com.jalnevik.brirolio.lib.utils.rxjava.RxSchedulers;

import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleObserver;
import io.reactivex.SingleOnSubscribe;
import io.reactivex.disposables.Disposable;

import java.io.File;

public class PhotoSave extends SharePlatform {

    private static final long serialVersionUID = 2787585523847028159L;
    public static final String TAG = "com.jalnevik.brirolio.lib.share.other.PhotoSave";

    @Override
    public String getPlatformName() {
        return "PHOTO";
    }

    @Override
    public boolean isAvailable() {
        return true;
    }

    @Override
    public void doShare(final DefaultShareParams params) {
        Single
                .create(new SingleOnSubscribe<Boolean>() {
                    @Override
                    public void subscribe(SingleEmitter<Boolean> emitter) throws Exception {
                        saveImage(params, emitter);
                    }
                })
                .compose(RxSchedulers.<Boolean>applySingleAsync())
                .subscribe(new SingleObserver<Boolean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onSuccess(Boolean aBoolean) {
                        // The listener is told before the toast is shown, and the emitted Boolean
                        // itself is ignored.
                        listener.onSuccess(PhotoSave.this, 0, params.getParams());
                        Toast.makeText(ShareManager.getInstance().getContext(), ShareManager.getInstance().getContext().getString(R.string.save_successful), Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Matching is by type, so any IllegalArgumentException reaching the chain
                        // reports code 4, not only the one saveImage emits for missing input.
                        if (e instanceof IllegalArgumentException) {
                            listener.onError(PhotoSave.this, 4, e);
                        } else {
                            listener.onError(PhotoSave.this, 2, e);
                        }
                    }
                });
    }

    // Writes the bitmap (or the given image file) into the device gallery.
    private static void saveImage(DefaultShareParams params, SingleEmitter<Boolean> emitter) throws Exception {
        File file = null;
        // A bitmap takes priority and is first written to the external photos directory. A path is
        // used as it is, with no check that the file exists.
        if (params.getImageData() != null) {
            file = BitmapUtils.saveBitmap(PathManager.getExternalPathPhotos(ShareManager.getInstance().getContext()), params.getImageData(), true);
        } else if (!TextUtils.isEmpty(params.getImagePath())) {
            file = new File(params.getImagePath());
        }
        if (file != null) {
            // The file's own name becomes the gallery entry name. The value returned by the insert
            // is ignored, and success is emitted right after it.
            GalleryUtil.insertImageToGallery(ShareManager.getInstance().getContext(), file.getName(), file);
            emitter.onSuccess(true);
        } else {
            // Reached only when there is no bitmap and the path is null or empty.
            emitter.onError(new IllegalArgumentException("Image is empty"));
        }
    }
}
