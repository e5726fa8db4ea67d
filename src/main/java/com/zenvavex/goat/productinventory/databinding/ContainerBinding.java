/*
 * Wraps a view that must itself be a ChangeHandlerFrameLayout; bind does no child lookup, so
 * rootView and contentView always hold the same object.
 */
package com.zenvavex.goat.productinventory.databinding;

import android.view.View;

import androidx.annotation.NonNull;

import com.bluelinelabs.conductor.ChangeHandlerFrameLayout;

public final class ContainerBinding {
  @NonNull
  private final ChangeHandlerFrameLayout rootView;

  @NonNull
  public final ChangeHandlerFrameLayout contentView;

  private ContainerBinding(@NonNull ChangeHandlerFrameLayout rootView,
      @NonNull ChangeHandlerFrameLayout contentView) {
    this.rootView = rootView;
    this.contentView = contentView;
  }

  @NonNull
  public static ContainerBinding bind(@NonNull View rootView) {
    // A null view fails here with a message naming the parameter, while a view of another type
    // fails at the cast below with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    ChangeHandlerFrameLayout contentView = (ChangeHandlerFrameLayout) rootView;

    return new ContainerBinding((ChangeHandlerFrameLayout) rootView, contentView);
  }
}
