/*
 * A RecyclerView that toggles an optional empty view by comparing the adapter's item count with
 * defaultItemCount, which is read from XML and defaults to 0. setAdapter moves a single observer
 * from the old adapter to the new one. Both setAdapter and the emptyView setter end by calling
 * updateEmptyView, so visibility is recomputed whenever either side changes.
 */
package com.nortevan.commons.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.nortevan.sell.commons.R

class GoatRecyclerView(context: Context, attrs: AttributeSet?) : RecyclerView(context, attrs) {

    var emptyView: View? = null
        set(emptyView) {
            if (field != null) {
                field!!.visibility = View.GONE
            }
            field = emptyView
            if (emptyView != null) emptyView.visibility = View.VISIBLE
            updateEmptyView()
        }

    /**
     * The item count treated as empty. For example, with 1, an adapter holding exactly one item
     * shows the empty view.
     */
    var defaultItemCount: Int = 0
    private val dataObserver: AdapterDataObserver = EmptyViewObserver(this)

    init {
        val attributesArray = context.obtainStyledAttributes(attrs, R.styleable.GoatRecyclerView, DEFAULT_STYLE_RES, DEFAULT_STYLE_RES)
        try {
            defaultItemCount = attributesArray.getInt(R.styleable.GoatRecyclerView_defaultItemCount, DEFAULT_COLUMN_COUNT)
        } finally {
            attributesArray.recycle()
        }
    }

    fun updateEmptyView() {
        val emptyView = this.emptyView
        val currentAdapter = adapter
        if (emptyView != null && currentAdapter != null) {
            // Only an exact match shows the view. Counts above or below defaultItemCount both hide
            // it.
            emptyView.visibility = if (currentAdapter.itemCount == defaultItemCount) VISIBLE else GONE
        }
    }

    override fun setAdapter(adapter: Adapter<*>?) {
        val oldAdapter = getAdapter()
        // Unregistering before the swap stops the outgoing adapter from notifying this view.
        // Without it, the shared observer would stay attached to that adapter.
        oldAdapter?.unregisterAdapterDataObserver(dataObserver)

        super.setAdapter(adapter)

        adapter?.registerAdapterDataObserver(dataObserver)

        updateEmptyView()
    }

    companion object {
        private const val DEFAULT_COLUMN_COUNT = 0
        private const val DEFAULT_STYLE_RES = 0
    }
}
