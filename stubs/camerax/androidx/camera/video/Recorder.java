// Stands in for CameraX's Recorder: prepares recordings to a file from the VideoCapture it is the output of.
package androidx.camera.video;

import android.content.Context;

public final class Recorder {

    VideoCapture<Recorder> capture;

    private Recorder() {
    }

    public PendingRecording prepareRecording(Context context, FileOutputOptions options) {
        return new PendingRecording(this, options);
    }

    public static final class Builder {
        public Recorder build() {
            return new Recorder();
        }
    }
}
