// Stand-in for ML Kit (com.google.mlkit, not served by any registry here); the camera device cannot be had, so detectors find no faces.
package com.google.mlkit.vision.face;

import com.google.mlkit.vision.interfaces.Detector;
import java.util.List;

/** Finds the faces in an image. */
public interface FaceDetector extends Detector<List<Face>> {
}
