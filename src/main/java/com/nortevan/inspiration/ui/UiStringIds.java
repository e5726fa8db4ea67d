package com.nortevan.inspiration.ui;

/**
 * Resource IDs used by the inspiration UI.
 */
public final class UiStringIds {
  /**
   * These constants are inlined at compile time; callers must be rebuilt after edits.
   */
  public static final int titleStringId = 2131887983;

  public static final int messageStringId = 2131888081;

  public static final int errorStringId = 2131889541;
}
