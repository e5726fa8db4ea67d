/*
 * Supplies InMemoryCountryCache instances. The factory itself is one shared instance held by a
 * lazily loaded holder class, while get and newInstance build a new, separate cache on each call.
 */
package com.zenvavex.goat.countries.repo.android.cache;

import dagger.internal.Factory;

/**
 * Dagger factory that creates {@link InMemoryCountryCache} instances.
 */
public final class CountriesCacheFactory implements Factory<InMemoryCountryCache> {
  @Override
  public InMemoryCountryCache get() {
    return newInstance();
  }

  public static CountriesCacheFactory create() {
    return InstanceHolder.getInstance();
  }

  public static InMemoryCountryCache newInstance() {
    return new InMemoryCountryCache();
  }

  /**
   * The holder defers creating INSTANCE until create is first called, and class initialization
   * runs that creation once, even across threads.
   */
  private static final class InstanceHolder {
    private static final CountriesCacheFactory INSTANCE = new CountriesCacheFactory();

    static CountriesCacheFactory getInstance() {
      return INSTANCE;
    }
  }
}
