// Stand-in for CameraX (androidx.camera, not served by any registry here); the camera device cannot be had, so no frames are delivered.
package androidx.camera.core;

import android.util.Rational;

/** The visible area shared by the use cases of a group. */
public final class ViewPort {
    private final Rational aspectRatio;
    private final int rotation;

    public ViewPort(Rational aspectRatio, int rotation) {
        this.aspectRatio = aspectRatio;
        this.rotation = rotation;
    }

    public Rational getAspectRatio() {
        return aspectRatio;
    }

    public int getRotation() {
        return rotation;
    }
}
