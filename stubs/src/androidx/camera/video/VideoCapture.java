// Stand-in for CameraX (androidx.camera, not served by any registry here); the camera device cannot be had, so no frames are delivered.
package androidx.camera.video;

import androidx.camera.core.UseCase;

/** The video use case; its frames go to the output. */
public final class VideoCapture<T extends VideoOutput> extends UseCase {
    private final T output;
    private final int mirrorMode;

    private VideoCapture(T output, int mirrorMode) {
        this.output = output;
        this.mirrorMode = mirrorMode;
    }

    public T getOutput() {
        return output;
    }

    public int getMirrorMode() {
        return mirrorMode;
    }

    public void setTargetRotation(int rotation) {
        applyTargetRotation(rotation);
    }

    public int getTargetRotation() {
        return currentTargetRotation();
    }

    public static final class Builder<T extends VideoOutput> {
        private final T output;
        private int mirrorMode;

        public Builder(T output) {
            this.output = output;
        }

        public Builder<T> setMirrorMode(int mirrorMode) {
            this.mirrorMode = mirrorMode;
            return this;
        }

        public VideoCapture<T> build() {
            return new VideoCapture<>(output, mirrorMode);
        }
    }
}
