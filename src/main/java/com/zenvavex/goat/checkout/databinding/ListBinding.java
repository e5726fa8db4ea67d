/*
 * Wraps a layout whose root view is itself a RecyclerView, exposing it as recyclerView without any
 * child lookup.
 */
package com.zenvavex.goat.checkout.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public final class ListBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView recyclerView;

  private ListBinding(@NonNull RecyclerView rootView, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static ListBinding bind(@NonNull View rootView) {
    // This explicit check throws a NullPointerException with the message rootView. Any non-null
    // view that is not a RecyclerView fails at the cast below instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    RecyclerView recyclerView = (RecyclerView) rootView;

    return new ListBinding(recyclerView, recyclerView);
  }
}
