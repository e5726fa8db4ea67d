/*
 * Wraps a layout whose root is itself an EpoxyRecyclerView, so both fields refer to the same view
 * and no child lookup is needed.
 */
package com.zenvavex.goat.contest.databinding;

import android.view.View;

import com.airbnb.epoxy.EpoxyRecyclerView;

public final class RecyclerBinding {
    public final EpoxyRecyclerView recyclerView;

    private final EpoxyRecyclerView rootView;

    private RecyclerBinding(EpoxyRecyclerView rootView, EpoxyRecyclerView recyclerView) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
    }

    /**
     * A null view raises NullPointerException with the message rootView. A non-null view of
     * another class fails the cast with ClassCastException.
     */
    public static RecyclerBinding bind(View view) {
        if (view != null)
            return new RecyclerBinding((EpoxyRecyclerView)view, (EpoxyRecyclerView)view);
        throw new NullPointerException("rootView");
    }
}
