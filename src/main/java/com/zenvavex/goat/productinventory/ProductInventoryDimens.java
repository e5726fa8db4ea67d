/*
 * Holds two fixed int constants named gridSpacing and gridMargin.
 */
package com.zenvavex.goat.productinventory;

public final class ProductInventoryDimens {
  public static final int gridSpacing = 2131166424;

  public static final int gridMargin = 2131166425;
}
