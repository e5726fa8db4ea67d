/*
 * Dagger factory that builds an InternationalFormHandlerImpl from a StateSource. get() takes the
 * StateSource from the injected Provider and passes it to newInstance.
 */
package com.nortevan.address.forms.presentation.international;

import com.nortevan.address.StateSource;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class InternationalPresenterFactory implements Factory<InternationalFormHandlerImpl> {
  private final Provider<StateSource> provider;

  public InternationalPresenterFactory(Provider<StateSource> provider) {
    this.provider = provider;
  }

  public static InternationalPresenterFactory create(Provider<StateSource> provider) {
    return new InternationalPresenterFactory(provider);
  }

  public static InternationalFormHandlerImpl newInstance(StateSource stateSource) {
    return new InternationalFormHandlerImpl(stateSource);
  }

  @Override
  public InternationalFormHandlerImpl get() {
    // Each call resolves a StateSource and builds a new handler. Whether calls share one
    // StateSource depends on the scope of the provider passed in.
    return newInstance(provider.get());
  }
}
