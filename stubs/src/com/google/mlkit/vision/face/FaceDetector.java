// Stand-in for ML Kit face detection (com.google.mlkit:face-detection, not served by any registry here; vision-common and vision-interfaces are the real ones); the detection model cannot be had, so detectors find no faces.
package com.google.mlkit.vision.face;

import com.google.android.gms.tasks.Task;
import com.google.mlkit.vision.common.InputImage;
import com.google.mlkit.vision.interfaces.Detector;
import java.util.List;

/** Finds the faces in an image. */
public interface FaceDetector extends Detector<List<Face>> {
    Task<List<Face>> process(InputImage image);

    @Override
    void close();
}
