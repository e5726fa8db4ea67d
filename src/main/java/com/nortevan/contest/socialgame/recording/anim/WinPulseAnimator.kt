/*
 * Runs a looping pulse on progress: a decelerating rise to 1, a drop to 0, a small bounce to 0.4
 * and a settle back to 0. The four update handlers each copy the animated value into progress,
 * which callers read while running is true. After each pass, the same set starts again after
 * repeatDelay until it is cancelled or replaced.
 */
package com.nortevan.contest.socialgame.recording.anim

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.view.animation.DecelerateInterpolator
import androidx.core.animation.addListener
import kotlin.time.Duration
import kotlin.time.Duration.Companion.seconds

class WinPulseAnimator {

    companion object {
        const val SLOT_COUNT = 8
    }

    var progress = 0F
        private set(value) {
            field = value
        }

    /**
     * Replacing the set cancels the old one. Its onCancel clears running before its onEnd runs, so
     * the old set never restarts.
     */
    private var currentAnimator: Animator? = null
        set(value) {
            field?.cancel()
            field = value
        }

    var running = false
        private set

    val repeatDelay = (1.0 / 3).seconds

    private fun onSettleUpdate(update: ValueAnimator) {
        progress = update.animatedValue as Float
    }

    private fun onRiseUpdate(update: ValueAnimator) {
        progress = update.animatedValue as Float
    }

    private fun onDropUpdate(update: ValueAnimator) {
        progress = update.animatedValue as Float
    }

    private fun onBounceUpdate(update: ValueAnimator) {
        progress = update.animatedValue as Float
    }

    fun start(
        delay: Duration
    ) {
        currentAnimator = AnimatorSet().apply {
            startDelay = delay.inWholeMilliseconds

            val rise = ValueAnimator.ofFloat(0F, 1F).apply {
                duration = 0.2.seconds.inWholeMilliseconds
                interpolator = DecelerateInterpolator()
                addUpdateListener(::onRiseUpdate)
                addListener(
                    onEnd = {
                        progress = 1F
                    }
                )
            }
            val drop = ValueAnimator.ofFloat(1F, 0F).apply {
                duration = 0.1.seconds.inWholeMilliseconds
                addUpdateListener(::onDropUpdate)
                addListener(
                    onEnd = {
                        progress = 0F
                    }
                )
            }
            val bounce = ValueAnimator.ofFloat(0F, 0.4F).apply {
                interpolator = DecelerateInterpolator()
                duration = 0.1.seconds.inWholeMilliseconds
                addUpdateListener(
                    ::onBounceUpdate
                )
                addListener(
                    onEnd = {
                        progress = 0.4F
                    }
                )
            }
            val settle = ValueAnimator.ofFloat(0.4F, 0F).apply {
                duration = 0.08.seconds.inWholeMilliseconds
                addUpdateListener(
                    ::onSettleUpdate
                )
                addListener(
                    onEnd = {
                        progress = 0F
                    }
                )

            }
            // Each step starts when the previous one ends, so one pass lasts 200 + 100 + 100 + 80
            // = 480 ms after the start delay.
            playSequentially(
                rise,
                drop,
                bounce,
                settle
            )

            // Restart the whole sequence after a pause
            addListener(
                onEnd = {
                    if (running) {
                        // Only the first run uses the caller's delay; every repeat of the same set
                        // waits repeatDelay, about 333 ms. Repeats happen only while running is
                        // true.
                        startDelay = repeatDelay.inWholeMilliseconds
                        start()
                    }
                },
                onCancel = {
                    running = false
                }
            )
        }.also(AnimatorSet::start)
        // This is set after the assignment above, because cancelling a previous set there clears
        // running. A second call to start therefore replaces the old loop and keeps it running.
        running = true
    }

}
