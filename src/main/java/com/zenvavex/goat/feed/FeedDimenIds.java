package com.zenvavex.goat.feed;

/**
 * Dimension resource ids of the feed module.
 */
public final class FeedDimenIds {

  public static final int FIRST_ID;

  public static final int SECOND_ID;

  static {
    // Assigned in a static block, so these are not compile-time constants and are not inlined into
    // callers.
    FIRST_ID = 2131165568;
    SECOND_ID = 2131165569;
  }
}
