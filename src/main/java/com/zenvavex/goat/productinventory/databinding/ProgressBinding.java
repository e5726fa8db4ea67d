/*
 * Binds a FrameLayout root that must contain one ProgressBar found by the progressBar id. bind
 * returns the binding or throws naming the missing id; this class has no inflate method, so
 * callers supply a view that is already inflated.
 */
package com.zenvavex.goat.productinventory.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;

import com.zenvavex.goat.productinventory.ProductInventoryIds;

public final class ProgressBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ProgressBar progressBar;

  private ProgressBinding(@NonNull FrameLayout rootView, @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.progressBar = progressBar;
  }

  @NonNull
  public static ProgressBinding bind(@NonNull View rootView) {
    // Looks up the required child; if missing, it is reported by its id.
    int id;
    // break skips the return and falls through to the error path, with id still holding the lookup
    // that failed.
    missingId: {
      id = ProductInventoryIds.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // The FrameLayout cast runs only after the child is found, so a root of another type fails
      // with ClassCastException instead.
      return new ProgressBinding((FrameLayout) rootView, progressBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
