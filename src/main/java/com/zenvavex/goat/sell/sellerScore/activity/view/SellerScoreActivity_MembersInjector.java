/*
 * A Dagger members injector for SellerScoreActivity. injectMembers fetches a Router and a
 * SellerScorePresenter from their providers and writes them into the activity's package-private
 * fields, router first. The static inject methods each set one field from a value the caller
 * supplies.
 */
package com.zenvavex.goat.sell.sellerScore.activity.view;

import javax.inject.Provider;

import com.zenvavex.goat.Router;
import com.zenvavex.goat.sell.sellerScore.activity.presenter.SellerScorePresenter;

public final class SellerScoreActivity_MembersInjector implements dagger.MembersInjector<SellerScoreActivity> {
  public static void injectRouter(SellerScoreActivity instance, Router router) {
    instance.router = router;
  }

  public static void injectPresenter(SellerScoreActivity instance, SellerScorePresenter presenter) {
    instance.presenter = presenter;
  }

  private final Provider<Router> routerProvider;
  private final Provider<SellerScorePresenter> presenterProvider;

  public SellerScoreActivity_MembersInjector(Provider<Router> routerProvider, Provider<SellerScorePresenter> presenterProvider) {
    this.routerProvider = routerProvider;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(SellerScoreActivity instance) {
    injectRouter(instance, routerProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }
}
