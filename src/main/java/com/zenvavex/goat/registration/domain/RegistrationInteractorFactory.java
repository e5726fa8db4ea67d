/*
 * Supplies RegistrationContextImpl objects built around a SizeContext, working as a Dagger-style
 * factory.
 */
package com.zenvavex.goat.registration.domain;

import com.zenvavex.goat.sizeselection.domain.SizeContext;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RegistrationInteractorFactory implements Factory<RegistrationContextImpl> {
  private final Provider<SizeContext> sizeContextProvider;

  public RegistrationInteractorFactory(Provider<SizeContext> sizeContextProvider) {
    this.sizeContextProvider = sizeContextProvider;
  }

  public static RegistrationInteractorFactory create(
      Provider<SizeContext> sizeContextProvider) {
    return new RegistrationInteractorFactory(sizeContextProvider);
  }

  public static RegistrationContextImpl provideInteractor(SizeContext sizeContext) {
    return new RegistrationContextImpl(sizeContext);
  }

  @Override
  public RegistrationContextImpl get() {
    // Creates a new RegistrationContextImpl on each call from the provider's size context;
    // RegistrationComponent wraps this factory in DoubleCheck so that its consumers share one
    // instance.
    return provideInteractor(sizeContextProvider.get());
  }
}
