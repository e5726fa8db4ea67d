/*
 * Inflates the pre-boarding activity layout and binds its root, which must be a
 * ChangeHandlerFrameLayout. getRoot and the container field both return that one view. Each
 * inflate overload finishes in bind, so inflating and binding an existing view follow the same
 * checks.
 */
package com.nortevan.preboarding.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bluelinelabs.conductor.ChangeHandlerFrameLayout;
import com.nortevan.preboarding.activity.PreboardingActivityLayoutIds;

public final class PreboardingActivityBinding {
  private final ChangeHandlerFrameLayout rootView;

  public final ChangeHandlerFrameLayout container;

  private PreboardingActivityBinding(ChangeHandlerFrameLayout rootView,
      ChangeHandlerFrameLayout container) {
    this.rootView = rootView;
    this.container = container;
  }

  public ChangeHandlerFrameLayout getRoot() {
    return rootView;
  }

  public static PreboardingActivityBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static PreboardingActivityBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and then adding the view by hand makes root the inflated view
    // itself rather than the parent; parent must not be null when attachToParent is true.
    View root = inflater.inflate(PreboardingActivityLayoutIds.resourceId, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static PreboardingActivityBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the root is any other view type, so a mismatched
    // layout fails here rather than at first use of container.
    ChangeHandlerFrameLayout container = (ChangeHandlerFrameLayout) rootView;

    return new PreboardingActivityBinding((ChangeHandlerFrameLayout) rootView, container);
  }
}
