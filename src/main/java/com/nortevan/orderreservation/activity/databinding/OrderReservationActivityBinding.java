/*
 * Gives callers a typed handle on the order reservation activity's inflated root, which is itself
 * a ChangeHandlerFrameLayout. Both inflate overloads inflate the layout id from ActivityLayouts
 * without attaching it, then pass the view through bind, which checks and casts it.
 */
package com.nortevan.orderreservation.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bluelinelabs.conductor.ChangeHandlerFrameLayout;
import com.nortevan.orderreservation.activity.ActivityLayouts;

public final class OrderReservationActivityBinding {
  private final ChangeHandlerFrameLayout rootView;

  /**
   * Same object as rootView; bind passes the one cast view for both fields.
   */
  public final ChangeHandlerFrameLayout root;

  private OrderReservationActivityBinding(ChangeHandlerFrameLayout rootView,
      ChangeHandlerFrameLayout root) {
    this.rootView = rootView;
    this.root = root;
  }

  public static OrderReservationActivityBinding bind(View rootView) {
    // Null is rejected by name here, and a view that is not a ChangeHandlerFrameLayout throws
    // ClassCastException at the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    ChangeHandlerFrameLayout root = (ChangeHandlerFrameLayout) rootView;
    return new OrderReservationActivityBinding((ChangeHandlerFrameLayout) rootView, root);
  }

  public static OrderReservationActivityBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static OrderReservationActivityBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflates unattached and adds the view by hand; passing attachToParent as true with a null
    // parent throws NullPointerException.
    View root = inflater.inflate(ActivityLayouts.orderReservationLayoutId, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public ChangeHandlerFrameLayout getRoot() {
    return rootView;
  }
}
