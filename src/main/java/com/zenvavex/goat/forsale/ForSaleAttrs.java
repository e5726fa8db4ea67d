package com.zenvavex.goat.forsale;

/**
 * Resource ids used by this module.
 */
public final class ForSaleAttrs {
  /**
   * These are compile-time int constants, inlined into callers. Changing a value means recompiling
   * every caller.
   */
  public static final int firstAttr = 2130771998;
  public static final int secondAttr = 2130772018;
}
