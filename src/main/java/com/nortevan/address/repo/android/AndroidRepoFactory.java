/*
 * Dagger factory that builds an AndroidAddressRepository from a RemoteAddressRepository and a
 * StateCache, each drawn from its own provider.
 */
package com.nortevan.address.repo.android;

import com.nortevan.address.repo.cache.StateCache;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AndroidRepoFactory implements Factory<AndroidAddressRepository> {
  private final Provider<RemoteAddressRepository> remoteSourceProvider;

  private final Provider<StateCache> cacheSourceProvider;

  public AndroidRepoFactory(Provider<RemoteAddressRepository> remoteSourceProvider,
      Provider<StateCache> cacheSourceProvider) {
    this.remoteSourceProvider = remoteSourceProvider;
    this.cacheSourceProvider = cacheSourceProvider;
  }

  @Override
  public AndroidAddressRepository get() {
    return newInstance(remoteSourceProvider.get(), cacheSourceProvider.get());
  }

  public static AndroidRepoFactory create(Provider<RemoteAddressRepository> remoteSourceProvider,
      Provider<StateCache> cacheSourceProvider) {
    return new AndroidRepoFactory(remoteSourceProvider, cacheSourceProvider);
  }

  public static AndroidAddressRepository newInstance(RemoteAddressRepository remoteSource,
      StateCache cacheSource) {
    return new AndroidAddressRepository(remoteSource, cacheSource);
  }
}
