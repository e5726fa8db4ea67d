/*
 * Creates a new ContestInMemoryCache with no arguments on each get(), while create() returns one
 * factory shared by all callers.
 */
package com.zenvavex.goat.repo.contest.cache;

import dagger.internal.Factory;

public final class ContestInMemoryCache_Factory implements Factory<ContestInMemoryCache> {
  @Override
  public ContestInMemoryCache get() {
    return newInstance();
  }

  public static ContestInMemoryCache_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ContestInMemoryCache newInstance() {
    return new ContestInMemoryCache();
  }

  /**
   * The JVM initialises this holder only when create() first touches it, once and thread-safely.
   */
  private static final class InstanceHolder {
    private static final ContestInMemoryCache_Factory INSTANCE = new ContestInMemoryCache_Factory();
  }
}
