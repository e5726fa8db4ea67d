// Stand-in for CameraX (androidx.camera, not served by any registry here); the camera device cannot be had, so no frames are delivered.
package androidx.camera.effects;

import android.graphics.Canvas;
import android.util.Size;

/** One frame of an overlay effect: the canvas drawn over it, its size and time. */
public final class Frame {
    private final Canvas overlayCanvas;
    private final Size size;
    private final long timestampNanos;

    public Frame(Canvas overlayCanvas, Size size, long timestampNanos) {
        this.overlayCanvas = overlayCanvas;
        this.size = size;
        this.timestampNanos = timestampNanos;
    }

    public Canvas getOverlayCanvas() {
        return overlayCanvas;
    }

    public Size getSize() {
        return size;
    }

    public long getTimestampNanos() {
        return timestampNanos;
    }
}
