// Stand-in for CameraX (androidx.camera, not served by any registry here); the camera device cannot be had, so no frames are delivered.
package androidx.camera.core;

/** A use case that can be bound to a camera. */
public abstract class UseCase {
    private int targetRotation;

    protected void applyTargetRotation(int rotation) {
        targetRotation = rotation;
    }

    protected int currentTargetRotation() {
        return targetRotation;
    }
}
