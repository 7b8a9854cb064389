package com.jalnevik.brirolio.lib.barcodescanner;

import com.google.zxing.Result;

/**
 * A barcode the camera decoded: the ZXing result and its text.
 */
public class BarcodeResult {
    private final Result result;

    public BarcodeResult(Result result) {
        this.result = result;
    }

    public Result getResult() {
        return result;
    }

    public String getText() {
        return result.getText();
    }
}
