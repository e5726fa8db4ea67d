/*
 * Supplies ContestTriviaInMemoryCache instances from a stateless factory that needs no
 * dependencies, so one shared factory serves all callers.
 */
package com.zenvavex.goat.repo.contest.trivia.cache;

import dagger.internal.Factory;

public final class ContestTriviaInMemoryCache_Factory implements Factory<ContestTriviaInMemoryCache> {
  @Override
  public ContestTriviaInMemoryCache get() {
    return newInstance();
  }

  public static ContestTriviaInMemoryCache_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ContestTriviaInMemoryCache newInstance() {
    return new ContestTriviaInMemoryCache();
  }

  /**
   * The JVM initializes INSTANCE once, when create() first loads this holder class.
   */
  private static final class InstanceHolder {
    private static final ContestTriviaInMemoryCache_Factory INSTANCE = new ContestTriviaInMemoryCache_Factory();
  }
}
