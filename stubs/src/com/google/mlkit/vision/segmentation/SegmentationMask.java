// Stand-in for ML Kit selfie segmentation (com.google.mlkit:segmentation-selfie, not served by any registry here; vision-common and vision-interfaces are the real ones); the segmentation model cannot be had, so every mask is empty.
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
