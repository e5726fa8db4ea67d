/*
 * Builds an AddressSaveInteractor by taking a PlacesAddressInteractor from the injected provider
 * and passing it to the constructor. get() asks the provider on every call, so each call yields a
 * new AddressSaveInteractor.
 */
package com.zenvavex.goat.seller.onboarding.interactor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InteractorFactory implements Factory<AddressSaveInteractor> {
  private final Provider<PlacesAddressInteractor> interactorProvider;

  public InteractorFactory(Provider<PlacesAddressInteractor> interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  public static InteractorFactory create(Provider<PlacesAddressInteractor> interactorProvider) {
    return new InteractorFactory(interactorProvider);
  }

  public static AddressSaveInteractor newInstance(PlacesAddressInteractor interactor) {
    return new AddressSaveInteractor(interactor);
  }

  @Override
  public AddressSaveInteractor get() {
    return newInstance(interactorProvider.get());
  }
}
