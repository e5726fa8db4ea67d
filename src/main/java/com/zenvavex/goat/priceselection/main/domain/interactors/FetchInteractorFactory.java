/*
 * Builds OfferDataInteractor objects for dependency injection. On each get it takes a
 * GoatApiClient from the stored provider and passes it to the static helper newFetchInteractor, so
 * every call yields a new interactor and the factory keeps no instance.
 */
package com.zenvavex.goat.priceselection.main.domain.interactors;

import com.zenvavex.goat.api.GoatApiClient;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FetchInteractorFactory implements Factory<OfferDataInteractor> {
  private final Provider<GoatApiClient> apiClientProvider;

  public FetchInteractorFactory(Provider<GoatApiClient> apiClientProvider) {
    this.apiClientProvider = apiClientProvider;
  }

  public static FetchInteractorFactory create(Provider<GoatApiClient> apiClientProvider) {
    return new FetchInteractorFactory(apiClientProvider);
  }

  public static OfferDataInteractor newFetchInteractor(GoatApiClient apiClient) {
    return new OfferDataInteractor(apiClient);
  }

  @Override
  public OfferDataInteractor get() {
    return newFetchInteractor(apiClientProvider.get());
  }
}
