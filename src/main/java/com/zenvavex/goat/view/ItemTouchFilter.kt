package com.zenvavex.goat.view

import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView

/**
 * Touch listener for lists: a finger put down while the list is still settling after a fling
 * stops the scroll, so that the same touch reaches the item under it (otherwise the first tap
 * only stops the list and the item needs a second tap). Touches are never intercepted.
 *
 * Holds no state, so one instance serves every RecyclerView.
 */
object ItemTouchFilter : RecyclerView.SimpleOnItemTouchListener() {

    override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
        if (e.actionMasked == MotionEvent.ACTION_DOWN && rv.scrollState == RecyclerView.SCROLL_STATE_SETTLING) {
            rv.stopScroll()
        }
        return false
    }
}
