/*
 * Tells Dagger how to meet the seller score screen's dependencies. Interface types map to their
 * Impl classes, and the view is the one handed to the constructor.
 */
package com.zenvavex.goat.sell.sellerScore.activity;

import com.zenvavex.goat.interactor.user.UserInteractor;
import com.zenvavex.goat.interactor.user.UserInteractorImpl;
import com.zenvavex.goat.sell.sellerScore.activity.presenter.SellerScorePresenter;
import com.zenvavex.goat.sell.sellerScore.activity.presenter.SellerScorePresenterImpl;
import com.zenvavex.goat.sell.sellerScore.activity.view.SellerScoreView;
import dagger.Module;
import dagger.Provides;

@Module
public class SellerScoreModule {
  /**
   * Set once by the constructor and returned by provideView. If it is null, resolving the view
   * fails.
   */
  private SellerScoreView view;

  public SellerScoreModule(SellerScoreView view) {
    this.view = view;
  }

  @Provides
  UserInteractor provideInteractor(UserInteractorImpl interactor) { return interactor; }

  @Provides
  SellerScorePresenter providePresenter(SellerScorePresenterImpl presenter) {
    return presenter;
  }

  @Provides
  SellerScoreView provideView() {
    return this.view;
  }
}
