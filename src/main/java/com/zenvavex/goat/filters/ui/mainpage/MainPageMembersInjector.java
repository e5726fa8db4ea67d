/*
 * Dagger members injector for MainPageController: each injectMembers call takes a Router from the
 * provider and writes it into the controller's goatRouter field.
 */
package com.zenvavex.goat.filters.ui.mainpage;

import com.zenvavex.goat.Router;

import dagger.MembersInjector;

public final class MainPageMembersInjector implements MembersInjector<MainPageController> {
  private final javax.inject.Provider<Router> routerProvider;

  public MainPageMembersInjector(javax.inject.Provider<Router> routerProvider) {
    this.routerProvider = routerProvider;
  }

  public static MembersInjector<MainPageController> create(javax.inject.Provider<Router> routerProvider) {
    return new MainPageMembersInjector(routerProvider);
  }

  @Override
  public void injectMembers(MainPageController instance) {
    // get() is called once per injection, so the provider's scope decides whether controllers
    // share a Router.
    injectRouter(instance, routerProvider.get());
  }


  /**
   * Callable without an injector instance; the field is set as given, with no null check.
   */
  public static void injectRouter(final MainPageController instance, final Router router) {
    instance.goatRouter = router;
  }
}
