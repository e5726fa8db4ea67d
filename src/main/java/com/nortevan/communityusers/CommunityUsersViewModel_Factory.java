/*
 * Dagger factory that builds a MaskRepositoryImpl from the users API client, a MaskCache and a
 * DispatcherProvider. get fetches each of these from its provider on every call and constructs a
 * new repository.
 */
package com.nortevan.communityusers;

import com.nortevan.dispatchers.DispatcherProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CommunityUsersViewModel_Factory implements Factory<MaskRepositoryImpl> {
  private final Provider<CommunityUsersApiClient> remoteSourceProvider;

  private final Provider<MaskCache> cacheProvider;

  private final Provider<DispatcherProvider> dispatchersProvider;

  public CommunityUsersViewModel_Factory(Provider<CommunityUsersApiClient> remoteSourceProvider,
      Provider<MaskCache> cacheProvider, Provider<DispatcherProvider> dispatchersProvider) {
    this.remoteSourceProvider = remoteSourceProvider;
    this.cacheProvider = cacheProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  public static CommunityUsersViewModel_Factory create(
      Provider<CommunityUsersApiClient> remoteSourceProvider, Provider<MaskCache> cacheProvider,
      Provider<DispatcherProvider> dispatchersProvider) {
    return new CommunityUsersViewModel_Factory(remoteSourceProvider, cacheProvider, dispatchersProvider);
  }

  /**
   * Lets callers build the repository directly from resolved dependencies, in the same order as
   * its constructor.
   */
  public static MaskRepositoryImpl newInstance(CommunityUsersApiClient remoteSource,
      MaskCache cache, DispatcherProvider dispatchers) {
    return new MaskRepositoryImpl(remoteSource, cache, dispatchers);
  }

  @Override
  public MaskRepositoryImpl get() {
    // No instance is kept, so whether the cache is shared depends on what cacheProvider returns.
    return newInstance(remoteSourceProvider.get(), cacheProvider.get(), dispatchersProvider.get());
  }
}
