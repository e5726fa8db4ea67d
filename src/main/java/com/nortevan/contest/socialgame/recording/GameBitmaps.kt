/*
 * Groups one prize bitmap with a list of further prize bitmaps.
 */
package com.nortevan.contest.socialgame.recording

import android.graphics.Bitmap

internal data class GameBitmaps(
    val prizeBitmap: Bitmap,
    val prizeBitmaps: List<Bitmap>
)
