/*
 * Supplies a UserInteractor by taking a UserInteractorImpl from its provider and passing it
 * through CreditsFragmentModule.provideUserInteractor. The static create builds the factory, and
 * the static proxy calls the binding directly on a given module and implementation.
 */
package com.zenvavex.goat.sell.credits.fragment;

import com.zenvavex.goat.interactor.user.UserInteractor;
import com.zenvavex.goat.interactor.user.UserInteractorImpl;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserInteractorFactory implements Factory<UserInteractor>{
  private final CreditsFragmentModule module;
  private final Provider<UserInteractorImpl> userInteractorProvider;

  public UserInteractorFactory(CreditsFragmentModule module,
                               Provider<UserInteractorImpl> userInteractorProvider){
    this.module = module;
    this.userInteractorProvider = userInteractorProvider;
  }

  public static UserInteractorFactory create(CreditsFragmentModule module,
                                             Provider<UserInteractorImpl> userInteractorProvider){
    return new UserInteractorFactory(module, userInteractorProvider);
  }

  public static UserInteractor proxyProvideUserInteractor(CreditsFragmentModule instance,
                                                          UserInteractorImpl userInteractor){
    // Throws if provideUserInteractor returns null, so a null interactor never reaches an
    // injection site.
    return dagger.internal.Preconditions.checkNotNullFromProvides(instance.provideUserInteractor(userInteractor));
  }

  @Override public UserInteractor get(){
    // Each call asks the provider again; UserInteractorImpl's scoping decides whether instances
    // are shared.
    return proxyProvideUserInteractor(module, userInteractorProvider.get());
  }
}
