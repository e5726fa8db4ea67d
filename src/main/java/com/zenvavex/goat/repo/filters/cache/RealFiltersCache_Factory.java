/*
 * Supplies RealFiltersCache instances from one shared stateless factory; since the factory needs
 * no dependencies, the single instance serves every caller.
 */
package com.zenvavex.goat.repo.filters.cache;

import dagger.internal.Factory;

public final class RealFiltersCache_Factory implements Factory<RealFiltersCache> {
  /**
   * A new cache object is returned on every call.
   */
  @Override
  public RealFiltersCache get() {
    return newInstance();
  }

  public static RealFiltersCache_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RealFiltersCache newInstance() {
    return new RealFiltersCache();
  }

  private static final class InstanceHolder {
    private static final RealFiltersCache_Factory INSTANCE = new RealFiltersCache_Factory();
  }
}
