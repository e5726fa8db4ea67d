/*
 * Turns the auction item layout, whose root must be an AuctionItemView, into one object holding
 * typed references to eight descendant views found by resource id. The inflate methods create the
 * layout and pass its root to bind. bind checks each id in turn and reaches the constructor only
 * after all eight are found; otherwise a NullPointerException names the first missing id. The
 * binding holds no state beyond these final references, so each newly inflated tree needs its own
 * binding.
 */
package com.nortevan.blackfriday.campaign.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.nortevan.blackfriday.campaign.auction.AuctionItemView;
import com.nortevan.blackfriday.campaign.ui.R;
import com.nortevan.blackfriday.common.ui.media.BFMediaAssetView;
import com.nortevan.entertickets.GlowImageView;

public final class AuctionItemViewBinding {
    @NonNull
    public final FrameLayout assetContainer;

    @NonNull
    public final ImageView auctionAssetImage;

    @NonNull
    public final TextView auctionCTA;

    @NonNull
    public final TextView auctionInProgress;

    @NonNull
    public final TextView auctionTime;

    @NonNull
    public final GlowImageView glowImage;

    @NonNull
    public final TextView reminder;

    /**
     * The root is exposed through getRootView as an AuctionItemView and through getRoot as a plain
     * View; both return this same object.
     */
    @NonNull
    private final AuctionItemView rootView;

    @NonNull
    public final BFMediaAssetView stateAssetVideo;

    /**
     * Private, so bind is the only caller, and every argument it passes has already been checked
     * for null.
     */
    private AuctionItemViewBinding(@NonNull AuctionItemView auctionItemView, @NonNull FrameLayout frameLayout, @NonNull ImageView imageView, @NonNull TextView textView, @NonNull TextView textView2, @NonNull TextView textView3, @NonNull GlowImageView glowImageView, @NonNull TextView textView4, @NonNull BFMediaAssetView bFMediaAssetView) {
        this.rootView = auctionItemView;
        this.assetContainer = frameLayout;
        this.auctionAssetImage = imageView;
        this.auctionCTA = textView;
        this.auctionInProgress = textView2;
        this.auctionTime = textView3;
        this.glowImage = glowImageView;
        this.reminder = textView4;
        this.stateAssetVideo = bFMediaAssetView;
    }

    @NonNull
    public static AuctionItemViewBinding bind(@NonNull View view) {
        // id tracks the lookup in progress, so the final throw reports the first id that was
        // missing; if glowImage is absent, for instance, the message names R.id.glowImage, and
        // reminder and stateAssetVideo are never searched.
        int id = R.id.assetContainer;
        FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(view, id);
        if (frameLayout != null) {
            id = R.id.auctionAssetImage;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, id);
            if (imageView != null) {
                id = R.id.auctionCTA;
                TextView textView = (TextView) ViewBindings.findChildViewById(view, id);
                if (textView != null) {
                    id = R.id.auctionInProgress;
                    TextView textView2 = (TextView) ViewBindings.findChildViewById(view, id);
                    if (textView2 != null) {
                        id = R.id.auctionTime;
                        TextView textView3 = (TextView) ViewBindings.findChildViewById(view, id);
                        if (textView3 != null) {
                            id = R.id.glowImage;
                            GlowImageView glowImageView = (GlowImageView) ViewBindings.findChildViewById(view, id);
                            if (glowImageView != null) {
                                id = R.id.reminder;
                                TextView textView4 = (TextView) ViewBindings.findChildViewById(view, id);
                                if (textView4 != null) {
                                    id = R.id.stateAssetVideo;
                                    BFMediaAssetView bFMediaAssetView = (BFMediaAssetView) ViewBindings.findChildViewById(view, id);
                                    if (bFMediaAssetView != null) {
                                        // The root is cast only here, after all eight lookups
                                        // succeed, so a root of the wrong class fails with
                                        // ClassCastException only once every child has been found.
                                        return new AuctionItemViewBinding((AuctionItemView) view, frameLayout, imageView, textView, textView2, textView3, glowImageView, textView4, bFMediaAssetView);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Only reached through a null lookup; getResourceName expands the id into its full
        // resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static AuctionItemViewBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public View getRoot() {
        return getRootView();
    }

    @NonNull
    public static AuctionItemViewBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // The parent is used only to build matching layout params; attaching is done separately
        // below, so bind gets the inflated root rather than the parent.
        View root = layoutInflater.inflate(R.layout.auction_item_view, viewGroup, false);
        // viewGroup must be non-null when attachToParent is true, because addView is called on it.
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public AuctionItemView getRootView() {
        return this.rootView;
    }
}
