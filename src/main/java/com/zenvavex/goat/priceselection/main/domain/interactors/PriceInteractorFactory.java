package com.zenvavex.goat.priceselection.main.domain.interactors;

import com.zenvavex.goat.api.GoatApiClient;

import dagger.internal.d;

import javax.inject.a;

public final class PriceInteractorFactory implements d<ListingPriceDataInteractor> {
  private final a<GoatApiClient> apiClientProvider;

  public PriceInteractorFactory(a<GoatApiClient> apiClientProvider) {
    this.apiClientProvider = apiClientProvider;
  }

  public static PriceInteractorFactory create(a<GoatApiClient> apiClientProvider) {
    return new PriceInteractorFactory(apiClientProvider);
  }

  public static ListingPriceDataInteractor newPriceInteractor(GoatApiClient apiClient) {
    return new ListingPriceDataInteractor(apiClient);
  }

  @Override
  public ListingPriceDataInteractor get() {
    // Builds a new interactor on every call, asking apiClientProvider for the client each time
    // rather than holding one.
    return newPriceInteractor(apiClientProvider.get());
  }
}
