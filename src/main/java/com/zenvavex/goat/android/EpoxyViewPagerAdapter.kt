/*
 * Wraps an Epoxy adapter so ViewPager2 can use it as a plain RecyclerView.Adapter with savable
 * state. Each overridden callback forwards to the wrapped delegate, so view types, view holders
 * and model state all live in the delegate, and the wrapper keeps only the delegate reference.
 * Saved state is a Bundle that the delegate fills in and later reads back.
 */
package com.zenvavex.goat.android

import android.os.Bundle
import android.os.Parcelable
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.adapter.StatefulAdapter
import com.airbnb.epoxy.EpoxyViewHolder
import com.airbnb.epoxy.BaseEpoxyAdapter
import timber.log.Timber

/**
 * All the implementations of this interface are provided by
 * [BaseEpoxyAdapter] so it's safe to write the code as if it
 * was directly inherited.
 */
class EpoxyViewPagerAdapter(private val delegate: BaseEpoxyAdapter) :
        RecyclerView.Adapter<EpoxyViewHolder>(), StatefulAdapter {

    /**
     * Creates an empty Bundle, lets the delegate write its state into it, and returns that same
     * Bundle.
     */
    override fun saveState(): Parcelable = Bundle().also { delegate.onSaveInstanceState(it) }

    override fun restoreState(savedState: Parcelable) {
        try {
            // The cast expects the Parcelable that saveState produced. A non-Bundle value, or any
            // exception the delegate throws while restoring, is caught below and logged instead of
            // propagating.
            delegate.onRestoreInstanceState((savedState as Bundle))
        } catch (e: Exception) {
            Timber.e("ViewPager2EpoxyAdapter: " + e.stackTrace)
        }
    }

    override fun onBindViewHolder(holder: EpoxyViewHolder, position: Int) {
        delegate.onBindViewHolder(holder, position)
    }

    override fun getItemCount(): Int = delegate.itemCount

    override fun getItemId(position: Int): Long = delegate.getItemId(position)

    override fun getItemViewType(position: Int): Int = delegate.getItemViewType(position)

    /**
     * Forwarding the payload variant lets partial rebinds reach the delegate rather than falling
     * back to a full bind.
     */
    override fun onBindViewHolder(holder: EpoxyViewHolder, position: Int, payloads: MutableList<Any>) {
        delegate.onBindViewHolder(holder, position, payloads)
    }

    /**
     * The delegate builds the holder, so the holder matches the view type it reported from
     * getItemViewType.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EpoxyViewHolder =
            delegate.onCreateViewHolder(parent, viewType)

    @Suppress("RedundantOverride")
    override fun onFailedToRecycleView(holder: EpoxyViewHolder) = delegate.onFailedToRecycleView(holder)

    override fun onViewAttachedToWindow(holder: EpoxyViewHolder) {
        delegate.onViewAttachedToWindow(holder)
    }

    override fun onViewDetachedFromWindow(holder: EpoxyViewHolder) {
        delegate.onViewDetachedFromWindow(holder)
    }

    override fun onViewRecycled(holder: EpoxyViewHolder) {
        delegate.onViewRecycled(holder)
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        delegate.onAttachedToRecyclerView(recyclerView)
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        delegate.onDetachedFromRecyclerView(recyclerView)
    }

    /**
     * Observers that the RecyclerView registers on this wrapper are attached to the delegate, so
     * the delegate's change notifications reach the pager.
     */
    override fun registerAdapterDataObserver(observer: RecyclerView.AdapterDataObserver) {
        delegate.registerAdapterDataObserver(observer)
    }

    override fun setHasStableIds(hasStableIds: Boolean) {
        delegate.setHasStableIds(hasStableIds)
    }

    override fun unregisterAdapterDataObserver(observer: RecyclerView.AdapterDataObserver) {
        delegate.unregisterAdapterDataObserver(observer)
    }
}
