/*
 * Gives typed access to a storage page: the root StoragePageView plus its EpoxyRecyclerView and
 * SwipeRefreshLayout children. bind looks up the list first and the refresh layout second. It
 * fails with a NullPointerException naming the first ID it could not find.
 */
package com.zenvavex.goat.user.storage.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.zenvavex.goat.user.storage.ui.ResourceIds;
import com.zenvavex.goat.user.storage.ui.StoragePageView;

public final class StoragePageBinding {
    private final StoragePageView rootView;

    public final EpoxyRecyclerView recyclerView;

    public final SwipeRefreshLayout refreshLayout;

    /**
     * Same object as rootView, exposed publicly.
     */
    public final StoragePageView pageView;

    private StoragePageBinding(@NonNull StoragePageView rootView,
                               @NonNull EpoxyRecyclerView recyclerView,
                               @NonNull SwipeRefreshLayout refreshLayout,
                               @NonNull StoragePageView pageView) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.pageView = pageView;
    }

    @NonNull
    public static StoragePageBinding bind(@NonNull View rootView) {
        int resourceId = ResourceIds.recyclerView;
        EpoxyRecyclerView recyclerView = (EpoxyRecyclerView) ViewBindings.findChildViewById(rootView, resourceId);
        if (recyclerView != null) {
            resourceId = ResourceIds.refreshLayout;
            SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout) ViewBindings.findChildViewById(rootView, resourceId);
            if (refreshLayout != null) {
                // The root is used as the page itself, so binding a view of another class throws
                // ClassCastException.
                StoragePageView pageView = (StoragePageView) rootView;
                return new StoragePageBinding((StoragePageView) rootView, recyclerView, refreshLayout, pageView);
            }
        }
        // For example, a root that has the list but no refresh layout leaves resourceId at
        // ResourceIds.refreshLayout, and that name appears in the message.
        String missingId = rootView.getResources().getResourceName(resourceId);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
