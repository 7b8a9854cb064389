// Stands in for CameraX's Camera: the camera use cases were bound to.
package androidx.camera.core;

public interface Camera {
}
