// Stand-in for ML Kit face detection (com.google.mlkit:face-detection, not served by any registry here; vision-common and vision-interfaces are the real ones); the detection model cannot be had, so detectors find no faces.
package com.google.mlkit.vision.face;

import android.graphics.Rect;
import java.util.List;

/** A detected face: its bounding box and contours. */
public class Face {
    private final Rect boundingBox;
    private final List<FaceContour> contours;

    public Face(Rect boundingBox, List<FaceContour> contours) {
        this.boundingBox = boundingBox;
        this.contours = contours;
    }

    public Rect getBoundingBox() {
        return boundingBox;
    }

    /** The contour of the given type, or null when it was not detected. */
    public FaceContour getContour(int contourType) {
        for (FaceContour contour : contours) {
            if (contour.getFaceContourType() == contourType) {
                return contour;
            }
        }
        return null;
    }
}
