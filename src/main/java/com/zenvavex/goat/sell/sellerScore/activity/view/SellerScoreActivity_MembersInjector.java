package com.zenvavex.goat.sell.sellerScore.activity.view;

import com.zenvavex.goat.Router;
import com.zenvavex.goat.sell.sellerScore.activity.presenter.SellerScorePresenter;

public final class SellerScoreActivity_MembersInjector implements dagger.MembersInjector<SellerScoreActivity> {
  /**
   * Assigns fields directly, so router and presenter must stay non-private in the activity.
   */
  public static void injectRouter(SellerScoreActivity instance, Router router) {
    instance.router = router;
  }

  public static void injectPresenter(SellerScoreActivity instance, SellerScorePresenter presenter) {
    instance.presenter = presenter;
  }
}
