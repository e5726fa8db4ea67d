/*
 * Wraps the root view of the auction checkout activity layout in a typed binding. inflate builds
 * the view tree from the layout resource and hands its root to bind, which checks for null and
 * casts it. The layout's root is its only exposed view, so the same ChangeHandlerFrameLayout fills
 * both rootView and auctionCheckoutActivityRoot.
 */
package com.nortevan.auction.checkout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bluelinelabs.conductor.ChangeHandlerFrameLayout;
import com.nortevan.auction.checkout.R;

public final class AuctionCheckoutActivityBinding {
    private final ChangeHandlerFrameLayout rootView;
    public final ChangeHandlerFrameLayout auctionCheckoutActivityRoot;

    private AuctionCheckoutActivityBinding(ChangeHandlerFrameLayout rootView,
            ChangeHandlerFrameLayout auctionCheckoutActivityRoot) {
        this.rootView = rootView;
        this.auctionCheckoutActivityRoot = auctionCheckoutActivityRoot;
    }

    public ChangeHandlerFrameLayout getRoot() {
        return rootView;
    }

    public static AuctionCheckoutActivityBinding bind(View view) {
        if (view == null) {
            throw new NullPointerException("rootView");
        } else {
            // The cast throws ClassCastException unless the view is a ChangeHandlerFrameLayout, so
            // bind only accepts the root of this layout.
            ChangeHandlerFrameLayout changeHandlerFrameLayout = (ChangeHandlerFrameLayout) view;
            return new AuctionCheckoutActivityBinding(changeHandlerFrameLayout, changeHandlerFrameLayout);
        }
    }

    public static AuctionCheckoutActivityBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static AuctionCheckoutActivityBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToParent false returns the inflated root rather than the parent,
        // which is what bind needs; attaching is done separately below.
        View root = inflater.inflate(R.layout.auction_checkout_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }

        return bind(root);
    }
}
