/*
 * Runs a single one-second animation from 0 to 1 on the elastic curve and keeps its latest value
 * in progress, which drawing code reads each frame. Every assignment to the held animator cancels
 * the previous one, so starting again or cancelling stops any animation that is still running.
 */
package com.nortevan.contest.socialgame.recording.anim

import android.animation.Animator
import android.animation.ValueAnimator
import kotlin.time.Duration
import kotlin.time.Duration.Companion.seconds

class FrameAnimator {
    private var animator: Animator? = null
        set(value) {
            field?.cancel()
            field = value
        }

    var progress: Float = 0f
        private set

    private fun updateProgress(valueAnimator: ValueAnimator) {
        progress = valueAnimator.animatedValue as Float
    }

    /**
     * Does not cancel a running animation, so that animation's next update overwrites this value.
     */
    fun complete() {
        progress = 1f
    }

    fun start(delay: Duration) {
        animator = ValueAnimator.ofFloat(0f, 1f).apply {
            startDelay = delay.inWholeMilliseconds
            duration = 1.seconds.inWholeMilliseconds
            interpolator = ElasticInterpolator()
            addUpdateListener(::updateProgress)
            start()
        }
    }

    /**
     * Leaves progress at its last value.
     */
    fun cancel() {
        animator = null
    }
}
