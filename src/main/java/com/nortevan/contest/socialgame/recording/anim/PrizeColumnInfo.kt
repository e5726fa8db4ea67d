/*
 * Holds a bitmap with a starting offset point and a vertical offset limit.
 */
package com.nortevan.contest.socialgame.recording.anim

import android.graphics.Bitmap
import android.graphics.PointF

data class PrizeColumnInfo(
    val bitmap: Bitmap,
    val startOffset: PointF,
    val limitYOffset: Float
)
