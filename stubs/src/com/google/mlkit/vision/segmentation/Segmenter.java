// Stand-in for ML Kit (com.google.mlkit, not served by any registry here); the camera device cannot be had, so detectors find no faces.
package com.google.mlkit.vision.segmentation;

import com.google.mlkit.vision.interfaces.Detector;

/** Separates a person from the background. */
public interface Segmenter extends Detector<SegmentationMask> {
}
