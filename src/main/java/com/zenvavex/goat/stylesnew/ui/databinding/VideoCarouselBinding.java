/*
 * Binds a carousel container view by finding its title, subtitle and Carousel children in that
 * order. A successful lookup returns all three together with the root, cast to
 * VideoCarouselContainerView. If any child is absent, bind throws NullPointerException naming the
 * resource of the first missing id.
 */
package com.zenvavex.goat.stylesnew.ui.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.Carousel;
import com.zenvavex.goat.stylesnew.ui.VideoViewIds;
import com.zenvavex.goat.stylesnew.ui.epoxy.VideoCarouselContainerView;

public final class VideoCarouselBinding {
  private final VideoCarouselContainerView rootView;

  public final Carousel carousel;

  public final TextView subtitleView;

  public final TextView titleView;

  private VideoCarouselBinding(VideoCarouselContainerView rootView, TextView titleView,
      TextView subtitleView, Carousel carousel) {
    this.rootView = rootView;
    this.carousel = carousel;
    this.subtitleView = subtitleView;
    this.titleView = titleView;
  }

  public static VideoCarouselBinding bind(View rootView) {
    int id;
    // A break out of this labeled block leaves id holding the lookup that failed. For example, if
    // the title is found but the subtitle is not, id is VideoViewIds.carouselSubtitle when the
    // message is built.
    missingId: {
      id = VideoViewIds.carouselTitle;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = VideoViewIds.carouselSubtitle;
      TextView subtitleView = ViewBindings.findChildViewById(rootView, id);
      if (subtitleView == null) {
        break missingId;
      }

      id = VideoViewIds.carousel;
      Carousel carousel = ViewBindings.findChildViewById(rootView, id);
      if (carousel == null) {
        break missingId;
      }

      // Reached only when all three children were found; the cast throws ClassCastException if the
      // root is not a VideoCarouselContainerView.
      return new VideoCarouselBinding((VideoCarouselContainerView) rootView, titleView, subtitleView,
          carousel);
    }
    // getResourceName turns the failing numeric id into its resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
