/*
 * Binds the discovery screen's child views to typed fields, for a root expected to be a
 * DiscoveryView. bind searches under the root for the auction CTA, progress bar, recycler view,
 * drop CTA and content layout, in that order. It returns a binding only when all five are present;
 * otherwise it throws with the name of the first one missing.
 */
package com.nortevan.discovery.ui.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.nortevan.discovery.ui.DiscoveryAuctionEventCTA;
import com.nortevan.discovery.ui.DiscoveryDropEventCTA;
import com.nortevan.discovery.ui.DiscoveryView;
import com.nortevan.discovery.ui.DiscoveryViewIds;

public final class DiscoveryViewBinding {
    private final DiscoveryView rootView;

    public final DiscoveryAuctionEventCTA auctionEventCta;

    public final ProgressBar progressBar;

    public final RecyclerView recyclerView;

    public final DiscoveryDropEventCTA dropEventCta;

    public final LinearLayout contentLayout;

    private DiscoveryViewBinding(DiscoveryView rootView, DiscoveryAuctionEventCTA auctionEventCta,
                                 ProgressBar progressBar, RecyclerView recyclerView, DiscoveryDropEventCTA dropEventCta, LinearLayout contentLayout) {
        this.rootView = rootView;
        this.auctionEventCta = auctionEventCta;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
        this.dropEventCta = dropEventCta;
        this.contentLayout = contentLayout;
    }

    public static DiscoveryViewBinding bind(View rootView) {
        int id;
        // Each lookup sets id before searching, so on any null result the break leaves id naming
        // the view that was not found. For example, a root holding every child except the drop CTA
        // yields DROP_EVENT_CTA_ID in the error.
        missingId:
        {
            id = DiscoveryViewIds.AUCTION_EVENT_CTA_ID;
            DiscoveryAuctionEventCTA auctionEventCta = ViewBindings.findChildViewById(rootView, id);
            if (auctionEventCta != null) {
                id = DiscoveryViewIds.PROGRESS_BAR_ID;
                ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
                if (progressBar != null) {
                    id = DiscoveryViewIds.RECYCLER_VIEW_ID;
                    RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
                    if (recyclerView != null) {
                        id = DiscoveryViewIds.DROP_EVENT_CTA_ID;
                        DiscoveryDropEventCTA dropEventCta = ViewBindings.findChildViewById(rootView, id);
                        if (dropEventCta != null) {
                            id = DiscoveryViewIds.CONTENT_LAYOUT_ID;
                            LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
                            if (contentLayout != null) {
                                // The cast to DiscoveryView happens only after all lookups
                                // succeed. A root of another type still reports missing children
                                // first, and fails with ClassCastException only when every child
                                // is found.
                                return new DiscoveryViewBinding((DiscoveryView) rootView, auctionEventCta, progressBar, recyclerView, dropEventCta, contentLayout);
                            }
                            break missingId;
                        }
                        break missingId;
                    }
                    break missingId;
                }
                break missingId;
            }
            break missingId;
        }
        // The NullPointerException carries the resource name of the missing ID; getResourceName
        // itself throws if the ID is not a known resource.
        String missingId1 = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId1));
    }

}
