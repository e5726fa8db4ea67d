/*
 * Binds the social game layout to typed fields. inflate always inflates without attaching, adds
 * the root to parent only when asked, and then calls bind. bind finds the two frame layouts and
 * the progress bar by id and casts the root to SocialGameView, which fills both rootView and
 * socialGameView. A missing child stops bind with a NullPointerException that names the missing
 * resource.
 */
package com.nortevan.contest.socialgame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.bluelinelabs.conductor.ChangeHandlerFrameLayout;
import com.nortevan.contest.socialgame.LayoutResources;
import com.nortevan.contest.socialgame.SocialGameView;
import com.nortevan.contest.socialgame.ViewIds;

public final class SocialGameViewBinding {
  @NonNull
  private final SocialGameView rootView;

  @NonNull
  public final ChangeHandlerFrameLayout frameTop;

  @NonNull
  public final ChangeHandlerFrameLayout frameBottom;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final SocialGameView socialGameView;

  private SocialGameViewBinding(@NonNull SocialGameView rootView,
      @NonNull ChangeHandlerFrameLayout frameTop, @NonNull ChangeHandlerFrameLayout frameBottom,
      @NonNull ProgressBar progressBar, @NonNull SocialGameView socialGameView) {
    this.rootView = rootView;
    this.frameTop = frameTop;
    this.frameBottom = frameBottom;
    this.progressBar = progressBar;
    this.socialGameView = socialGameView;
  }

  @NonNull
  public SocialGameView getRoot() {
    return rootView;
  }

  @NonNull
  public static SocialGameViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout root rather than parent, so bind gets the
    // right view, while parent still supplies layout params.
    View root = inflater.inflate(LayoutResources.layoutId, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SocialGameViewBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so the failure path can report which view is missing.
    int id;
    missingId: {
      id = ViewIds.frameId;
      ChangeHandlerFrameLayout frameTop = ViewBindings.findChildViewById(rootView, id);
      if (frameTop == null) {
        break missingId;
      }

      id = ViewIds.secondFrameId;
      ChangeHandlerFrameLayout frameBottom = ViewBindings.findChildViewById(rootView, id);
      if (frameBottom == null) {
        break missingId;
      }

      id = ViewIds.progressId;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // If the root is not a SocialGameView, this cast throws a ClassCastException, which differs
      // from the missing-child error below.
      SocialGameView socialGameView = (SocialGameView) rootView;

      return new SocialGameViewBinding((SocialGameView) rootView, frameTop, frameBottom,
          progressBar, socialGameView);
    }
    // Reached only by a break, when id holds the lookup that failed. getResourceName turns it into
    // its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
