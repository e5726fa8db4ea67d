package com.nortevan.manifesto.activity;

/**
 * Provides typed accessors for layout files.
 */
public final class LayoutIds {
  /**
   * Constant int, so callers compile this value in; changing it means recompiling them.
   */
  public static final int brandPagesLayout = 2131558447;
}
