/*
 * Wraps the no-results layout, whose root must be a CollectionNoResultsView. The inflate entry
 * points and bind all end in a single cast, with no child views to look up.
 */
package com.nortevan.collections.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.nortevan.collections.R;
import com.nortevan.collections.epoxy.CollectionNoResultsView;

public final class CollectionNoResultsViewBinding {
  @NonNull
  private final CollectionNoResultsView rootView;

  private CollectionNoResultsViewBinding(@NonNull CollectionNoResultsView rootView) {
    this.rootView = rootView;
  }

  @NonNull
  public CollectionNoResultsView getRoot() {
    return rootView;
  }

  @NonNull
  public static CollectionNoResultsViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CollectionNoResultsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, the inflater returns the inflated root instead of parent, and bind needs that
    // root. parent.addView then attaches it, so parent cannot be null when attachToParent is true.
    View root = inflater.inflate(R.layout.collection_no_results_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CollectionNoResultsViewBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A layout root of any other type throws ClassCastException here.
    return new CollectionNoResultsViewBinding((CollectionNoResultsView) rootView);
  }
}
