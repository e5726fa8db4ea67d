package com.nortevan.offers;

/**
 * Provides typed accessors for resource identifiers.
 */
public final class StringIds {
  /**
   * Constant ints, so callers compile these values in; changing them means recompiling them.
   */
  public static final int offersEmpty = 2131755009;

  public static final int offersTitle = 2131755013;
}
