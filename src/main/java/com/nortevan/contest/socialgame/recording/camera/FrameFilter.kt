package com.nortevan.contest.socialgame.recording.camera

import androidx.camera.effects.Frame

/*
 * Handles the frames of the camera effect; the result is returned to the effect for each frame.
 */
interface FrameFilter {
    /**
     * When CameraHelper has no filter set, true is used for every frame instead.
     */
    fun process(frame: Frame): Boolean
}
