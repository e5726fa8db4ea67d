/*
 * Builds HowToPresenter instances for Dagger from a BFScheduleFetcher provider and a
 * HowToCoordinator provider. The constructor and create only store the providers. Each get() pulls
 * one value from each, fetcher first, and passes them to newInstance, which calls the presenter
 * constructor directly. Whether instances are shared across calls depends only on the providers
 * supplied.
 */
package com.nortevan.blackfriday.onboarding.howto;

import com.nortevan.schedule.BFScheduleFetcher;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HowToPresenter_Factory implements Factory<HowToPresenter> {
  private final Provider<BFScheduleFetcher> bfScheduleFetcherProvider;

  private final Provider<HowToCoordinator> coordinatorProvider;

  public HowToPresenter_Factory(Provider<BFScheduleFetcher> bfScheduleFetcherProvider,
      Provider<HowToCoordinator> coordinatorProvider) {
    this.bfScheduleFetcherProvider = bfScheduleFetcherProvider;
    this.coordinatorProvider = coordinatorProvider;
  }

  @Override
  public HowToPresenter get() {
    return newInstance(bfScheduleFetcherProvider.get(), coordinatorProvider.get());
  }

  public static HowToPresenter_Factory create(Provider<BFScheduleFetcher> bfScheduleFetcherProvider,
      Provider<HowToCoordinator> coordinatorProvider) {
    return new HowToPresenter_Factory(bfScheduleFetcherProvider, coordinatorProvider);
  }

  public static HowToPresenter newInstance(BFScheduleFetcher bfScheduleFetcher,
      HowToCoordinator coordinator) {
    return new HowToPresenter(bfScheduleFetcher, coordinator);
  }
}
