// Stands in for CameraX's UseCase: what a camera is bound to; remembers its target aspect ratio and rotation.
package androidx.camera.core;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.Surface;

public abstract class UseCase {

    final int aspectRatio;
    final int rotation;
    protected volatile boolean bound;

    protected UseCase(int aspectRatio, int rotation) {
        this.aspectRatio = aspectRatio;
        this.rotation = rotation;
    }

    /** What the stand-in camera sees: a plain grey frame of the target aspect ratio, turned by the rotation. */
    protected Bitmap frame() {
        int longSide = 1600;
        int shortSide = aspectRatio == AspectRatio.RATIO_16_9 ? 900 : 1200;
        boolean portrait = rotation == Surface.ROTATION_0 || rotation == Surface.ROTATION_180;
        Bitmap bitmap = Bitmap.createBitmap(portrait ? shortSide : longSide, portrait ? longSide : shortSide,
                Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.GRAY);
        return bitmap;
    }

    /** Called by the camera provider when the use case is bound or unbound. */
    public void setBound(boolean bound) {
        this.bound = bound;
    }
}
