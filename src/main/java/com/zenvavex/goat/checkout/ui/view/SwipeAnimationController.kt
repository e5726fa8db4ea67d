package com.zenvavex.goat.checkout.ui.view

import android.animation.Animator
import android.animation.ValueAnimator
import androidx.dynamicanimation.animation.DynamicAnimation
import androidx.dynamicanimation.animation.FloatValueHolder
import androidx.dynamicanimation.animation.SpringAnimation
import androidx.dynamicanimation.animation.SpringForce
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
    private val positionHolder = FloatValueHolder(0f)

    /**
     * Springs the handle from its current swipe position back to the initial handle position.
     */
    private val swipeSpring = SpringAnimation(positionHolder).also { spring ->
        spring.setSpring(SpringForce(swipeButton.initialHandlePosition).also { force ->
            force.setStiffness(swipeStiffness)
            force.setDampingRatio(swipeDampingRatio)
        })
        spring.addUpdateListener(::onSwipeSpringUpdate)
    }

    /**
     * 80% of the handle width, e.g. 100f gives 80f. Must stay above resetSpring and resetAnimator,
     * whose initialisers read it; declared below them it would still be 0f.
     */
    private var handleTarget = (swipeButton.handleWidth * 0.8).toFloat()
    /**
     * Springs the handle from [handleTarget] back to the initial handle position.
     */
    private var resetSpring = SpringAnimation(positionHolder).also { spring ->
        spring.setSpring(SpringForce(swipeButton.initialHandlePosition).also { force ->
            force.setStiffness(resetStiffness)
            force.setDampingRatio(resetDampingRatioValue)
        })
        spring.addUpdateListener(::onResetSpringUpdate)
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
        resetSpring.setStartValue(handleTarget)
            .start()
    }

    /**
     * Update handle x value from the animator value.
     */
    private fun updateHandleFromAnimator(
        animator: ValueAnimator
    ) {
        swipeButton.setRawXPosition(animator.animatedValue as Float)
    }

    private fun onResetSpringUpdate(
        animation: DynamicAnimation<*>,
        value: Float,
        velocity: Float
    ) {
        swipeButton.setRawXPosition(value)
    }

    private fun onSwipeSpringUpdate(animation: DynamicAnimation<*>, value: Float, velocity: Float) {
        swipeButton.setRawXPosition(value)
    }

    override fun start() {
        // Ignored while the animator is started or running, or while resetSpring.isRunning is true, so
        // repeated calls don't restart the sequence.
        if (!resetAnimator.isStarted && !resetAnimator.isRunning && !resetSpring.isRunning) {
            resetAnimator.start()
        }
    }

    override fun reset() {
        // Repeated calls while swipeSpring.isRunning is true change nothing.
        if (swipeSpring.isRunning || resetSpring.isRunning) return
        swipeSpring.setStartValue(swipeButton.rawSwipeXPosition)
            .start()
    }

    /**
     * resetSpring is checked too, so the phase after the animator ends is counted.
     */
    override fun isRunning(): Boolean =
        swipeSpring.isRunning ||
            resetSpring.isRunning ||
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
