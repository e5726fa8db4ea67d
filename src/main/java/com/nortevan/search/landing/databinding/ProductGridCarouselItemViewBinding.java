/*
 * Wraps an inflated ProductGridCarouselItemView, which is the whole layout, behind a typed
 * itemView field. Only bind creates instances, because the constructor is private.
 */
package com.nortevan.search.landing.databinding;

import android.view.View;

import com.nortevan.search.landing.epoxy.ProductGridCarouselItemView;

public final class ProductGridCarouselItemViewBinding {
    public final ProductGridCarouselItemView itemView;
    private final ProductGridCarouselItemView root;

    private ProductGridCarouselItemViewBinding(ProductGridCarouselItemView productGridCarouselItemView, ProductGridCarouselItemView productGridCarouselItemView2) {
        this.root = productGridCarouselItemView;
        this.itemView = productGridCarouselItemView2;
    }

    /**
     * Null input throws NullPointerException("rootView"). A non-matching view type throws
     * ClassCastException at the cast. Otherwise the same instance fills root and itemView.
     */
    public static ProductGridCarouselItemViewBinding bind(View view) {
        if (view != null) {
            ProductGridCarouselItemView productGridCarouselItemView = (ProductGridCarouselItemView) view;
            return new ProductGridCarouselItemViewBinding(productGridCarouselItemView, productGridCarouselItemView);
        }
        throw new NullPointerException("rootView");
    }
}
