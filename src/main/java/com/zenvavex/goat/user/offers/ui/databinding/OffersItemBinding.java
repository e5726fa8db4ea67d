/*
 * Binds one offers list item: bind() takes an already inflated root view, finds seventeen required
 * child views by ID, and returns an object that exposes them as public final fields. Lookup stops
 * at the first child that is absent, and a NullPointerException names that view's resource. The
 * root itself must be an OffersItemView.
 */
package com.zenvavex.goat.user.offers.ui.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBindings;

import com.zenvavex.goat.user.offers.epoxy.OffersItemView;
import com.zenvavex.goat.user.offers.ui.OffersViewIds;

/**
 * Instances exist only through bind(), since the constructor is private.
 */
public final class OffersItemBinding {
    /**
     * The same object that was passed to bind(), cast to OffersItemView.
     */
    private final OffersItemView rootView;

    /**
     * Every field below is non-null once bind() returns, because bind() throws before construction
     * if any lookup fails.
     */
    public final TextView badgeText;
    public final TextView codeText;
    public final ConstraintLayout contentLayout;
    public final TextView counterText;
    public final TextView ctaText;
    public final TextView detailText;
    public final View dividerBottom;
    public final View dividerTop;
    public final TextView expiryText;
    public final TextView footerText;
    public final Guideline guideline;
    public final ImageView iconImage;
    public final TextView offerSubtitle;
    public final TextView offerTitle;
    public final TextView priceText;
    public final TextView rewardText;
    public final TextView statusText;

    /**
     * Only stores references; all validation happens in bind() before this runs.
     */
    private OffersItemBinding(OffersItemView rootView, TextView badgeText, TextView codeText,
            ConstraintLayout contentLayout, TextView counterText, TextView ctaText,
            TextView detailText, View dividerBottom, View dividerTop, TextView expiryText,
            TextView footerText, Guideline guideline, ImageView iconImage, TextView offerSubtitle,
            TextView offerTitle, TextView priceText, TextView rewardText, TextView statusText) {
        this.rootView = rootView;
        this.badgeText = badgeText;
        this.codeText = codeText;
        this.contentLayout = contentLayout;
        this.counterText = counterText;
        this.ctaText = ctaText;
        this.detailText = detailText;
        this.dividerBottom = dividerBottom;
        this.dividerTop = dividerTop;
        this.expiryText = expiryText;
        this.footerText = footerText;
        this.guideline = guideline;
        this.iconImage = iconImage;
        this.offerSubtitle = offerSubtitle;
        this.offerTitle = offerTitle;
        this.priceText = priceText;
        this.rewardText = rewardText;
        this.statusText = statusText;
    }

    /**
     * Throws NullPointerException if a required child is missing, and ClassCastException if the
     * root is not an OffersItemView or a found child is not of the expected view class.
     */
    public static OffersItemBinding bind(View view) {
        // id is updated before each lookup, so when a lookup fails it still holds the ID that
        // failed and the exception can name it.
        int id = OffersViewIds.offerTitle;
        TextView offerTitle = ViewBindings.findChildViewById(view, id);
        // Lookups run in a fixed order and each nests in the previous one's success. Example: if
        // offerTitle is found but guideline is not, id is left at guideline, nothing further is
        // looked up, and the message names the guideline resource.
        if (offerTitle != null) {
            id = OffersViewIds.guideline;
            Guideline guideline = ViewBindings.findChildViewById(view, id);
            if (guideline != null) {
                id = OffersViewIds.offerSubtitle;
                TextView offerSubtitle = ViewBindings.findChildViewById(view, id);
                if (offerSubtitle != null) {
                    id = OffersViewIds.contentLayout;
                    ConstraintLayout contentLayout = ViewBindings.findChildViewById(view, id);
                    if (contentLayout != null) {
                        id = OffersViewIds.dividerTop;
                        View dividerTop = ViewBindings.findChildViewById(view, id);
                        if (dividerTop != null) {
                            id = OffersViewIds.dividerBottom;
                            View dividerBottom = ViewBindings.findChildViewById(view, id);
                            if (dividerBottom != null) {
                                id = OffersViewIds.priceText;
                                TextView priceText = ViewBindings.findChildViewById(view, id);
                                if (priceText != null) {
                                    id = OffersViewIds.rewardText;
                                    TextView rewardText = ViewBindings.findChildViewById(view, id);
                                    if (rewardText != null) {
                                        id = OffersViewIds.codeText;
                                        TextView codeText = ViewBindings.findChildViewById(view, id);
                                        if (codeText != null) {
                                            id = OffersViewIds.expiryText;
                                            TextView expiryText = ViewBindings.findChildViewById(view, id);
                                            if (expiryText != null) {
                                                id = OffersViewIds.statusText;
                                                TextView statusText = ViewBindings.findChildViewById(view, id);
                                                if (statusText != null) {
                                                    id = OffersViewIds.detailText;
                                                    TextView detailText = ViewBindings.findChildViewById(view, id);
                                                    if (detailText != null) {
                                                        id = OffersViewIds.iconImage;
                                                        ImageView iconImage = ViewBindings.findChildViewById(view, id);
                                                        if (iconImage != null) {
                                                            id = OffersViewIds.ctaText;
                                                            TextView ctaText = ViewBindings.findChildViewById(view, id);
                                                            if (ctaText != null) {
                                                                id = OffersViewIds.footerText;
                                                                TextView footerText = ViewBindings.findChildViewById(view, id);
                                                                if (footerText != null) {
                                                                    id = OffersViewIds.badgeText;
                                                                    TextView badgeText = ViewBindings.findChildViewById(view, id);
                                                                    if (badgeText != null) {
                                                                        id = OffersViewIds.counterText;
                                                                        TextView counterText = ViewBindings.findChildViewById(view, id);
                                                                        if (counterText != null) {
                                                                            // Reached only when all seventeen lookups succeed;
                                                                            // the constructor takes the views in a different
                                                                            // order than they were looked up in.
                                                                            return new OffersItemBinding((OffersItemView) view, badgeText, codeText, contentLayout, counterText, ctaText, detailText, dividerBottom, dividerTop, expiryText, footerText, guideline, iconImage, offerSubtitle, offerTitle, priceText, rewardText, statusText);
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
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the numeric ID into its resource name for the message; if the ID
        // is not a known resource, that call throws Resources.NotFoundException instead.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
