/*
 * Literal resource id constants for the discovery feed's empty, header, item and list resources.
 */
package com.zenvavex.goat.discoveryfeed;

public final class DiscoveryFeedIds {
  public static final int feedEmpty = 2131558494;

  public static final int feedHeader = 2131558745;

  public static final int feedItem = 2131558746;

  public static final int feedList = 2131558811;
}
