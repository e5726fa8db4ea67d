/*
 * Builds BFOnboardingPresenter instances for Dagger from three providers: a coordinator, an
 * onboarding repository and a community users repository. The constructor and create only store
 * the providers, so nothing is resolved until get() runs. get() then pulls one value from each
 * provider and hands them to newInstance, which calls the presenter constructor directly. Whether
 * repeated get() calls share dependency objects depends only on the providers passed in.
 */
package com.nortevan.blackfriday.onboarding;

import com.nortevan.communityusers.CommunityUsersRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BFOnboardingPresenter_Factory implements Factory<BFOnboardingPresenter> {
  private final Provider<BFOnboardingCoordinator> coordinatorProvider;

  private final Provider<BFOnboardingRepository> onboardingRepositoryProvider;

  private final Provider<CommunityUsersRepository> communityUsersRepositoryProvider;

  public BFOnboardingPresenter_Factory(Provider<BFOnboardingCoordinator> coordinatorProvider,
      Provider<BFOnboardingRepository> onboardingRepositoryProvider,
      Provider<CommunityUsersRepository> communityUsersRepositoryProvider) {
    this.coordinatorProvider = coordinatorProvider;
    this.onboardingRepositoryProvider = onboardingRepositoryProvider;
    this.communityUsersRepositoryProvider = communityUsersRepositoryProvider;
  }

  @Override
  public BFOnboardingPresenter get() {
    // Providers are queried in constructor-argument order on every call, so each call builds a new
    // presenter and may receive new dependencies each time.
    return newInstance(coordinatorProvider.get(), onboardingRepositoryProvider.get(), communityUsersRepositoryProvider.get());
  }

  public static BFOnboardingPresenter_Factory create(Provider<BFOnboardingCoordinator> coordinatorProvider,
      Provider<BFOnboardingRepository> onboardingRepositoryProvider,
      Provider<CommunityUsersRepository> communityUsersRepositoryProvider) {
    return new BFOnboardingPresenter_Factory(coordinatorProvider, onboardingRepositoryProvider, communityUsersRepositoryProvider);
  }

  public static BFOnboardingPresenter newInstance(BFOnboardingCoordinator coordinator,
      BFOnboardingRepository onboardingRepository,
      CommunityUsersRepository communityUsersRepository) {
    return new BFOnboardingPresenter(coordinator, onboardingRepository, communityUsersRepository);
  }
}
