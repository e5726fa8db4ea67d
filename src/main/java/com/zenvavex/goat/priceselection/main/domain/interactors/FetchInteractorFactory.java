package com.zenvavex.goat.priceselection.main.domain.interactors;

import com.zenvavex.goat.api.GoatApiClient;

import dagger.internal.d;

import javax.inject.a;

public final class FetchInteractorFactory implements d<OfferDataInteractor> {
  private final a<GoatApiClient> apiClientProvider;

  public FetchInteractorFactory(a<GoatApiClient> apiClientProvider) {
    this.apiClientProvider = apiClientProvider;
  }

  public static FetchInteractorFactory create(a<GoatApiClient> apiClientProvider) {
    return new FetchInteractorFactory(apiClientProvider);
  }

  public static OfferDataInteractor newFetchInteractor(GoatApiClient apiClient) {
    return new OfferDataInteractor(apiClient);
  }

  @Override
  public OfferDataInteractor get() {
    // Builds a new interactor on every call, asking apiClientProvider for the client each time
    // rather than keeping one.
    return newFetchInteractor(apiClientProvider.get());
  }
}
