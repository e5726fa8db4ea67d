/*
 * Binds an inflated RankListItemView to its rank text, image, title and badge. bind looks these up
 * in that order by ids from DetailedProductListener, and builds the binding only when all four
 * exist.
 */
package com.nortevan.search.landing.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.nortevan.search.landing.DetailedProductListener;
import com.nortevan.search.landing.epoxy.RankListItemView;

public final class RankListItemViewBinding {
    public final ImageView badgeView;
    public final ImageView imageView;
    private final RankListItemView root;
    public final TextView rankView;
    public final TextView titleView;

    /**
     * Arguments alternate TextView and ImageView in the order rank, image, title, badge. Swapping
     * the two TextViews or the two ImageViews would compile but would wire the wrong view.
     */
    private RankListItemViewBinding(RankListItemView rankListItemView, TextView textView, ImageView imageView, TextView textView2, ImageView imageView2) {
        this.root = rankListItemView;
        this.rankView = textView;
        this.imageView = imageView;
        this.titleView = textView2;
        this.badgeView = imageView2;
    }

    public static RankListItemViewBinding bind(View view) {
        // i records each id before its lookup, so the exception names the first missing child.
        // Example: if rank, image and title are found but the badge is not, the message names
        // rankBadgeId.
        int i = DetailedProductListener.rankId;
        TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
        if (textView != null) {
            i = DetailedProductListener.rankImageId;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, i);
            if (imageView != null) {
                i = DetailedProductListener.rankTitleId;
                TextView textView2 = (TextView) ViewBindings.findChildViewById(view, i);
                if (textView2 != null) {
                    i = DetailedProductListener.rankBadgeId;
                    ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, i);
                    if (imageView2 != null) {
                        return new RankListItemViewBinding((RankListItemView) view, textView, imageView, textView2, imageView2);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public RankListItemView getRoot() {
        return this.root;
    }
}
