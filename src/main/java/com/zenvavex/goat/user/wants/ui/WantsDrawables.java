/*
 * Drawable resource IDs for the wants UI. Three are fixed integer values, and the two price-trend
 * entries take their values from the app's R.drawable class.
 */
package com.zenvavex.goat.user.wants.ui;

/** Resource ID constants used by the wants UI. */
public final class WantsDrawables {
  public static final int ICON_PRIMARY_ID = 2131231714;
  public static final int ICON_SECONDARY_ID = 2131231718;
  public static final int ICON_TERTIARY_ID = 2131231720;
  public static final int PRICE_TREND_POSITIVE_ID = com.zenvavex.goat.R.drawable.price_trend_up;
  public static final int PRICE_TREND_NEGATIVE_ID = com.zenvavex.goat.R.drawable.price_trend_down;
}
