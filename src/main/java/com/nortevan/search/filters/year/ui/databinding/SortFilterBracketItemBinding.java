/*
 * Gives typed access to an inflated SortFilterBracketItemView that is itself the whole layout.
 * Instances come only from bind, because the constructor is private.
 */
package com.nortevan.search.filters.year.ui.databinding;

import android.view.View;

import com.nortevan.search.filters.year.epoxy.SortFilterBracketItemView;

public final class SortFilterBracketItemBinding {
    public final SortFilterBracketItemView bracketItemView;
    private final SortFilterBracketItemView root;

    private SortFilterBracketItemBinding(SortFilterBracketItemView sortFilterBracketItemView, SortFilterBracketItemView sortFilterBracketItemView2) {
        this.root = sortFilterBracketItemView;
        this.bracketItemView = sortFilterBracketItemView2;
    }

    /**
     * A null view throws NullPointerException with the message "rootView". Any other view is cast,
     * so a view of another type throws ClassCastException. The one instance fills both root and
     * bracketItemView.
     */
    public static SortFilterBracketItemBinding bind(View view) {
        if (view != null) {
            SortFilterBracketItemView sortFilterBracketItemView = (SortFilterBracketItemView) view;
            return new SortFilterBracketItemBinding(sortFilterBracketItemView, sortFilterBracketItemView);
        }
        throw new NullPointerException("rootView");
    }
}
