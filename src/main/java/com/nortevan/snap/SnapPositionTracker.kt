package com.nortevan.snap

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.LinearSnapHelper

/**
 * Snap helper that keeps track of which position was last snapped to.
 *
 * [onViewSnapped] is a callback
 */
open class SnapPositionTracker: LinearSnapHelper() {

    /**
     * Starts at 0, so a first snap to position 0 never fires onViewSnapped.
     */
    var currentPosition : Int = 0
    private var recyclerView: RecyclerView? = null

    override fun attachToRecyclerView(recyclerView: RecyclerView?) {
        super.attachToRecyclerView(recyclerView)
        // Kept so findSnapView can read the scroll state; null when detached, which suppresses the
        // callback.
        this.recyclerView = recyclerView
    }

    override fun findSnapView(layoutManager: RecyclerView.LayoutManager): View? {
        val snappedView = super.findSnapView(layoutManager)
        if(snappedView != null) {
            val position = layoutManager.getPosition(snappedView)
            val scrollState = recyclerView?.scrollState

            // Fires once per new position, and only while the list is idle, never mid-scroll.
            if (position != currentPosition
                && scrollState != null
                && scrollState == RecyclerView.SCROLL_STATE_IDLE) {

                currentPosition = position
                onViewSnapped(position)
            }
        }
        return snappedView
    }

    /**
     * Callback for when a child view of the recycler view has been snapped to by the
     * snap helper.
     *
     * [position] the position of the view that has been snapped to
     */
    open fun onViewSnapped(position: Int) = Unit
}
