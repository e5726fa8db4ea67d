/*
 * Holds five int resource references: three are set from literal values in the static initializer
 * and two are copied from R.color at class initialization.
 */
package com.nortevan.buybar.newtab;

/** Resource identifiers used by the new-tab module. */
public final class NewTabStringIds {

  public static final int buyBarTitleId;

  public static final int buyBarSubtitleId;

  public static final int buyBarActionId;

  public static final int underRetailPriceColor = R.color.buyBarSubtitle;

  public static final int defaultPriceColor = R.color.buyBarAction;

  static {
    buyBarTitleId = 2131099871;
    buyBarSubtitleId = 2131099887;
    buyBarActionId = 2131099888;
  }
}
