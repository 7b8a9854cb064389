/*
 * Callback through which camera code reports either a failure or a decoded BarcodeResult.
 */
package com.jalnevik.brirolio.lib.barcodescanner.camera;

import com.jalnevik.brirolio.lib.barcodescanner.BarcodeResult;

// 相机回调
public interface CameraListener {
    void onError(Exception exception);
    void onResult(BarcodeResult result);
}
