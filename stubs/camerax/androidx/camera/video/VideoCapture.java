// Stands in for CameraX's VideoCapture (androidx.camera:camera-video, which the registry doesn't serve): the use
// case a camera is bound to for video; its output (a Recorder) records the stand-in camera's frames.
package androidx.camera.video;

import android.graphics.Bitmap;

import androidx.camera.core.AspectRatio;
import androidx.camera.core.UseCase;

public final class VideoCapture<T> extends UseCase {

    private final T output;

    private VideoCapture(T output) {
        super(AspectRatio.RATIO_4_3, 0);
        this.output = output;
    }

    @SuppressWarnings("unchecked")
    public static <T> VideoCapture<T> withOutput(T output) {
        VideoCapture<T> capture = new VideoCapture<>(output);
        if (output instanceof Recorder) ((Recorder) output).capture = (VideoCapture<Recorder>) (VideoCapture<?>) capture;
        return capture;
    }

    public T getOutput() {
        return output;
    }

    boolean isBound() {
        return bound;
    }

    Bitmap currentFrame() {
        return frame();
    }
}
