/*
 * Binds a LinearLayout root to three children in order: a header bound through
 * ConfirmButtonBinding, a RecyclerView under FilterIds.rootRecycler, and a footer bound through
 * ActionButtonBinding. Each nested bind runs as soon as its view is found, so the first failure,
 * whether a direct lookup or a nested bind, ends the call.
 */
package com.zenvavex.goat.filters.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.zenvavex.goat.filters.FilterIds;

public final class FilterRootBinding {
    private final LinearLayout root;

    public final ConfirmButtonBinding header;

    public final RecyclerView list;

    public final ActionButtonBinding footer;

    private FilterRootBinding(LinearLayout root, ConfirmButtonBinding header, RecyclerView list,
            ActionButtonBinding footer) {
        this.root = root;
        this.header = header;
        this.list = list;
        this.footer = footer;
    }

    @NonNull
    public static FilterRootBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = FilterIds.rootHeader;
            View header = ViewBindings.findChildViewById(rootView, id);
            if (header != null) {
                // The header goes to ConfirmButtonBinding.bind before the list is looked up, so a
                // header without its confirm button throws from that call with the confirm
                // button's ID, and the remaining lookups never run.
                ConfirmButtonBinding binding_header = ConfirmButtonBinding.bind(header);
                id = FilterIds.rootRecycler;
                RecyclerView list = ViewBindings.findChildViewById(rootView, id);
                if (list != null) {
                    id = FilterIds.footer;
                    View footer = ViewBindings.findChildViewById(rootView, id);
                    if (footer != null) {
                        ActionButtonBinding binding_footer = ActionButtonBinding.bind(footer);
                        // The LinearLayout cast comes last, after all three lookups and both
                        // nested binds have succeeded.
                        return new FilterRootBinding((LinearLayout) rootView, binding_header, list,
                                binding_footer);
                    }
                }
            }
        }
        // Reached only when one of the three direct lookups returned null; failures inside the
        // nested binds throw from those calls instead.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
