/*
 * Supplies a SearchFragment with its Router: injectMembers pulls one instance from the provider
 * and hands it to injectRouter, which writes it straight into the fragment's goatRouter field.
 */
package com.zenvavex.goat.search.ui;

import com.zenvavex.goat.Router;

import dagger.MembersInjector;

public final class SearchRouterScreenInjector implements MembersInjector<SearchFragment> {
  private final javax.inject.Provider<Router> routerProvider;

  public SearchRouterScreenInjector(javax.inject.Provider<Router> routerProvider) {
    this.routerProvider = routerProvider;
  }

  public static MembersInjector<SearchFragment> create(javax.inject.Provider<Router> routerProvider) {
    return new SearchRouterScreenInjector(routerProvider);
  }

  @Override
  public void injectMembers(SearchFragment instance) {
    // get() runs again on every injection, so the provider's scoping decides whether fragments
    // share one Router.
    injectRouter(instance, routerProvider.get());
  }

    public static void injectRouter(SearchFragment instance, Router router) {
        instance.goatRouter = router;
    }
}
