/*
 * Binds an OwnsPageView root to its EpoxyRecyclerView and SwipeRefreshLayout. bind looks up those
 * two children by ID, throws NullPointerException with the resource name of the first one absent,
 * and only then casts the root.
 */
package com.zenvavex.goat.user.owns.ui.databinding;

public final class OwnsPageViewBinding {
    private final com.zenvavex.goat.user.owns.ui.OwnsPageView rootView;

    public final com.airbnb.epoxy.EpoxyRecyclerView recyclerView;

    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayout;

    /**
     * Not looked up: bind fills it with the root itself, so it and rootView always refer to the
     * same object.
     */
    public final com.zenvavex.goat.user.owns.ui.OwnsPageView pageView;

    private OwnsPageViewBinding(com.zenvavex.goat.user.owns.ui.OwnsPageView rootView,
            com.airbnb.epoxy.EpoxyRecyclerView recyclerView,
            androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayout,
            com.zenvavex.goat.user.owns.ui.OwnsPageView pageView) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.pageView = pageView;
    }

    public static com.zenvavex.goat.user.owns.ui.databinding.OwnsPageViewBinding bind(
            android.view.View rootView) {
        // Looks up every required child view; the first missing one is reported by its resource name.
        int id;
        missingId: {
            // Searched first, so when both children are absent the message names the recycler
            // view's ID.
            id = com.zenvavex.goat.user.owns.ui.databinding.OwnsViewIds.OWNS_RECYCLER_VIEW;
            com.airbnb.epoxy.EpoxyRecyclerView recyclerView = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = com.zenvavex.goat.user.owns.ui.databinding.OwnsViewIds.OWNS_REFRESH_LAYOUT;
            androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayout = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (refreshLayout == null) {
                break missingId;
            }

            // Comes after both lookups, so a root of the wrong class fails with ClassCastException
            // only once both children exist.
            com.zenvavex.goat.user.owns.ui.OwnsPageView pageView = (com.zenvavex.goat.user.owns.ui.OwnsPageView) rootView;

            return new OwnsPageViewBinding(pageView, recyclerView, refreshLayout, pageView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
