package com.zenvavex.goat.forsale;

/**
 * Resource ids used by this module.
 */
public final class ForSaleDimens {
  /**
   * Compile-time constants are copied into the code that uses them, so callers must be recompiled
   * when a value changes.
   */
  public static final int firstDimen = 2131165337;
  public static final int secondDimen = 2131165350;
  public static final int thirdDimen = 2131165353;
  public static final int fourthDimen = 2131166091;
}
