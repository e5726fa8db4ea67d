/*
 * Declares an empty final class with no members in the discovery feed di package.
 */
package com.zenvavex.goat.discoveryfeed.di;

public final class DiscoveryFeedComponentHolder {
}
