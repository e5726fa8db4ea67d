/*
 * Binds an inflated year filter layout to typed references. bind looks up seven child views by the
 * ids held in YearFilterIds and checks each one in turn. Only when all seven are present does it
 * cast the root and build the binding. The root YearFilterView fills both root and filterView, and
 * a missing child ends the chain with an error naming that child's id.
 */
package com.nortevan.search.filters.year.ui.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.nortevan.search.components.FilterSelectButtonView;
import com.nortevan.search.filters.year.YearFilterView;
import com.nortevan.search.filters.year.ui.YearFilterIds;
import com.google.android.material.slider.RangeSlider;

public final class YearFilterBinding {
    public final Barrier barrier;
    public final FilterSelectButtonView selectButton;
    public final TextView fromView;
    public final TextView toView;
    public final YearFilterView filterView;
    public final EpoxyRecyclerView epoxyList;
    public final RangeSlider rangeSlider;
    private final YearFilterView root;
    public final TextView titleView;

    /**
     * Arguments must arrive in the order bind passes them. Title, from and to are all TextView, so
     * swapping two would still compile but would wire the wrong view to each field.
     */
    private YearFilterBinding(YearFilterView yearFilterView, Barrier barrier, TextView textView, TextView textView2, TextView textView3, FilterSelectButtonView filterSelectButtonView, EpoxyRecyclerView epoxyRecyclerView, RangeSlider rangeSlider, YearFilterView yearFilterView2) {
        this.root = yearFilterView;
        this.barrier = barrier;
        this.titleView = textView;
        this.fromView = textView2;
        this.toView = textView3;
        this.selectButton = filterSelectButtonView;
        this.epoxyList = epoxyRecyclerView;
        this.rangeSlider = rangeSlider;
        this.filterView = yearFilterView2;
    }

    public static YearFilterBinding bind(View view) {
        // i is set to each id before its lookup, so when a lookup returns null the error below
        // names that exact id. Example: if the barrier and title are found but the fromId lookup
        // returns null, i still holds fromId when control falls through to the throw.
        int i = YearFilterIds.barrierId;
        Barrier barrier = (Barrier) ViewBindings.findChildViewById(view, i);
        if (barrier != null) {
            i = YearFilterIds.titleId;
            TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
            if (textView != null) {
                i = YearFilterIds.fromId;
                TextView textView2 = (TextView) ViewBindings.findChildViewById(view, i);
                if (textView2 != null) {
                    i = YearFilterIds.toId;
                    TextView textView3 = (TextView) ViewBindings.findChildViewById(view, i);
                    if (textView3 != null) {
                        i = YearFilterIds.selectButtonId;
                        FilterSelectButtonView filterSelectButtonView = (FilterSelectButtonView) ViewBindings.findChildViewById(view, i);
                        if (filterSelectButtonView != null) {
                            i = YearFilterIds.epoxyListId;
                            EpoxyRecyclerView epoxyRecyclerView = (EpoxyRecyclerView) ViewBindings.findChildViewById(view, i);
                            if (epoxyRecyclerView != null) {
                                i = YearFilterIds.rangeSliderId;
                                RangeSlider rangeSlider = (RangeSlider) ViewBindings.findChildViewById(view, i);
                                if (rangeSlider != null) {
                                    // The root is cast only after every child is found. A root of
                                    // the wrong type that also lacks a child therefore reports the
                                    // missing child, not a ClassCastException.
                                    YearFilterView yearFilterView = (YearFilterView) view;
                                    return new YearFilterBinding(yearFilterView, barrier, textView, textView2, textView3, filterSelectButtonView, epoxyRecyclerView, rangeSlider, yearFilterView);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. getResourceName turns the id left in i into
        // its full resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
