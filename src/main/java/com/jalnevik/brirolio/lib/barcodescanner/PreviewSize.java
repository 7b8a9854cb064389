package com.jalnevik.brirolio.lib.barcodescanner;

/**
 * A camera preview or viewfinder size in pixels.
 */
public class PreviewSize {
    public final int width;
    public final int height;

    public PreviewSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    @Override
    public String toString() {
        return width + "x" + height;
    }
}
