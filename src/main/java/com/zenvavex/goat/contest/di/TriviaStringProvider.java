/*
 * Supplies a WinnerModule's prize id as a Dagger factory. Each call to get() reads the id again
 * from the stored module, and a null id raises a NullPointerException.
 */
package com.zenvavex.goat.contest.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TriviaStringProvider implements Factory<String> {
  private final WinnerModule module;

  public TriviaStringProvider(WinnerModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    return provideString(module);
  }

  public static String provideString(WinnerModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.getPrizeId());
  }
}
