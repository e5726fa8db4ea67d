package com.nortevan.buybar;

/**
 * The dimen resources this package reads, by their resource names.
 */
public final class BuyBarDimens {
  public static final int buyBarCompactSizeWidth = R.dimen.buyBarCompactSizeWidth;
  public static final int buyBarSizeWidth = R.dimen.buyBarSizeWidth;
  public static final int oneSizeItemWidth = R.dimen.oneSizeItemWidth;
}
