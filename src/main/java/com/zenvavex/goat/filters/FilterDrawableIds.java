package com.zenvavex.goat.filters;

/**
 * Drawable resource ids of the filters module.
 */
public final class FilterDrawableIds {

  public static final int FIRST_ID;

  public static final int SECOND_ID;

  public static final int THIRD_ID;

  static {
    // Assigned in a static block, so these are not compile-time constants and cannot be used as
    // switch case labels.
    FIRST_ID = 2131231104;
    SECOND_ID = 2131231191;
    THIRD_ID = 2131231642;
  }
}
