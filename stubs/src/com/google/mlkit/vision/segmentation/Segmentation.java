// Stand-in for ML Kit (com.google.mlkit, not served by any registry here); the camera device cannot be had, so detectors find no faces.
package com.google.mlkit.vision.segmentation;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.mlkit.vision.common.InputImage;
import com.google.mlkit.vision.segmentation.selfie.SelfieSegmenterOptions;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/**
 * Creates segmenters. Without the segmentation model no person is found: every image gives a mask
 * of its size with zero foreground confidence.
 */
public final class Segmentation {
    private Segmentation() {
    }

    public static Segmenter getClient(SelfieSegmenterOptions options) {
        return new Segmenter() {
            private boolean closed;

            @Override
            public Task<SegmentationMask> process(InputImage image) {
                TaskCompletionSource<SegmentationMask> source = new TaskCompletionSource<>();
                if (closed) {
                    source.setException(new IllegalStateException("The segmenter is closed"));
                    return source.getTask();
                }
                int width = image.getWidth();
                int height = image.getHeight();
                ByteBuffer buffer = ByteBuffer.allocateDirect(width * height * 4).order(ByteOrder.nativeOrder());
                source.setResult(new SegmentationMask(buffer, width, height));
                return source.getTask();
            }

            @Override
            public void close() {
                closed = true;
            }
        };
    }
}
