/*
 * Binds a layout whose only view is a ChangeHandlerFrameLayout root. The inflate overloads inflate
 * that layout, optionally attach it to a parent, and then route through bind, which checks the
 * root for null and casts it. The private rootLayout and the public root hold the same object.
 */
package com.zenvavex.goat.checkout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zenvavex.goat.checkout.CheckoutLayouts;
import com.bluelinelabs.conductor.ChangeHandlerFrameLayout;

public final class ChangeHandlerBinding {
  private final ChangeHandlerFrameLayout rootLayout;

  public final ChangeHandlerFrameLayout root;

  private ChangeHandlerBinding(ChangeHandlerFrameLayout rootView, ChangeHandlerFrameLayout root) {
    this.rootLayout = rootView;
    this.root = root;
  }

  public static ChangeHandlerBinding bind(View rootView) {
    if (rootView == null) {
      // Rejects null explicitly, because the cast below would let null through.
      throw new NullPointerException("rootView");
    }

    ChangeHandlerFrameLayout root = (ChangeHandlerFrameLayout) rootView;

    return new ChangeHandlerBinding((ChangeHandlerFrameLayout) rootView, root);
  }

  public static ChangeHandlerBinding inflate(LayoutInflater inflater) {
    // Inflates without a parent, so the new root starts detached.
    return inflate(inflater, null, false);
  }

  public static ChangeHandlerBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Always inflates detached; if attachToParent is true with a null parent, the addView call
    // below throws NullPointerException.
    View root = inflater.inflate(CheckoutLayouts.change_handler, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public ChangeHandlerFrameLayout getRoot() {
    return rootLayout;
  }
}
