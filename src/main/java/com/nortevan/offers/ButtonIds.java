package com.nortevan.offers;

/**
 * Provides a typed accessor for a resource identifier.
 */
public final class ButtonIds {
  /**
   * Constant int, so callers compile this value in; changing it means recompiling them.
   */
  public static final int retryButton = 2131296264;
}
