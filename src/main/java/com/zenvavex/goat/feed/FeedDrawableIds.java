package com.zenvavex.goat.feed;

/**
 * Drawable resource ids of the feed module.
 */
public final class FeedDrawableIds {

  public static final int FIRST_ID;

  static {
    // Assigned in a static block, so this is not a compile-time constant and cannot be used as a
    // switch case label.
    FIRST_ID = 2131231714;
  }
}
