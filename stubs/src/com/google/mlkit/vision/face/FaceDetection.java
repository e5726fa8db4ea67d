// Stand-in for ML Kit (com.google.mlkit, not served by any registry here); the camera device cannot be had, so detectors find no faces.
package com.google.mlkit.vision.face;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.mlkit.vision.common.InputImage;
import java.util.Collections;
import java.util.List;

/** Creates face detectors. Without the detection model none is found: every image gives an empty list. */
public final class FaceDetection {
    private FaceDetection() {
    }

    public static FaceDetector getClient(FaceDetectorOptions options) {
        return new FaceDetector() {
            private boolean closed;

            @Override
            public Task<List<Face>> process(InputImage image) {
                TaskCompletionSource<List<Face>> source = new TaskCompletionSource<>();
                if (closed) {
                    source.setException(new IllegalStateException("The detector is closed"));
                } else {
                    source.setResult(Collections.<Face>emptyList());
                }
                return source.getTask();
            }

            @Override
            public void close() {
                closed = true;
            }
        };
    }
}
