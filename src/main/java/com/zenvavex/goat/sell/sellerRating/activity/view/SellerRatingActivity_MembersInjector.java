/*
 * Fills the activity's router and presenter fields from Dagger providers. injectMembers reads each
 * provider once per call and assigns router before presenter.
 */
package com.zenvavex.goat.sell.sellerRating.activity.view;

import javax.inject.Provider;

import com.zenvavex.goat.Router;
import com.zenvavex.goat.sell.sellerRating.activity.presenter.SellerRatingPresenter;

import dagger.MembersInjector;

public final class SellerRatingActivity_MembersInjector implements MembersInjector<SellerRatingActivity> {

  /**
   * These static setters write the package-private fields directly, so this class has to share the
   * activity's package.
   */
  public static void injectRouter(SellerRatingActivity instance, Router router){
    instance.router = router;
  }

  public static void injectPresenter(SellerRatingActivity instance, SellerRatingPresenter presenter){
    instance.presenter = presenter;
  }

  private final Provider<Router> routerProvider;
  private final Provider<SellerRatingPresenter> presenterProvider;

  public SellerRatingActivity_MembersInjector(Provider<Router> routerProvider, Provider<SellerRatingPresenter> presenterProvider) {
    this.routerProvider = routerProvider;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Every call asks the providers again, so whether the instances are shared depends on how those
   * providers are scoped.
   */
  @Override
  public void injectMembers(SellerRatingActivity instance) {
    injectRouter(instance, routerProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }
}
