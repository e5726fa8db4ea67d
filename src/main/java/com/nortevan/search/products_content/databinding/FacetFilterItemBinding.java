/*
 * Wraps a facet filter item view without any child lookups. bind() null-checks and casts the view,
 * then stores it as both the private root and the public field.
 */
package com.nortevan.search.products_content.databinding;

import android.view.View;

import com.nortevan.search.products_content.epoxy.FacetFilterItemView;

/**
 * ViewBinding wrapper for facet filter item view.
 */

public final class FacetFilterItemBinding {
    private final FacetFilterItemView rootView;
    public final FacetFilterItemView view;

    private FacetFilterItemBinding(FacetFilterItemView rootView, FacetFilterItemView view) {
        this.rootView = rootView;
        this.view = view;
    }

    /**
     * A null view throws NullPointerException with the message "rootView", and a view of another
     * type throws ClassCastException.
     */
    public static FacetFilterItemBinding bind(View view) {
        if (view == null) {
            throw new NullPointerException("rootView");
        }

        FacetFilterItemView filterView = (FacetFilterItemView) view;
        return new FacetFilterItemBinding(filterView, filterView);
    }
}
