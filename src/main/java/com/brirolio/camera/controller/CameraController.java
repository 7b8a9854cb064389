package com.brirolio.camera.controller;

import android.os.Bundle;
import com.brirolio.camera.listener.CameraStateListener;
import com.brirolio.camera.listener.CaptureListener;

/**
 * Drives one camera for a screen: preview, pictures and video. T is the type of the camera id.
 * The screen forwards its onResume/onPause/onDestroy.
 */
public interface CameraController<T> {
    void init(Bundle savedInstanceState);

    void setCaptureListener(CaptureListener listener);

    void setStateListener(CameraStateListener listener);

    void takePicture();

    void startRecord();

    void stopRecord();

    void switchCamera();

    void onResume();

    void onPause();

    void onDestroy();
}
