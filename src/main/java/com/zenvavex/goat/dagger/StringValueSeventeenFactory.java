/*
 * Supplies AppConstants.getDeepLinkScheme on each get without caching, and throws
 * NullPointerException whenever the getter returns null.
 */
package com.zenvavex.goat.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class StringValueSeventeenFactory implements Factory<String> {
  public static String provideStringValueSeventeen() {
    return Preconditions.checkNotNullFromProvides(AppConstants.getDeepLinkScheme());
  }

  @Override
  public String get() {
    return provideStringValueSeventeen();
  }
}
