/*
 * Sets three fields of a StubSellController: router, sharedPreferencesRepository and
 * stubSellFragmentPresenter. Each static inject method assigns one field directly, so it can be
 * called without an instance of this class. injectMembers takes a fresh value from each stored
 * provider and passes it to those methods in the order router, shared prefs, presenter.
 */
package com.zenvavex.goat.sell.selling.unauthorized.view.v2;

import javax.inject.Provider;

import com.zenvavex.goat.IntentRouter;
import com.zenvavex.goat.sell.selling.unauthorized.presenter.SellingPresenter;
import com.zenvavex.goat.sharedprefs.AuthPrefs;

import dagger.MembersInjector;

public final class UnauthorizedViewMembersInjector implements MembersInjector<StubSellController> {
  /**
   * Despite its name, this stores the IntentRouter in the router field.
   */
  public static void injectHelper(StubSellController instance, IntentRouter router) {
    instance.router = router;
  }

  public static void injectSharedPrefs(StubSellController instance, AuthPrefs sharedPrefs) {
    instance.sharedPreferencesRepository = sharedPrefs;
  }

  public static void injectPresenter(StubSellController instance, SellingPresenter presenter) {
    instance.stubSellFragmentPresenter = presenter;
  }

  private final Provider<IntentRouter> routerProvider;
  private final Provider<AuthPrefs> sharedPrefsProvider;
  private final Provider<SellingPresenter> presenterProvider;

  public UnauthorizedViewMembersInjector(Provider<IntentRouter> routerProvider, Provider<AuthPrefs> sharedPrefsProvider, Provider<SellingPresenter> presenterProvider) {
    this.routerProvider = routerProvider;
    this.sharedPrefsProvider = sharedPrefsProvider;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(StubSellController instance) {
    injectHelper(instance, routerProvider.get());
    injectSharedPrefs(instance, sharedPrefsProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }
}
