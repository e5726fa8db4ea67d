/*
 * Binds a HeroImageView's six required children, two labels, a picture, a progress bar and two
 * text views, to typed fields. bind finds each one by id in a fixed order and builds the binding
 * only when all are found. getRootView returns the root that was cast during bind.
 */
package com.nortevan.hero.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.nortevan.hero.HeroImageView;
import com.nortevan.hero.HeroViewIds;

public final class HeroImageViewBinding {

    private final HeroImageView rootView;

    public final TextView titleLabel;

    public final TextView subtitleLabel;

    public final ImageView picture;

    public final ProgressBar progressBar;

    public final TextView titleText;

    public final TextView subtitleText;

    private HeroImageViewBinding(HeroImageView rootView, TextView titleLabel, TextView subtitleLabel, ImageView picture, ProgressBar progressBar, TextView titleText, TextView subtitleText) {
        this.rootView = rootView;
        this.titleLabel = titleLabel;
        this.subtitleLabel = subtitleLabel;
        this.picture = picture;
        this.progressBar = progressBar;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    public static HeroImageViewBinding bind(View view) {
        // viewID is updated before every lookup, so when any nested check fails the throw below
        // reports exactly that id; if picture is missing, for example, no later lookup runs and
        // the message names the picture resource.
        int viewID = HeroViewIds.titleLabel;
        TextView titleLabel = (TextView) ViewBindings.findChildViewById(view, viewID);
        if (titleLabel != null) {
            viewID = HeroViewIds.subtitleLabel;
            TextView subtitleLabel = (TextView) ViewBindings.findChildViewById(view, viewID);
            if (subtitleLabel != null) {
                viewID = HeroViewIds.picture;
                ImageView picture = (ImageView) ViewBindings.findChildViewById(view, viewID);
                if (picture != null) {
                    viewID = HeroViewIds.progressBar;
                    ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(view, viewID);
                    if (progressBar != null) {
                        viewID = HeroViewIds.titleText;
                        TextView titleText = (TextView) ViewBindings.findChildViewById(view, viewID);
                        if (titleText != null) {
                            viewID = HeroViewIds.subtitleText;
                            TextView subtitleText = (TextView) ViewBindings.findChildViewById(view, viewID);
                            if (subtitleText != null) {
                                // The root view is cast to HeroImageView, so passing a view of
                                // another type throws ClassCastException after all six lookups
                                // succeed.
                                return new HeroImageViewBinding((HeroImageView) view, titleLabel, subtitleLabel, picture, progressBar, titleText, subtitleText);
                            }
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(viewID);
        // A missing child ends in NullPointerException whose message is the missing id's resource
        // name, never in a null binding.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public HeroImageView getRootView() {
        return rootView;
    }
}
