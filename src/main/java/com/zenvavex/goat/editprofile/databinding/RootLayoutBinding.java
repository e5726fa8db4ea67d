/*
 * Wraps a layout whose root is a ChangeHandlerFrameLayout and which has no required children.
 * inflate builds the view from EditProfileLayouts.rootLayout, optionally adds it to a parent, and
 * then calls bind. bind only checks for null and casts, storing the same root in two fields.
 */
package com.zenvavex.goat.editprofile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zenvavex.goat.editprofile.EditProfileLayouts;
import com.bluelinelabs.conductor.ChangeHandlerFrameLayout;

public final class RootLayoutBinding {
  private final ChangeHandlerFrameLayout rootLayout;

  public final ChangeHandlerFrameLayout rootView;

  private RootLayoutBinding(ChangeHandlerFrameLayout rootLayout,
      ChangeHandlerFrameLayout rootView) {
    this.rootLayout = rootLayout;
    this.rootView = rootView;
  }

  public ChangeHandlerFrameLayout getRootLayout() {
    return rootLayout;
  }

  /**
   * Unlike the other bindings, there are no child lookups. A null root throws here, and a root of
   * the wrong type throws a ClassCastException.
   */
  public static RootLayoutBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The same object as rootView. getRootLayout and the public rootView field therefore return
    // one view.
    ChangeHandlerFrameLayout rootView2 = (ChangeHandlerFrameLayout) rootView;

    return new RootLayoutBinding((ChangeHandlerFrameLayout) rootView, rootView2);
  }

  public static RootLayoutBinding inflate(LayoutInflater inflater) {
    // A null parent means the inflated root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  /**
   * The view is always inflated with attach set to false and then added by hand. When
   * attachToParent is true, parent must be non-null or addView throws. When it is false, parent
   * only supplies layout params.
   */
  public static RootLayoutBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(EditProfileLayouts.rootLayout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
