/*
 * Binds an inflated sort filter view. bind finds the filter select button and the recycler view
 * among its children, casts the root to SortFilterView, and returns an object exposing them as
 * fields. A missing child stops the lookup and raises NullPointerException naming that child's
 * resource.
 */
package com.nortevan.search.filters.sort.databinding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.nortevan.search.components.FilterSelectButtonView;
import com.nortevan.search.filters.sort.SortFilterIds;
import com.nortevan.search.filters.sort.SortFilterView;

public final class SortFilterBinding {
    private SortFilterBinding(
            SortFilterView rootView,
            FilterSelectButtonView selectButton,
            RecyclerView recyclerView,
            SortFilterView sortFilterView
    ) {
        this.rootView = rootView;
        this.selectButton = selectButton;
        this.recyclerView = recyclerView;
        this.sortFilterView = sortFilterView;
    }

    private final SortFilterView rootView;
    public final FilterSelectButtonView selectButton;
    public final RecyclerView recyclerView;
    public final SortFilterView sortFilterView;

    public static SortFilterBinding bind(View rootView) {

        // id holds the last id looked up, so the error below names the first child that was
        // missing. For example, with the button present but no recycler view, it names
        // sortRecyclerViewId.
        int id = SortFilterIds.filterSelectButtonId;
        FilterSelectButtonView selectButton = ViewBindings.findChildViewById(rootView, id);
        if (selectButton != null) {
            id = SortFilterIds.sortRecyclerViewId;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView != null) {
                SortFilterView sortFilterView = (SortFilterView) rootView;

                return new SortFilterBinding((SortFilterView) rootView, selectButton, recyclerView, sortFilterView);
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
