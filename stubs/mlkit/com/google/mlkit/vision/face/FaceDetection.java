// Stands in for ML Kit's FaceDetection (com.google.mlkit:face-detection), which the registry doesn't serve.
package com.google.mlkit.vision.face;

public class FaceDetection {
    public static FaceDetector getClient(FaceDetectorOptions options) {
        return new FaceDetector();
    }
}
