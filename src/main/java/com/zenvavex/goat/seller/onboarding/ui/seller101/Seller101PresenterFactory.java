/*
 * Dagger factory that builds a new Seller101Presenter on each get by pulling an interactor from
 * the provider. The static newInstance lets other generated code build a presenter from an
 * interactor it already holds.
 */
package com.zenvavex.goat.seller.onboarding.ui.seller101;

import com.zenvavex.goat.seller.onboarding.interactor.SellerAgreementInteractor;

import dagger.internal.Factory;

public final class Seller101PresenterFactory implements Factory<Seller101Presenter> {
  public static Seller101Presenter newInstance(SellerAgreementInteractor interactor) {
    return new Seller101Presenter(interactor);
  }

  private final javax.inject.Provider<SellerAgreementInteractor> interactorProvider;

  public Seller101PresenterFactory(javax.inject.Provider<SellerAgreementInteractor> interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  @Override
  public Seller101Presenter get() {
    // The provider is asked on every call, so whether presenters share an interactor depends on
    // the provider's scope.
    return newInstance(interactorProvider.get());
  }
}
