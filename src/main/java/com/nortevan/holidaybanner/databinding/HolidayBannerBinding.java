/*
 * View binding for the holiday banner: bind looks up ten child views of a root by id and wraps
 * them, with the root, in one immutable holder. The lookups run in a fixed order and stop at the
 * first view not found, throwing a NullPointerException whose message carries that view's resource
 * name. The root must be a FrameLayout, because it is cast to one when the holder is built.
 */
package com.nortevan.holidaybanner.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBindings;

import com.nortevan.holidaybanner.HolidayBannerIds;

public final class HolidayBannerBinding {
    public final TextView actionText;
    public final ImageView backgroundImage;
    public final TextView bodyText;
    public final AppCompatImageView closeButton;
    public final TextView dateText;
    public final View divider;
    public final TextView footerText;
    /**
     * The root passed to bind, stored as the FrameLayout it was cast to.
     */
    private final FrameLayout rootView;
    public final ImageView iconImage;
    public final TextView subtitleText;
    public final TextView titleText;

    /**
     * Private, so holders come only from bind; the parameter order follows the lookup order, not
     * the field order.
     */
    private HolidayBannerBinding(FrameLayout rootView, ImageView backgroundImage, ImageView iconImage, TextView titleText, AppCompatImageView closeButton, View divider, TextView subtitleText, TextView bodyText, TextView actionText, TextView dateText, TextView footerText) {
        this.rootView = rootView;
        this.backgroundImage = backgroundImage;
        this.iconImage = iconImage;
        this.titleText = titleText;
        this.closeButton = closeButton;
        this.divider = divider;
        this.subtitleText = subtitleText;
        this.bodyText = bodyText;
        this.actionText = actionText;
        this.dateText = dateText;
        this.footerText = footerText;
    }

    /**
     * Each cast assumes the view found has the matching widget type; a mismatch throws
     * ClassCastException instead of the missing-view error.
     */
    public static HolidayBannerBinding bind(View rootView) {
        // i holds the id of the latest lookup at every step, so the exception below names the
        // first missing view.
        int i = HolidayBannerIds.backgroundImage;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, i);
        if (imageView != null) {
            i = HolidayBannerIds.iconImage;
            ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(rootView, i);
            if (imageView2 != null) {
                i = HolidayBannerIds.titleText;
                TextView textView = (TextView) ViewBindings.findChildViewById(rootView, i);
                if (textView != null) {
                    i = HolidayBannerIds.closeButton;
                    AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(rootView, i);
                    View view;
                    // The divider lookup sits inside the condition; when closeButton is null,
                    // short-circuiting skips it, so i still names closeButton.
                    if (appCompatImageView != null && (view = ViewBindings.findChildViewById(rootView, (i = HolidayBannerIds.divider))) != null) {
                        i = HolidayBannerIds.subtitleText;
                        TextView textView2 = (TextView) ViewBindings.findChildViewById(rootView, i);
                        if (textView2 != null) {
                            i = HolidayBannerIds.bodyText;
                            TextView textView3 = (TextView) ViewBindings.findChildViewById(rootView, i);
                            if (textView3 != null) {
                                i = HolidayBannerIds.actionText;
                                TextView textView4 = (TextView) ViewBindings.findChildViewById(rootView, i);
                                if (textView4 != null) {
                                    i = HolidayBannerIds.dateText;
                                    TextView textView5 = (TextView) ViewBindings.findChildViewById(rootView, i);
                                    if (textView5 != null) {
                                        i = HolidayBannerIds.footerText;
                                        TextView textView6 = (TextView) ViewBindings.findChildViewById(rootView, i);
                                        if (textView6 != null) {
                                            // A root that is not a FrameLayout fails here with
                                            // ClassCastException, and only after every lookup has
                                            // succeeded.
                                            return new HolidayBannerBinding((FrameLayout) rootView, imageView, imageView2, textView, appCompatImageView, view, textView2, textView3, textView4, textView5, textView6);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Every failed lookup reaches this line; getResourceName gives the package:type/entry form
        // of the last id tried.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }
}
