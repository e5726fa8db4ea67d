/*
 * Binds an inflated ProductGridCarouselSection to its carousel, title and subtitle. bind looks
 * these up in that order by ids from DetailedProductListener. The binding is built only when all
 * three are found.
 */
package com.nortevan.search.landing.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.Carousel;
import com.nortevan.search.landing.DetailedProductListener;
import com.nortevan.search.landing.epoxy.ProductGridCarouselSection;

public final class ProductGridCarouselSectionBinding {
    public final Carousel carousel;
    private final ProductGridCarouselSection root;
    public final TextView subtitleView;
    public final TextView titleView;

    /**
     * The parameter order here, root, carousel, title, subtitle, differs from the similar
     * detailed-list carousel binding. Title and subtitle are adjacent TextViews, so a swap would
     * still compile.
     */
    private ProductGridCarouselSectionBinding(ProductGridCarouselSection productGridCarouselSection, Carousel carousel, TextView textView, TextView textView2) {
        this.root = productGridCarouselSection;
        this.carousel = carousel;
        this.titleView = textView;
        this.subtitleView = textView2;
    }

    public static ProductGridCarouselSectionBinding bind(View view) {
        // i is set before each lookup, so the exception names the first child not found. Example:
        // if the carousel is present but the title is not, the message names
        // productCarouselTitleId.
        int i = DetailedProductListener.productCarouselId;
        Carousel carousel = (Carousel) ViewBindings.findChildViewById(view, i);
        if (carousel != null) {
            i = DetailedProductListener.productCarouselTitleId;
            TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
            if (textView != null) {
                i = DetailedProductListener.productCarouselSubtitleId;
                TextView textView2 = (TextView) ViewBindings.findChildViewById(view, i);
                if (textView2 != null) {
                    return new ProductGridCarouselSectionBinding((ProductGridCarouselSection) view, carousel, textView, textView2);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public ProductGridCarouselSection getRoot() {
        return this.root;
    }
}
