package com.brirolio.camera.listener;

import com.brirolio.camera.model.CameraInfo;

/** The camera's life: opened, previewing, closed, and its errors. */
public interface CameraStateListener {
    void onCameraReady(CameraInfo cameraSource);

    void onPreviewStarted(CameraInfo cameraSource);

    void onPreviewStopped();

    void onPreviewError(Exception exception);

    void onCameraClosed();

    /** One of the controller's STATE_ values. */
    void onStateChanged(int state);

    void onCameraError(Exception exception);
}
