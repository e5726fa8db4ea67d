package com.zenvavex.goat.discoveryfeed;

/**
 * View ids of this feature, as plain int constants.
 */
public final class DiscoveryFeedViewIds {
    public static final int tabIcon = R.id.tabIcon;
    public static final int tabTitle = R.id.tabTitle;
}
