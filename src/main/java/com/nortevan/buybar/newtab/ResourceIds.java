/*
 * Exposes string resource ids from this package's R class as static final ints, under the names
 * the new tab's item views use. The class has no state, and only its constants are read.
 */
package com.nortevan.buybar.newtab;

/**
 * String resources of the new tab's epoxy item views, by the names the item views use.
 */
public final class ResourceIds {
  /**
   * Every field here copies the R.string id of the same name, so renaming a string resource means
   * renaming it on both sides.
   */
  public static final int approximatePriceFormat = R.string.approximatePriceFormat;
  public static final int badBoxConditionLabel = R.string.badBoxConditionLabel;
  public static final int badBoxDefaultSubCopy = R.string.badBoxDefaultSubCopy;
  public static final int fashionItemLabel = R.string.fashionItemLabel;
  public static final int outOfStockMessage = R.string.outOfStockMessage;
  public static final int outOfStockSizeTitle = R.string.outOfStockSizeTitle;
  public static final int outOfStockTitle = R.string.outOfStockTitle;
  public static final int sizeTitleFirstPart = R.string.sizeTitleFirstPart;
  public static final int sizeTitleSecondPart = R.string.sizeTitleSecondPart;

  /**
   * The private constructor means no instance can be created.
   */
  private ResourceIds() {
  }
}
