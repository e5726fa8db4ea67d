/*
 * Binds a ConstraintLayout root to the RecyclerView under FilterIds.listRecycler and a footer
 * view, which ActionButtonBinding then searches for its own button; on success it returns the
 * holder, and otherwise it throws with the resource name of the first ID that was not found.
 */
package com.zenvavex.goat.filters.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.zenvavex.goat.filters.FilterIds;

public final class FilterListBinding {
    private final ConstraintLayout root;

    public final RecyclerView list;

    public final ActionButtonBinding footer;

    private FilterListBinding(ConstraintLayout root, RecyclerView list, ActionButtonBinding footer) {
        this.root = root;
        this.list = list;
        this.footer = footer;
    }

    @NonNull
    public static FilterListBinding bind(@NonNull View rootView) {
        int id;
        // Falling out of this block is the failure path: list is checked first, so a missing list
        // leaves id at FilterIds.listRecycler and the footer is never searched for.
        missingId: {
            id = FilterIds.listRecycler;
            RecyclerView list = ViewBindings.findChildViewById(rootView, id);
            if (list != null) {
                id = FilterIds.footer;
                View footer = ViewBindings.findChildViewById(rootView, id);
                if (footer != null) {
                    // The nested bind needs the footer to be a FrameLayout holding the action
                    // button; its exceptions propagate directly, bypassing the message built
                    // below.
                    ActionButtonBinding binding_footer = ActionButtonBinding.bind(footer);
                    return new FilterListBinding((ConstraintLayout) rootView, list, binding_footer);
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
