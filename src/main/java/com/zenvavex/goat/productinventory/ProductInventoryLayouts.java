package com.zenvavex.goat.productinventory;

public final class ProductInventoryLayouts {
  /**
   * Compile-time constant: callers inline it, so a change takes effect only after they are
   * recompiled.
   */
  public static final int productInventoryLayout = 2130903057;
}
