/*
 * Builds ListingPriceDataInteractor objects for dependency injection. Each get pulls a
 * GoatApiClient from the stored provider and passes it to newPriceInteractor, so every call gives
 * a fresh interactor.
 */
package com.zenvavex.goat.priceselection.main.domain.interactors;

import com.zenvavex.goat.api.GoatApiClient;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PriceInteractorFactory implements Factory<ListingPriceDataInteractor> {
  private final Provider<GoatApiClient> apiClientProvider;

  public PriceInteractorFactory(Provider<GoatApiClient> apiClientProvider) {
    this.apiClientProvider = apiClientProvider;
  }

  public static PriceInteractorFactory create(Provider<GoatApiClient> apiClientProvider) {
    return new PriceInteractorFactory(apiClientProvider);
  }

  /**
   * A static helper that can be called without a provider, for example in tests, with a ready
   * client.
   */
  public static ListingPriceDataInteractor newPriceInteractor(GoatApiClient apiClient) {
    return new ListingPriceDataInteractor(apiClient);
  }

  @Override
  public ListingPriceDataInteractor get() {
    return newPriceInteractor(apiClientProvider.get());
  }
}
