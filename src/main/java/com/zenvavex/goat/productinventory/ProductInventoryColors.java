/*
 * Holds a single fixed int constant named productInventoryColor.
 */
package com.zenvavex.goat.productinventory;

public final class ProductInventoryColors {
  public static final int productInventoryColor = 2131099881;
}
