/*
 * Holds the prize sticker and two timings, both measured from the call to start().
 */
package com.nortevan.contest.socialgame.recording.anim

import android.graphics.Bitmap
import kotlin.time.Duration

data class PrizeInfo(
    val bitmap: Bitmap,
    val delayFromStart: Duration,
    val callbackDelay: Duration,
)
