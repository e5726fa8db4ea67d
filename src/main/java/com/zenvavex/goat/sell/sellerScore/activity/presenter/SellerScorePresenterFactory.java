/*
 * A Dagger factory that builds a SellerScorePresenterImpl from a view provider and a
 * user-interactor provider. Each get() call resolves both dependencies and constructs a new
 * presenter; this class caches nothing.
 */
package com.zenvavex.goat.sell.sellerScore.activity.presenter;

import com.zenvavex.goat.interactor.user.UserInteractor;
import com.zenvavex.goat.sell.sellerScore.activity.view.SellerScoreView;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class SellerScorePresenterFactory implements Factory<SellerScorePresenterImpl> {
  private final Provider<SellerScoreView> viewProvider;

  private final Provider<UserInteractor> interactorProvider;

  public SellerScorePresenterFactory(Provider<SellerScoreView> viewProvider,
      Provider<UserInteractor> interactorProvider) {
    this.viewProvider = viewProvider;
    this.interactorProvider = interactorProvider;
  }

  public static SellerScorePresenterFactory create(Provider<SellerScoreView> viewProvider,
      Provider<UserInteractor> interactorProvider) {
    return new SellerScorePresenterFactory(viewProvider, interactorProvider);
  }

  /**
   * Builds the presenter straight from dependencies that are already resolved, without going
   * through the providers.
   */
  public static SellerScorePresenterImpl newInstance(SellerScoreView view,
      UserInteractor interactor) {
    return new SellerScorePresenterImpl(view, interactor);
  }

  @Override
  public SellerScorePresenterImpl get() {
    // Resolves the view before the interactor, then hands both to newInstance.
    return newInstance(viewProvider.get(), interactorProvider.get());
  }
}
