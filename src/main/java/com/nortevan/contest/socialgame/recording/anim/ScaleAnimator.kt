/*
 * Produces a two-phase grow effect through scaleX and scaleY, which callers read while it runs.
 * startAnimation waits for the given delay, plays scaleX from 0 to 1 over 70% of the duration,
 * then scaleY from 0 to 1 over the remaining 30%. Both phases share an ease-in-out interpolator
 * set on the AnimatorSet. Only one set is held at a time, and storing a new one or calling
 * stopAnimation cancels the previous one.
 */
package com.nortevan.contest.socialgame.recording.anim

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.view.animation.AccelerateDecelerateInterpolator
import kotlin.time.Duration

class ScaleAnimator(private val duration: Duration) {

    /**
     * Puts both scales at full size, the same values each phase leaves when it ends.
     */
    fun reset() {
        scaleX = 1f
        scaleY = 1f
    }

    fun startAnimation(delay: Duration) {
        val animator = AnimatorSet()
        animator.interpolator = AccelerateDecelerateInterpolator()
        animator.startDelay = delay.inWholeMilliseconds
        animator.playSequentially(
            ValueAnimator.ofFloat(0F, 1F).also {
                // For a 1 s duration, scaleX runs for 700 ms and then scaleY runs for 300 ms.
                it.duration = (duration * 0.7).inWholeMilliseconds
                // While scaleX runs, scaleY keeps its earlier value: 0 on a new instance, and 1
                // after reset or a finished run.
                it.addUpdateListener { scaleX = it.animatedValue as Float}
                it.addListener(object : Animator.AnimatorListener {
                    override fun onAnimationStart(animation: android.animation.Animator) {}
                    override fun onAnimationEnd(animation: android.animation.Animator) {
                        scaleX = 1f
                    }
                    override fun onAnimationCancel(animation: android.animation.Animator) {}
                    override fun onAnimationRepeat(animation: android.animation.Animator) {}
                })
            },
            ValueAnimator.ofFloat(0F, 1F).also {
                it.duration = (duration * 0.3).inWholeMilliseconds
                it.addUpdateListener { scaleY = it.animatedValue as Float }
                it.addListener(object : Animator.AnimatorListener {
                    override fun onAnimationStart(animation: android.animation.Animator) {}
                    override fun onAnimationEnd(animation: android.animation.Animator) {
                        scaleY = 1f
                    }
                    override fun onAnimationCancel(animation: android.animation.Animator) {}
                    override fun onAnimationRepeat(animation: android.animation.Animator) {}
                })
            }
        )
        animator.start()
        // Assigning through the setter cancels any animator still held from an earlier call.
        currentAnimator = animator
    }

    fun stopAnimation() {
        currentAnimator = null
    }

    /**
     * The custom setter cancels the replaced animator, so the null assignment in stopAnimation is
     * what stops a running set.
     */
    private var currentAnimator: android.animation.Animator? = null
        set(value) {
            field?.cancel()
            field = value
        }
    /**
     * Both scales start at 0, so the content reads as zero-sized until a run or a reset.
     */
    var scaleX = 0f
        private set
    var scaleY = 0f
        private set
}
