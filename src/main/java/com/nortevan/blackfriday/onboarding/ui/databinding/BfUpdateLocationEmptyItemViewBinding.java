/*
 * Wraps a layout whose root is a BfUpdateLocationEmptyItemView and exposes no child views, only
 * that root through getRoot. inflate creates the view and bind checks it for null and casts it.
 */
package com.nortevan.blackfriday.onboarding.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.nortevan.blackfriday.onboarding.location.BfUpdateLocationEmptyItemView;
import com.nortevan.blackfriday.onboarding.ui.R;

public final class BfUpdateLocationEmptyItemViewBinding {
  @NonNull
  private final BfUpdateLocationEmptyItemView rootView;

  private BfUpdateLocationEmptyItemViewBinding(@NonNull BfUpdateLocationEmptyItemView rootView) {
    this.rootView = rootView;
  }

  @NonNull
  public BfUpdateLocationEmptyItemView getRoot() {
    return rootView;
  }

  @NonNull
  public static BfUpdateLocationEmptyItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BfUpdateLocationEmptyItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout params here; attaching, if requested, needs a non-null parent.
    View root = inflater.inflate(R.layout.bf_update_location_empty_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BfUpdateLocationEmptyItemViewBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // With no children to resolve, bind needs only this cast, which throws ClassCastException for
    // any other view type.
    return new BfUpdateLocationEmptyItemViewBinding((BfUpdateLocationEmptyItemView) rootView);
  }
}
