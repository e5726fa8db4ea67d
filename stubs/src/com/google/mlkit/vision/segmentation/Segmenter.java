// Stand-in for ML Kit selfie segmentation (com.google.mlkit:segmentation-selfie, not served by any registry here; vision-common and vision-interfaces are the real ones); the segmentation model cannot be had, so every mask is empty.
package com.google.mlkit.vision.segmentation;

import com.google.android.gms.tasks.Task;
import com.google.mlkit.vision.common.InputImage;
import com.google.mlkit.vision.interfaces.Detector;

/** Separates a person from the background. */
public interface Segmenter extends Detector<SegmentationMask> {
    Task<SegmentationMask> process(InputImage image);

    @Override
    void close();
}
