/*
 * Moves the handle of a SwipeButton through two ValueAnimators. One is a fixed bounce out from the
 * rest position and back, and the other slides the handle from wherever it is back to rest. Both
 * push each frame through setRawXPosition, which stores the position and redraws. The button asks
 * isRunning so it can draw the raw position without clamping while either animator is active.
 */
package com.nortevan.swipebutton

import android.animation.ValueAnimator
import kotlin.math.abs

class HandleAnimator(private val swipeButton: SwipeButton) : SwipeButton.AnimationDriver {

    /**
     * Bounce peak, for example handleWidth 100 gives 60, so the handle center goes 50 to 60 and
     * back to 50.
     */
    private val midPosition: Float = (swipeButton.handleWidth * 0.6).toFloat()
    private val bounceAnimator: ValueAnimator
    private var resetAnimator: ValueAnimator

    override fun start() {
        // Ignores a second start while a bounce is already playing, so the bounce is not restarted
        // midway.
        if (bounceAnimator.isStarted || bounceAnimator.isRunning) {
            return
        }
        bounceAnimator.start()
    }

    override fun reset() {
        if (resetAnimator.isStarted || resetAnimator.isRunning) {
            return
        }

        with(resetAnimator) {
            setFloatValues(swipeButton.rawSwipeXPosition, swipeButton.initialHandlePosition)
            // The duration is proportional to the distance, so crossing the full width takes about
            // 500 ms. For example, 280 px on a 560 px wide view gives 250 ms.
            duration = (abs(swipeButton.rawSwipeXPosition - swipeButton.initialHandlePosition) * 500 / swipeButton.width).toLong()

            addUpdateListener { animation ->
                val xPos = animation.animatedValue as Float
                swipeButton.setRawXPosition(xPos)
            }

            start()
        }
    }

    override fun isRunning(): Boolean =
        bounceAnimator.isRunning || bounceAnimator.isStarted ||
                resetAnimator.isRunning || resetAnimator.isStarted

    init {
        bounceAnimator = ValueAnimator.ofFloat(
            swipeButton.initialHandlePosition,
            midPosition,
            swipeButton.initialHandlePosition
        ).apply {
            duration = 500

            addUpdateListener { animation ->
                val xPos = animation.animatedValue as Float
                swipeButton.setRawXPosition(xPos)
            }
        }

        resetAnimator = ValueAnimator()
    }
}
