/*
 * Binds the video item layout, a CollectionVideoItemView root holding a poster image, a progress
 * bar and a title text view. inflate hands the inflated root to bind. bind looks up the three
 * children in that order and builds the binding only if all are present; otherwise it throws with
 * the resource name of the first missing ID.
 */
package com.nortevan.collections.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.nortevan.collections.R;
import com.nortevan.collections.epoxy.CollectionVideoItemView;

public final class CollectionVideoItemViewBinding {
  @NonNull
  private final CollectionVideoItemView rootView;

  @NonNull
  public final ImageView videoPoster;

  @NonNull
  public final ProgressBar videoPosterProgressBar;

  @NonNull
  public final TextView videoTitle;

  private CollectionVideoItemViewBinding(@NonNull CollectionVideoItemView rootView,
      @NonNull ImageView videoPoster, @NonNull ProgressBar videoPosterProgressBar,
      @NonNull TextView videoTitle) {
    this.rootView = rootView;
    this.videoPoster = videoPoster;
    this.videoPosterProgressBar = videoPosterProgressBar;
    this.videoTitle = videoTitle;
  }

  @NonNull
  public CollectionVideoItemView getRoot() {
    return rootView;
  }

  @NonNull
  public static CollectionVideoItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CollectionVideoItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the layout root. A true attachToParent then requires a
    // non-null parent for addView.
    View root = inflater.inflate(R.layout.collection_video_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CollectionVideoItemViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first child view that is missing.
    int id;
    missingId: {
      // The children are searched before the root is ever cast, so a missing child is reported
      // even when the root has the wrong type.
      id = R.id.videoPoster;
      ImageView videoPoster = ViewBindings.findChildViewById(rootView, id);
      if (videoPoster == null) {
        break missingId;
      }

      id = R.id.videoPosterProgressBar;
      ProgressBar videoPosterProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (videoPosterProgressBar == null) {
        break missingId;
      }

      id = R.id.videoTitle;
      TextView videoTitle = ViewBindings.findChildViewById(rootView, id);
      if (videoTitle == null) {
        break missingId;
      }

      // The root cast happens only here, after every lookup has succeeded, and throws
      // ClassCastException if the root is not a CollectionVideoItemView.
      return new CollectionVideoItemViewBinding((CollectionVideoItemView) rootView, videoPoster,
          videoPosterProgressBar, videoTitle);
    }
    // id still holds the ID set just before the failed lookup. For example, it is R.id.videoTitle
    // when only the title is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
