/*
 * Dagger factory that yields a UserInteractor on each get(). It obtains a UserInteractorImpl from
 * its provider and passes it through UnauthorizedModule.provideInteractor.
 */
package com.zenvavex.goat.user.user.unauthorized;

import com.zenvavex.goat.interactor.user.UserInteractor;
import com.zenvavex.goat.interactor.user.UserInteractorImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class UnauthorizedModule_ProvideInteractorFactory implements Factory<UserInteractor> {
  private final UnauthorizedModule module;

  private final Provider<UserInteractorImpl> interactorProvider;

  public UnauthorizedModule_ProvideInteractorFactory(
      UnauthorizedModule module, Provider<UserInteractorImpl> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public UserInteractor get() {
    // A new implementation is requested from interactorProvider on every call; whether it is a
    // fresh object depends on that provider.
    return proxyProvideInteractor(module, interactorProvider.get());
  }

  public static UnauthorizedModule_ProvideInteractorFactory create(
      UnauthorizedModule module, Provider<UserInteractorImpl> interactorProvider) {
    return new UnauthorizedModule_ProvideInteractorFactory(module, interactorProvider);
  }

  public static UserInteractor proxyProvideInteractor(
      UnauthorizedModule instance, UserInteractorImpl interactor) {
    return Preconditions.checkNotNullFromProvides(instance.provideInteractor(interactor));
  }
}
