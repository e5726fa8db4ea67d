/*
 * Binds a FrameLayout-rooted promo banner item to typed fields for its title, divider, subtitle
 * and action views. bind looks the four children up by id in that order and builds the binding
 * only when all are found; otherwise it throws naming the first missing id.
 */
package com.nortevan.banner.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.nortevan.banner.PromoCodeBannerIds;

public final class PromoBannerItemBinding {
    private final FrameLayout rootView;
    public final TextView titleView;
    public final View dividerView;
    public final TextView subtitleView;
    public final TextView actionView;

    private PromoBannerItemBinding(FrameLayout rootView, TextView titleView, View dividerView, TextView subtitleView, TextView actionView) {
        this.rootView = rootView;
        this.titleView = titleView;
        this.dividerView = dividerView;
        this.subtitleView = subtitleView;
        this.actionView = actionView;
    }

    public static PromoBannerItemBinding bind(View view) {
        // id always holds the id currently being sought, so on failure the error names that view;
        // a found title with a missing divider leaves id at divider.
        int id = PromoCodeBannerIds.itemTitle;
        TextView titleView = (TextView) ViewBindings.findChildViewById(view, id);
        if (titleView != null) {
            id = PromoCodeBannerIds.divider;
            View dividerView = ViewBindings.findChildViewById(view, id);
            if (dividerView != null) {
                id = PromoCodeBannerIds.itemSubtitle;
                TextView subtitleView = (TextView) ViewBindings.findChildViewById(view, id);
                if (subtitleView != null) {
                    id = PromoCodeBannerIds.action;
                    TextView actionView = (TextView) ViewBindings.findChildViewById(view, id);
                    if (actionView != null) {
                        // The root is cast to FrameLayout, so a root of another type fails here
                        // with ClassCastException.
                        return new PromoBannerItemBinding((FrameLayout) view, titleView, dividerView, subtitleView, actionView);
                    }
                }
            }
        }

        // Reached only when one of the lookups returned null.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
