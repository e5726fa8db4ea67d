// Stand-in for ML Kit (com.google.mlkit, not served by any registry here); the camera device cannot be had, so detectors find no faces.
package com.google.mlkit.vision.interfaces;

import com.google.android.gms.tasks.Task;
import com.google.mlkit.vision.common.InputImage;

/** A detector run on one image at a time; the result arrives through the task. */
public interface Detector<T> extends AutoCloseable {
    Task<T> process(InputImage image);

    @Override
    void close();
}
