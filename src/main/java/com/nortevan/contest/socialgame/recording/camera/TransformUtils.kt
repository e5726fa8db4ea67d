package com.nortevan.contest.socialgame.recording.camera

import android.graphics.Matrix
import android.graphics.RectF

/**
 * Matrix helpers for mapping rectangles onto each other with rotation and mirroring.
 */
object TransformUtils {
    /**
     * The square is centred on the origin, so rotation and mirroring in buildMatrix turn about its
     * centre.
     */
    private val DEFAULT_RECT = RectF(-1F, -1F, 1F, 1F)

    @JvmStatic
    fun createTransformMatrix(
        source: RectF,
        target: RectF,
        rotationDegrees: Int
    ): Matrix = buildMatrix(source, target, rotationDegrees, mirroring = false)

    @JvmStatic
    fun rotateRect(rect: RectF, rotationDegrees: Int): RectF {
        // Any multiple of 90 passes, including negative values: -90 is normalized to 270.
        require(rotationDegrees % 90 == 0) { "Invalid rotation degrees: $rotationDegrees" }
        return if (isQuarterTurn(normalizeDegrees(rotationDegrees))) {
            // Width and height swap: a 1920x1080 rect at 90 degrees gives (0, 0, 1080, 1920);
            // other turns return the same instance.
            RectF(0F, 0F, rect.height(), rect.width())
        } else {
            rect
        }
    }

    /**
     * Maps [DEFAULT_RECT], the square from (-1, -1) to (1, 1), onto [viewPortRect].
     */
    fun createViewPortMatrix(viewPortRect: RectF): Matrix {
        val matrix = Matrix()
        matrix.setRectToRect(DEFAULT_RECT, viewPortRect, Matrix.ScaleToFit.FILL)
        return matrix
    }

    /**
     * Steps are post-concatenated, so they apply in order: fit source to the square, rotate,
     * mirror, then fill the target.
     */
    fun buildMatrix(
        source: RectF,
        target: RectF,
        rotationDegrees: Int,
        mirroring: Boolean
    ): Matrix {
        val matrix = Matrix().apply {
            // Map source to a square shape, rotate and mirror.
            setRectToRect(source, DEFAULT_RECT, Matrix.ScaleToFit.FILL)
            postRotate(rotationDegrees.toFloat())
            if (mirroring) {
                // Mirror across the y-axis (invert the X axis while keeping Y the same).
                postScale(-1f, 1f)
            }
            postConcat(createViewPortMatrix(target))
        }
        return matrix
    }

    /**
     * Returns true if the rotation degrees swap width and height.
     */
    fun isQuarterTurn(rotationDegrees: Int): Boolean =
        when (rotationDegrees) {
            // Only normalized values are accepted; -90 or 360 throws, so pass degrees through
            // normalizeDegrees first.
            90, 270 -> true
            0, 180 -> false
            else -> throw IllegalArgumentException("Invalid rotation degrees: $rotationDegrees")
        }

    /**
     * Maps any value into 0..359: -90 gives 270, and 450 gives 90.
     */
    fun normalizeDegrees(degrees: Int): Int = ((degrees % 360) + 360) % 360
}
