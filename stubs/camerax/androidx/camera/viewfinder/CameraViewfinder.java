// Stands in for CameraX's CameraViewfinder (androidx.camera:camera-viewfinder, which the registry doesn't serve):
// the app only tells it apart from PreviewView; no frames reach it here.
package androidx.camera.viewfinder;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class CameraViewfinder extends FrameLayout {

    public CameraViewfinder(Context context) {
        super(context);
    }

    public CameraViewfinder(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
