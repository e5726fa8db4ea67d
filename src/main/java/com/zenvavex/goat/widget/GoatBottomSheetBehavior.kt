/*
 * Extends AnchorBottomSheetBehavior with a switch that stops the sheet from intercepting touch
 * events, so dragging can be turned off while the child still gets its touches. Interception
 * starts blocked, and setTouchInterceptBlocked(false) hands events back to the parent behavior.
 */
package com.zenvavex.goat.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout

class GoatBottomSheetBehavior<V : View>(context: Context, attrs: AttributeSet?) : AnchorBottomSheetBehavior<V>(context, attrs) {
    
    private var blockTouchIntercept = true
    
    // While blocked, touches are left to the child instead of dragging the sheet
    override fun onInterceptTouchEvent(parent: CoordinatorLayout, child: V, event: MotionEvent): Boolean {
        return if (blockTouchIntercept) {
            false
        }
        else {
            super.onInterceptTouchEvent(parent, child, event)
        }
    }
    
    fun setTouchInterceptBlocked(blocked: Boolean) {
        blockTouchIntercept = blocked
    }
    
    companion object {
        /**
         * Looks up the behavior set on a CoordinatorLayout child; throws IllegalArgumentException
         * if the view is not in a CoordinatorLayout or carries a different behavior.
         */
        @Suppress("UNCHECKED_CAST")
        fun <V : View> from(view: V): GoatBottomSheetBehavior<V> {
            val params = view.layoutParams
            require(params is CoordinatorLayout.LayoutParams) { "The view is not a child of CoordinatorLayout" }
            return params.behavior as? GoatBottomSheetBehavior<V> ?: throw IllegalArgumentException("The view is not associated with GoatBottomSheetBehavior")
        }
    }
}
