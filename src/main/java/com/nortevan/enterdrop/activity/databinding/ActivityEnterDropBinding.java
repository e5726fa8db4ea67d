/*
 * Inflates or wraps the activity layout whose root is a ChangeHandlerFrameLayout, and exposes that
 * root twice: as the root field and through getRoot. Both inflate paths end in bind.
 */
package com.nortevan.enterdrop.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bluelinelabs.conductor.ChangeHandlerFrameLayout;
import com.nortevan.enterdrop.activity.ActivityResourceIds;

/**
 * View binding for the enter drop activity layout.
 */
public final class ActivityEnterDropBinding {
  private final ChangeHandlerFrameLayout rootView;

  public final ChangeHandlerFrameLayout root;

  private ActivityEnterDropBinding(ChangeHandlerFrameLayout rootView,
      ChangeHandlerFrameLayout root) {
    this.rootView = rootView;
    this.root = root;
  }

  public ChangeHandlerFrameLayout getRoot() {
    return rootView;
  }

  public static ActivityEnterDropBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityEnterDropBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that attaching happens below only when asked; attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(ActivityResourceIds.activityLayoutId, parent, false);
    if (attachToParent) {
          parent.addView(root);
        }
    return bind(root);
  }

  public static ActivityEnterDropBinding bind(View rootView) {
    if (rootView == null) {
          throw new NullPointerException("rootView");
        }

    // Throws ClassCastException if the view is not a ChangeHandlerFrameLayout; root and rootView
    // then hold the same object.
    ChangeHandlerFrameLayout root = (ChangeHandlerFrameLayout) rootView;

    return new ActivityEnterDropBinding((ChangeHandlerFrameLayout) rootView, root);
  }
}
