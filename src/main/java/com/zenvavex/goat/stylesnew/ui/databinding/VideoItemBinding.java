/*
 * Binds a video item view by finding four children in a fixed order: title, thumbnail, progress
 * bar and duration. Each lookup stores its id before searching, so the first child that is absent
 * ends the labeled block with id pointing at it. That id's resource name then goes into a
 * NullPointerException. When all four are found, the root is cast to VideoItemView and wrapped
 * with them.
 */
package com.zenvavex.goat.stylesnew.ui.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.zenvavex.goat.stylesnew.ui.VideoViewIds;
import com.zenvavex.goat.stylesnew.ui.epoxy.VideoItemView;

public final class VideoItemBinding {
  private final VideoItemView rootView;

  public final TextView durationView;

  public final ProgressBar progressBar;

  public final ImageView thumbnailView;

  public final TextView titleView;

  private VideoItemBinding(VideoItemView rootView, TextView titleView, ImageView thumbnailView,
      ProgressBar progressBar, TextView durationView) {
    this.rootView = rootView;
    this.durationView = durationView;
    this.progressBar = progressBar;
    this.thumbnailView = thumbnailView;
    this.titleView = titleView;
  }

  public static VideoItemBinding bind(View rootView) {
    int id;
    // For example, if the title and thumbnail are found but the progress bar is not, the break
    // leaves id as VideoViewIds.videoProgress, and the duration lookup never runs.
    missingId: {
      id = VideoViewIds.videoTitle;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = VideoViewIds.videoThumbnail;
      ImageView thumbnailView = ViewBindings.findChildViewById(rootView, id);
      if (thumbnailView == null) {
        break missingId;
      }

      id = VideoViewIds.videoProgress;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = VideoViewIds.videoDuration;
      TextView durationView = ViewBindings.findChildViewById(rootView, id);
      if (durationView == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the cast throws ClassCastException if the root
      // is not a VideoItemView.
      return new VideoItemBinding((VideoItemView) rootView, titleView, thumbnailView, progressBar,
          durationView);
    }
    // Converts the numeric id of the missing child into its resource name, so the exception says
    // which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
