/*
 * Builds MaskSelectionPresenter instances for Dagger. The factory holds providers for a
 * coordinator and a community users repository. Each get call asks both providers for a value and
 * hands them to the presenter constructor through newInstance.
 */
package com.nortevan.blackfriday.onboarding.mask;

import com.nortevan.communityusers.CommunityUsersRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MaskSelectionPresenter_Factory implements Factory<MaskSelectionPresenter> {
  private final Provider<MaskSelectionCoordinator> coordinatorProvider;

  private final Provider<CommunityUsersRepository> communityUsersRepositoryProvider;

  public MaskSelectionPresenter_Factory(Provider<MaskSelectionCoordinator> coordinatorProvider,
      Provider<CommunityUsersRepository> communityUsersRepositoryProvider) {
    this.coordinatorProvider = coordinatorProvider;
    this.communityUsersRepositoryProvider = communityUsersRepositoryProvider;
  }

  @Override
  public MaskSelectionPresenter get() {
    // The providers are queried on every call, so whether a dependency is fresh or shared depends
    // on the providers passed in. The coordinator is fetched before the repository.
    return newInstance(coordinatorProvider.get(), communityUsersRepositoryProvider.get());
  }

  public static MaskSelectionPresenter_Factory create(
      Provider<MaskSelectionCoordinator> coordinatorProvider,
      Provider<CommunityUsersRepository> communityUsersRepositoryProvider) {
    return new MaskSelectionPresenter_Factory(coordinatorProvider, communityUsersRepositoryProvider);
  }

  public static MaskSelectionPresenter newInstance(MaskSelectionCoordinator coordinator,
      CommunityUsersRepository communityUsersRepository) {
    return new MaskSelectionPresenter(coordinator, communityUsersRepository);
  }
}
