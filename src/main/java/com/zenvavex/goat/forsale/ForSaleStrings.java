package com.zenvavex.goat.forsale;

/**
 * Resource ids used by this module.
 */
public final class ForSaleStrings {
  /**
   * A compile-time constant, inlined into callers. Edit it only together with a rebuild of
   * everything that reads it.
   */
  public static final int firstString = 2131623950;
}
