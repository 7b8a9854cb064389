package com.brirolio.camera.listener;

import java.io.File;

/** Results of taking a picture or recording a video. */
public interface CaptureListener {
    void onPhotoSaved(byte[] data, File file);

    void onPhotoError(Exception exception);

    void onRecordStarted();

    void onVideoSaved(File videoFile);

    void onRecordError(Exception e);
}
