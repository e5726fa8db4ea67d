/*
 * Derives a midpoint and a line angle from fixed points of an ML Kit face's outer contour,
 * returning null when that contour or its points are missing. Two PointF infix helpers do the
 * arithmetic.
 */
package com.nortevan.contest.socialgame.recording.ext

import android.graphics.PointF
import com.google.mlkit.vision.face.Face
import com.google.mlkit.vision.face.FaceContour
import kotlin.math.PI
import kotlin.math.atan2

/** Midpoint of face contour points 0 and 35. */
fun Face.getFaceCenter(): PointF? {
    val front = getContour(FaceContour.FACE) ?: return null
    val points = front.points ?: return null
    val leftEdge = points[0]
    val rightEdge = points[35]
    // Infix calls group left to right, so this is (right + left) / 2; for example, (10,20) and
    // (30,40) give (20,30).
    return rightEdge add leftEdge scale 2
}

/** Angle of the line from [p1] to [p2], in degrees. */
private fun angleBetween(p1: PointF, p2: PointF): Double {
    // atan2 gives the range (-180, 180]; from (0,0) to (1,1) this yields 45.
    return atan2((p2.y - p1.y).toDouble(), (p2.x - p1.x).toDouble()) * (180 / PI)
}

fun Face.getEyeAngle(): Double? {
    val front = getContour(FaceContour.FACE) ?: return null
    val border = front.points ?: return null
    val left = border[7]
    val right = border[29]
    return angleBetween(left, right)
}

infix fun PointF.add(point: PointF): PointF = PointF(x + point.x, y + point.y)
infix fun PointF.scale(number: Number): PointF = PointF(x / number.toFloat(), y / number.toFloat())
