// Stand-in for ML Kit selfie segmentation (com.google.mlkit:segmentation-selfie, not served by any registry here; vision-common and vision-interfaces are the real ones); the segmentation model cannot be had, so every mask is empty.
package com.google.mlkit.vision.segmentation;

import com.google.android.gms.tasks.Task;
import com.google.mlkit.common.sdkinternal.MLTask;
import com.google.mlkit.vision.common.InputImage;
import com.google.mlkit.vision.common.internal.MobileVisionBase;
import com.google.mlkit.vision.segmentation.selfie.SelfieSegmenterOptions;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/**
 * Creates segmenters. They run on ML Kit's own detector base, whose task, without the segmentation
 * model, finds no person: every image gives a mask of its size with zero foreground confidence.
 */
public final class Segmentation {
    private Segmentation() {
    }

    public static Segmenter getClient(SelfieSegmenterOptions options) {
        return new Client();
    }

    private static final class Client extends MobileVisionBase<SegmentationMask> implements Segmenter {
        Client() {
            super(new MLTask<SegmentationMask, InputImage>() {
                @Override
                public SegmentationMask run(InputImage image) {
                    int width = image.getWidth();
                    int height = image.getHeight();
                    ByteBuffer buffer = ByteBuffer.allocateDirect(width * height * 4).order(ByteOrder.nativeOrder());
                    return new SegmentationMask(buffer, width, height);
                }

                @Override
                public void load() {
                }

                @Override
                protected void release() {
                }
            }, Runnable::run);
        }

        @Override
        public int getDetectorType() {
            return TYPE_SEGMENTATION;
        }

        @Override
        public Task<SegmentationMask> process(InputImage image) {
            return processBase(image);
        }
    }
}
