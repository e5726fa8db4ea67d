/*
 * Dagger factory for InMemorySellerCountsCache that needs no dependencies: every get() builds a
 * new cache, while create() returns the one shared factory held in InstanceHolder, which is
 * initialized when that holder class is first used.
 */
package com.zenvavex.goat.user.repo.android.cache.memory;

import dagger.internal.Factory;

public final class MemoryCacheFactory implements Factory<InMemorySellerCountsCache> {
  @Override
  public InMemorySellerCountsCache get() {
    return newInstance();
  }

  public static MemoryCacheFactory create() {
    return InstanceHolder.getInstance();
  }

  public static InMemorySellerCountsCache newInstance() {
    return new InMemorySellerCountsCache();
  }

  private static final class InstanceHolder {
    private static final MemoryCacheFactory INSTANCE = new MemoryCacheFactory();

    static MemoryCacheFactory getInstance() {
      return INSTANCE;
    }
  }
}
