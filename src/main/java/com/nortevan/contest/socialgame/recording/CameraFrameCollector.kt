/*
 * Passes one face detection result straight to the renderer on the caller's thread, with no
 * filtering or buffering added here.
 */
package com.nortevan.contest.socialgame.recording

import com.nortevan.contest.socialgame.recording.anim.PrizeRollRenderer
import com.nortevan.contest.socialgame.recording.camera.FaceDetectionResult

/**
 * Feeds each [FaceDetectionResult] to [PrizeRollRenderer.onCameraFrame].
 */
internal fun CameraFrameCollector(
    orchestrator: PrizeRollRenderer,
    frame: FaceDetectionResult
) {
    orchestrator.onCameraFrame(frame)
}
