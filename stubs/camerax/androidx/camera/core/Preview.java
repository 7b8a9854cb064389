// Stands in for CameraX's Preview: hands the stand-in camera's frame to the surface provider while bound.
package androidx.camera.core;

import android.graphics.Bitmap;

public final class Preview extends UseCase {

    /** The view side of a preview (PreviewView): shows the frames handed to it. */
    public interface SurfaceProvider {
        void onFrame(Bitmap frame);
    }

    private SurfaceProvider surfaceProvider;

    private Preview(Builder builder) {
        super(builder.aspectRatio, builder.rotation);
    }

    public void setSurfaceProvider(SurfaceProvider provider) {
        surfaceProvider = provider;
        if (provider != null && bound) provider.onFrame(frame());
    }

    @Override
    public void setBound(boolean bound) {
        super.setBound(bound);
        if (bound && surfaceProvider != null) surfaceProvider.onFrame(frame());
    }

    public static final class Builder {
        private int aspectRatio = AspectRatio.RATIO_4_3;
        private int rotation;

        public Builder setTargetAspectRatio(int aspectRatio) {
            this.aspectRatio = aspectRatio;
            return this;
        }

        public Builder setTargetRotation(int rotation) {
            this.rotation = rotation;
            return this;
        }

        public Preview build() {
            return new Preview(this);
        }
    }
}
