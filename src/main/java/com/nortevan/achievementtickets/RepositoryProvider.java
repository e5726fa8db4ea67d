/*
 * Dagger factory that returns a new InMemoryBadgeDetailsCache on every get(); getInstance() hands
 * out one shared factory object, created on first use through the lazy holder-class idiom.
 */
package com.nortevan.achievementtickets;

import dagger.internal.Factory;

public final class RepositoryProvider implements Factory<InMemoryBadgeDetailsCache> {
  @Override
  public InMemoryBadgeDetailsCache get() {
    return createRepository();
  }

  public static RepositoryProvider getInstance() {
    return SingletonHolder.getInstance();
  }

  public static InMemoryBadgeDetailsCache createRepository() {
    return new InMemoryBadgeDetailsCache();
  }

  private static final class SingletonHolder {
    private static final RepositoryProvider INSTANCE = new RepositoryProvider();

    static RepositoryProvider getInstance() {
      return INSTANCE;
    }
  }
}
