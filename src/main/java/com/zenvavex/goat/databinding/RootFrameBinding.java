/*
 * Typed wrapper whose container is the root view itself, cast to ChangeHandlerFrameLayout. There
 * is no child search.
 */
package com.zenvavex.goat.databinding;

import android.view.View;

import androidx.annotation.NonNull;

import com.bluelinelabs.conductor.ChangeHandlerFrameLayout;

public final class RootFrameBinding {
  @NonNull
  private final ChangeHandlerFrameLayout rootView;

  @NonNull
  public final ChangeHandlerFrameLayout container;

  private RootFrameBinding(@NonNull ChangeHandlerFrameLayout rootView,
      @NonNull ChangeHandlerFrameLayout container) {
    this.rootView = rootView;
    this.container = container;
  }

  @NonNull
  public static RootFrameBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Both fields end up holding one object. A null root is rejected above, and a wrong view type
    // throws ClassCastException on this cast.
    ChangeHandlerFrameLayout container = (ChangeHandlerFrameLayout) rootView;

    return new RootFrameBinding((ChangeHandlerFrameLayout) rootView, container);
  }
}
