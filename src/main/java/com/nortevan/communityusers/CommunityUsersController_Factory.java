/*
 * Dagger factory that builds a MasksRepository from a DispatcherProvider, which it fetches from
 * its provider on each get call.
 */
package com.nortevan.communityusers;

import com.nortevan.dispatchers.DispatcherProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CommunityUsersController_Factory implements Factory<MasksRepository> {
  private final Provider<DispatcherProvider> dispatchersProvider;

  public CommunityUsersController_Factory(Provider<DispatcherProvider> dispatchersProvider) {
    this.dispatchersProvider = dispatchersProvider;
  }

  public static CommunityUsersController_Factory create(
      Provider<DispatcherProvider> dispatchersProvider) {
    return new CommunityUsersController_Factory(dispatchersProvider);
  }

  /**
   * Lets callers build the repository directly from a DispatcherProvider, without going through a
   * provider.
   */
  public static MasksRepository newInstance(DispatcherProvider dispatchers) {
    return new MasksRepository(dispatchers);
  }

  @Override
  public MasksRepository get() {
    // Keeps no instance, so each call returns a new repository.
    return newInstance(dispatchersProvider.get());
  }
}
