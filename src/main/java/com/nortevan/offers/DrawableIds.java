package com.nortevan.offers;

/**
 * Provides typed accessors for drawable.
 */
public final class DrawableIds {
  /**
   * Constant int, so callers compile this value in; changing it means recompiling them.
   */
  public static final int placeholderIcon = 2131231715;
}
