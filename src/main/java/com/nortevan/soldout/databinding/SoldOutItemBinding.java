/*
 * Binds the views of a sold-out item layout by looking up six required children of a root view,
 * and fails at the first one that is absent. The constructor is private, so the static bind method
 * is the only way to get an instance. bind either returns a binding whose fields are all non-null
 * or throws.
 */
package com.nortevan.soldout.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.nortevan.soldout.SoldOutIds;
import com.nortevan.soldout.SoldOutView;
import com.nortevan.videoplayer.view.feed.FeedVideoView;

public final class SoldOutItemBinding {
    private final SoldOutView rootView;

    public final TextView titleView;

    public final ImageView imageView;

    public final TextView priceView;

    public final TextView statusView;

    public final FeedVideoView videoView;

    public final View closeButton;

    private SoldOutItemBinding(
            SoldOutView rootView,
            TextView titleView,
            ImageView imageView,
            TextView priceView,
            TextView statusView,
            FeedVideoView videoView,
            View closeButton
    ) {
        this.rootView = rootView;
        this.titleView = titleView;
        this.imageView = imageView;
        this.priceView = priceView;
        this.statusView = statusView;
        this.videoView = videoView;
        this.closeButton = closeButton;
    }

    /**
     * Lookups run in a fixed order (title, image, price, status, video, close button) and stop at
     * the first missing child. id always holds the id of the view just looked up, so the error
     * names that view. For example, if the title and image are present but the price is missing,
     * id equals SoldOutIds.priceId when control falls through, and the later views are never
     * checked.
     */
    public static SoldOutItemBinding bind(View rootView) {
        int id = SoldOutIds.titleId;
        TextView titleView = ViewBindings.findChildViewById(rootView, id);
        if (titleView != null) {
            id = SoldOutIds.imageId;
            ImageView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView != null) {
                id = SoldOutIds.priceId;
                TextView priceView = ViewBindings.findChildViewById(rootView, id);
                if (priceView != null) {
                    id = SoldOutIds.statusId;
                    TextView statusView = ViewBindings.findChildViewById(rootView, id);
                    if (statusView != null) {
                        id = SoldOutIds.videoId;
                        FeedVideoView videoView = ViewBindings.findChildViewById(rootView, id);
                        if (videoView != null) {
                            id = SoldOutIds.closeButtonId;
                            View closeButton = ViewBindings.findChildViewById(rootView, id);
                            if (closeButton != null) {
                                // The cast to SoldOutView runs only after all six children are
                                // found, so a root of another type throws ClassCastException here
                                // rather than the missing-view error.
                                return new SoldOutItemBinding(
                                        (SoldOutView) rootView, titleView, imageView,
                                        priceView, statusView, videoView, closeButton
                                );
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the numeric id into its resource name for the message, and throws
        // Resources.NotFoundException if the id is not a known resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
