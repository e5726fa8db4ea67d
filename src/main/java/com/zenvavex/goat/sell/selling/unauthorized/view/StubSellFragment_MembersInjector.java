package com.zenvavex.goat.sell.selling.unauthorized.view;

import com.zenvavex.goat.IntentRouter;
import com.zenvavex.goat.sell.selling.unauthorized.presenter.SellingPresenter;

/**
 * Assigns the fields directly, so presenter and navigator must stay non-private and in this
 * package.
 */
public final class StubSellFragment_MembersInjector implements dagger.MembersInjector<StubSellFragment> {

  public static void injectPresenter(StubSellFragment instance, SellingPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectNavigator(StubSellFragment instance, IntentRouter navigator) {
    instance.navigator = navigator;
  }
}
