/*
 * Slides a view down while content scrolls down and brings it back when content scrolls up, as a
 * CoordinatorLayout behavior. Vertical nested scrolls are accepted, and each scroll step whose
 * consumed distance passes the threshold picks one of two animated slides. currentPosition records
 * the latest target, so repeated steps in the same direction start no new animation. A touch-down
 * cancels a running slide and sets shouldAnimate, which gates the downward slide.
 */
package com.zenvavex.goat.contest.ui.base

import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.ViewCompat
import androidx.core.view.MotionEventCompat

class TicketsCounterScrollBehavior(child: View) : CoordinatorLayout.Behavior<View>() {

    enum class ScrollPosition {
        ORIGINAL_POSITION, BOTTOM_POSITION
    }

    /**
     * Starts null so the reset called from init always runs once; after that it holds the target
     * of the latest slide, not whether that animation has finished.
     */
    private var currentPosition: ScrollPosition? = null
    private var shouldAnimate = true

    init {
        resetPosition(child)
    }

    override fun onInterceptTouchEvent(parent: CoordinatorLayout, child: View, event: MotionEvent): Boolean {
        return when (MotionEventCompat.getActionMasked(event)) {
            MotionEvent.ACTION_DOWN -> {
                child.clearAnimation()
                shouldAnimate = true
                false
            }
            MotionEvent.ACTION_UP -> false
            // Any other action is passed on to the touch handling of the base behavior
            else -> super.onTouchEvent(parent, child, event)
        }
    }

    override fun onStartNestedScroll(coordinatorLayout: CoordinatorLayout,
                                     child: View,
                                     directTargetChild: View,
                                     target: View,
                                     axes: Int,
                                     type: Int): Boolean {
        // Only an axes value exactly equal to vertical is accepted; returning true is what lets
        // onNestedScroll reach this behavior for the scroll.
        return axes == View.SCROLL_AXIS_VERTICAL
    }

    override fun onNestedScroll(coordinatorLayout: CoordinatorLayout,
                                child: View,
                                target: View,
                                dxConsumed: Int,
                                dyConsumed: Int,
                                dxUnconsumed: Int,
                                dyUnconsumed: Int,
                                type: Int) {
        super.onNestedScroll(coordinatorLayout,
                             child,
                             target,
                             dxConsumed,
                             dyConsumed,
                             dxUnconsumed,
                             dyUnconsumed,
                             type)

        // Steps between -20 and 20 pixels change nothing: dyConsumed 25 slides the view down, -25
        // slides it back, and -5 leaves it where it is.
        when {
            shouldAnimate && dyConsumed > SCROLL_THRESHOLD -> slideToBottom(child)
            dyConsumed < -SCROLL_THRESHOLD -> slideToOriginal(child)
        }
    }

    // Moves the view down by its bottom margin
    private fun slideToBottom(child: View) {
        // The guard keeps steady scrolling from restarting the same animation on every step.
        if (currentPosition != ScrollPosition.BOTTOM_POSITION) {
            currentPosition = ScrollPosition.BOTTOM_POSITION
            child.clearAnimation()
            // The target offset is the bottom margin, so a 16px margin moves the view 16px over
            // 300 ms; layout params without margins give an offset of 0.
            ViewCompat.animate(child).translationY((child.layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin?.toFloat()
                                  ?: 0F).setDuration(ANIMATION_DURATION)
        }
    }

    private fun slideToOriginal(child: View) {
        if (currentPosition != ScrollPosition.ORIGINAL_POSITION) {
            currentPosition = ScrollPosition.ORIGINAL_POSITION
            child.clearAnimation()
            ViewCompat.animate(child).translationY(0F).setDuration(ANIMATION_DURATION)
        }
    }

    // Puts the view back at its original position without animating
    private fun resetPosition(child: View) {
        if (currentPosition != ScrollPosition.ORIGINAL_POSITION) {
            currentPosition = ScrollPosition.ORIGINAL_POSITION
            child.clearAnimation()
            child.stopNestedScroll()
            // A zero duration places the view at 0 at once, with no visible slide.
            ViewCompat.animate(child).translationY(0F).setDuration(0)
        }
    }

    companion object {
        /**
         * Slide length in milliseconds, shared by both animated moves.
         */
        private const val ANIMATION_DURATION = 300L
        /**
         * Minimum pixels consumed in one nested scroll step before a slide is chosen.
         */
        private const val SCROLL_THRESHOLD = 20
    }
}
