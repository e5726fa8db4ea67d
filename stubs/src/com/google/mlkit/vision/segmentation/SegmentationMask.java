// Stand-in for ML Kit (com.google.mlkit, not served by any registry here); the camera device cannot be had, so detectors find no faces.
package com.google.mlkit.vision.segmentation;

import java.nio.ByteBuffer;

/** Per-pixel foreground confidences (one float each, row by row) of a segmented image. */
public class SegmentationMask {
    private final ByteBuffer buffer;
    private final int width;
    private final int height;

    public SegmentationMask(ByteBuffer buffer, int width, int height) {
        this.buffer = buffer;
        this.width = width;
        this.height = height;
    }

    public ByteBuffer getBuffer() {
        return buffer;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }
}
