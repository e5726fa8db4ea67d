package com.nortevan.productinventory.activity;

/**
 * Resource ids used by the product inventory screen.
 */
public final class ProductInventoryStringIds {
  /**
   * Both ids are compile-time constants inlined at each use site, so callers need recompiling
   * after a change.
   */
  public static final int labelId = 2131886327;
  public static final int messageId = 2131886546;
}
