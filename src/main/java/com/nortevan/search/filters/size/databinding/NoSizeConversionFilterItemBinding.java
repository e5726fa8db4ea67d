/*
 * Wraps a size filter row whose root is a NoSizeConversionFilterItemView and exposes that root as
 * itemView.
 */
package com.nortevan.search.filters.size.databinding;

import android.view.View;

import com.nortevan.search.filters.size.epoxy.NoSizeConversionFilterItemView;

public final class NoSizeConversionFilterItemBinding {
  private final NoSizeConversionFilterItemView rootView;

  public final NoSizeConversionFilterItemView itemView;

  private NoSizeConversionFilterItemBinding(NoSizeConversionFilterItemView rootView,
      NoSizeConversionFilterItemView itemView) {
    this.rootView = rootView;
    this.itemView = itemView;
  }

  /**
   * A null root throws NullPointerException naming rootView, and any other view type fails the
   * cast. No child views are looked up, so the root is the only requirement.
   */
  public static NoSizeConversionFilterItemBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    NoSizeConversionFilterItemView itemView = (NoSizeConversionFilterItemView) rootView;

    return new NoSizeConversionFilterItemBinding((NoSizeConversionFilterItemView) rootView,
        itemView);
  }
}
