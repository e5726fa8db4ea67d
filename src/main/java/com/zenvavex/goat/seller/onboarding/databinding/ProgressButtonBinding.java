/*
 * Binds the progress button layout: a ProgressButton, a header view, an icon ImageView, and title,
 * subtitle and footer text views under a RelativeLayout root. inflate builds the tree from
 * LayoutIds.progressButton and passes it to bind. bind checks the six children in order and builds
 * the binding only when all are present.
 */
package com.zenvavex.goat.seller.onboarding.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenvavex.goat.seller.onboarding.LayoutIds;
import com.zenvavex.goat.seller.onboarding.ViewIds;
import com.zenvavex.goat.view.ProgressButton;

public final class ProgressButtonBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ProgressButton progressButton;

    /**
     * Plain View type, so any class found under ViewIds.progressHeader is accepted.
     */
    @NonNull
    public final View headerView;

    @NonNull
    public final ImageView iconImage;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final TextView footerText;

    /**
     * Private; reached only from bind once each child lookup has returned a view.
     */
    private ProgressButtonBinding(@NonNull RelativeLayout rootView, @NonNull ProgressButton progressButton, @NonNull View headerView, @NonNull ImageView iconImage, @NonNull TextView titleText, @NonNull TextView subtitleText, @NonNull TextView footerText) {
        this.rootView = rootView;
        this.progressButton = progressButton;
        this.headerView = headerView;
        this.iconImage = iconImage;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.footerText = footerText;
    }

    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates without attaching, so parent only shapes the layout params. addView attaches the
     * root afterwards when asked, which requires a non-null parent.
     */
    @NonNull
    public static ProgressButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(LayoutIds.progressButton, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Suppose ViewIds.iconImage fails after progressButton and progressHeader succeeded. Then id
     * stays at ViewIds.iconImage, the exception names that resource, and the three text views are
     * not looked up.
     */
    @NonNull
    public static ProgressButtonBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            id = ViewIds.progressButton;
            ProgressButton progressButton = (ProgressButton) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (progressButton == null) {
                break missingId;
            }

            // headerView is read from ViewIds.progressHeader; the text fields map likewise to
            // progressTitle, progressSubtitle and progressFooter.
            id = ViewIds.progressHeader;
            View headerView = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (headerView == null) {
                break missingId;
            }

            id = ViewIds.iconImage;
            ImageView iconImage = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (iconImage == null) {
                break missingId;
            }

            id = ViewIds.progressTitle;
            TextView titleText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = ViewIds.progressSubtitle;
            TextView subtitleText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (subtitleText == null) {
                break missingId;
            }

            id = ViewIds.progressFooter;
            TextView footerText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (footerText == null) {
                break missingId;
            }

            // The root cast to RelativeLayout happens last, after all six lookups.
            return new ProgressButtonBinding((RelativeLayout) rootView, progressButton, headerView, iconImage,
                    titleText, subtitleText, footerText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
