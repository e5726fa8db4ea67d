package com.nortevan.buybar;

/**
 * The color resources this package reads, by their resource names.
 */
public final class BuyBarColors {
  public static final int defaultPriceText = R.color.defaultPriceText;
  public static final int selectedPriceText = R.color.selectedPriceText;
  public static final int underRetailPriceText = R.color.underRetailPriceText;
}
