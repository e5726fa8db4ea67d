/*
 * Binds a PromoCodeBanner view, which is itself the layout root, to typed fields for its title and
 * subtitle text views. bind finds the two children by id, title first, and throws naming the first
 * one missing. The same banner object fills both rootView and bannerView.
 */
package com.nortevan.banner.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.nortevan.banner.PromoCodeBanner;
import com.nortevan.banner.PromoCodeBannerIds;

public final class PromoCodeBannerBinding {
    private final PromoCodeBanner rootView;
    public final TextView titleView;
    public final TextView subtitleView;
    public final PromoCodeBanner bannerView;

    private PromoCodeBannerBinding(PromoCodeBanner rootView, TextView titleView, TextView subtitleView, PromoCodeBanner bannerView) {
        this.rootView = rootView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.bannerView = bannerView;
    }

    public static PromoCodeBannerBinding bind(View view) {
        // id is updated before each lookup so the error below names whichever child was not found.
        int id = PromoCodeBannerIds.bannerTitle;
        TextView titleView = (TextView) ViewBindings.findChildViewById(view, id);
        if (titleView != null) {
            id = PromoCodeBannerIds.bannerSubtitle;
            TextView subtitleView = (TextView) ViewBindings.findChildViewById(view, id);
            if (subtitleView != null) {
                // Throws ClassCastException unless the root view is a PromoCodeBanner.
                PromoCodeBanner bannerView = (PromoCodeBanner) view;
                return new PromoCodeBannerBinding(bannerView, titleView, subtitleView, bannerView);
            }
        }

        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
