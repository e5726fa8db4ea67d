/*
 * Returns a WinnerModule's round id through a static provide method, which rejects a null id with
 * a NullPointerException.
 */
package com.zenvavex.goat.contest.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TriviaSubtitleProvider implements Factory<String> {
  @Override
  public String get() {
    return provideString(null);
  }

  public static String provideString(WinnerModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.getRoundId());
  }
}
