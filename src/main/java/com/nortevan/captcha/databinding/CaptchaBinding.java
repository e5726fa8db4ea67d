/*
 * Binds the views of the captcha layout to typed fields. inflate builds the layout from
 * CaptchaLayouts.captcha and hands the root to bind, which looks up each required child by id and
 * throws a NullPointerException naming the first id it cannot find. The root must be a
 * ConstraintLayout, because bind casts it to fill both rootView and contentLayout.
 */
package com.nortevan.captcha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.nortevan.captcha.CaptchaIds;
import com.nortevan.captcha.CaptchaLayouts;
import com.nortevan.videoplayer.view.feed.FeedVideoView;
import com.jawnnypoo.physicslayout.PhysicsFrameLayout;

public final class CaptchaBinding {
  /**
   * Kept private; the same root object is also reachable through the public contentLayout field.
   */
  private final ConstraintLayout rootView;

  public final ImageView image;

  public final TextView subtitle;

  public final FrameLayout container;

  public final PhysicsFrameLayout physicsContainer;

  public final TextView label;

  public final ProgressBar progress;

  public final ConstraintLayout contentLayout;

  public final FeedVideoView videoView;

  public final ImageView close;

  private CaptchaBinding(ConstraintLayout rootView, ImageView image, TextView subtitle,
      FrameLayout container, PhysicsFrameLayout physicsContainer, TextView label,
      ProgressBar progress, ConstraintLayout contentLayout, FeedVideoView videoView, ImageView close) {
    this.rootView = rootView;
    this.image = image;
    this.subtitle = subtitle;
    this.container = container;
    this.physicsContainer = physicsContainer;
    this.label = label;
    this.progress = progress;
    this.contentLayout = contentLayout;
    this.videoView = videoView;
    this.close = close;
  }

  /**
   * Inflates without a parent, so the caller must add the returned root to a view hierarchy
   * itself.
   */
  public static CaptchaBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static CaptchaBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Always inflates unattached and adds the root afterwards, so parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(CaptchaLayouts.captcha, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static CaptchaBinding bind(View rootView) {
    // Holds the id of the lookup in progress, so the failure path after the block can report which
    // view was missing.
    int id;
    // Each failed lookup breaks out of this labeled block; only a complete set of views reaches
    // the return inside it.
    missingId: {
      id = CaptchaIds.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = CaptchaIds.subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = CaptchaIds.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = CaptchaIds.physicsContainer;
      PhysicsFrameLayout physicsContainer = ViewBindings.findChildViewById(rootView, id);
      if (physicsContainer == null) {
        break missingId;
      }

      id = CaptchaIds.label;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = CaptchaIds.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      // contentLayout is the root itself rather than a child, so it needs no lookup; a root of any
      // other type fails here with a ClassCastException.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      id = CaptchaIds.videoView;
      FeedVideoView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      id = CaptchaIds.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      return new CaptchaBinding((ConstraintLayout) rootView, image, subtitle, container,
          physicsContainer, label, progress, contentLayout, videoView, close);
    }
    // Converts the numeric id into its resource name so the exception message identifies the
    // missing view readably.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
