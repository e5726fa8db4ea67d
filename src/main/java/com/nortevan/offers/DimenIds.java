package com.nortevan.offers;

/**
 * Provides typed accessors for dimensions.
 */
public final class DimenIds {
  /**
   * Constant int, so callers compile this value in; changing it means recompiling them.
   */
  public static final int cardSpacing = 2131166086;
}
