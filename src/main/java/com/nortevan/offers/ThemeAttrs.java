package com.nortevan.offers;

/**
 * Provides typed accessors for theme attributes.
 */
public final class ThemeAttrs {
  /**
   * Constant ints, so callers compile these values in; changing them means recompiling them.
   */
  public static final int attr1 = 2130772003;

  public static final int attr2 = 2130772005;
}
