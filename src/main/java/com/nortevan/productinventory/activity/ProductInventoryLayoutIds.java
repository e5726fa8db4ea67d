package com.nortevan.productinventory.activity;

/**
 * Layout resource id of the product inventory screen.
 */
public final class ProductInventoryLayoutIds {
  /**
   * Compile-time constant that is inlined into callers, so every user must be recompiled after a
   * change.
   */
  public static final int layoutId = 2131559179;
}
