package com.zenvavex.goat.sell.sellerScore.activity;

import com.zenvavex.goat.interactor.user.UserInteractor;
import com.zenvavex.goat.interactor.user.UserInteractorImpl;
import com.zenvavex.goat.sell.sellerScore.activity.presenter.SellerScorePresenter;
import com.zenvavex.goat.sell.sellerScore.activity.presenter.SellerScorePresenterImpl;
import com.zenvavex.goat.sell.sellerScore.activity.view.SellerScoreView;

/**
 * Supplies the score screen's view instance. It also binds the interactor and presenter interfaces
 * to their Impl classes, which are passed in already built.
 */
public class SellerScoreModule {
  private SellerScoreView view;

  public SellerScoreModule(SellerScoreView view) {
    this.view = view;
  }

  UserInteractor provideInteractor(UserInteractorImpl interactor) { return interactor; }

  SellerScorePresenter providePresenter(SellerScorePresenterImpl presenter) {
    return presenter;
  }

  SellerScoreView provideView() {
    return this.view;
  }
}
