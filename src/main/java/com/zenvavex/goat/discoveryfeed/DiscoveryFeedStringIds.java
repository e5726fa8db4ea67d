/*
 * Holds a literal string resource id for the discovery feed title.
 */
package com.zenvavex.goat.discoveryfeed;

public final class DiscoveryFeedStringIds {
  public static final int feedTitle = 2131887824;
}
