/*
 * Dagger factory that builds a CommunityUserRepositoryImpl from five dependencies. get resolves
 * four of them from their providers at call time. It passes the CommunityMasksPager provider
 * itself, unresolved, so the repository decides when and how often to obtain a pager.
 */
package com.nortevan.communityusers;

import com.nortevan.dispatchers.DispatcherProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CommunityUsersPresenter_Factory implements Factory<CommunityUserRepositoryImpl> {
  private final Provider<CommunityUsersApiClient> remoteSourceProvider;

  /**
   * Handed on as a Provider and never called in this factory.
   */
  private final Provider<CommunityMasksPager> sessionProvider;

  private final Provider<UserProfileCache> preferencesProvider;

  private final Provider<LocationStore> analyticsProvider;

  private final Provider<DispatcherProvider> dispatchersProvider;

  public CommunityUsersPresenter_Factory(Provider<CommunityUsersApiClient> remoteSourceProvider,
      Provider<CommunityMasksPager> sessionProvider, Provider<UserProfileCache> preferencesProvider,
      Provider<LocationStore> analyticsProvider, Provider<DispatcherProvider> dispatchersProvider) {
    this.remoteSourceProvider = remoteSourceProvider;
    this.sessionProvider = sessionProvider;
    this.preferencesProvider = preferencesProvider;
    this.analyticsProvider = analyticsProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  public static CommunityUsersPresenter_Factory create(
      Provider<CommunityUsersApiClient> remoteSourceProvider, Provider<CommunityMasksPager> sessionProvider,
      Provider<UserProfileCache> preferencesProvider, Provider<LocationStore> analyticsProvider,
      Provider<DispatcherProvider> dispatchersProvider) {
    return new CommunityUsersPresenter_Factory(remoteSourceProvider, sessionProvider, preferencesProvider, analyticsProvider, dispatchersProvider);
  }

  /**
   * Unlike the other parameters, session is a Provider, which matches the repository constructor.
   */
  public static CommunityUserRepositoryImpl newInstance(CommunityUsersApiClient remoteSource,
      Provider<CommunityMasksPager> session, UserProfileCache preferences, LocationStore analytics,
      DispatcherProvider dispatchers) {
    return new CommunityUserRepositoryImpl(remoteSource, session, preferences, analytics, dispatchers);
  }

  @Override
  public CommunityUserRepositoryImpl get() {
    // Arguments follow the constructor order: remote source, session provider, UserProfileCache,
    // LocationStore, dispatchers. Each call builds a new repository.
    return newInstance(remoteSourceProvider.get(), sessionProvider, preferencesProvider.get(), analyticsProvider.get(), dispatchersProvider.get());
  }
}
