/*
 * Dependency-free Dagger factory for PaperSellerCountsCache. Every get() or newInstance() call
 * makes a fresh cache, while create() returns one stateless factory kept in InstanceHolder and
 * built when that holder class is first loaded.
 */
package com.zenvavex.goat.user.repo.android.cache.paper;

import dagger.internal.Factory;

public final class PaperCacheFactory implements Factory<PaperSellerCountsCache> {
  @Override
  public PaperSellerCountsCache get() {
    return newInstance();
  }

  public static PaperCacheFactory create() {
    return InstanceHolder.getInstance();
  }

  public static PaperSellerCountsCache newInstance() {
    return new PaperSellerCountsCache();
  }

  private static final class InstanceHolder {
    private static final PaperCacheFactory INSTANCE = new PaperCacheFactory();

    static PaperCacheFactory getInstance() {
      return INSTANCE;
    }
  }
}
