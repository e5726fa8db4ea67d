/*
 * Holds a single fixed int constant named productInventoryTitle.
 */
package com.zenvavex.goat.productinventory;

public final class ProductInventoryStrings {
  public static final int productInventoryTitle = 2131952420;
}
