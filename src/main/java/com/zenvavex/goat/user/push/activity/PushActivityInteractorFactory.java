/*
 * Dagger factory for the UserInteractor binding: get pulls a UserInteractorImpl from its provider
 * and passes it through PushActivityModule.provideInteractor. The static provideInteractor wraps
 * the module's result in a not-null check, and create builds the factory.
 */
package com.zenvavex.goat.user.push.activity;

import com.zenvavex.goat.interactor.user.UserInteractor;
import com.zenvavex.goat.interactor.user.UserInteractorImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PushActivityInteractorFactory implements Factory<UserInteractor> {
  private final PushActivityModule module;

  private final Provider<UserInteractorImpl> interactorProvider;

  public PushActivityInteractorFactory(PushActivityModule module,
      Provider<UserInteractorImpl> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  public static PushActivityInteractorFactory create(PushActivityModule module,
      Provider<UserInteractorImpl> interactorProvider) {
    return new PushActivityInteractorFactory(module, interactorProvider);
  }

  public static UserInteractor provideInteractor(PushActivityModule module,
      UserInteractorImpl interactor) {
    return Preconditions.checkNotNullFromProvides(module.provideInteractor(interactor));
  }

  @Override
  public UserInteractor get() {
    // The provider is asked on each get call, so whether instances are shared depends on
    // interactorProvider.
    return provideInteractor(module, interactorProvider.get());
  }
}
