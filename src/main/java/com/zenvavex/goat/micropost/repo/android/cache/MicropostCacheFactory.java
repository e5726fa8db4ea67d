/*
 * Supplies InMemoryMicropostCache instances through one shared, stateless factory. The holder
 * class creates that factory lazily on the first create() call. Each get makes a new cache, so
 * sharing a cache depends on wrapping the factory in DoubleCheck, as RepoComponentFactory does.
 */
package com.zenvavex.goat.micropost.repo.android.cache;

import dagger.internal.Factory;

public final class MicropostCacheFactory implements Factory<InMemoryMicropostCache> {
  @Override
  public InMemoryMicropostCache get() {
    return newInstance();
  }

  public static MicropostCacheFactory create() {
    return MicropostCacheFactory.InstanceHolder.instance();
  }

  public static InMemoryMicropostCache newInstance() {
    return new InMemoryMicropostCache();
  }

  /**
   * The JVM initializes this class only on first use, which makes INSTANCE lazy and set exactly
   * once without explicit locking.
   */
  private static final class InstanceHolder {
    private static final MicropostCacheFactory INSTANCE = new MicropostCacheFactory();

    static MicropostCacheFactory instance() {
      return INSTANCE;
    }
  }
}
