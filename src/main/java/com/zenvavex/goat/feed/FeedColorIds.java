package com.zenvavex.goat.feed;

/**
 * Color resource ids of the feed module.
 */
public final class FeedColorIds {

  public static final int FIRST_ID;

  static {
    // Assigned in a static block, so this is not a compile-time constant and cannot be used as a
    // switch case label.
    FIRST_ID = 2131099882;
  }
}
