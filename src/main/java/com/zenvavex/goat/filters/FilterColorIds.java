package com.zenvavex.goat.filters;

/**
 * Color resource ids of the filters module.
 */
public final class FilterColorIds {

  public static final int FIRST_ID;

  public static final int SECOND_ID;

  static {
    // Assigned in a static block, so these are not compile-time constants and are not inlined into
    // callers.
    FIRST_ID = 2131099879;
    SECOND_ID = 2131099880;
  }
}
