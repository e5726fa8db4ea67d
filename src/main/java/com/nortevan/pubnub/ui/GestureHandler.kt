/*
 * Turns gesture detector callbacks into two banner callbacks: an upward fling and a confirmed
 * single tap.
 */
package com.nortevan.pubnub.ui

import android.view.GestureDetector
import android.view.MotionEvent
import kotlin.math.abs

class GestureHandler(
    private val onFlingToTop: (velocityY: Float) -> Boolean,
    private val onClick: (() -> Unit)?
) : GestureDetector.SimpleOnGestureListener() {
    private fun isVerticalFling(x: Float, y: Float) = abs(y) > abs(x)
    /**
     * Claiming every down event lets the detector see the rest of the gesture.
     */
    override fun onDown(e: MotionEvent): Boolean = true

    override fun onFling(
        e1: MotionEvent?,
        e2: MotionEvent,
        velocityX: Float,
        velocityY: Float
    ): Boolean {
        // Android y grows downward, so a negative velocityY means upward; e.g. (100, -900) reaches
        // onFlingToTop, while (900, -100) or any positive velocityY returns false.
        if (!isVerticalFling(velocityX, velocityY)) return false
        if (velocityY >= 0) return false
        return onFlingToTop(velocityY)
    }

    override fun onSingleTapConfirmed(e: MotionEvent): Boolean {
        return onClick?.let {
            it.invoke()
            true
        } ?: false
    }
}
