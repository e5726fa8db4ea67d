package com.zenvavex.goat.priceselection;

/**
 * Resource ids used by the price selection screens.
 */
public final class PriceSelectionAttrs {

  /**
   * A compile-time constant, so callers inline the value; changing it requires those callers to be
   * recompiled.
   */
  public static final int cornerRadiusAttr = 2130771982;
  public static final int strokeColorAttr = 2130771998;
  public static final int tintAttr = 2130772018;
}
