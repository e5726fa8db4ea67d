package com.zenvavex.goat.filters;

/**
 * String resource ids of the filters module.
 */
public final class FilterStringIds {

  public static final int FIRST_ID;

  static {
    // Assigned in a static block, so this is not a compile-time constant and is not inlined into
    // callers.
    FIRST_ID = 2131623945;
  }
}
