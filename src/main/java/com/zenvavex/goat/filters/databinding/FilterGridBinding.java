/*
 * Binds a ConstraintLayout root to a RecyclerView under FilterIds.gridRecycler and a footer whose
 * button is bound through ActionButtonBinding; the lookups run in that order, and the first that
 * returns null decides which ID the thrown message names.
 */
package com.zenvavex.goat.filters.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.zenvavex.goat.filters.FilterIds;

public final class FilterGridBinding {
    private final ConstraintLayout root;

    public final RecyclerView list;

    public final ActionButtonBinding footer;

    private FilterGridBinding(ConstraintLayout root, RecyclerView list, ActionButtonBinding footer) {
        this.root = root;
        this.list = list;
        this.footer = footer;
    }

    @NonNull
    public static FilterGridBinding bind(@NonNull View rootView) {
        int id;
        // Leaving this labeled block without returning means a lookup failed; id still holds the
        // last ID tried, so a found list with a null footer leaves id at FilterIds.footer.
        missingId: {
            id = FilterIds.gridRecycler;
            RecyclerView list = ViewBindings.findChildViewById(rootView, id);
            if (list != null) {
                id = FilterIds.footer;
                View footer = ViewBindings.findChildViewById(rootView, id);
                if (footer != null) {
                    ActionButtonBinding binding_footer = ActionButtonBinding.bind(footer);
                    // The root is cast only after both lookups succeed, so a root that is not a
                    // ConstraintLayout fails here with ClassCastException.
                    return new FilterGridBinding((ConstraintLayout) rootView, list, binding_footer);
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
