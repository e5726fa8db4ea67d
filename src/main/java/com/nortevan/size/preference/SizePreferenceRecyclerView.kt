/*
 * A horizontal picker that snaps items to the centre and reports selections. It passes itself to
 * its adapter as the click callback, so an item click arrives in invoke, which notifies the
 * listener and scrolls smoothly to that item. PositionSnapHelper holds the current adapter
 * position, and its override updates it when a snap view is found while scrolling is idle. The
 * listener and selectedItemPosition both get that position minus one, so adapter position 3 is
 * reported as 2.
 */
package com.nortevan.size.preference

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.n
import kotlin.math.abs

class SizePreferenceRecyclerView(context: Context, attrs: AttributeSet?) : RecyclerView(
    context,
    attrs
), Function2<SizePreferenceType, Int, Unit> {
    private val type: SizePreferenceType
    var listener: ((SizePreferenceType, Int) -> Unit)? = null

    private val adapter: SizePreferenceAdapter
    private val snapHelper = PositionSnapHelper()

    /**
     * Notifies the listener before scrolling; snapToPosition returns early when the item is
     * already selected.
     */
    override fun invoke(type: SizePreferenceType, position: Int) {
        listener?.invoke(type, position - 1)
        snapToPosition(position, true)
    }

    init {
        val array = context.obtainStyledAttributes(attrs, R.styleable.SizePreferenceRecyclerView, 0, 0)
        try {
            // The styled attribute holds a SizePreferenceType ordinal, with 0 when it is absent;
            // the array is recycled even if the lookup throws.
            type = SizePreferenceType.values()[array.getInt(R.styleable.SizePreferenceRecyclerView_type, 0)]
            adapter = SizePreferenceAdapter(resources, type, this)
        } finally {
            array.recycle()
        }

        setAdapter(adapter)

        snapHelper.b(this)
        clipToPadding = false
        setItemAnimator(null)
    }

    fun snapToPosition(newPosition: Int, smooth: Boolean = false) {
        stopScroll()
        val position = snapHelper.position
        if (position == newPosition) {
            return
        }

        // Measures only the next view toward the target and multiplies its x distance by the step
        // count, so items are assumed to be equally wide; from 2 to 5 it uses item 3's dx times 3.
        val targetPosition = if (newPosition < position) (position - 1) else (position + 1)

        val layoutManager = layoutManager ?: return
        val targetView = layoutManager.I(targetPosition) ?: return
        val distances = snapHelper.c(layoutManager, targetView) ?: return
        val dx = distances[0] * abs(newPosition - position)
        val dy = distances[1]

        // A smooth scroll leaves the position for the helper to update once scrolling is idle; an
        // instant scroll sets it here and does not notify the listener.
        if (smooth) {
            smoothScrollBy(dx, dy)
        } else {
            scrollBy(dx, dy)
            snapHelper.position = newPosition
        }
    }

    val selectedItemPosition: Int
        get() = snapHelper.position - 1

    fun setData(data: List<String>) {
        adapter.setData(data)
    }

    override fun onMeasure(widthSpec: Int, heightSpec: Int) {
        // Pads each side by 3/8 of the width, leaving a quarter in the centre; at 800 px that is
        // 300 px per side and 200 px in the middle.
        val halfWidth = MeasureSpec.getSize(widthSpec) * 3 / 8
        setPadding(halfWidth, 0, halfWidth, 0)
        super.onMeasure(widthSpec, heightSpec)
    }

    private inner class PositionSnapHelper : n() {
        var position: Int = 0
        override fun h(layoutManager: LayoutManager?): View? =
            super.h(layoutManager)?.apply {
                val newPosition = layoutManager!!.m0(this)
                if (newPosition != position && scrollState == SCROLL_STATE_IDLE) {
                    position = newPosition
                    listener?.invoke(type, position - 1)
                }
            }
    }
}
