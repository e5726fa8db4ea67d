/*
 * Binds a ConstraintLayout root to the RecyclerView under FilterIds.sidebarRecycler and a footer
 * that ActionButtonBinding searches for its button; it returns the holder when every lookup
 * succeeds and otherwise throws, naming the first ID that was not found.
 */
package com.zenvavex.goat.filters.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.zenvavex.goat.filters.FilterIds;

public final class FilterSidebarBinding {
    private final ConstraintLayout root;

    public final RecyclerView list;

    public final ActionButtonBinding footer;

    private FilterSidebarBinding(ConstraintLayout root, RecyclerView list,
            ActionButtonBinding footer) {
        this.root = root;
        this.list = list;
        this.footer = footer;
    }

    @NonNull
    public static FilterSidebarBinding bind(@NonNull View rootView) {
        int id;
        // Both lookups sit inside this labeled block; only the success path returns from it, so
        // falling past its end means id names the view that came back null.
        missingId: {
            id = FilterIds.sidebarRecycler;
            RecyclerView list = ViewBindings.findChildViewById(rootView, id);
            if (list != null) {
                id = FilterIds.footer;
                View footer = ViewBindings.findChildViewById(rootView, id);
                if (footer != null) {
                    // Any exception from the footer's own bind, such as a footer that is not a
                    // FrameLayout, propagates from here unchanged.
                    ActionButtonBinding binding_footer = ActionButtonBinding.bind(footer);
                    return new FilterSidebarBinding((ConstraintLayout) rootView, list,
                            binding_footer);
                }
            }
        }
        // Example: a layout with the sidebar list but no footer leaves id at FilterIds.footer, so
        // that is the name in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
