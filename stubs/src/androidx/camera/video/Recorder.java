// Stand-in for CameraX (androidx.camera, not served by any registry here); the camera device cannot be had, so no frames are delivered.
package androidx.camera.video;

import android.content.Context;

/** Records the frames of a VideoCapture into an output. */
public final class Recorder implements VideoOutput {
    private final QualitySelector qualitySelector;

    private Recorder(QualitySelector qualitySelector) {
        this.qualitySelector = qualitySelector;
    }

    public QualitySelector getQualitySelector() {
        return qualitySelector;
    }

    public PendingRecording prepareRecording(Context context, FileOutputOptions outputOptions) {
        return new PendingRecording(outputOptions);
    }

    public static final class Builder {
        private QualitySelector qualitySelector = QualitySelector.from(Quality.HIGHEST);

        public Builder setQualitySelector(QualitySelector qualitySelector) {
            this.qualitySelector = qualitySelector;
            return this;
        }

        public Recorder build() {
            return new Recorder(qualitySelector);
        }
    }
}
