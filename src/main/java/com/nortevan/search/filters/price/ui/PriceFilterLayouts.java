/*
 * Integer layout resource ids for the price filter and its bracket rows.
 */
package com.nortevan.search.filters.price.ui;

public final class PriceFilterLayouts {
  public static final int priceFilter = 2131559139;

  public static final int priceFilterBracketItem = 2131559140;
}
