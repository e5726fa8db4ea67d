/*
 * Wraps the product inventory activity layout, whose root view is a Conductor
 * ChangeHandlerFrameLayout, and exposes that view. The inflate methods build the view from
 * ProductInventoryLayoutIds.layoutId and then call bind, which checks for null and casts the view.
 */
package com.nortevan.productinventory.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bluelinelabs.conductor.ChangeHandlerFrameLayout;
import com.nortevan.productinventory.activity.ProductInventoryLayoutIds;

public final class ProductInventoryActivityBinding {
  private final ChangeHandlerFrameLayout rootView;

  /**
   * Refers to the same object as rootView, because bind passes the one cast view for both fields.
   */
  public final ChangeHandlerFrameLayout root;

  private ProductInventoryActivityBinding(ChangeHandlerFrameLayout rootView,
      ChangeHandlerFrameLayout root) {
    this.rootView = rootView;
    this.root = root;
  }

  public ChangeHandlerFrameLayout getRoot() {
    return rootView;
  }

  public static ProductInventoryActivityBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ProductInventoryActivityBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false, so the parent only supplies layout params, and the view
    // is added by hand below. Passing true with a null parent throws NullPointerException at
    // addView.
    View root = inflater.inflate(ProductInventoryLayoutIds.layoutId, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ProductInventoryActivityBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout's root view is not a ChangeHandlerFrameLayout.
    ChangeHandlerFrameLayout root = (ChangeHandlerFrameLayout) rootView;

    return new ProductInventoryActivityBinding((ChangeHandlerFrameLayout) rootView, root);
  }
}
