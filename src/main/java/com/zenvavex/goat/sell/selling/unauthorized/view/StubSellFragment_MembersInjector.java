/*
 * Fills the package-visible presenter and navigator fields of StubSellFragment. injectMembers
 * takes one value from each provider per call and assigns the presenter first, then the navigator,
 * while the static setters let other code assign a single field directly.
 */
package com.zenvavex.goat.sell.selling.unauthorized.view;

import javax.inject.Provider;

import com.zenvavex.goat.IntentRouter;
import com.zenvavex.goat.sell.selling.unauthorized.presenter.SellingPresenter;

public final class StubSellFragment_MembersInjector implements dagger.MembersInjector<StubSellFragment> {

  /**
   * Plain assignment with no null check, so a null presenter surfaces only when the fragment calls
   * it.
   */
  public static void injectPresenter(StubSellFragment instance, SellingPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectNavigator(StubSellFragment instance, IntentRouter navigator) {
    instance.navigator = navigator;
  }

  private final Provider<SellingPresenter> presenterProvider;
  private final Provider<IntentRouter> navigatorProvider;

  public StubSellFragment_MembersInjector(Provider<SellingPresenter> presenterProvider, Provider<IntentRouter> navigatorProvider) {
    this.presenterProvider = presenterProvider;
    this.navigatorProvider = navigatorProvider;
  }

  @Override
  public void injectMembers(StubSellFragment instance) {
    injectPresenter(instance, presenterProvider.get());
    injectNavigator(instance, navigatorProvider.get());
  }
}
