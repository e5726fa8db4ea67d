/*
 * Looks up the five child views of an EnterDropView by id and bundles them in one binding object.
 * bind returns the binding only when every child is found. Otherwise it throws with the resource
 * name of the first id that failed.
 */
package com.nortevan.enterdrop.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.nortevan.enterdrop.EnterDropView;
import com.nortevan.enterdrop.EnterDropViewIds;
import com.nortevan.videoplayer.view.feed.FeedVideoView;

public final class EnterDropViewBinding {
  private final EnterDropView rootView;

  public final TextView title;

  public final ProgressBar progressBar;

  public final ImageView image;

  public final TextView subtitle;

  public final FeedVideoView videoView;

  private EnterDropViewBinding(EnterDropView rootView, TextView title,
      ProgressBar progressBar, ImageView image, TextView subtitle,
      FeedVideoView videoView) {
    this.rootView = rootView;
    this.title = title;
    this.progressBar = progressBar;
    this.image = image;
    this.subtitle = subtitle;
    this.videoView = videoView;
  }

  public static EnterDropViewBinding bind(View rootView) {
    // Each lookup records its id so a missing child can be reported by resource name.
    int id;
    // Any break skips the return and reaches the error path with id still holding the failed
    // lookup. For example, a missing image leaves id at EnterDropViewIds.image, and the message is
    // the prefix plus that id's resource name.
    missingId: {
      // Lookups run in field order, so when several children are missing only the first one, title
      // before progressBar and so on, is reported.
      id = EnterDropViewIds.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = EnterDropViewIds.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = EnterDropViewIds.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = EnterDropViewIds.subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = EnterDropViewIds.videoView;
      FeedVideoView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root is not an EnterDropView, even after all
      // children were found.
      return new EnterDropViewBinding((EnterDropView) rootView, title, progressBar, image, subtitle,
          videoView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
