/*
 * Wraps a layout whose root is itself the view of interest, a ChangeHandlerFrameLayout, so
 * rootView and container end up as the same object. Both inflate overloads inflate the layout and
 * pass the result to bind, which checks for null and casts.
 */
package com.zenvavex.goat.zendesk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zenvavex.goat.zendesk.LayoutIds;
import com.bluelinelabs.conductor.ChangeHandlerFrameLayout;

/**
 * Holds a layout made of a single {@link ChangeHandlerFrameLayout}.
 */
public final class FrameLayoutBinding {
  private final ChangeHandlerFrameLayout rootView;

  public final ChangeHandlerFrameLayout container;

  private FrameLayoutBinding(ChangeHandlerFrameLayout rootView,
      ChangeHandlerFrameLayout container) {
    this.rootView = rootView;
    this.container = container;
  }

  public ChangeHandlerFrameLayout getRoot() {
    return rootView;
  }

  public static FrameLayoutBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FrameLayoutBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; attaching is done by hand below, so parent must be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(LayoutIds.frameLayout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FrameLayoutBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type fails here with ClassCastException.
    ChangeHandlerFrameLayout container = (ChangeHandlerFrameLayout) rootView;

    return new FrameLayoutBinding(container, container);
  }
}
