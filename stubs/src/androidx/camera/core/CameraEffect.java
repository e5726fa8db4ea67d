// Stand-in for CameraX (androidx.camera, not served by any registry here); the camera device cannot be had, so no frames are delivered.
package androidx.camera.core;

/** An effect applied to the frames of the use cases named by its targets. */
public abstract class CameraEffect {
    public static final int PREVIEW = 1;
    public static final int VIDEO_CAPTURE = 1 << 1;
    public static final int IMAGE_CAPTURE = 1 << 2;

    private final int targets;

    protected CameraEffect(int targets) {
        this.targets = targets;
    }

    public int getTargets() {
        return targets;
    }
}
