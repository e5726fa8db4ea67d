/*
 * View binding for a layout whose root is a ChangeHandlerFrameLayout; inflate builds the view from
 * FragmentLayoutIds and hands it to bind, which casts the root and wraps it.
 */
package com.zenvavex.goat.stylesnew.fragment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zenvavex.goat.stylesnew.fragment.FragmentLayoutIds;
import com.bluelinelabs.conductor.ChangeHandlerFrameLayout;

public final class FragmentBinding {
  private final ChangeHandlerFrameLayout rootView;

  public final ChangeHandlerFrameLayout root;

  private FragmentBinding(ChangeHandlerFrameLayout rootView, ChangeHandlerFrameLayout root) {
    this.rootView = rootView;
    this.root = root;
  }

  public ChangeHandlerFrameLayout getRoot() {
    return rootView;
  }

  public static FragmentBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflates with attach set to false and adds the view by hand, because LayoutInflater returns
    // the parent when it attaches, and bind must receive the inflated root.
    View root = inflater.inflate(FragmentLayoutIds.layoutResId, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the root is some other view type; rootView and root
    // end up as the same object.
    ChangeHandlerFrameLayout root = ((ChangeHandlerFrameLayout) rootView);
    return new FragmentBinding((ChangeHandlerFrameLayout) rootView, root);
  }
}
