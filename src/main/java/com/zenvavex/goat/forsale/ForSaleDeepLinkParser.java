/*
 * Matches a deep link URI against a fixed, unmodifiable list of entries and returns the first
 * match, or null if none matches. The list is built with no entries, so parseUri returns null for
 * every uri.
 */
package com.zenvavex.goat.forsale;

import com.airbnb.deeplinkdispatch.DeepLinkEntry;
import com.airbnb.deeplinkdispatch.Parser;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public final class ForSaleDeepLinkParser implements Parser {

  public static final List<DeepLinkEntry> entries =
      Collections.unmodifiableList(Arrays.<DeepLinkEntry>asList());

  public ForSaleDeepLinkParser() {
  }

  @Override
  public DeepLinkEntry parseUri(String uri) {
    for (DeepLinkEntry entry: entries) {
      if (entry.matches(uri)) {
        return entry;
      }
    }
    return null;
  }
}
