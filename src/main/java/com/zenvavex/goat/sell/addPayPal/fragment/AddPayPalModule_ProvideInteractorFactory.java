/*
 * Yields the UserInteractor binding. It gets a UserInteractorImpl from its provider and passes it
 * through the module's provideInteractor. get() asks the provider again on each call, so whether
 * instances are shared depends on that provider. The static proxy applies the same binding without
 * needing a factory instance.
 */
package com.zenvavex.goat.sell.addPayPal.fragment;

import com.zenvavex.goat.interactor.user.UserInteractor;
import com.zenvavex.goat.interactor.user.UserInteractorImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AddPayPalModule_ProvideInteractorFactory implements Factory<UserInteractor> {
  private final AddPayPalModule module;

  private final Provider<UserInteractorImpl> interactorProvider;

  public AddPayPalModule_ProvideInteractorFactory(AddPayPalModule module,
      Provider<UserInteractorImpl> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  public static AddPayPalModule_ProvideInteractorFactory create(AddPayPalModule module,
      Provider<UserInteractorImpl> interactorProvider) {
    return new AddPayPalModule_ProvideInteractorFactory(module, interactorProvider);
  }

  @Override
  public UserInteractor get() {
    return proxyProvideInteractor(module, interactorProvider.get());
  }

  public static UserInteractor proxyProvideInteractor(AddPayPalModule instance,
      UserInteractorImpl userInteractor) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null, so a
    // null binding fails here and not at its first use.
    return Preconditions.checkNotNullFromProvides(instance.provideInteractor(userInteractor));
  }
}
