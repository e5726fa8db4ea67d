/*
 * Supplies SizeConversionCacheImpl objects. It has no dependencies, so create() returns one shared
 * factory, while get() and newInstance build a new cache on every call.
 */
package com.zenvavex.goat.size.conversion.repo.android.cache;

import dagger.internal.Factory;

public final class ConversionCacheFactory implements Factory<com.zenvavex.goat.size.conversion.repo.android.cache.SizeConversionCacheImpl> {
  @Override
  public SizeConversionCacheImpl get() {
    return newInstance();
  }

  public static ConversionCacheFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SizeConversionCacheImpl newInstance() {
    return new SizeConversionCacheImpl();
  }

  private static final class InstanceHolder {
    /**
     * Initialized when InstanceHolder is first loaded, on the first create() call, which makes the
     * shared factory lazy without explicit locking.
     */
    private static final ConversionCacheFactory INSTANCE = new ConversionCacheFactory();
  }
}
