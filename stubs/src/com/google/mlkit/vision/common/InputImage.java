// Stand-in for ML Kit (com.google.mlkit, not served by any registry here); the camera device cannot be had, so detectors find no faces.
package com.google.mlkit.vision.common;

import android.graphics.Bitmap;

/** An image given to a detector. */
public final class InputImage {
    private final Bitmap bitmap;
    private final int rotationDegrees;

    private InputImage(Bitmap bitmap, int rotationDegrees) {
        this.bitmap = bitmap;
        this.rotationDegrees = rotationDegrees;
    }

    public static InputImage fromBitmap(Bitmap bitmap, int rotationDegrees) {
        return new InputImage(bitmap, rotationDegrees);
    }

    public Bitmap getBitmapInternal() {
        return bitmap;
    }

    public int getWidth() {
        return bitmap == null ? 0 : bitmap.getWidth();
    }

    public int getHeight() {
        return bitmap == null ? 0 : bitmap.getHeight();
    }

    public int getRotationDegrees() {
        return rotationDegrees;
    }
}
