package com.nortevan.contest.socialgame.recording.camera

import com.google.mlkit.vision.face.Face

/*
 * A detected face together with the preview size that its coordinates refer to.
 */
data class FaceDetectionResult(
    val face: Face,
    val previewWidth: Int,
    val previewHeight: Int,
)
