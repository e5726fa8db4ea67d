// Stand-in for CameraX (androidx.camera, not served by any registry here); the camera device cannot be had, so no frames are delivered.
package androidx.camera.video;

/** Receives the frames of a VideoCapture. */
public interface VideoOutput {
}
