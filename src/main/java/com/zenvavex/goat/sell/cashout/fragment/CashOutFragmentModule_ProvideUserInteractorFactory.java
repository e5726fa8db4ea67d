/*
 * Provides a UserInteractor through CashOutFragmentModule. get asks the interactor provider for a
 * UserInteractorImpl on each call and passes it to the module's provideUserInteractor, which
 * returns it under the interface type. create builds the factory from a module and a provider, and
 * the static proxy needs no factory instance.
 */
package com.zenvavex.goat.sell.cashout.fragment;

import com.zenvavex.goat.interactor.user.UserInteractor;
import com.zenvavex.goat.interactor.user.UserInteractorImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CashOutFragmentModule_ProvideUserInteractorFactory implements Factory<UserInteractor> {
  private final CashOutFragmentModule module;

  private final Provider<UserInteractorImpl> interactorProvider;

  public CashOutFragmentModule_ProvideUserInteractorFactory(
      CashOutFragmentModule module,
      Provider<UserInteractorImpl> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public UserInteractor get() {
    return proxyProvideUserInteractor(module, interactorProvider.get());
  }

  public static CashOutFragmentModule_ProvideUserInteractorFactory create(
      CashOutFragmentModule module, 
      Provider<UserInteractorImpl> interactorProvider) {
    return new CashOutFragmentModule_ProvideUserInteractorFactory(module, interactorProvider);
  }

  public static UserInteractor proxyProvideUserInteractor(
      CashOutFragmentModule instance, 
      UserInteractorImpl userInteractor) {
    // A null interactor from the module is rejected with an exception instead of being returned.
    return Preconditions.checkNotNullFromProvides(instance.provideUserInteractor(userInteractor));
  }
}
