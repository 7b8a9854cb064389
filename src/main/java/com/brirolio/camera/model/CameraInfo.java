package com.brirolio.camera.model;

/** The open camera: its id and which way it faces (android.hardware.Camera.CameraInfo.CAMERA_FACING_*). */
public class CameraInfo {
    private final int cameraId;
    private final int facing;

    public CameraInfo(int cameraId, int facing) {
        this.cameraId = cameraId;
        this.facing = facing;
    }

    public int getCameraId() {
        return cameraId;
    }

    public int getFacing() {
        return facing;
    }
}
