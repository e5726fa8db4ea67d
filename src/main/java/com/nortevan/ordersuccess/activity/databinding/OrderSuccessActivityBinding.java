/*
 * Inflates the order-success activity layout and binds its root, which must be a
 * ChangeHandlerFrameLayout, exposing it as the public container field. Both inflate overloads end
 * in bind, and the one-argument form inflates without a parent.
 */
package com.nortevan.ordersuccess.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bluelinelabs.conductor.ChangeHandlerFrameLayout;
import com.nortevan.ordersuccess.activity.OrderSuccessActivityLayoutIds;

public final class OrderSuccessActivityBinding {
  private final ChangeHandlerFrameLayout rootView;

  public final ChangeHandlerFrameLayout container;

  private OrderSuccessActivityBinding(ChangeHandlerFrameLayout rootView,
      ChangeHandlerFrameLayout container) {
    this.rootView = rootView;
    this.container = container;
  }

  public static OrderSuccessActivityBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static OrderSuccessActivityBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and then adding the view by hand makes root the inflated view
    // itself rather than the parent; the parent still supplies layout parameters, and it must not
    // be null when attachToParent is true.
    View root = inflater.inflate(OrderSuccessActivityLayoutIds.resourceId, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static OrderSuccessActivityBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException for any other root type; container and rootView refer to
    // the same view.
    ChangeHandlerFrameLayout container = (ChangeHandlerFrameLayout) rootView;

    return new OrderSuccessActivityBinding((ChangeHandlerFrameLayout) rootView, container);
  }
}
