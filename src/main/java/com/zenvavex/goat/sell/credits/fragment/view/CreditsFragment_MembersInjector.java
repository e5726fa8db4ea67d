/*
 * Sets the fragment's three injected fields (presenter, router and alias), each from its own
 * provider when injectMembers runs. The static setters let other generated code fill one field at
 * a time.
 */
package com.zenvavex.goat.sell.credits.fragment.view;

import javax.inject.Provider;

import com.zenvavex.goat.Router;
import com.zenvavex.goat.sell.credits.fragment.presenter.CreditsPresenter;

public final class CreditsFragment_MembersInjector implements dagger.MembersInjector<CreditsFragment> {
  public static void injectPresenter(CreditsFragment instance, CreditsPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectRouter(CreditsFragment instance, Router router) {
    instance.router = router;
  }

  /**
   * The alias is a plain injected String, so whichever String binding the component supplies ends
   * up in the earnings deep link.
   */
  public static void injectAlias(CreditsFragment instance, String alias) {
    instance.alias = alias;
  }

  private final Provider<CreditsPresenter> presenterProvider;
  private final Provider<Router> routerProvider;
  private final Provider<String> aliasProvider;

  public CreditsFragment_MembersInjector(Provider<CreditsPresenter> presenterProvider, Provider<Router> routerProvider, Provider<String> aliasProvider) {
    this.presenterProvider = presenterProvider;
    this.routerProvider = routerProvider;
    this.aliasProvider = aliasProvider;
  }

  @Override
  public void injectMembers(CreditsFragment instance) {
    injectPresenter(instance, presenterProvider.get());
    injectRouter(instance, routerProvider.get());
    injectAlias(instance, aliasProvider.get());
  }
}
