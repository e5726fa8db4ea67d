package com.zenvavex.goat.checkout.ui.view

import android.animation.Animator
import android.animation.ValueAnimator
import androidx.dynamicanimation.animation.b
import androidx.dynamicanimation.animation.d
import androidx.dynamicanimation.animation.e
import androidx.dynamicanimation.animation.f
import com.nortevan.swipebutton.SwipeButton

/**
 * Animates the handle of a [SwipeButton].
 */
class SwipeAnimationController(
    private val swipeButton: SwipeButton
) : SwipeButton.AnimationDriver {
    private var swipeStiffness = defaultStiffness

    private var swipeDampingRatio = defaultDampingRatio

    /**
     * Copied from swipeStiffness, so both springs use 200f by default.
     */
    private var resetStiffness = swipeStiffness

    private var resetDampingRatioValue = resetDampingRatio

    // Value holder driven by both springs.
    private val positionHolder = d(0f)

    /**
     * Springs the handle from its current swipe position back to the initial handle position.
     */
    private val swipeSpring = e(positionHolder).also { spring ->
        spring.q(f(swipeButton.initialHandlePosition).also { force ->
            force.f(swipeStiffness)
            force.d(swipeDampingRatio)
        })
        spring.b(::onSwipeSpringUpdate)
    }

    /**
     * 80% of the handle width, e.g. 100f gives 80f. Must stay above resetSpring and resetAnimator,
     * whose initialisers read it; declared below them it would still be 0f.
     */
    private var handleTarget = (swipeButton.handleWidth * 0.8).toFloat()
    /**
     * Springs the handle from [handleTarget] back to the initial handle position.
     */
    private var resetSpring = e(positionHolder).also { spring ->
        spring.q(f(swipeButton.initialHandlePosition).also { force ->
            force.f(resetStiffness)
            force.d(resetDampingRatioValue)
        })
        spring.b(::onResetSpringUpdate)
    }

    // Moves the handle from its initial position to [handleTarget], then starts [resetSpring].
    private var resetAnimator: ValueAnimator = ValueAnimator.ofFloat(
        swipeButton.initialHandlePosition,
        handleTarget
    ).apply {
        duration = 275L
        addUpdateListener(::updateHandleFromAnimator)
        addListener(object : Animator.AnimatorListener {
            // Only a completed run hands off to resetSpring; a cancel leaves the handle where the
            // animator stopped.
            override fun onAnimationEnd(animation: Animator) = animateToHandleWidth()
            override fun onAnimationCancel(animation: Animator) {}
            override fun onAnimationRepeat(animation: Animator) {}
            override fun onAnimationStart(animation: Animator) {}
        })
    }

    private fun animateToHandleWidth() {
        resetSpring.i(handleTarget)
            .j()
    }

    /**
     * Update handle x value from the animator value.
     */
    private fun updateHandleFromAnimator(
        animator: ValueAnimator
    ) {
        swipeButton.rawXPosition = animator.animatedValue as Float
    }

    private fun onResetSpringUpdate(
        animation: b,
        value: Float,
        velocity: Float
    ) {
        swipeButton.rawXPosition = value
    }

    private fun onSwipeSpringUpdate(animation: b, value: Float, velocity: Float) {
        swipeButton.rawXPosition = value
    }

    override fun start() {
        // Ignored while the animator is started or running, or while resetSpring.f() is true, so
        // repeated calls don't restart the sequence.
        if (!resetAnimator.isStarted && !resetAnimator.isRunning && !resetSpring.f()) {
            resetAnimator.start()
        }
    }

    override fun reset() {
        // Repeated calls while swipeSpring.f() is true change nothing.
        if (swipeSpring.f()) return
        swipeSpring.i(swipeButton.rawSwipeXPosition)
            .j()
    }

    /**
     * resetSpring is not checked, so the phase after the animator ends isn't counted.
     */
    override val isRunning
        get() = swipeSpring.f() ||
            resetAnimator.isRunning ||
            resetAnimator.isStarted

    companion object {
        @JvmField
        val defaultStiffness = 200f

        @JvmField
        val defaultDampingRatio = 0.7f

        @JvmField
        val resetDampingRatio = 0.4f
    }
}
