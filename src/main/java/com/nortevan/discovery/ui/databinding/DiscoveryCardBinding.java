/*
 * Binds the discovery card layout's views to typed fields. inflate inflates the card layout and
 * passes the root to bind. bind looks up the container, the image and three text views in a fixed
 * order. It either returns a binding holding all of them or throws, naming the first view it could
 * not find.
 */
package com.nortevan.discovery.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.nortevan.discovery.ui.DiscoveryLayoutIds;
import com.nortevan.discovery.ui.DiscoveryViewIds;

public final class DiscoveryCardBinding {
    private final FrameLayout rootView;

    public final FrameLayout frame;

    public final ConstraintLayout container;

    public final ImageView imageView;

    public final TextView titleText;

    public final TextView subtitleText;

    public final TextView priceText;

    private DiscoveryCardBinding(FrameLayout rootView, FrameLayout frame, ConstraintLayout container,
                                 ImageView imageView, TextView titleText, TextView subtitleText, TextView priceText) {
        this.rootView = rootView;
        this.frame = frame;
        this.container = container;
        this.imageView = imageView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.priceText = priceText;
    }

    public static DiscoveryCardBinding bind(View rootView) {
        int id;
        // The labeled block lets any failed lookup jump to the shared error path while id still
        // holds the ID that was being searched. For example, if the container and image are found
        // but the title view is absent, id equals CARD_TITLE_ID when the block exits, and the
        // message names that resource.
        missingId:
        {
            // The root itself must be a FrameLayout, or this cast throws ClassCastException before
            // any lookup runs. The same object is stored as both rootView and frame.
            FrameLayout frame = (FrameLayout) rootView;
            id = DiscoveryViewIds.CARD_CONTAINER_ID;
            // findChildViewById searches under rootView and returns null when no view has the ID,
            // which is what sends control to the break.
            ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
            if (container != null) {
                id = DiscoveryViewIds.CARD_IMAGE_ID;
                ImageView imageView = ViewBindings.findChildViewById(rootView, id);
                if (imageView != null) {
                    id = DiscoveryViewIds.CARD_TITLE_ID;
                    TextView titleText = ViewBindings.findChildViewById(rootView, id);
                    if (titleText != null) {
                        id = DiscoveryViewIds.CARD_SUBTITLE_ID;
                        TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
                        if (subtitleText != null) {
                            id = DiscoveryViewIds.CARD_PRICE_ID;
                            TextView priceText = ViewBindings.findChildViewById(rootView, id);
                            if (priceText != null) {
                                return new DiscoveryCardBinding(frame, frame, container, imageView, titleText, subtitleText, priceText);
                            }
                            break missingId;
                        }
                        break missingId;
                    }
                    break missingId;
                }
                break missingId;
            }
            break missingId;
        }
        // getResourceName turns the failed ID into its resource name for the message. It throws
        // Resources.NotFoundException if the ID has no resource name.
        String missingId1 = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId1));
    }

    public static DiscoveryCardBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent
    ) {
        // The view is added to the parent separately so the returned view is the card root.
        // Passing true to inflate would return the parent instead.
        View view = inflater.inflate(DiscoveryLayoutIds.CARD_LAYOUT_ID, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

}
