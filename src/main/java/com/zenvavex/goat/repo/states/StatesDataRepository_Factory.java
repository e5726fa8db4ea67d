/*
 * Builds StatesDataRepository objects from a StatesCacheRepository and a StatesRemoteRepository
 * taken from two providers, passing the cache first and the remote second to match the
 * constructor.
 */
package com.zenvavex.goat.repo.states;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StatesDataRepository_Factory implements Factory<StatesDataRepository> {
  private final Provider<StatesCacheRepository> cacheProvider;

  private final Provider<StatesRemoteRepository> remoteProvider;

  public StatesDataRepository_Factory(Provider<StatesCacheRepository> cacheProvider,
      Provider<StatesRemoteRepository> remoteProvider) {
    this.cacheProvider = cacheProvider;
    this.remoteProvider = remoteProvider;
  }

  public static StatesDataRepository_Factory create(Provider<StatesCacheRepository> cacheProvider,
      Provider<StatesRemoteRepository> remoteProvider) {
    return new StatesDataRepository_Factory(cacheProvider, remoteProvider);
  }

  public static StatesDataRepository newInstance(StatesCacheRepository cache,
      StatesRemoteRepository remote) {
    return new StatesDataRepository(cache, remote);
  }

  /**
   * Asks both providers again and returns a new repository each time. newInstance is public and
   * static, so a repository can also be built from hand-made parts without any providers.
   */
  @Override
  public StatesDataRepository get() {
    return newInstance(cacheProvider.get(), remoteProvider.get());
  }
}
