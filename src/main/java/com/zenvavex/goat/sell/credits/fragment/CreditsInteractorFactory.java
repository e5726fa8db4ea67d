/*
 * Supplies a CreditsInteractor by taking a CreditsInteractorImpl from its provider and passing it
 * through CreditsFragmentModule.provideCreditsInteractor. The static create builds the factory,
 * and the static proxy calls the binding directly on a given module and implementation.
 */
package com.zenvavex.goat.sell.credits.fragment;

import com.zenvavex.goat.interactor.credits.CreditsInteractor;
import com.zenvavex.goat.interactor.credits.CreditsInteractorImpl;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CreditsInteractorFactory implements Factory<CreditsInteractor>{
  private final CreditsFragmentModule module;
  private final Provider<CreditsInteractorImpl> interactorProvider;

  public CreditsInteractorFactory(CreditsFragmentModule module,
                                  Provider<CreditsInteractorImpl> interactorProvider){
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  public static CreditsInteractorFactory create(CreditsFragmentModule module,
                                                Provider<CreditsInteractorImpl> interactorProvider){
    return new CreditsInteractorFactory(module, interactorProvider);
  }

  public static CreditsInteractor proxyProvideCreditsInteractor(CreditsFragmentModule instance,
                                                                CreditsInteractorImpl interactor){
    // checkNotNullFromProvides throws if the module method returns null, so a null interactor
    // never reaches an injection site.
    return dagger.internal.Preconditions.checkNotNullFromProvides(instance.provideCreditsInteractor(interactor));
  }

  /**
   * Each call asks the provider again, so whether instances are shared depends on how
   * CreditsInteractorImpl is scoped.
   */
  @Override public CreditsInteractor get(){
    return proxyProvideCreditsInteractor(module, interactorProvider.get());
  }
}
