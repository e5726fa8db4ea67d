/*
 * View binding for the activity_order_progress layout, whose root view is itself a
 * ChangeHandlerFrameLayout. Both inflate overloads end in bind, which checks the root for null and
 * exposes that root twice: as getRoot() and as orderProgressLayout.
 */
package com.zenvavex.goat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenvavex.goat.R;
import com.bluelinelabs.conductor.ChangeHandlerFrameLayout;

public final class ActivityOrderProgressBinding {
  @NonNull
  private final ChangeHandlerFrameLayout rootView;

  @NonNull
  public final ChangeHandlerFrameLayout orderProgressLayout;

  private ActivityOrderProgressBinding(@NonNull ChangeHandlerFrameLayout rootView,
      @NonNull ChangeHandlerFrameLayout orderProgressLayout) {
    this.rootView = rootView;
    this.orderProgressLayout = orderProgressLayout;
  }

  @NonNull
  public ChangeHandlerFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself; it is added by hand only when attachToParent is
    // true, so parent must be non-null in that case.
    View root = inflater.inflate(R.layout.activity_order_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderProgressBinding bind(@NonNull View rootView) {
    // Guards the root explicitly because the annotation alone does not stop a null argument.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The layout has no separate child for this field; it is the root view cast to its own type,
    // so both fields refer to one object.
    ChangeHandlerFrameLayout orderProgressLayout = (ChangeHandlerFrameLayout) rootView;

    return new ActivityOrderProgressBinding((ChangeHandlerFrameLayout) rootView,
        orderProgressLayout);
  }
}
