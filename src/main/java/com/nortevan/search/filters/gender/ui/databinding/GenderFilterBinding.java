/*
 * Binds a gender filter panel by looking up its RecyclerView and select button under a
 * GenderFilterView root and exposing them as fields. The root is stored twice, privately as
 * rootView and publicly as genderFilterView, and both refer to the same object.
 */
package com.nortevan.search.filters.gender.ui.databinding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.nortevan.search.components.FilterSelectButtonView;
import com.nortevan.search.filters.gender.GenderFilterView;
import com.nortevan.search.filters.gender.ui.GenderFilterItemIds;

public final class GenderFilterBinding {

    public final GenderFilterView genderFilterView;

    private final GenderFilterView rootView;

    public final RecyclerView recyclerView;

    public final FilterSelectButtonView selectButton;

    private GenderFilterBinding(GenderFilterView genderFilterView, RecyclerView recyclerView, GenderFilterView genderFilterView2, FilterSelectButtonView filterSelectButtonView) {
        this.rootView = genderFilterView;
        this.recyclerView = recyclerView;
        this.genderFilterView = genderFilterView2;
        this.selectButton = filterSelectButtonView;
    }

    public static GenderFilterBinding bind(View view) {
        // i holds the id of the lookup in progress, so the exception below names whichever child
        // was missing.
        int i = GenderFilterItemIds.recyclerView;
        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, i);
        if (recyclerView != null) {
            // The root cast happens only after the list is found; a root of another type fails
            // with ClassCastException.
            GenderFilterView genderFilterView = (GenderFilterView) view;
            i = GenderFilterItemIds.selectButton;
            FilterSelectButtonView filterSelectButtonView = (FilterSelectButtonView) ViewBindings.findChildViewById(view, i);
            if (filterSelectButtonView != null) {
                return new GenderFilterBinding(genderFilterView, recyclerView, genderFilterView, filterSelectButtonView);
            }
        }
        // Reached when either child lookup returns null.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
