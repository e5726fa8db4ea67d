/*
 * Supplies a UserInteractor on every get call by taking a UserInteractorImpl from its provider and
 * passing it through SellerScoreModule.provideInteractor.
 */
package com.zenvavex.goat.sell.sellerScore.activity;

import com.zenvavex.goat.interactor.user.UserInteractor;
import com.zenvavex.goat.interactor.user.UserInteractorImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SellerScoreInteractor_Factory implements Factory<UserInteractor> {

  private final SellerScoreModule module;

  private final Provider<UserInteractorImpl> interactorProvider;

  public SellerScoreInteractor_Factory(SellerScoreModule module,
      Provider<UserInteractorImpl> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  public static SellerScoreInteractor_Factory create(SellerScoreModule module,
      Provider<UserInteractorImpl> interactorProvider) {
    return new SellerScoreInteractor_Factory(module, interactorProvider);
  }

  /**
   * checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
   * null never reaches an injected field.
   */
  public static UserInteractor proxyProvideInteractor(SellerScoreModule instance,
      UserInteractorImpl interactor) {
    return Preconditions.checkNotNullFromProvides(instance.provideInteractor(interactor));
  }

  /**
   * Nothing is cached here, so each call fetches through the provider anew.
   */
  @Override
  public UserInteractor get() {
    return proxyProvideInteractor(module, interactorProvider.get());
  }
}
