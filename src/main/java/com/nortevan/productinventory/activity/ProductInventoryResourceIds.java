package com.nortevan.productinventory.activity;

/**
 * Resource id used by the product inventory screen.
 */
public final class ProductInventoryResourceIds {
  /**
   * Compile-time constant that is inlined into callers, so every user must be recompiled after a
   * change.
   */
  public static final int resourceId = 2131099881;
}
