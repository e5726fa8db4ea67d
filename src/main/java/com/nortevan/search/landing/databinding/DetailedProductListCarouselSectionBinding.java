/*
 * Binds an inflated DetailedProductListCarouselSection to its title, carousel and subtitle. bind
 * looks these up in that order by ids from DetailedProductListener, and builds the binding only
 * when all three exist.
 */
package com.nortevan.search.landing.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.Carousel;
import com.nortevan.search.landing.DetailedProductListener;
import com.nortevan.search.landing.epoxy.DetailedProductListCarouselSection;

public final class DetailedProductListCarouselSectionBinding {
    public final Carousel carousel;
    private final DetailedProductListCarouselSection root;
    public final TextView subtitleView;
    public final TextView titleView;

    /**
     * The parameter order is root, title, carousel, subtitle. Title and subtitle are both TextView
     * but are separated by the carousel, so bind must keep this order or the fields get swapped.
     */
    private DetailedProductListCarouselSectionBinding(DetailedProductListCarouselSection detailedProductListCarouselSection, TextView textView, Carousel carousel, TextView textView2) {
        this.root = detailedProductListCarouselSection;
        this.titleView = textView;
        this.carousel = carousel;
        this.subtitleView = textView2;
    }

    /**
     * i is updated before each lookup, so the exception names the first child that came back null.
     * Example: if the title and carousel are found and the subtitle is not, the message names
     * carouselSubtitleId.
     */
    public static DetailedProductListCarouselSectionBinding bind(View view) {
        int i = DetailedProductListener.carouselSectionTitleId;
        TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
        if (textView != null) {
            i = DetailedProductListener.carouselId;
            Carousel carousel = (Carousel) ViewBindings.findChildViewById(view, i);
            if (carousel != null) {
                i = DetailedProductListener.carouselSubtitleId;
                TextView textView2 = (TextView) ViewBindings.findChildViewById(view, i);
                if (textView2 != null) {
                    // The cast of the root happens only after all three children are found, so a
                    // missing child is reported ahead of a wrong root type.
                    return new DetailedProductListCarouselSectionBinding((DetailedProductListCarouselSection) view, textView, carousel, textView2);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public DetailedProductListCarouselSection getRoot() {
        return this.root;
    }
}
