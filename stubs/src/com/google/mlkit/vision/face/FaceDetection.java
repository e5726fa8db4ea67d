// Stand-in for ML Kit face detection (com.google.mlkit:face-detection, not served by any registry here; vision-common and vision-interfaces are the real ones); the detection model cannot be had, so detectors find no faces.
package com.google.mlkit.vision.face;

import com.google.android.gms.tasks.Task;
import com.google.mlkit.common.sdkinternal.MLTask;
import com.google.mlkit.vision.common.InputImage;
import com.google.mlkit.vision.common.internal.MobileVisionBase;
import java.util.Collections;
import java.util.List;

/**
 * Creates face detectors. They run on ML Kit's own detector base, whose task, without the detection
 * model, finds no face: every image gives an empty list.
 */
public final class FaceDetection {
    private FaceDetection() {
    }

    public static FaceDetector getClient(FaceDetectorOptions options) {
        return new Client();
    }

    private static final class Client extends MobileVisionBase<List<Face>> implements FaceDetector {
        Client() {
            super(new MLTask<List<Face>, InputImage>() {
                @Override
                public List<Face> run(InputImage image) {
                    return Collections.emptyList();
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
            return TYPE_FACE_DETECTION;
        }

        @Override
        public Task<List<Face>> process(InputImage image) {
            return processBase(image);
        }
    }
}
