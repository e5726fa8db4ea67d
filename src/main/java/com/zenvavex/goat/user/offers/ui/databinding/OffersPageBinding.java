/*
 * Binds the offers page: bind() requires the root view to be an OffersPageView containing an
 * EpoxyRecyclerView and a SwipeRefreshLayout. If either child is absent it throws a
 * NullPointerException naming the one that was missing.
 */
package com.zenvavex.goat.user.offers.ui.databinding;

import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.zenvavex.goat.user.offers.ui.OffersPageView;
import com.zenvavex.goat.user.offers.ui.OffersViewIds;

public final class OffersPageBinding {
    private final OffersPageView rootView;

    public final OffersPageView pageRoot;
    public final EpoxyRecyclerView offersList;
    public final SwipeRefreshLayout refreshLayout;

    private OffersPageBinding(OffersPageView rootView, EpoxyRecyclerView offersList,
            SwipeRefreshLayout refreshLayout) {
        this.rootView = rootView;
        // pageRoot and rootView refer to the same object; pageRoot is the public handle to it.
        this.pageRoot = rootView;
        this.offersList = offersList;
        this.refreshLayout = refreshLayout;
    }

    public static OffersPageBinding bind(View view) {
        int id = OffersViewIds.offersList;
        EpoxyRecyclerView offersList = ViewBindings.findChildViewById(view, id);
        if (offersList != null) {
            id = OffersViewIds.refreshLayout;
            SwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(view, id);
            if (refreshLayout != null) {
                return new OffersPageBinding((OffersPageView) view, offersList, refreshLayout);
            }
        }
        // If offersList is missing, id still holds offersList, so the refreshLayout ID is never
        // checked.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
