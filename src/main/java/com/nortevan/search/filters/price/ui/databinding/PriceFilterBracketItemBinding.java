/*
 * Wraps a price bracket row whose root is a single PriceFilterBracketItemView and exposes that
 * root as bracketItem.
 */
package com.nortevan.search.filters.price.ui.databinding;

import android.view.View;

import com.nortevan.search.filters.price.epoxy.PriceFilterBracketItemView;

public final class PriceFilterBracketItemBinding {
  private final PriceFilterBracketItemView rootView;

  public final PriceFilterBracketItemView bracketItem;

  private PriceFilterBracketItemBinding(PriceFilterBracketItemView rootView,
      PriceFilterBracketItemView bracketItem) {
    this.rootView = rootView;
    this.bracketItem = bracketItem;
  }

  /**
   * A null root throws NullPointerException with the message rootView, and a root of any other
   * class fails the cast. No child views are looked up.
   */
  public static PriceFilterBracketItemBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    PriceFilterBracketItemView bracketItem = (PriceFilterBracketItemView) rootView;

    return new PriceFilterBracketItemBinding((PriceFilterBracketItemView) rootView, bracketItem);
  }
}
