// Stands in for CameraX's AspectRatio (androidx.camera:camera-core, which the registry doesn't serve).
package androidx.camera.core;

public class AspectRatio {
    public static final int RATIO_4_3 = 0;
    public static final int RATIO_16_9 = 1;
}
