package com.zenvavex.goat.feed;

/**
 * Resource ids of the feed module.
 */
public final class FeedAttrIds {

  public static final int FIRST_ATTR_ID;

  public static final int SECOND_ATTR_ID;

  static {
    // Assigned in a static block, so these are not compile-time constants and are not inlined into
    // callers.
    FIRST_ATTR_ID = 2130771982;
    SECOND_ATTR_ID = 2130771998;
  }
}
