// Stand-in for CameraX (androidx.camera, not served by any registry here); the camera device cannot be had, so no frames are delivered.
package androidx.camera.core;

import java.util.concurrent.Executor;

/** Hands camera images to an analyzer; without a camera device no image ever arrives. */
public final class ImageAnalysis extends UseCase {
    /** Receives the images of the analysis use case. */
    public interface Analyzer {
        void analyze(ImageProxy image);
    }

    private Executor executor;
    private Analyzer analyzer;

    private ImageAnalysis() {
    }

    public void setAnalyzer(Executor executor, Analyzer analyzer) {
        this.executor = executor;
        this.analyzer = analyzer;
    }

    public void clearAnalyzer() {
        executor = null;
        analyzer = null;
    }

    public void setTargetRotation(int rotation) {
        applyTargetRotation(rotation);
    }

    public int getTargetRotation() {
        return currentTargetRotation();
    }

    public static final class Builder {
        public ImageAnalysis build() {
            return new ImageAnalysis();
        }
    }
}
