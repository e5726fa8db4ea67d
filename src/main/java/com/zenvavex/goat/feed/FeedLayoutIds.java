package com.zenvavex.goat.feed;

/**
 * Layout resource ids of the feed module.
 */
public final class FeedLayoutIds {

  public static final int FIRST_ID;

  public static final int SECOND_ID;

  static {
    // Assigned in a static block, so these are not compile-time constants and are not inlined into
    // callers.
    FIRST_ID = 2131558779;
    SECOND_ID = 2131558782;
  }
}
