// Stand-in for CameraX's camera-mlkit-vision MlKitAnalyzer (androidx.camera:camera-mlkit-vision is not served; camera-core is).
package androidx.camera.mlkit.vision;

import android.graphics.Matrix;
import androidx.camera.core.ImageAnalysis;
import androidx.camera.core.ImageProxy;
import androidx.core.util.Consumer;
import com.google.android.gms.tasks.Task;
import com.google.mlkit.vision.common.InputImage;
import com.google.mlkit.vision.interfaces.Detector;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;

/**
 * Runs each ML Kit detector on the analysis images and hands all their results to the consumer
 * together, once every detector's task has completed; a detector whose task failed has no value.
 */
public class MlKitAnalyzer implements ImageAnalysis.Analyzer {
    private final List<Detector<?>> detectors;
    private final int targetCoordinateSystem;
    private final Executor executor;
    private final Consumer<Result> consumer;
    private Matrix sensorToTarget;

    public MlKitAnalyzer(List<Detector<?>> detectors, int targetCoordinateSystem, Executor executor, Consumer<Result> consumer) {
        this.detectors = detectors;
        this.targetCoordinateSystem = targetCoordinateSystem;
        this.executor = executor;
        this.consumer = consumer;
    }

    @Override
    public int getTargetCoordinateSystem() {
        return targetCoordinateSystem;
    }

    @Override
    public void updateTransform(Matrix matrix) {
        // The copy is never read in this stub, so results stay in image coordinates; CameraX's
        // analyzer maps them into the target coordinate system with this matrix.
        sensorToTarget = matrix == null ? null : new Matrix(matrix);
    }

    @Override
    public void analyze(ImageProxy image) {
        InputImage input = InputImage.fromBitmap(image.toBitmap(), 0);
        runDetector(0, input, new HashMap<>(), image);
    }

    private void runDetector(int index, InputImage input, Map<Detector<?>, Object> values, ImageProxy image) {
        if (index >= detectors.size()) {
            image.close();
            Result result = new Result(values);
            executor.execute(() -> consumer.accept(result));
            return;
        }
        Detector<?> detector = detectors.get(index);
        Task<?> task = detector.process(input.getBitmapInternal(), input.getRotationDegrees());
        task.addOnCompleteListener(executor, completed -> {
            // A failed task is dropped here, while CameraX's Result keeps the failure for
            // getThrowable.
            if (completed.isSuccessful()) {
                values.put(detector, completed.getResult());
            }
            runDetector(index + 1, input, values, image);
        });
    }

    /** The detectors' results of one image. */
    public static final class Result {
        private final Map<Detector<?>, Object> values;

        Result(Map<Detector<?>, Object> values) {
            this.values = values;
        }

        @SuppressWarnings("unchecked")
        public <T> T getValue(Detector<T> detector) {
            return (T) values.get(detector);
        }
    }
}
