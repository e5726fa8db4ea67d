/*
 * Wraps an inflated YearFilterBracketItemView, which is the whole layout, behind a typed field.
 * Only bind can create an instance, because the constructor is private.
 */
package com.nortevan.search.filters.year.ui.databinding;

import android.view.View;

import com.nortevan.search.filters.year.epoxy.YearFilterBracketItemView;

public final class YearFilterBracketItemBinding {
    public final YearFilterBracketItemView bracketItemView;
    private final YearFilterBracketItemView root;

    private YearFilterBracketItemBinding(YearFilterBracketItemView yearFilterBracketItemView, YearFilterBracketItemView yearFilterBracketItemView2) {
        this.root = yearFilterBracketItemView;
        this.bracketItemView = yearFilterBracketItemView2;
    }

    /**
     * Null input throws NullPointerException("rootView"). A view that is not a
     * YearFilterBracketItemView fails the cast with ClassCastException. On success root and
     * bracketItemView hold the same object.
     */
    public static YearFilterBracketItemBinding bind(View view) {
        if (view != null) {
            YearFilterBracketItemView yearFilterBracketItemView = (YearFilterBracketItemView) view;
            return new YearFilterBracketItemBinding(yearFilterBracketItemView, yearFilterBracketItemView);
        }
        throw new NullPointerException("rootView");
    }
}
