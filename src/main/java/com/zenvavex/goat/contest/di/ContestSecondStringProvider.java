/*
 * Returns a ShareModule's product slug through a static provide method, which rejects a null slug
 * with a NullPointerException.
 */
package com.zenvavex.goat.contest.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ContestSecondStringProvider implements Factory<String> {
  @Override
  public String get() {
    return provideString(null);
  }

  public static String provideString(ShareModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.getProductSlug());
  }
}
