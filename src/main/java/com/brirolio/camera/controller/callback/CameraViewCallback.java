package com.brirolio.camera.controller.callback;

import android.view.View;

/** The screen that shows the camera: it places the preview view the controller makes. */
public interface CameraViewCallback {
    void addCameraPreview(View cameraView);
}
