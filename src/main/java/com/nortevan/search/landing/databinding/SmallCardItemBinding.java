/*
 * Looks up the image, title and video children of a small card root view once, in the static bind
 * method, and keeps them as typed fields beside the root so callers skip repeated ID lookups. The
 * children are found in a fixed order, and bind fails on the first one that is missing.
 */
package com.nortevan.search.landing.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.nortevan.search.landing.epoxy.SmallCardItemView;
import com.nortevan.videoplayer.view.feed.FeedVideoView;

public final class SmallCardItemBinding {
    private final SmallCardItemView rootView;

    public final ImageView image;

    public final TextView title;

    public final FeedVideoView video;

    private SmallCardItemBinding(
        SmallCardItemView rootView,
        ImageView image,
        TextView title,
        FeedVideoView video
    ) {
        this.rootView = rootView;
        this.image = image;
        this.title = title;
        this.video = video;
    }

    public SmallCardItemView getRoot() {
        return rootView;
    }

    public static SmallCardItemBinding bind(View rootView) {
        // The shared id variable is reassigned before each lookup, so when a lookup returns null
        // it still holds the failing ID; for example, if image and title are found but video is
        // not, the error names the video ID.
        int id = com.nortevan.search.landing.DetailedProductListener.smallCardImage;
        ImageView image = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
        if (image != null) {
          id = com.nortevan.search.landing.DetailedProductListener.smallCardTitle;
          TextView title = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
          if (title != null) {
            id = com.nortevan.search.landing.DetailedProductListener.smallCardVideo;
            FeedVideoView video = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (video != null) {
              // The cast requires the root itself to be a SmallCardItemView; any other view type
              // throws ClassCastException even when all three children exist.
              return new SmallCardItemBinding((SmallCardItemView) rootView, image, title,
                  video);
            }
          }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
