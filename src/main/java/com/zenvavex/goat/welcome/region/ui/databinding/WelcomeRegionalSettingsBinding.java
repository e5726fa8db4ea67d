/*
 * Binds a ConstraintLayout root to typed references for its child views. bind looks up each
 * required child by id in a fixed order, casts it, and builds the binding only when every lookup
 * succeeds. The first missing child ends the chain, and bind throws a NullPointerException whose
 * message names that child's resource, because id always holds the last id tried. The root itself
 * serves as both the private root layout and the public contentLayout. Instances come only from
 * bind; the constructor just stores views that were already found.
 */
package com.zenvavex.goat.welcome.region.ui.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBindings;

import com.zenvavex.goat.welcome.region.ui.WelcomeRegionIds;

public final class WelcomeRegionalSettingsBinding {
    /**
     * The view passed to bind, cast to ConstraintLayout.
     */
    private final ConstraintLayout rootLayout;

    public final Guideline guidelineStart;
    public final Guideline guidelineEnd;
    public final ImageView imageView;
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView descriptionText;
    public final TextView footerText;
    public final TextView linkText;
    /**
     * Same object as rootLayout; bind assigns the root here instead of looking up a child.
     */
    public final ConstraintLayout contentLayout;
    public final TextView actionText;
    public final Button actionButton;

    private WelcomeRegionalSettingsBinding(ConstraintLayout rootLayout,
                                           Guideline guidelineStart,
                                           Guideline guidelineEnd,
                                           ImageView imageView,
                                           TextView titleText,
                                           TextView subtitleText,
                                           TextView descriptionText,
                                           TextView footerText,
                                           TextView linkText,
                                           ConstraintLayout contentLayout,
                                           TextView actionText,
                                           Button actionButton) {
        this.rootLayout = rootLayout;
        this.guidelineStart = guidelineStart;
        this.guidelineEnd = guidelineEnd;
        this.imageView = imageView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.descriptionText = descriptionText;
        this.footerText = footerText;
        this.linkText = linkText;
        this.contentLayout = contentLayout;
        this.actionText = actionText;
        this.actionButton = actionButton;
    }

    /**
     * Preconditions: root must be a ConstraintLayout containing all ten looked-up child ids, each
     * of the type it is cast to; a child of the wrong type throws ClassCastException at its cast.
     * Example: if subtitleTextId is absent, the two guideline, image and title lookups succeed, id
     * is left at subtitleTextId, and the thrown message ends with that resource's name.
     */
    public static WelcomeRegionalSettingsBinding bind(View root) {
        // id is reassigned before each lookup so that the final throw can report whichever lookup
        // failed.
        int id = WelcomeRegionIds.guidelineStartId;

        Guideline guidelineStart = (Guideline) ViewBindings.findChildViewById(root, id);
        if (guidelineStart != null) {
            id = WelcomeRegionIds.guidelineEndId;
            Guideline guidelineEnd = (Guideline) ViewBindings.findChildViewById(root, id);
            if (guidelineEnd != null) {
                id = WelcomeRegionIds.imageViewId;
                ImageView imageView = (ImageView) ViewBindings.findChildViewById(root, id);
                if (imageView != null) {
                    id = WelcomeRegionIds.titleTextId;
                    TextView titleText = (TextView) ViewBindings.findChildViewById(root, id);
                    if (titleText != null) {
                        id = WelcomeRegionIds.subtitleTextId;
                        TextView subTitleText = (TextView) ViewBindings.findChildViewById(root, id);
                        if (subTitleText != null) {
                            id = WelcomeRegionIds.descriptionTextId;
                            TextView descriptionText = (TextView) ViewBindings.findChildViewById(root, id);
                            if (descriptionText != null) {
                                id = WelcomeRegionIds.footerTextId;
                                TextView footerText = (TextView) ViewBindings.findChildViewById(root, id);
                                if (footerText != null) {
                                    id = WelcomeRegionIds.linkTextId;
                                    TextView linkText = (TextView) ViewBindings.findChildViewById(root, id);
                                    if (linkText != null) {
                                        // The root is reused as contentLayout without a lookup, so
                                        // id still holds linkTextId at this point; a root that is
                                        // not a ConstraintLayout fails this cast with
                                        // ClassCastException.
                                        ConstraintLayout contentLayout = (ConstraintLayout) root;
                                        id = WelcomeRegionIds.actionTextId;
                                        TextView actionText = (TextView) ViewBindings.findChildViewById(root, id);
                                        if (actionText != null) {
                                            id = WelcomeRegionIds.actionButtonId;
                                            Button actionButton = (Button) ViewBindings.findChildViewById(root, id);
                                            if (actionButton != null) {
                                                // Reached only when all ten lookups returned
                                                // non-null; the root is cast again to fill
                                                // rootLayout.
                                                return new WelcomeRegionalSettingsBinding((ConstraintLayout) root,
                                                        guidelineStart,
                                                        guidelineEnd,
                                                        imageView,
                                                        titleText,
                                                        subTitleText,
                                                        descriptionText,
                                                        footerText,
                                                        linkText,
                                                        contentLayout,
                                                        actionText,
                                                        actionButton);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // Reached from any failed lookup; getResourceName turns the numeric id into its resource
        // name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(
                root.getResources().getResourceName(id)));
    }
}
