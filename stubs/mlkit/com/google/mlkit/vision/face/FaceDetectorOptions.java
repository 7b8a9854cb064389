// Stands in for ML Kit's FaceDetectorOptions (com.google.mlkit:face-detection): the default options.
package com.google.mlkit.vision.face;

public class FaceDetectorOptions {

    public static class Builder {
        public FaceDetectorOptions build() {
            return new FaceDetectorOptions();
        }
    }
}
