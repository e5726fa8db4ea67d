package com.zenvavex.goat.sell.selling.unauthorized.view.v2;

import com.zenvavex.goat.IntentRouter;
import com.zenvavex.goat.sell.selling.unauthorized.presenter.SellingPresenter;
import com.zenvavex.goat.sharedprefs.AuthPrefs;

import dagger.MembersInjector;

/**
 * Assigns the router, shared preferences and presenter fields of a StubSellController directly, so
 * those fields cannot be private.
 */
public final class UnauthorizedViewMembersInjector implements MembersInjector<StubSellController> {
  public static void injectHelper(StubSellController instance, IntentRouter router) {
    instance.router = router;
  }

  public static void injectSharedPrefs(StubSellController instance, AuthPrefs sharedPrefs) {
    instance.sharedPreferences = sharedPrefs;
  }

  public static void injectPresenter(StubSellController instance, SellingPresenter presenter) {
    instance.presenter = presenter;
  }
}
