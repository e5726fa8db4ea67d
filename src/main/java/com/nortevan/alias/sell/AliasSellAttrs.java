/*
 * Holds two fixed integer attribute identifiers as public constants.
 */
package com.nortevan.alias.sell;

public final class AliasSellAttrs {
  public static final int ITEM_PADDING = 2130771998;
  public static final int ITEM_SPACING = 2130772018;
}
