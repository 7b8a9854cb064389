// Stands in for CameraX's PreviewView (androidx.camera:camera-view, which the registry doesn't serve): shows the
// last frame its preview handed it.
package androidx.camera.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.camera.core.Preview;

public class PreviewView extends FrameLayout {

    private Bitmap frame;

    private final Preview.SurfaceProvider surfaceProvider = newFrame -> post(() -> {
        frame = newFrame;
        setBackground(new BitmapDrawable(getResources(), newFrame));
    });

    public PreviewView(Context context) {
        super(context);
    }

    public PreviewView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Preview.SurfaceProvider getSurfaceProvider() {
        return surfaceProvider;
    }

    /** The frame now shown, or null before the preview handed one. */
    public Bitmap getBitmap() {
        return frame;
    }
}
