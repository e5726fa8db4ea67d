package com.nortevan.inspiration.ui;

/**
 * Resource IDs used by the inspiration UI.
 */
public final class UiLayoutIds {
  /**
   * Both IDs are inlined at compile time; callers keep stale values until recompiled.
   */
  public static final int pagerLayoutId = 2131558896;

  public static final int pagerToolbarId = 2131558899;
}
