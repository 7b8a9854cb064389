/*
 * Runs one android.hardware.Camera through the screen's lifecycle and its preview surface, and
 * reports back through two optional listeners. Every callback is skipped while its listener is
 * null. The camera is opened only when a SurfaceHolder is known and no camera is held.
 * surfaceCreated and onResume both try to open it, and onPause, surfaceDestroyed and onDestroy
 * close it. A recording borrows the open camera: startRecord unlocks it for MediaRecorder, and
 * releaseRecorder locks it again.
 */
package com.brirolio.camera.controller.impl;

import android.app.Activity;
import android.hardware.Camera;
import android.media.MediaRecorder;
import android.os.Bundle;
import android.view.SurfaceHolder;
import com.brirolio.camera.config.CameraConfig;
import com.brirolio.camera.controller.CameraController;
import com.brirolio.camera.controller.callback.CameraViewCallback;
import com.brirolio.camera.listener.CameraStateListener;
import com.brirolio.camera.listener.CaptureListener;
import com.brirolio.camera.model.CameraInfo;
import com.brirolio.camera.widget.AutoFitSurfaceView;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * A camera on android.hardware.Camera: the preview is drawn into an AutoFitSurfaceView the screen
 * places; pictures are saved as JPEG and videos as MP4 in the app's cache directory. Recording stops
 * by itself after the config's maximum duration (seconds).
 */
@SuppressWarnings("deprecation")
public class CameraControllerImpl implements CameraController<Integer>, SurfaceHolder.Callback {
    /**
     * States go out through onStateChanged. CLOSED follows closeCamera, PREVIEW follows a started
     * preview or a finished recording, and RECORDING follows a successful recorder.start.
     */
    public static final int STATE_CLOSED = 0;
    public static final int STATE_PREVIEW = 1;
    public static final int STATE_RECORDING = 2;

    private final Activity activity;
    private final CameraViewCallback viewCallback;
    private final CameraConfig config;

    private CaptureListener captureListener;
    private CameraStateListener stateListener;

    private SurfaceHolder surfaceHolder;
    private Camera camera;
    private CameraInfo cameraInfo;
    private int cameraId = Camera.CameraInfo.CAMERA_FACING_BACK;
    /**
     * Non-null only while a recording is being set up or running. startRecord and switchCamera
     * treat it as the recording flag.
     */
    private MediaRecorder recorder;
    private File videoFile;

    public CameraControllerImpl(Activity activity, CameraViewCallback viewCallback, CameraConfig config) {
        this.activity = activity;
        this.viewCallback = viewCallback;
        this.config = config;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        // No camera is opened here, because openCamera needs surfaceHolder and only surfaceCreated
        // sets it.
        viewCallback.addCameraPreview(new AutoFitSurfaceView(activity, this));
    }

    @Override
    public void setCaptureListener(CaptureListener listener) {
        captureListener = listener;
    }

    @Override
    public void setStateListener(CameraStateListener listener) {
        stateListener = listener;
    }

    @Override
    public void takePicture() {
        if (camera == null) {
            return;
        }
        // Only the JPEG callback is passed. If writing camera_<millis>.jpg to the cache directory
        // fails, onPhotoError is sent and onPhotoSaved is skipped.
        camera.takePicture(null, null, (data, cam) -> {
            File file = new File(activity.getCacheDir(), "camera_" + System.currentTimeMillis() + ".jpg");
            try (FileOutputStream out = new FileOutputStream(file)) {
                out.write(data);
            } catch (IOException e) {
                if (captureListener != null) captureListener.onPhotoError(e);
                return;
            }
            if (captureListener != null) captureListener.onPhotoSaved(data, file);
        });
    }

    @Override
    public void startRecord() {
        if (camera == null || recorder != null) {
            return;
        }
        videoFile = new File(activity.getCacheDir(), "camera_" + System.currentTimeMillis() + ".mp4");
        try {
            // MediaRecorder needs this order: unlock before setCamera; sources, then output
            // format, then encoders and file; prepare before start.
            camera.unlock();
            recorder = new MediaRecorder();
            recorder.setCamera(camera);
            recorder.setAudioSource(MediaRecorder.AudioSource.CAMCORDER);
            recorder.setVideoSource(MediaRecorder.VideoSource.CAMERA);
            recorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
            recorder.setVideoEncoder(MediaRecorder.VideoEncoder.H264);
            recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
            recorder.setOutputFile(videoFile.getAbsolutePath());
            if (config.getMaxDuration() > 0) {
                // The config holds seconds and MediaRecorder takes milliseconds, so a maxDuration
                // of 15 becomes 15000.
                recorder.setMaxDuration(config.getMaxDuration() * 1000);
            }
            recorder.setOnInfoListener((mr, what, extra) -> {
                if (what == MediaRecorder.MEDIA_RECORDER_INFO_MAX_DURATION_REACHED) {
                    // When the limit is reached, the recording is finished through the normal stop
                    // path and onVideoSaved is sent.
                    stopRecord();
                }
            });
            if (surfaceHolder != null) {
                recorder.setPreviewDisplay(surfaceHolder.getSurface());
            }
            recorder.prepare();
            recorder.start();
        } catch (IOException | RuntimeException e) {
            // Releasing clears recorder and relocks the camera, so a later startRecord can try
            // again.
            releaseRecorder();
            if (captureListener != null) captureListener.onRecordError(e);
            return;
        }
        setState(STATE_RECORDING);
        if (captureListener != null) captureListener.onRecordStarted();
    }

    @Override
    public void stopRecord() {
        if (recorder == null) {
            return;
        }
        try {
            // stop throws RuntimeException if the recorder has received no valid data yet. In that
            // case onRecordError is sent instead of onVideoSaved.
            recorder.stop();
        } catch (RuntimeException e) {
            releaseRecorder();
            if (captureListener != null) captureListener.onRecordError(e);
            return;
        }
        releaseRecorder();
        setState(STATE_PREVIEW);
        if (captureListener != null) captureListener.onVideoSaved(videoFile);
    }

    @Override
    public void switchCamera() {
        int count = Camera.getNumberOfCameras();
        if (count < 2 || recorder != null) {
            return;
        }
        // The id wraps around: with three cameras, id 2 becomes 0.
        cameraId = (cameraId + 1) % count;
        closeCamera();
        openCamera();
    }

    @Override
    public void onResume() {
        // Any camera still held is closed first, so the camera is always reopened fresh.
        closeCamera();
        openCamera();
    }

    @Override
    public void onPause() {
        // A running recording is stopped first, so its file is finished and reported before the
        // camera is released.
        stopRecord();
        closeCamera();
    }

    @Override
    public void onDestroy() {
        // The recorder is released without calling stop, so no onVideoSaved follows.
        releaseRecorder();
        closeCamera();
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        surfaceHolder = holder;
        openCamera();
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        surfaceHolder = null;
        closeCamera();
    }

    /** Opens the camera and starts the preview once the surface exists. */
    private void openCamera() {
        if (camera != null || surfaceHolder == null) {
            return;
        }
        try {
            // If open or getCameraInfo fails, camera is reset to null so a later openCamera can
            // retry.
            camera = Camera.open(cameraId);
            Camera.CameraInfo info = new Camera.CameraInfo();
            Camera.getCameraInfo(cameraId, info);
            cameraInfo = new CameraInfo(cameraId, info.facing);
            if (stateListener != null) stateListener.onCameraReady(cameraInfo);
        } catch (RuntimeException e) {
            camera = null;
            if (stateListener != null) stateListener.onCameraError(e);
            return;
        }
        try {
            camera.setPreviewDisplay(surfaceHolder);
            camera.startPreview();
        } catch (IOException | RuntimeException e) {
            // The camera stays open here but the state is not set to PREVIEW.
            if (stateListener != null) stateListener.onPreviewError(e);
            return;
        }
        setState(STATE_PREVIEW);
        if (stateListener != null) stateListener.onPreviewStarted(cameraInfo);
    }

    private void closeCamera() {
        if (camera == null) {
            return;
        }
        camera.stopPreview();
        camera.release();
        camera = null;
        // Both callbacks fire even if the preview never started.
        if (stateListener != null) {
            stateListener.onPreviewStopped();
            stateListener.onCameraClosed();
        }
        setState(STATE_CLOSED);
    }

    private void releaseRecorder() {
        if (recorder == null) {
            return;
        }
        recorder.release();
        recorder = null;
        if (camera != null) {
            // This takes back the camera that startRecord unlocked for the recorder.
            camera.lock();
        }
    }

    private void setState(int state) {
        if (stateListener != null) stateListener.onStateChanged(state);
    }
}
