/*
 * Binds an inflated ProductGridItemView to the ImageView it contains. The root view itself fills
 * both root and itemView.
 */
package com.nortevan.search.landing.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.viewbinding.ViewBindings;

import com.nortevan.search.landing.DetailedProductListener;
import com.nortevan.search.landing.epoxy.ProductGridItemView;

public final class ProductGridItemViewBinding {
    public final ImageView imageView;
    private final ProductGridItemView root;
    public final ProductGridItemView itemView;

    private ProductGridItemViewBinding(ProductGridItemView productGridItemView, ProductGridItemView productGridItemView2, ImageView imageView) {
        this.root = productGridItemView;
        this.itemView = productGridItemView2;
        this.imageView = imageView;
    }

    public static ProductGridItemViewBinding bind(View view) {
        // The cast happens before the lookup, so a root of another type throws ClassCastException
        // before any child is searched.
        ProductGridItemView productGridItemView = (ProductGridItemView) view;
        int i = DetailedProductListener.productGridImageId;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, i);
        if (imageView != null) {
            // An image lookup that returns null falls through to the throw below, which names
            // productGridImageId.
            return new ProductGridItemViewBinding(productGridItemView, productGridItemView, imageView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
