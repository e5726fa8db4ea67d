/*
 * Returns a ShareModule's cache directory path through a static provide method, which rejects a
 * null path with a NullPointerException.
 */
package com.zenvavex.goat.contest.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ContestStringProvider implements Factory<String> {
  @Override
  public String get() {
    return provideString(null);
  }

  public static String provideString(ShareModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.getCacheDirectoryPath());
  }
}
