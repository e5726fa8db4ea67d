/*
 * Works as a CoordinatorLayout behavior that slides a view down off screen while a nested vertical
 * scroll moves content up, and slides it back while the scroll moves down. Each scroll step goes
 * through onNestedScroll, which picks hide or show, and hide and setShown give callers the same
 * control. The three movement methods share state. Each one returns early when the view is already
 * in its target state; otherwise it sets state, which calls onNavBarDisplayUpdate with true for
 * shown. Building the behavior shows the view at once.
 */
package com.nortevan.utils.android.widget.behavior

import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.RecyclerView
import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

class HideToBottomOnScrollViewBehavior(
    private val targetView: View,
    private val onNavBarDisplayUpdate: (Boolean) -> Unit
) : CoordinatorLayout.Behavior<View>() {

    enum class State {
        SHOWN,
        HIDDEN,
    }

    private class StateDelegate(
        initialValue: State?,
        private val behavior: HideToBottomOnScrollViewBehavior
    ) : ObservableProperty<State?>(initialValue) {
        /**
         * Runs on each assignment, but the guards in the movement methods assign only real
         * changes.
         */
        override fun afterChange(property: KProperty<*>, oldValue: State?, newValue: State?) {
            behavior.onNavBarDisplayUpdate(newValue == State.SHOWN)
        }
    }

    /**
     * Starts as null, and the guards treat null as neither state, so the first show or hide always
     * runs.
     */
    private var state: State? by StateDelegate(null, this)
    private var scrollArmed = false

    /**
     * State and scrollArmed are declared above this block, so they are set up before
     * showImmediately uses them; the callback gets true once during construction.
     */
    init {
        scrollArmed = true
        showImmediately(targetView)
    }

    private fun hideToBottom(child: View) {
        if (state != null && state == State.HIDDEN) return
        state = State.HIDDEN

        child.clearAnimation()
        // Moves the view fully below its slot: height 56 and bottom margin 8 give a translationY
        // of 64, and layout params without margins count as 0.
        val bottomMargin = (child.layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin ?: 0
        ViewCompat.animate(child).translationY((child.height + bottomMargin).toFloat()).setDuration(300L).start()
    }

    private fun showWithAnimation(child: View) {
        if (state != null && state == State.SHOWN) return
        state = State.SHOWN

        child.clearAnimation()
        ViewCompat.animate(child).translationY(0f).setDuration(300L).start()
    }

    private fun showImmediately(child: View) {
        if (state != null && state == State.SHOWN) return
        state = State.SHOWN

        child.clearAnimation()
        child.stopNestedScroll()
        // A duration of 0 jumps the view straight into place.
        ViewCompat.animate(child).translationY(0F).setDuration(0L).start()
    }

    override fun onStartNestedScroll(
        coordinatorLayout: CoordinatorLayout,
        child: View,
        directTargetChild: View,
        target: View,
        axes: Int,
        type: Int
    ): Boolean {
        // Only a purely vertical scroll is tracked; an axes value that also has the horizontal bit
        // fails this equality.
        return axes == ViewCompat.SCROLL_AXIS_VERTICAL
    }

    override fun onNestedScroll(
        coordinatorLayout: CoordinatorLayout,
        child: View,
        target: View,
        dxConsumed: Int,
        dyConsumed: Int,
        dxUnconsumed: Int,
        dyUnconsumed: Int,
        type: Int,
        consumed: IntArray
    ) {
        super.onNestedScroll(coordinatorLayout, child, target, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, type, consumed)

        // Scrolls from a RecyclerView target never move the view.
        when (target) {
            is RecyclerView -> {
                return
            }
            else -> {
                when {
                    // The threshold of 5 pixels skips jitter: dyConsumed 12 hides, -12 shows and 3
                    // does nothing.
                    scrollArmed && dyConsumed > 5 -> hideToBottom(child)
                    dyConsumed < -5 -> showWithAnimation(child)
                }
            }
        }
    }

    fun hide() = hideToBottom(targetView)

    fun setShown(shouldAnimate: Boolean) =
        if (shouldAnimate) showWithAnimation(targetView) else showImmediately(targetView)

    /**
     * A touch down stops any running slide and arms hiding; neither down nor up is intercepted.
     */
    override fun onInterceptTouchEvent(parent: CoordinatorLayout, child: View, ev: MotionEvent): Boolean {
        return when (ev.action) {
            MotionEvent.ACTION_DOWN -> {
                child.clearAnimation()
                scrollArmed = true
                false
            }
            MotionEvent.ACTION_UP -> {
                false
            }
            else -> super.onTouchEvent(parent, child, ev)
        }

    }

}
