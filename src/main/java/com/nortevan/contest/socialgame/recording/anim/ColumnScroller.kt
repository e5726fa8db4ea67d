/*
 * Produces a scroll offset that keeps growing. A linear 0-to-1 animator repeats forever over the
 * given duration, and each repeat adds one to the base that is added to the animated value.
 */
package com.nortevan.contest.socialgame.recording.anim

import android.animation.Animator
import android.animation.ValueAnimator
import android.view.animation.LinearInterpolator
import androidx.core.animation.addListener
import kotlin.time.Duration

class ColumnScroller(
    private val duration: Duration
) {

    /**
     * Assigning a new animator cancels the previous one, which is how both start and stop halt a
     * running scroll.
     */
    private var animator: Animator? = null
        set(value) {
            field?.cancel()
            field = value
        }

    private var cycleOffset = 0F
    var offset = 0F
        private set

    private fun updateOffset(update: ValueAnimator) {
        // cycleOffset is never reset, so after a restart the offset continues from the cycles
        // already counted.
        offset = update.animatedValue as Float + cycleOffset
    }

    fun start() {
        animator = ValueAnimator
            .ofFloat(0F, 1F)
            .setDuration(duration.inWholeMilliseconds).apply {
                repeatMode = ValueAnimator.RESTART
                repeatCount = ValueAnimator.INFINITE
                interpolator = LinearInterpolator()
                addUpdateListener(::updateOffset)
                addListener(
                    // Each completed cycle shifts the offset by one full unit
                    onRepeat = {
                        cycleOffset += 1F
                    }
                )
            }
            .also(ValueAnimator::start)
    }

    fun stop() {
        animator = null
    }


}
