package com.zenvavex.goat.android

import android.graphics.Camera
import android.view.animation.Animation
import android.view.animation.Transformation

/**
 * Turns a view about its vertical axis through [centerX], [centerY] from [fromDegrees] to
 * [toDegrees], shrinking it while it turns away ([Mode.SCALE_DOWN]) or growing it back while it
 * turns in ([Mode.SCALE_UP]).
 */
class FlipScaleAnimation(
    private val fromDegrees: Float,
    private val toDegrees: Float,
    private val centerX: Float,
    private val centerY: Float,
    private val mode: Mode
) : Animation() {

    enum class Mode { SCALE_DOWN, SCALE_UP }

    private val camera = Camera()

    override fun applyTransformation(interpolatedTime: Float, t: Transformation) {
        val degrees = fromDegrees + (toDegrees - fromDegrees) * interpolatedTime
        // Shrinks to 3/4 of the size at the edge-on point of the flip.
        val scale = when (mode) {
            Mode.SCALE_DOWN -> 1f - 0.25f * interpolatedTime
            Mode.SCALE_UP -> 0.75f + 0.25f * interpolatedTime
        }
        val matrix = t.matrix
        camera.save()
        camera.rotateY(degrees)
        camera.getMatrix(matrix)
        camera.restore()
        matrix.preTranslate(-centerX, -centerY)
        matrix.postScale(scale, scale)
        matrix.postTranslate(centerX, centerY)
    }
}
