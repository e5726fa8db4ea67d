package com.nortevan.interactivevideo.ui

import android.graphics.Matrix

/** Creates scale matrices used by the interactive video views. */
object VideoScaleMatrices {

    /**
     * Creates a matrix scaling around the view's centre, based on the video and view aspect ratios.
     */
    fun createScaleMatrix(
        videoWidth: Float,
        videoHeight: Float,
        viewWidth: Float,
        viewHeight: Float,
    ): Matrix {
        val viewAspectRatio = viewHeight / viewWidth
        val videoAspectRatio = videoHeight / videoWidth

        // Ratios are height over width. Only the axis above 1 is stretched, so the video fills the
        // view; view 1:2 and video 1:1 give scaleX 2, scaleY 1.
        var scaleX = viewAspectRatio / videoAspectRatio
        var scaleY = videoAspectRatio / viewAspectRatio

        if (viewAspectRatio != videoAspectRatio) {
            when {
                scaleX > 1 -> scaleY = 1f
                scaleY > 1 -> scaleX = 1f
                else -> {
                    scaleX = 1f
                    scaleY = 1f
                }
            }
        } else {
            scaleX = 1f
            scaleY = 1f
        }

        // Scaling around the centre crops both sides equally.
        val focalLengthX = viewWidth / 2f
        val focalLengthY = viewHeight / 2f

        return Matrix().also {
            it.setScale(scaleX, scaleY, focalLengthX, focalLengthY)
        }
    }
}
