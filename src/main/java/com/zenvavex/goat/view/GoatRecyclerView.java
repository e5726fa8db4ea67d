/*
 * A RecyclerView that shows an optional empty view whenever its adapter's item count equals a
 * default count. That count comes from the defaultItemCount XML attribute, or from code, and is 0
 * if neither sets it. An observer on the current adapter re-checks after full changes, insertions
 * and removals. setAdapter moves that observer from the old adapter to the new one, and both
 * setAdapter and setEmptyView re-check at once.
 */
package com.zenvavex.goat.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.zenvavex.goat.commons.GoatAttributes;

public class GoatRecyclerView extends RecyclerView {
    private View emptyView;
    /**
     * Range changes and moves are not overridden, so they leave the empty view as it is.
     */
    private final RecyclerView.AdapterDataObserver adapterObserver = new RecyclerView.AdapterDataObserver() {
        public void onChanged() {
            updateEmptyView();
        }

        public void onItemRangeInserted(int positionStart, int itemCount) {
            updateEmptyView();
        }

        public void onItemRangeRemoved(int positionStart, int itemCount) {
            updateEmptyView();
        }
    };
    private int defaultItemCount;

    public GoatRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The TypedArray is recycled in finally, so it is released even if reading the attribute
        // throws.
        TypedArray a = context.obtainStyledAttributes(attrs, GoatAttributes.GoatRecyclerView, 0, 0);
        try {
            this.defaultItemCount = a.getInt(GoatAttributes.GoatRecyclerView_defaultItemCount, 0);
        } finally {
            a.recycle();
        }
    }

    void updateEmptyView() {
        boolean showEmptyView = false;
        // Without both an empty view and an adapter, no visibility is changed.
        if (this.emptyView != null && getAdapter() != null) {
            View view = this.emptyView;
            // With defaultItemCount 1, a count of 1 shows the empty view, while 0 or 2 hides it.
            if (getAdapter().getItemCount() == this.defaultItemCount) {
                showEmptyView = true;
            }
            view.setVisibility(showEmptyView ? VISIBLE : GONE);
        }
    }

    public View getEmptyView() {
        return this.emptyView;
    }

    @Override
    public void setAdapter(RecyclerView.Adapter adapter) {
        RecyclerView.Adapter oldAdapter = getAdapter();
        if (oldAdapter != null) {
            oldAdapter.unregisterAdapterDataObserver(this.adapterObserver);
        }
        super.setAdapter(adapter);
        if (adapter != null) {
            adapter.registerAdapterDataObserver(this.adapterObserver);
        }
        updateEmptyView();
    }

    public void setDefaultItemCount(int defaultItemCount) {
        this.defaultItemCount = defaultItemCount;
    }

    /**
     * The replaced view is hidden so it cannot stay on screen. The new one is shown first, then
     * updateEmptyView hides it if the count differs; with no adapter it stays visible.
     */
    public void setEmptyView(View newEmptyView) {
        View view = this.emptyView;
        if (view != null) {
            view.setVisibility(GONE);
        }
        this.emptyView = newEmptyView;
        if (newEmptyView != null) {
            newEmptyView.setVisibility(VISIBLE);
        }
        updateEmptyView();
    }
}
