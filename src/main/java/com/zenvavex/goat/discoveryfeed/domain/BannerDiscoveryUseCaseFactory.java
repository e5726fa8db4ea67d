/*
 * Supplies GlobalBannerSourceImpl instances built around a GlobalBannerInteractor. get calls the
 * interactor provider on every call and wraps the result without caching, so callers that want one
 * shared instance wrap this factory, as DaggerDiscoveryFeedComponent does with DoubleCheck.
 * newInstance builds directly from an interactor already in hand.
 */
package com.zenvavex.goat.discoveryfeed.domain;

import com.zenvavex.goat.globalbanner.interactor.GlobalBannerInteractor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BannerDiscoveryUseCaseFactory implements Factory<GlobalBannerSourceImpl> {
  private final Provider<GlobalBannerInteractor> interactorProvider;

  public BannerDiscoveryUseCaseFactory(Provider<GlobalBannerInteractor> interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  @Override
  public GlobalBannerSourceImpl get() {
    return newInstance(interactorProvider.get());
  }

  public static BannerDiscoveryUseCaseFactory create(
      Provider<GlobalBannerInteractor> interactorProvider) {
    return new BannerDiscoveryUseCaseFactory(interactorProvider);
  }

  public static GlobalBannerSourceImpl newInstance(GlobalBannerInteractor interactor) {
    return new GlobalBannerSourceImpl(interactor);
  }
}
