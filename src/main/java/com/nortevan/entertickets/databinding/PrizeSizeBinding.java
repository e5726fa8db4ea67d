/*
 * Wraps a layout whose root is a PrizeSizeView; bind rejects a null root, then casts it, with no
 * child views to look up.
 */
package com.nortevan.entertickets.databinding;

import android.view.View;

import androidx.annotation.NonNull;

import com.nortevan.entertickets.availablesizes.PrizeSizeView;

public final class PrizeSizeBinding {
  @NonNull
  private final PrizeSizeView rootView;

  private PrizeSizeBinding(@NonNull PrizeSizeView rootView) {
    this.rootView = rootView;
  }

  @NonNull
  public static PrizeSizeBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other view type throws ClassCastException here.
    return new PrizeSizeBinding((PrizeSizeView) rootView);
  }
}
