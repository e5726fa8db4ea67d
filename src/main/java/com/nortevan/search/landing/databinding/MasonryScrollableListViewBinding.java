/*
 * Binds an inflated MasonryScrollableListView to its title TextView and EpoxyRecyclerView. bind
 * looks these up by ids from DetailedProductListener: the title first, then the list. The binding
 * is created only when both are found.
 */
package com.nortevan.search.landing.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.nortevan.search.landing.DetailedProductListener;
import com.nortevan.search.landing.epoxy.MasonryScrollableListView;

public final class MasonryScrollableListViewBinding {
    public final EpoxyRecyclerView list;
    private final MasonryScrollableListView root;
    public final TextView titleView;

    private MasonryScrollableListViewBinding(MasonryScrollableListView masonryScrollableListView, TextView textView, EpoxyRecyclerView epoxyRecyclerView) {
        this.root = masonryScrollableListView;
        this.titleView = textView;
        this.list = epoxyRecyclerView;
    }

    /**
     * Each lookup first sets i, so the exception names the missing child. Example: if the title is
     * present and the list is missing, the message names masonryListId.
     */
    public static MasonryScrollableListViewBinding bind(View view) {
        int i = DetailedProductListener.masonryTitleId;
        TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
        if (textView != null) {
            i = DetailedProductListener.masonryListId;
            EpoxyRecyclerView epoxyRecyclerView = (EpoxyRecyclerView) ViewBindings.findChildViewById(view, i);
            if (epoxyRecyclerView != null) {
                // The root cast comes after both lookups, so a root of the wrong type throws
                // ClassCastException only when both children exist.
                return new MasonryScrollableListViewBinding((MasonryScrollableListView) view, textView, epoxyRecyclerView);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
