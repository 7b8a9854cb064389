// Stands in for CameraX's Recording: while it runs the stand-in camera is filmed; stop() writes what it saw, one
// JPEG frame per second recorded (at least one) one after another (motion JPEG), to the file and finalizes. A
// recording whose use case is not bound to a camera finalizes at once with an error and writes nothing.
package androidx.camera.video;

import android.graphics.Bitmap;
import android.net.Uri;
import android.os.SystemClock;

import androidx.core.util.Consumer;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.concurrent.Executor;

public final class Recording {

    private final VideoCapture<Recorder> capture;
    private final File file;
    private final Executor executor;
    private final Consumer<VideoRecordEvent> listener;
    private final long startedAt = SystemClock.elapsedRealtime();
    private boolean finalized;

    Recording(VideoCapture<Recorder> capture, File file, Executor executor, Consumer<VideoRecordEvent> listener) {
        this.capture = capture;
        this.file = file;
        this.executor = executor;
        this.listener = listener;
        if (capture == null || !capture.isBound()) {
            finish(VideoRecordEvent.Finalize.ERROR_SOURCE_INACTIVE);
        }
    }

    public void stop() {
        if (finalized) return;
        long frames = Math.max(1, (SystemClock.elapsedRealtime() - startedAt) / 1000);
        try (OutputStream out = new FileOutputStream(file)) {
            for (long i = 0; i < frames; i++) {
                Bitmap frame = capture.currentFrame();
                frame.compress(Bitmap.CompressFormat.JPEG, 80, out);
            }
        } catch (IOException e) {
            finish(VideoRecordEvent.Finalize.ERROR_UNKNOWN);
            return;
        }
        finish(VideoRecordEvent.Finalize.ERROR_NONE);
    }

    private void finish(int error) {
        finalized = true;
        VideoRecordEvent event = new VideoRecordEvent.Finalize(Uri.fromFile(file), error);
        executor.execute(() -> listener.accept(event));
    }
}
