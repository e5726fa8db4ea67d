/*
 * Builds a PlacesAddressInteractor around a PlacesClient taken from the injected provider. Each
 * get() call fetches the client from the provider at that moment and constructs a new interactor,
 * and newInstance does the same with a client the caller supplies.
 */
package com.zenvavex.goat.seller.onboarding.interactor;

import com.google.android.libraries.places.api.net.PlacesClient;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PlacesInteractorFactory implements Factory<PlacesAddressInteractor> {
  private final Provider<PlacesClient> placesClientProvider;

  public PlacesInteractorFactory(Provider<PlacesClient> placesClientProvider) {
    this.placesClientProvider = placesClientProvider;
  }

  public static PlacesInteractorFactory create(Provider<PlacesClient> placesClientProvider) {
    return new PlacesInteractorFactory(placesClientProvider);
  }

  public static PlacesAddressInteractor newInstance(PlacesClient placesClient) {
    return new PlacesAddressInteractor(placesClient);
  }

  @Override
  public PlacesAddressInteractor get() {
    return newInstance(placesClientProvider.get());
  }
}
