/*
 * Binds the views of the feed_video layout to typed fields. inflate builds the layout and hands
 * its root to bind. bind looks up seven required child views by ID and throws a
 * NullPointerException naming the first one it cannot find. The root must be a ConstraintLayout
 * because bind casts it. A binding only holds references to views and keeps no other state.
 */
package com.zenvavex.goat.contest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.zenvavex.goat.contest.R;
import com.nortevan.videoplayer.view.feed.FeedVideoView;
import com.jawnnypoo.physicslayout.PhysicsFrameLayout;

public final class FeedVideoBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final PhysicsFrameLayout physicsLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ImageView thumbnail;

  @NonNull
  public final TextView title;

  @NonNull
  public final FeedVideoView videoView;

  private FeedVideoBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView avatar,
      @NonNull FrameLayout container, @NonNull PhysicsFrameLayout physicsLayout,
      @NonNull ProgressBar progressBar, @NonNull ImageView thumbnail, @NonNull TextView title,
      @NonNull FeedVideoView videoView) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.container = container;
    this.physicsLayout = physicsLayout;
    this.progressBar = progressBar;
    this.thumbnail = thumbnail;
    this.title = title;
    this.videoView = videoView;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeedVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so layout params that depend on a parent are not resolved and the
    // root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeedVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false, because with true LayoutInflater returns the
    // parent instead of the layout root, and bind would then search from the wrong view. Attaching
    // is done by hand below, while passing parent still lets the root's layout params be resolved
    // against it.
    View root = inflater.inflate(R.layout.feed_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeedVideoBinding bind(@NonNull View rootView) {
    // Stops at the first missing view so that its ID can be reported below.
    int id;
    // Each lookup sets id before searching. After a break, id therefore holds the ID of the first
    // view not found, and views after it are never searched.
    missingId: {
      id = R.id.avatar;
      ImageView avatar = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.thumbnail;
      ImageView thumbnail = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (thumbnail == null) {
        break missingId;
      }

      id = R.id.container;
      FrameLayout container = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.physicsLayout;
      PhysicsFrameLayout physicsLayout = (PhysicsFrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (physicsLayout == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.videoView;
      FeedVideoView videoView = (FeedVideoView) ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the root is not a ConstraintLayout. Each child cast
      // above does the same when a view with the right ID has another type.
      return new FeedVideoBinding((ConstraintLayout) rootView, avatar, container, physicsLayout,
          progressBar, thumbnail, title, videoView);
    }
    // getResourceName turns the integer ID into its package:type/name form, so the message names
    // the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
