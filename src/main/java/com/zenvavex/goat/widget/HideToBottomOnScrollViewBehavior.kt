/*
 * Slides a view down past the bottom of a CoordinatorLayout when nested vertical content scrolls
 * down, and slides it back when the content scrolls up. Each time, onNavBarDisplayUpdate receives
 * the new visibility. The state field keeps the last target, so repeated hide or show requests do
 * not restart the animation. Callers can also drive the view directly through hide and show. The
 * constructor shows the view at once and then enables hiding, and an ACTION_DOWN touch enables it
 * again.
 */
package com.zenvavex.goat.widget

import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.MotionEventCompat
import androidx.core.view.ViewCompat
import com.airbnb.epoxy.EpoxyRecyclerView

class HideToBottomOnScrollViewBehavior(private val child: View, private val onNavBarDisplayUpdate: (Boolean) -> Unit) : CoordinatorLayout.Behavior<View>() {
    
    enum class VisibilityState {
        SHOWN, HIDDEN
    }
    
    /**
     * Null until init calls showInstantly, so that first call always passes the SHOWN check.
     */
    private var state: VisibilityState? = null
    private var canHide = false
    
    init {
        showInstantly(child)
        canHide = true
    }
    
    private fun animateHide(view: View) {
        if (state != VisibilityState.HIDDEN) {
            state = VisibilityState.HIDDEN
            view.clearAnimation()
            
            val lp = view.layoutParams
            
            // The margin adds to the offset only when the layout params carry margins; any other
            // params add 0.
            val bottomMargin: Int = if (lp is ViewGroup.MarginLayoutParams) {
                lp.bottomMargin
            }
            else {
                0
            }
            
            // Hidden offset: the view's height plus its bottom margin
            ViewCompat.animate(view)
                .translationY((view.height + bottomMargin).toFloat())
                .setDuration(300L)
            
        }
    }
    
    private fun animateShow(view: View) {
        if (state != VisibilityState.SHOWN) {
            state = VisibilityState.SHOWN
            view.clearAnimation()
            
            ViewCompat.animate(view)
                .translationY(0f)
                .setDuration(300L)
        }
    }
    
    fun hide() {
        animateHide(child)
    }
    
    fun show(shouldAnimate: Boolean) {
        if (shouldAnimate) {
            animateShow(child)
        }
        else {
            showInstantly(child)
        }
    }
    
    private fun showInstantly(view: View) {
        if (state != VisibilityState.SHOWN) {
            state = VisibilityState.SHOWN
            view.clearAnimation()
            view.stopNestedScroll()
            
            // A zero duration puts the view at its resting position at once, instead of over the
            // 300 ms that animateShow uses.
            ViewCompat.animate(view)
                .translationY(0f)
                .setDuration(0L)
        }
    }
    
    override fun onInterceptTouchEvent(parent: CoordinatorLayout, child: View, event: MotionEvent): Boolean {
        return when (MotionEventCompat.getActionMasked(event)) {
            MotionEvent.ACTION_DOWN -> {
                child.clearAnimation()
                canHide = true
                false
            }
            MotionEvent.ACTION_UP -> false
            else                  -> super.onTouchEvent(parent, child, event)
        }
    }
    
    override fun onStartNestedScroll(coordinatorLayout: CoordinatorLayout,
                                     child: View, directTargetChild: View, target: View,
                                     axes: Int, type: Int): Boolean {
        // Only a purely vertical scroll is followed; horizontal or combined axes fail the equality
        // check, so onNestedScroll never sees them.
        return axes == View.SCROLL_AXIS_VERTICAL
    }
    
    override fun onNestedScroll(coordinatorLayout: CoordinatorLayout,
                                child: View, target: View, dxConsumed: Int, dyConsumed: Int,
                                dxUnconsumed: Int, dyUnconsumed: Int, type: Int) {
        super.onNestedScroll(coordinatorLayout, child, target, dxConsumed,
            dyConsumed, dxUnconsumed, dyUnconsumed, type)
        
        // Scrolls from an EpoxyRecyclerView are ignored. The consumed delta must go past 5 px in
        // either direction, so small jitter changes nothing: dyConsumed 12 hides, -8 shows and 3
        // does nothing. canHide gates only hiding.
        if (target !is EpoxyRecyclerView) {
            if (canHide && dyConsumed > 5) {
                animateHide(child)
                onNavBarDisplayUpdate(false)
            }
            else if (dyConsumed < -5) {
                animateShow(child)
                onNavBarDisplayUpdate(true)
            }
        }
    }
    
    override fun onStopNestedScroll(coordinatorLayout: CoordinatorLayout,
                                    child: View, target: View, type: Int) {
        super.onStopNestedScroll(coordinatorLayout, child, target, type)
    }
    
    companion object
}
