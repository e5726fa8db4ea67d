/*
 * Gives typed access to the views of the promo banner layout. inflate builds the layout from
 * PromoCodeBannerLayouts.bannerLayout and passes the root to bind. bind finds the title, divider,
 * subtitle and action views by id, in that order, and builds the binding only when all four exist;
 * otherwise it throws naming the first missing one.
 */
package com.nortevan.banner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.nortevan.banner.PromoCodeBannerIds;
import com.nortevan.banner.PromoCodeBannerLayouts;

public final class PromoBannerLayoutBinding {
    private final FrameLayout rootView;
    public final TextView titleView;
    public final View dividerView;
    public final TextView subtitleView;
    public final TextView actionView;

    private PromoBannerLayoutBinding(FrameLayout rootView, TextView titleView, View dividerView, TextView subtitleView, TextView actionView) {
        this.rootView = rootView;
        this.titleView = titleView;
        this.dividerView = dividerView;
        this.subtitleView = subtitleView;
        this.actionView = actionView;
    }

    /**
     * Returns the root that bind received, cast to FrameLayout.
     */
    public FrameLayout getRoot() {
        return rootView;
    }

    public static PromoBannerLayoutBinding bind(View view) {
        // id is set to the id being sought before each lookup, so on failure it names the missing
        // view; if title, divider and subtitle are found but action is not, the message names
        // action.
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
                        return new PromoBannerLayoutBinding((FrameLayout) view, titleView, dividerView, subtitleView, actionView);
                    }
                }
            }
        }

        // Reached only when a lookup returned null; the resource name makes the message readable
        // instead of a raw int.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public static PromoBannerLayoutBinding inflate(LayoutInflater inflater) {
        // With a null parent the inflater has no parent to build layout params from, and the view
        // stays unattached.
        return inflate(inflater, null, false);
    }

    public static PromoBannerLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToParent false returns the new root rather than the parent, so bind
        // receives the layout's own FrameLayout; attaching is done separately below.
        View root = inflater.inflate(PromoCodeBannerLayouts.bannerLayout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }

        return bind(root);
    }
}
