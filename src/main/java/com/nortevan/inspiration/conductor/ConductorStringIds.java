package com.nortevan.inspiration.conductor;

/**
 * Resource IDs for the inspiration conductor screens.
 */
public final class ConductorStringIds {
  /**
   * Compile-time constants are inlined into callers, so changing a value means recompiling them.
   */
  public static final int conductorTitleId = 2131887982;

  public static final int conductorStyleId = 2131887984;
}
