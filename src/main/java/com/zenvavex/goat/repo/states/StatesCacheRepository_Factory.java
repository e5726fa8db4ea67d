/*
 * Supplies StatesCacheRepository objects by reading an InMemoryStatesCache from the stored
 * provider and passing it to the constructor through newInstance.
 */
package com.zenvavex.goat.repo.states;

import com.zenvavex.goat.repo.states.cache.InMemoryStatesCache;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StatesCacheRepository_Factory implements Factory<StatesCacheRepository> {
  private final Provider<InMemoryStatesCache> inMemoryStatesCacheProvider;

  public StatesCacheRepository_Factory(
      Provider<InMemoryStatesCache> inMemoryStatesCacheProvider) {
    this.inMemoryStatesCacheProvider = inMemoryStatesCacheProvider;
  }

  public static StatesCacheRepository_Factory create(
      Provider<InMemoryStatesCache> inMemoryStatesCacheProvider) {
    return new StatesCacheRepository_Factory(inMemoryStatesCacheProvider);
  }

  public static StatesCacheRepository newInstance(InMemoryStatesCache inMemoryStatesCache) {
    return new StatesCacheRepository(inMemoryStatesCache);
  }

  /**
   * Creates a new repository on each call. Whether callers end up sharing one InMemoryStatesCache
   * is decided by the provider given to create, not here.
   */
  @Override
  public StatesCacheRepository get() {
    return newInstance(inMemoryStatesCacheProvider.get());
  }
}
