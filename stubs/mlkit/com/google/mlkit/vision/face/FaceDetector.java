// Stands in for ML Kit's FaceDetector (com.google.mlkit:face-detection), which the registry doesn't serve: finds
// faces with the platform's android.media.FaceDetector; where that can't run, the task fails.
package com.google.mlkit.vision.face;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.graphics.Rect;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.mlkit.vision.common.InputImage;

import java.io.Closeable;
import java.util.ArrayList;
import java.util.List;

public class FaceDetector implements Closeable {

    private static final int MAX_FACES = 5;

    public Task<List<Face>> process(InputImage image) {
        try {
            Bitmap source = image.getBitmapInternal();
            if (image.getRotationDegrees() != 0) {
                Matrix matrix = new Matrix();
                matrix.postRotate(image.getRotationDegrees());
                source = Bitmap.createBitmap(source, 0, 0, source.getWidth(), source.getHeight(), matrix, true);
            }
            // the platform detector wants an even width and RGB_565 pixels
            int width = source.getWidth() & ~1;
            Bitmap bitmap = Bitmap.createBitmap(source, 0, 0, width, source.getHeight()).copy(Bitmap.Config.RGB_565, false);
            android.media.FaceDetector.Face[] found = new android.media.FaceDetector.Face[MAX_FACES];
            int count = new android.media.FaceDetector(width, bitmap.getHeight(), MAX_FACES).findFaces(bitmap, found);
            List<Face> faces = new ArrayList<>();
            PointF mid = new PointF();
            for (int i = 0; i < count; i++) {
                found[i].getMidPoint(mid);
                float half = found[i].eyesDistance();
                // The box spans eye distance d left, right and up and 1.5d down from the eye
                // midpoint: (400,500) with d 60 gives 340,440 to 460,590; ML Kit measures the face
                // itself.
                faces.add(new Face(new Rect((int) (mid.x - half), (int) (mid.y - half), (int) (mid.x + half),
                        (int) (mid.y + 1.5f * half))));
            }
            return Tasks.forResult(faces);
        } catch (Exception | LinkageError e) {
            return Tasks.forException(e instanceof Exception ? (Exception) e : new IllegalStateException(e));
        }
    }

    @Override
    public void close() {
    }
}
