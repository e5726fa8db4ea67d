/*
 * Supplies the UserInteractor binding by taking a UserInteractorImpl from its provider and passing
 * it through SellingModule.provideUserInteractor, which returns it unchanged. Each get() asks the
 * provider again, so whether instances are shared depends on that provider and not on this class.
 */
package com.zenvavex.goat.sell.selling.unauthorized;

import com.zenvavex.goat.interactor.user.UserInteractor;
import com.zenvavex.goat.interactor.user.UserInteractorImpl;

import dagger.internal.Preconditions;

public final class UserInteractorFactory implements dagger.internal.Factory<UserInteractor> {
  private final SellingModule module;

  private final javax.inject.Provider<UserInteractorImpl> interactorProvider;

  public UserInteractorFactory(SellingModule module,
      javax.inject.Provider<UserInteractorImpl> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public UserInteractor get() {
    return provideUserInteractor(module, interactorProvider.get());
  }

  public static UserInteractorFactory create(SellingModule module,
      javax.inject.Provider<UserInteractorImpl> interactorProvider) {
    return new UserInteractorFactory(module, interactorProvider);
  }

  public static UserInteractor provideUserInteractor(SellingModule instance,
      UserInteractorImpl interactor) {
    // Throws a NullPointerException if the module method yields null, which stops a null
    // interactor from reaching the presenter.
    return Preconditions.checkNotNullFromProvides(instance.provideUserInteractor(interactor));
  }
}
