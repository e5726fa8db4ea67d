/*
 * Binds a contextual filter item view to its two required children. bind() finds the filter list
 * and the title by ID, then returns an object that exposes both as public fields.
 */
package com.nortevan.search.products_content.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.nortevan.search.products_content.ProductsContentViewIds;
import com.nortevan.search.products_content.epoxy.ContextualFilterItemView;

/**
 * ViewBinding wrapper for contextual filter item view.
 */
public final class ContextualFilterItemBinding {
    private final ContextualFilterItemView rootView;
    public final EpoxyRecyclerView recyclerView;
    public final TextView titleView;

    private ContextualFilterItemBinding(ContextualFilterItemView rootView, EpoxyRecyclerView recyclerView, TextView titleView) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.titleView = titleView;
    }

    /**
     * Looks up the list before the title, so when both are missing the error names only the list's
     * ID. Each failure throws NullPointerException carrying the resource name.
     */
    public static ContextualFilterItemBinding bind(View view) {
        int recyclerViewId = ProductsContentViewIds.filterRecyclerView;
        int titleViewId = ProductsContentViewIds.filterTitle;

        // findChildViewById has a generic return type, so a child of another view type with this
        // ID throws ClassCastException here rather than returning null.
        EpoxyRecyclerView recyclerView = ViewBindings.findChildViewById(view, recyclerViewId);
        if (recyclerView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(recyclerViewId)));
        }

        TextView titleView = ViewBindings.findChildViewById(view, titleViewId);
        if (titleView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(titleViewId)));
        }

        // The passed view itself must be a ContextualFilterItemView; any other root throws
        // ClassCastException, but only after both lookups have succeeded.
        return new ContextualFilterItemBinding((ContextualFilterItemView) view, recyclerView, titleView);
    }
}
