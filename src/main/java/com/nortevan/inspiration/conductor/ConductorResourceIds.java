package com.nortevan.inspiration.conductor;

/**
 * Resource IDs for the inspiration conductor screens.
 */
public final class ConductorResourceIds {
  /**
   * Compile-time constants are inlined into callers, so changing a value means recompiling them.
   */
  public static final int conductorLayoutId = 2131558897;

  public static final int conductorItemId = 2131558898;
}
