package com.nortevan.inspiration.ui;

/**
 * Resource ID used by the inspiration UI.
 */
public final class UiIconIds {
  /**
   * Inlined into callers at compile time, like every constant here.
   */
  public static final int emptyIconId = 2131165623;
}
