// Stands in for CameraX's ImageCapture: takes the stand-in camera's frame (mirrored when asked) and saves it as a
// JPEG in the file handed, on the executor handed.
package androidx.camera.core;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.net.Uri;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.concurrent.Executor;

public final class ImageCapture extends UseCase {

    public static final int CAPTURE_MODE_MAXIMIZE_QUALITY = 0;

    public interface OnImageSavedCallback {
        void onImageSaved(OutputFileResults outputFileResults);

        void onError(ImageCaptureException exception);
    }

    public static final class Metadata {
        private boolean reversedHorizontal;

        public boolean isReversedHorizontal() {
            return reversedHorizontal;
        }

        public void setReversedHorizontal(boolean reversedHorizontal) {
            this.reversedHorizontal = reversedHorizontal;
        }
    }

    public static final class OutputFileOptions {
        final File file;
        final Metadata metadata;

        OutputFileOptions(File file, Metadata metadata) {
            this.file = file;
            this.metadata = metadata;
        }

        public static final class Builder {
            private final File file;
            private Metadata metadata = new Metadata();

            public Builder(File file) {
                this.file = file;
            }

            public Builder setMetadata(Metadata metadata) {
                this.metadata = metadata;
                return this;
            }

            public OutputFileOptions build() {
                return new OutputFileOptions(file, metadata);
            }
        }
    }

    public static final class OutputFileResults {
        private final Uri savedUri;

        OutputFileResults(Uri savedUri) {
            this.savedUri = savedUri;
        }

        public Uri getSavedUri() {
            return savedUri;
        }
    }

    private final int jpegQuality;

    private ImageCapture(Builder builder) {
        super(builder.aspectRatio, builder.rotation);
        jpegQuality = builder.jpegQuality;
    }

    public void takePicture(OutputFileOptions options, Executor executor, OnImageSavedCallback callback) {
        executor.execute(() -> {
            if (!bound) {
                callback.onError(new ImageCaptureException(ImageCaptureException.ERROR_CAMERA_CLOSED,
                        "Not bound to a valid Camera", null));
                return;
            }
            Bitmap picture = frame();
            if (options.metadata.isReversedHorizontal()) {
                Matrix mirror = new Matrix();
                mirror.preScale(-1, 1);
                picture = Bitmap.createBitmap(picture, 0, 0, picture.getWidth(), picture.getHeight(), mirror, false);
            }
            try (OutputStream out = new FileOutputStream(options.file)) {
                picture.compress(Bitmap.CompressFormat.JPEG, jpegQuality, out);
            } catch (IOException e) {
                callback.onError(new ImageCaptureException(ImageCaptureException.ERROR_FILE_IO, e.getMessage(), e));
                return;
            }
            callback.onImageSaved(new OutputFileResults(Uri.fromFile(options.file)));
        });
    }

    public static final class Builder {
        private int aspectRatio = AspectRatio.RATIO_4_3;
        private int rotation;
        private int jpegQuality = 95;

        /**
         * The mode is ignored here; in CameraX it trades image quality against capture latency.
         */
        public Builder setCaptureMode(int captureMode) {
            return this;
        }

        public Builder setTargetAspectRatio(int aspectRatio) {
            this.aspectRatio = aspectRatio;
            return this;
        }

        public Builder setJpegQuality(int jpegQuality) {
            this.jpegQuality = jpegQuality;
            return this;
        }

        public Builder setTargetRotation(int rotation) {
            this.rotation = rotation;
            return this;
        }

        public ImageCapture build() {
            return new ImageCapture(this);
        }
    }
}
