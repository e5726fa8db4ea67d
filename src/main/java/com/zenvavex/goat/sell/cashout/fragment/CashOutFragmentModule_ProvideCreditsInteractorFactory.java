/*
 * Provides a CreditsInteractor through CashOutFragmentModule. get asks the interactor provider for
 * a CreditsInteractorImpl on each call and passes it to the module's provideCreditsInteractor. The
 * static create builds the factory from a module and a provider, and the proxy method can be
 * called without any factory instance.
 */
package com.zenvavex.goat.sell.cashout.fragment;

import com.zenvavex.goat.interactor.credits.CreditsInteractor;
import com.zenvavex.goat.interactor.credits.CreditsInteractorImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CashOutFragmentModule_ProvideCreditsInteractorFactory implements Factory<CreditsInteractor> {
  private final CashOutFragmentModule module;

  private final Provider<CreditsInteractorImpl> interactorProvider;

  public CashOutFragmentModule_ProvideCreditsInteractorFactory(
      CashOutFragmentModule module,
      Provider<CreditsInteractorImpl> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public CreditsInteractor get() {
    return proxyProvideCreditsInteractor(module, interactorProvider.get());
  }

  public static CashOutFragmentModule_ProvideCreditsInteractorFactory create(
      CashOutFragmentModule module, 
      Provider<CreditsInteractorImpl> interactorProvider) {
    return new CashOutFragmentModule_ProvideCreditsInteractorFactory(module, interactorProvider);
  }

  public static CreditsInteractor proxyProvideCreditsInteractor(
      CashOutFragmentModule instance, 
      CreditsInteractorImpl interactor) {
    // A null result from the module method is rejected with an exception instead of being passed
    // on.
    return Preconditions.checkNotNullFromProvides(instance.provideCreditsInteractor(interactor));
  }
}
