/*
 * Wraps an inflated DetailedProductListCarouselItemView, which is the entire layout, behind a
 * typed itemView field. bind is the only factory because the constructor is private.
 */
package com.nortevan.search.landing.databinding;

import android.view.View;

import com.nortevan.search.landing.epoxy.DetailedProductListCarouselItemView;

public final class DetailedProductListCarouselItemViewBinding {
    public final DetailedProductListCarouselItemView itemView;
    private final DetailedProductListCarouselItemView root;

    private DetailedProductListCarouselItemViewBinding(DetailedProductListCarouselItemView detailedProductListCarouselItemView, DetailedProductListCarouselItemView detailedProductListCarouselItemView2) {
        this.root = detailedProductListCarouselItemView;
        this.itemView = detailedProductListCarouselItemView2;
    }

    /**
     * Rejects null with NullPointerException("rootView"), and casts anything else, which fails
     * with ClassCastException on the wrong type. Root and itemView end up as one instance.
     */
    public static DetailedProductListCarouselItemViewBinding bind(View view) {
        if (view != null) {
            DetailedProductListCarouselItemView detailedProductListCarouselItemView = (DetailedProductListCarouselItemView) view;
            return new DetailedProductListCarouselItemViewBinding(detailedProductListCarouselItemView, detailedProductListCarouselItemView);
        }
        throw new NullPointerException("rootView");
    }
}
