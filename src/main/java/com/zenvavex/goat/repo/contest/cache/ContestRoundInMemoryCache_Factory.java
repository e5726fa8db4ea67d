/*
 * Creates a new ContestRoundInMemoryCache on every get(), so two get() calls return two separate
 * cache objects. create() always hands out the single factory kept in InstanceHolder, which is
 * built on first use.
 */
package com.zenvavex.goat.repo.contest.cache;

import dagger.internal.Factory;

public final class ContestRoundInMemoryCache_Factory implements Factory<ContestRoundInMemoryCache> {
  @Override
  public ContestRoundInMemoryCache get() {
    return newInstance();
  }

  public static ContestRoundInMemoryCache_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ContestRoundInMemoryCache newInstance() {
    return new ContestRoundInMemoryCache();
  }

  private static final class InstanceHolder {
    private static final ContestRoundInMemoryCache_Factory INSTANCE = new ContestRoundInMemoryCache_Factory();
  }
}
