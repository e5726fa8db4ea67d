/*
 * Supplies PaperWantedProductsCache objects to Dagger. getInstance always returns the one factory
 * built by the holder class, while get and createCache each build a new cache on every call.
 */
package com.zenvavex.goat.user.wants.repo.android.cache;

import dagger.internal.Factory;

public final class CacheFactory implements Factory<PaperWantedProductsCache> {
  @Override
  public PaperWantedProductsCache get() {
    return createCache();
  }

  public static CacheFactory getInstance() {
    return InstanceHolder.instance();
  }

  private static final class InstanceHolder {
    private static final CacheFactory INSTANCE = new CacheFactory();

    static CacheFactory instance() {
      return INSTANCE;
    }
  }

  public static PaperWantedProductsCache createCache() {
    return new PaperWantedProductsCache();
  }
}
