// Stands in for CameraX's VideoRecordEvent: what a recording reports; Finalize ends it, with the file written.
package androidx.camera.video;

import android.net.Uri;

public abstract class VideoRecordEvent {

    VideoRecordEvent() {
    }

    /**
     * Finalize is the only event kind here; CameraX also reports Start, Status, Pause and Resume
     * events.
     */
    public static final class Finalize extends VideoRecordEvent {
        public static final int ERROR_NONE = 0;
        public static final int ERROR_UNKNOWN = 1;
        public static final int ERROR_SOURCE_INACTIVE = 4;

        private final Uri outputUri;
        private final int error;

        Finalize(Uri outputUri, int error) {
            this.outputUri = outputUri;
            this.error = error;
        }

        public boolean hasError() {
            return error != ERROR_NONE;
        }

        public OutputResults getOutputResults() {
            return new OutputResults(outputUri);
        }
    }

    public static final class OutputResults {
        private final Uri outputUri;

        OutputResults(Uri outputUri) {
            this.outputUri = outputUri;
        }

        public Uri getOutputUri() {
            return outputUri;
        }
    }
}
