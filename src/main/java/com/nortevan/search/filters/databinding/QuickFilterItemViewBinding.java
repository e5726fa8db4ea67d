/*
 * Wraps an inflated QuickFilterItemView in a view-binding holder whose private root and public
 * field are the same view instance. bind rejects null with a NullPointerException naming rootView,
 * and a view of any other type fails the cast with ClassCastException.
 */
package com.nortevan.search.filters.databinding;

import android.view.View;

import com.nortevan.search.filters.QuickFilterItemView;

public final class QuickFilterItemViewBinding {
    private final QuickFilterItemView rootView;

    public final QuickFilterItemView quickFilterItemView;

    private QuickFilterItemViewBinding(QuickFilterItemView quickFilterItemView, QuickFilterItemView quickFilterItemView2) {
        this.rootView = quickFilterItemView;
        this.quickFilterItemView = quickFilterItemView2;
    }

    public static QuickFilterItemViewBinding bind(View view) {
        if (view != null) {
            QuickFilterItemView quickFilterItemView = (QuickFilterItemView) view;
            return new QuickFilterItemViewBinding(quickFilterItemView, quickFilterItemView);
        }
        throw new NullPointerException("rootView");
    }
}
