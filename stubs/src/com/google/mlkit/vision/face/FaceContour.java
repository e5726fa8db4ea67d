// Stand-in for ML Kit face detection (com.google.mlkit:face-detection, not served by any registry here; vision-common and vision-interfaces are the real ones); the detection model cannot be had, so detectors find no faces.
package com.google.mlkit.vision.face;

import android.graphics.PointF;
import java.util.List;

/** The points of one contour of a face. */
public class FaceContour {
    public static final int FACE = 1;

    private final int faceContourType;
    private final List<PointF> points;

    public FaceContour(int faceContourType, List<PointF> points) {
        this.faceContourType = faceContourType;
        this.points = points;
    }

    public int getFaceContourType() {
        return faceContourType;
    }

    public List<PointF> getPoints() {
        return points;
    }
}
