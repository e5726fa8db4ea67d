/*
 * Supplies BFTermsPresenter objects through Dagger's Factory interface, holding providers for the
 * coordinator, the community users repository and the schedule fetcher. The static create method
 * wraps the providers in a new factory, and newInstance calls the presenter constructor directly.
 * get combines the two by pulling one value from each provider.
 */
package com.nortevan.blackfriday.onboarding.terms;

import com.nortevan.communityusers.CommunityUsersRepository;
import com.nortevan.schedule.BFScheduleFetcher;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BFTermsPresenter_Factory implements Factory<BFTermsPresenter> {
  private final Provider<BFTermsCoordinator> coordinatorProvider;

  private final Provider<CommunityUsersRepository> communityUsersRepositoryProvider;

  private final Provider<BFScheduleFetcher> scheduleFetcherProvider;

  public BFTermsPresenter_Factory(Provider<BFTermsCoordinator> coordinatorProvider,
      Provider<CommunityUsersRepository> communityUsersRepositoryProvider,
      Provider<BFScheduleFetcher> scheduleFetcherProvider) {
    this.coordinatorProvider = coordinatorProvider;
    this.communityUsersRepositoryProvider = communityUsersRepositoryProvider;
    this.scheduleFetcherProvider = scheduleFetcherProvider;
  }

  @Override
  public BFTermsPresenter get() {
    // Dependencies are resolved on each get in constructor order: coordinator, repository, then
    // schedule fetcher. A provider that throws stops construction before the presenter exists.
    return newInstance(coordinatorProvider.get(), communityUsersRepositoryProvider.get(), scheduleFetcherProvider.get());
  }

  public static BFTermsPresenter_Factory create(Provider<BFTermsCoordinator> coordinatorProvider,
      Provider<CommunityUsersRepository> communityUsersRepositoryProvider,
      Provider<BFScheduleFetcher> scheduleFetcherProvider) {
    return new BFTermsPresenter_Factory(coordinatorProvider, communityUsersRepositoryProvider, scheduleFetcherProvider);
  }

  public static BFTermsPresenter newInstance(BFTermsCoordinator coordinator,
      CommunityUsersRepository communityUsersRepository, BFScheduleFetcher scheduleFetcher) {
    return new BFTermsPresenter(coordinator, communityUsersRepository, scheduleFetcher);
  }
}
